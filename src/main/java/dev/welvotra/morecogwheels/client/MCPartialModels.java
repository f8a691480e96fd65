package dev.welvotra.morecogwheels.client;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MoreCogwheels;

import java.util.EnumMap;
import java.util.Map;

/**
 * Lookup tables for the cogwheel partial models per material: the small cogwheel, the small and
 * large shaftless variants, and the shaft of the large cogwheel.
 */
public class MCPartialModels {

    /**
     * EnumMaps keyed by material. The static block fills every entry, so lookups never return null
     * for a non-null material.
     */
    private static final Map<CogMaterial, PartialModel> SMALL = new EnumMap<>(CogMaterial.class);
    private static final Map<CogMaterial, PartialModel> SMALL_SHAFTLESS = new EnumMap<>(CogMaterial.class);
    private static final Map<CogMaterial, PartialModel> LARGE_SHAFTLESS = new EnumMap<>(CogMaterial.class);
    private static final Map<CogMaterial, PartialModel> SHAFT = new EnumMap<>(CogMaterial.class);

    static {
        // Model paths derive from material ids. For example, a cogwheelId of "x_cogwheel" gives
        // "morecogwheels:block/x_cogwheel_shaftless".
        for (CogMaterial material : CogMaterial.values()) {
            SMALL.put(material, block(material.cogwheelId()));
            SMALL_SHAFTLESS.put(material, block(material.cogwheelId() + "_shaftless"));
            LARGE_SHAFTLESS.put(material, block(material.largeCogwheelId() + "_shaftless"));
            // The shaft model uses getName(), not a cogwheel id, so a material's small and large
            // cogs share one shaft name.
            SHAFT.put(material, block(material.getName() + "_cogwheel_shaft"));
        }
    }

    public static PartialModel small(CogMaterial material) {
        return SMALL.get(material);
    }

    public static PartialModel smallShaftless(CogMaterial material) {
        return SMALL_SHAFTLESS.get(material);
    }

    public static PartialModel largeShaftless(CogMaterial material) {
        return LARGE_SHAFTLESS.get(material);
    }

    public static PartialModel shaft(CogMaterial material) {
        return SHAFT.get(material);
    }

    /**
     * Forces the class to load so the static initializer registers the partial models.
     */
    public static void init() {
    }

    private static PartialModel block(String id) {
        // Every path is prefixed with "block/" in this mod's namespace.
        return PartialModel.of(MoreCogwheels.asResource("block/" + id));
    }
}
