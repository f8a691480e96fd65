// Stand-in for Catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBuffers {
    public static SuperByteBuffer block(BlockState state) {
        return new SuperByteBuffer(state);
    }

    /**
     * Ignores state and facing here; Catnip's version turns the partial to face the given
     * direction.
     */
    public static SuperByteBuffer partialFacingVertical(PartialModel partial, BlockState state, Direction facing) {
        return new SuperByteBuffer(partial);
    }
}
