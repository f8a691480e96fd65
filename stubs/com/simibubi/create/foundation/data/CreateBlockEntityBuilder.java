// Stand-in for Create's CreateBlockEntityBuilder.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class CreateBlockEntityBuilder<T extends BlockEntity, P> {
    public static final Map<BlockEntityType<?>, SimpleBlockEntityVisualizer.Factory<?>> VISUALS = new HashMap<>();
    public static final Map<BlockEntityType<?>, NonNullFunction<BlockEntityRendererProvider.Context, ?>> RENDERERS = new HashMap<>();

    private final CreateRegistrate owner;
    private final String name;
    private final BlockEntityType.BlockEntitySupplier<T> factory;
    private List<NonNullSupplier<? extends Block>> validBlocks = List.of();
    private NonNullSupplier<SimpleBlockEntityVisualizer.Factory<T>> visual;
    private NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;

    public CreateBlockEntityBuilder(CreateRegistrate owner, P parent, String name, BlockEntityType.BlockEntitySupplier<T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    /**
     * renderNormally is ignored; in Create it decides whether the normal renderer still draws
     * alongside the visual.
     */
    public CreateBlockEntityBuilder<T, P> visual(NonNullSupplier<SimpleBlockEntityVisualizer.Factory<T>> visual, boolean renderNormally) {
        this.visual = visual;
        return this;
    }

    @SafeVarargs
    public final CreateBlockEntityBuilder<T, P> validBlocks(NonNullSupplier<? extends Block>... blocks) {
        validBlocks = List.of(blocks);
        return this;
    }

    public CreateBlockEntityBuilder<T, P> renderer(NonNullSupplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
        this.renderer = renderer;
        return this;
    }

    public BlockEntityEntry<T> register() {
        return new BlockEntityEntry<>(new ResourceLocation(owner.getModid(), name), owner.add(() -> {
            Set<Block> blocks = new HashSet<>();
            validBlocks.forEach(block -> blocks.add(block.get()));
            BlockEntityType<T> type = new BlockEntityType<>(factory, blocks);
            VISUALS.put(type, visual.get());
            RENDERERS.put(type, renderer.get());
            return type;
        }));
    }
}
