// Stand-in for Create's CreateRegistrate: creates its entries on the register event.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public class CreateRegistrate {
    private final String modid;
    private final List<Runnable> registrations = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<Supplier<? extends Item>>> tabs = new HashMap<>();
    private ResourceKey<CreativeModeTab> currentTab;

    private CreateRegistrate(String modid) {
        this.modid = modid;
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    /**
     * Does nothing here; Create's version wraps the block's baked model with the given function.
     */
    public static <T extends Block> NonNullConsumer<? super T> blockModel(Supplier<NonNullFunction<BakedModel, ? extends BakedModel>> model) {
        return block -> {
        };
    }

    public String getModid() {
        return modid;
    }

    public CreateRegistrate registerEventListeners(IEventBus bus) {
        // Each register event runs every queued factory, whatever registry it is for, unlike
        // Registrate's per-registry registration.
        bus.addListener((RegisterEvent event) -> registrations.forEach(Runnable::run));
        bus.addListener((BuildCreativeModeTabContentsEvent event) ->
                tabs.getOrDefault(event.getTabKey(), List.of()).forEach(item -> event.accept(item.get())));
        return this;
    }

    public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) {
        currentTab = tab;
        return this;
    }

    public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, this, name, factory);
    }

    public <T extends BlockEntity> CreateBlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
        return new CreateBlockEntityBuilder<>(this, this, name, factory);
    }

    @SuppressWarnings("unchecked")
    public <T> Supplier<T> add(Supplier<T> factory) {
        Object[] created = new Object[1];
        registrations.add(() -> created[0] = factory.get());
        return () -> (T) created[0];
    }

    public <I extends Item> Supplier<I> addItem(Supplier<I> factory) {
        Supplier<I> item = add(factory);
        if (currentTab != null) {
            tabs.computeIfAbsent(currentTab, key -> new ArrayList<>()).add(item);
        }
        return item;
    }
}
