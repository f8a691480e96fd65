// Stand-in for Flywheel's SimpleBlockEntityVisualizer and its factory.
package dev.engine_room.flywheel.lib.visualization;

import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

public class SimpleBlockEntityVisualizer {
    public interface Factory<T> {
        BlockEntityVisual<? super T> create(VisualizationContext context, T blockEntity, float partialTick);
    }
}
