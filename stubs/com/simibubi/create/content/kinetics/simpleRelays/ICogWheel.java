// Stand-in for Create's ICogWheel.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface ICogWheel {
    static boolean isDedicatedCogWheel(Block block) {
        return block instanceof ICogWheel cog && cog.isDedicatedCogWheel();
    }

    static boolean isLargeCog(BlockState state) {
        return state.m_60734_() instanceof ICogWheel cog && cog.isLargeCog();
    }

    default boolean isLargeCog() {
        return false;
    }

    default boolean isDedicatedCogWheel() {
        return false;
    }
}
