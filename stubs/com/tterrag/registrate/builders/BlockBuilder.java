// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> {
    private final CreateRegistrate owner;
    private final P parent;
    private final String name;
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private final List<NonNullConsumer<? super T>> callbacks = new ArrayList<>();
    private final List<NonNullBiFunction<? super T, Item.Properties, ? extends Item>> items = new ArrayList<>();
    private NonNullSupplier<BlockBehaviour.Properties> initialProperties = BlockBehaviour.Properties::new;
    private NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> properties = props -> props;

    public BlockBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.factory = factory;
    }

    public BlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        initialProperties = () -> BlockBehaviour.Properties.m_60926_(block.get());
        return this;
    }

    public BlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> func) {
        NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> before = properties;
        properties = props -> func.apply(before.apply(props));
        return this;
    }

    public BlockBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) {
        callbacks.add(callback);
        return this;
    }

    public <I extends Item> ItemBuilder item(NonNullBiFunction<? super T, Item.Properties, I> factory) {
        items.add(factory);
        return new ItemBuilder();
    }

    public <R> R transform(NonNullFunction<BlockBuilder<T, P>, R> func) {
        return func.apply(this);
    }

    public BlockEntry<T> register() {
        Supplier<T> block = owner.add(() -> {
            T created = factory.apply(properties.apply(initialProperties.get()));
            callbacks.forEach(callback -> callback.accept(created));
            return created;
        });
        for (NonNullBiFunction<? super T, Item.Properties, ? extends Item> item : items) {
            owner.addItem(() -> item.apply(block.get(), new Item.Properties()));
        }
        // The name only becomes the entry id; no game registry receives the block under it, as
        // Registrate would do.
        return new BlockEntry<>(new ResourceLocation(owner.getModid(), name), block);
    }

    public class ItemBuilder {
        /**
         * Nothing can be set before build() here; Registrate's item builder offers model, tab and
         * property settings.
         */
        public BlockBuilder<T, P> build() {
            return BlockBuilder.this;
        }
    }
}
