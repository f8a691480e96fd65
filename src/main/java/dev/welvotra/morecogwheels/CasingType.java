/*
 * Lists the casings a cogwheel can be encased in, each pairing an id prefix with a supplier of
 * Create's casing block. MCBlocks loops over every constant to register one small and one large
 * encased cogwheel for each material.
 */
package dev.welvotra.morecogwheels;

import com.simibubi.create.AllBlocks;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

/** Casings a cogwheel can be encased in. */
public enum CasingType {

    /**
     * The method reference defers looking up the casing block until the supplier is called.
     */
    ANDESITE("andesite", AllBlocks.ANDESITE_CASING::get),
    BRASS("brass", AllBlocks.BRASS_CASING::get);

    private final String name;
    private final Supplier<Block> casing;

    CasingType(String name, Supplier<Block> casing) {
        this.name = name;
        this.casing = casing;
    }

    public String getName() {
        return name;
    }

    public Supplier<Block> getCasing() {
        return casing;
    }

    /** Registry id of the encased variant, e.g. {@code brass_encased_netherite_cogwheel}. */
    public String encasedId(CogMaterial material, boolean large) {
        // For BRASS, NETHERITE and large true this yields brass_encased_netherite_large_cogwheel.
        return name + "_encased_" + (large ? material.largeCogwheelId() : material.cogwheelId());
    }
}
