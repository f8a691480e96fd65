package dev.welvotra.morecogwheels;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Per-material cogwheel limits.
 *
 * <p>Limits are off by default, and with them off these cogwheels behave exactly like
 * Create's own.
 *
 * <p>Two different quantities get measured:
 * <ul>
 *   <li>speed limits are PER COMPONENT. Each cogwheel checks its own RPM.</li>
 *   <li>stress limits are PER NETWORK. Load limits are measured against the load of the
 *       whole network the cogwheel belongs to.</li>
 * </ul>
 */
public class MCConfig {

    // 256 RPM is Create's own ceiling: a material set there is effectively unlimited.
    // 16384 SU is what a creative motor provides.
    private static final int CREATE_MAX_SPEED = 256;
    /**
     * Times 64, this gives the load ceiling of 1,048,576 SU accepted below.
     */
    private static final int CREATE_MOTOR_CAPACITY = 16_384;

    // Defaults for Create's own wooden cogwheels.
    private static final int WOOD_DEFAULT_SPEED = 32;
    private static final int WOOD_DEFAULT_STRESS = 256;

    /**
     * These are declared before the static block on purpose. Static initialisers run in textual
     * order, so the maps must exist when the block fills them.
     */
    private static final Map<CogMaterial, ForgeConfigSpec.IntValue> SPEED_LIMITS = new EnumMap<>(CogMaterial.class);
    private static final Map<CogMaterial, ForgeConfigSpec.IntValue> STRESS_LIMITS = new EnumMap<>(CogMaterial.class);

    private static ForgeConfigSpec.BooleanValue limitsEnabled;
    private static ForgeConfigSpec.BooleanValue limitVanillaCogwheels;
    private static ForgeConfigSpec.IntValue woodSpeedLimit;
    private static ForgeConfigSpec.IntValue woodStressLimit;

    public static final ForgeConfigSpec SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.comment(
                "Material limits turn the metals into a progression ladder: a cogwheel driven past its",
                "speed limit, or belonging to a network loaded past its load limit, breaks and drops.",
                "Off by default - with limits off these cogwheels behave exactly like Create's own."
        ).push("limits");

        limitsEnabled = builder
                .comment("Master switch. While false, nothing below has any effect.")
                .define("enabled", false);

        limitVanillaCogwheels = builder
                .comment(
                        "Also apply limits to Create's own wooden cogwheels, using the wood values below.",
                        "Leave this on if you want wood to be the bottom rung rather than the way around them."
                )
                .define("include_wooden_cogwheels", true);

        // SPEED: per component, checked on its own RPM.
        builder.comment(
                "Maximum rotation speed each material tolerates, in RPM.",
                "Create's own ceiling is 256 RPM; a material set there is effectively unlimited."
        ).push("speed");
        woodSpeedLimit = builder.defineInRange("wood", WOOD_DEFAULT_SPEED, 1, 4096);
        // Keys sit next to wood, for example limits.speed.copper, so a material named wood would
        // clash. The lower bound of 1 keeps a limit from being zero.
        for (CogMaterial material : CogMaterial.values()) {
            SPEED_LIMITS.put(material, builder.defineInRange(material.getName(), material.getDefaultSpeedLimit(), 1, 4096));
        }
        builder.pop();

        // LOAD: per network, see the class comment.
        builder.comment(
                "Maximum network load each material tolerates, in SU.",
                "Create tracks stress per network rather than per component, so this is measured against",
                "the load of the whole network the cogwheel belongs to. Sustained overload for a couple",
                "of seconds breaks the cogwheel; brief spikes while a network is rebuilt do not.",
                "A creative motor provides 16384 SU; a material set there is effectively unlimited."
        ).push("load");
        woodStressLimit = builder.defineInRange("wood", WOOD_DEFAULT_STRESS, 1, CREATE_MOTOR_CAPACITY * 64);
        for (CogMaterial material : CogMaterial.values()) {
            STRESS_LIMITS.put(material, builder.defineInRange(material.getName(), material.getDefaultStressLimit(), 1, CREATE_MOTOR_CAPACITY * 64));
        }
        builder.pop();

        // Closes the outer limits section. Pushes and pops must pair up before build().
        builder.pop();
        SPEC = builder.build();
    }

    public static boolean limitsEnabled() {
        // Values are only read once the file is loaded; before that, limits count as off.
        return SPEC.isLoaded() && limitsEnabled.get();
    }

    public static boolean limitVanillaCogwheels() {
        // Also needs the master switch, so turning limits off frees wooden cogwheels too.
        return limitsEnabled() && limitVanillaCogwheels.get();
    }

    public static int speedLimit(CogMaterial material) {
        ForgeConfigSpec.IntValue value = SPEED_LIMITS.get(material);
        // The static block gives every material an entry, so value is never null here. Before
        // loading, the enum default is used instead.
        return SPEC.isLoaded() ? value.get() : material.getDefaultSpeedLimit();
    }

    public static int stressLimit(CogMaterial material) {
        ForgeConfigSpec.IntValue value = STRESS_LIMITS.get(material);
        return SPEC.isLoaded() ? value.get() : material.getDefaultStressLimit();
    }

    public static int woodSpeedLimit() {
        return SPEC.isLoaded() ? woodSpeedLimit.get() : WOOD_DEFAULT_SPEED;
    }

    public static int woodStressLimit() {
        return SPEC.isLoaded() ? woodStressLimit.get() : WOOD_DEFAULT_STRESS;
    }
}
