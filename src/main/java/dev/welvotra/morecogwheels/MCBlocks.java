/*
 * Registers every cogwheel block through the mod's Registrate and keeps the resulting entries in
 * enum-keyed maps. register first creates a small and a large cogwheel, each with a block item,
 * for every CogMaterial. It then creates an encased small and large variant for every CasingType
 * and material, each attached to its plain cogwheel through Create's EncasingRegistry.
 * allCogwheels and allEncased flatten the maps into arrays for MCBlockEntityTypes, so they return
 * usable data only after register has run.
 */
package dev.welvotra.morecogwheels;

import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockModel;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.CogwheelBlockItem;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cogwheels and encased cogwheels, one per {@link CogMaterial} (and per {@link CasingType}
 * for the encased ones).
 */
public class MCBlocks {

    /**
     * Keyed by material and filled once by register. encased, allCogwheels and the creative tab
     * icon read it back.
     */
    public static final Map<CogMaterial, BlockEntry<MCCogWheelBlock>> COGWHEELS = new EnumMap<>(CogMaterial.class);
    public static final Map<CogMaterial, BlockEntry<MCCogWheelBlock>> LARGE_COGWHEELS = new EnumMap<>(CogMaterial.class);

    /**
     * Keyed by casing first, then material. Each inner EnumMap is filled completely before it is
     * put here.
     */
    public static final Map<CasingType, Map<CogMaterial, BlockEntry<MCEncasedCogwheelBlock>>> ENCASED = new EnumMap<>(CasingType.class);
    public static final Map<CasingType, Map<CogMaterial, BlockEntry<MCEncasedCogwheelBlock>>> ENCASED_LARGE = new EnumMap<>(CasingType.class);

    public static void register() {
        CreateRegistrate registrate = MoreCogwheels.registrate();

        // The plain cogwheels must be registered before the encased loop below, because encased
        // looks them up in COGWHEELS and LARGE_COGWHEELS to attach its variant.
        for (CogMaterial material : CogMaterial.values()) {
            COGWHEELS.put(
                    material,
                    registrate.block(material.cogwheelId(), props -> new MCCogWheelBlock(material, false, props))
                            .initialProperties(() -> Blocks.f_50075_)
                            .properties(material::apply)
                            .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                            .item((block, props) -> new CogwheelBlockItem(block, props))
                            .build()
                            .register()
            );
            LARGE_COGWHEELS.put(
                    material,
                    registrate.block(material.largeCogwheelId(), props -> new MCCogWheelBlock(material, true, props))
                            .initialProperties(() -> Blocks.f_50075_)
                            .properties(material::apply)
                            .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                            .item((block, props) -> new CogwheelBlockItem(block, props))
                            .build()
                            .register()
            );
        }

        for (CasingType casing : CasingType.values()) {
            Map<CogMaterial, BlockEntry<MCEncasedCogwheelBlock>> small = new EnumMap<>(CogMaterial.class);
            Map<CogMaterial, BlockEntry<MCEncasedCogwheelBlock>> large = new EnumMap<>(CogMaterial.class);
            for (CogMaterial material : CogMaterial.values()) {
                // With 2 casings and 6 materials, this nested loop registers 24 encased blocks: 12
                // small and 12 large.
                small.put(material, encased(registrate, casing, material, false));
                large.put(material, encased(registrate, casing, material, true));
            }
            ENCASED.put(casing, small);
            ENCASED_LARGE.put(casing, large);
        }
    }

    /**
     * Builds one encased block whose id comes from CasingType.encasedId, and hands the block its
     * large flag, its casing supplier and its material. The block is registered as an encasing
     * variant of the matching small or large plain cogwheel.
     */
    private static BlockEntry<MCEncasedCogwheelBlock> encased(CreateRegistrate registrate, CasingType casing, CogMaterial material, boolean large) {
        return registrate
                .block(casing.encasedId(material, large), props -> new MCEncasedCogwheelBlock(props, large, casing.getCasing(), material))
                .initialProperties(() -> Blocks.f_50075_)
                .properties(material::apply)
                .transform(EncasingRegistry.addVariantTo(large ? LARGE_COGWHEELS.get(material) : COGWHEELS.get(material)))
                .register();
    }

    @SuppressWarnings("unchecked")
    public static NonNullSupplier<? extends Block>[] allCogwheels() {
        // Sized at twice the map's entry count because each material contributes a small and a
        // large cogwheel, giving 12 entries for six materials, stored small then large per
        // material. Before register runs the map is empty, so the array has length zero and the
        // first store throws.
        NonNullSupplier<? extends Block>[] entries = new NonNullSupplier[COGWHEELS.size() * 2];
        int i = 0;
        for (CogMaterial material : CogMaterial.values()) {
            entries[i++] = COGWHEELS.get(material);
            entries[i++] = LARGE_COGWHEELS.get(material);
        }
        return entries;
    }

    @SuppressWarnings("unchecked")
    public static NonNullSupplier<? extends Block>[] allEncased(boolean large) {
        Map<CasingType, Map<CogMaterial, BlockEntry<MCEncasedCogwheelBlock>>> source = large ? ENCASED_LARGE : ENCASED;
        // One slot for each casing and material pair, 2 × 6 = 12, filled casing by casing in enum
        // order.
        NonNullSupplier<? extends Block>[] entries = new NonNullSupplier[CasingType.values().length * CogMaterial.values().length];
        int i = 0;
        for (CasingType casing : CasingType.values()) {
            for (CogMaterial material : CogMaterial.values()) {
                entries[i++] = source.get(casing).get(material);
            }
        }
        return entries;
    }
}
