// Stand-in for Create's AllBlocks.
package com.simibubi.create;

import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AllBlocks {
    public static final BlockEntry<CogWheelBlock> COGWHEEL = entry("cogwheel", new CogWheelBlock(false, properties()));
    public static final BlockEntry<CogWheelBlock> LARGE_COGWHEEL = entry("large_cogwheel", new CogWheelBlock(true, properties()));
    public static final BlockEntry<Block> ANDESITE_CASING = entry("andesite_casing", new Block(properties()));
    public static final BlockEntry<Block> BRASS_CASING = entry("brass_casing", new Block(properties()));

    private static BlockBehaviour.Properties properties() {
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50075_);
    }

    /**
     * Wraps the already built block without registering it, whereas Create's entries come from
     * Registrate registration.
     */
    private static <T extends Block> BlockEntry<T> entry(String path, T block) {
        return new BlockEntry<>(new ResourceLocation("create", path), () -> block);
    }
}
