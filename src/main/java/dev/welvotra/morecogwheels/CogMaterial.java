/*
 * Lists the cogwheel materials, each holding an id prefix, a map colour, a sound and default speed
 * (RPM) and stress (SU) limits. The id helpers build the registry names that MCBlocks and
 * CasingType use. apply puts the material's look and sound onto block properties. The limit
 * getters defer to MCConfig, which returns the configured value once its spec is loaded and these
 * defaults before that.
 */
package dev.welvotra.morecogwheels;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * The materials cogwheels and their encased variants can be made of.
 *
 * <p>The constants are ordered from the lowest default limits to the highest.
 */
public enum CogMaterial {

    /**
     * Going down the list, default speed limits rise from 64 to 256 and stress limits from 512 to
     * 16384. The last pair equals MCConfig's 256 RPM ceiling and its 16384 SU creative-motor
     * figure, so netherite is effectively unlimited by default.
     */
    ANDESITE_ALLOY("andesite_alloy", MapColor.f_283947_, SoundType.f_56742_, 64, 512),
    COPPER("copper", MapColor.f_283750_, SoundType.f_154663_, 96, 1024),
    GOLD("gold", MapColor.f_283757_, SoundType.f_56743_, 128, 1536),
    IRON("iron", MapColor.f_283906_, SoundType.f_56743_, 160, 2048),
    BRASS("brass", MapColor.f_283843_, SoundType.f_56743_, 192, 4096),
    NETHERITE("netherite", MapColor.f_283927_, SoundType.f_56725_, 256, 16384);

    private final String name;
    private final MapColor mapColor;
    private final SoundType sound;
    private final int defaultSpeedLimit;
    private final int defaultStressLimit;

    CogMaterial(String name, MapColor mapColor, SoundType sound, int defaultSpeedLimit, int defaultStressLimit) {
        this.name = name;
        this.mapColor = mapColor;
        this.sound = sound;
        this.defaultSpeedLimit = defaultSpeedLimit;
        this.defaultStressLimit = defaultStressLimit;
    }

    public String getName() {
        return name;
    }

    public String cogwheelId() {
        return name + "_cogwheel";
    }

    public String largeCogwheelId() {
        return name + "_large_cogwheel";
    }

    public int getDefaultSpeedLimit() {
        return defaultSpeedLimit;
    }

    public int getDefaultStressLimit() {
        return defaultStressLimit;
    }

    /** Configured value when available, otherwise the baked-in default. */
    public int getSpeedLimit() {
        return MCConfig.speedLimit(this);
    }

    public int getStressLimit() {
        return MCConfig.stressLimit(this);
    }

    /**
     * Returns the same builder chain after setting this material's sound and map colour plus two
     * further no-argument settings, which lets MCBlocks pass it as material::apply to Registrate's
     * properties step.
     */
    public BlockBehaviour.Properties apply(BlockBehaviour.Properties properties) {
        return properties.m_60918_(sound)
                .m_284180_(mapColor)
                .m_60999_()
                .m_60955_();
    }
}
