// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryEntry<T> implements NonNullSupplier<T> {
    private final ResourceLocation id;
    private final Supplier<T> value;

    public RegistryEntry(ResourceLocation id, Supplier<T> value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() {
        // Gives null before the register event here; Registrate throws instead.
        return value.get();
    }

    public ResourceLocation getId() {
        return id;
    }
}
