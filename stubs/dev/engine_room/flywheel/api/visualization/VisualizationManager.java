// Stand-in for Flywheel's VisualizationManager.
package dev.engine_room.flywheel.api.visualization;

import net.minecraft.world.level.Level;

public class VisualizationManager {
    /**
     * Visualization is gated by a settable flag here.
     */
    public static boolean backendOn;

    public static boolean supportsVisualization(Level level) {
        return backendOn && level != null && level.f_46443_;
    }
}
