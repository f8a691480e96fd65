// Stand-in for Create's EncasingRegistry.
package com.simibubi.create.content.decoration.encasing;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class EncasingRegistry {
    private static final Map<Block, List<Block>> VARIANTS = new HashMap<>();

    public static <B extends Block, P> NonNullUnaryOperator<BlockBuilder<B, P>> addVariantTo(Supplier<? extends Block> encasable) {
        return builder -> builder.onRegister(variant ->
                VARIANTS.computeIfAbsent(encasable.get(), block -> new ArrayList<>()).add(variant));
    }

    public static List<Block> getVariants(Block block) {
        return VARIANTS.getOrDefault(block, List.of());
    }
}
