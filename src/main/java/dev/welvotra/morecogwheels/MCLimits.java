package dev.welvotra.morecogwheels;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import dev.welvotra.morecogwheels.net.MCClientLimits;

import java.util.List;

import net.createmod.catnip.lang.Lang;
import net.createmod.catnip.lang.LangBuilder;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Limit checks and goggle tooltip lines shared by the plain and the encased cogwheel.
 * The breaking itself only happens server-side.
 *
 * <p>Speed is checked per component, load per network. See {@link MCConfig}.
 */
public class MCLimits {

    /**
     * Ticks a network may stay over a cogwheel's load limit before the cogwheel breaks,
     * so brief spikes while a network is rebuilt do not break it.
     */
    public static final int OVERLOAD_GRACE_TICKS = 40;

    /**
     * @param networkLoad the load of the whole network this cogwheel belongs to.
     * @return the updated overload tick counter.
     */
    public static int check(KineticBlockEntity be, float networkLoad, int speedLimit, int stressLimit, int overloadTicks) {
        // On the client, without a level, or with limits off, the counter resets to 0, so the
        // grace period starts fresh once checks resume.
        Level level = be.m_58904_();
        if (level == null || level.f_46443_ || !MCConfig.limitsEnabled()) {
            return 0;
        }

        // Overspeed breaks the cogwheel at once; overload only after the grace period.
        if (Math.abs(be.getSpeed()) > speedLimit) {
            level.m_46961_(be.m_58899_(), true);
            return 0;
        }

        // Any tick at or under the limit resets the counter, so only unbroken overload counts.
        if (networkLoad <= stressLimit) {
            return 0;
        }

        // With 40 grace ticks the counter climbs from 1 to 40, and the 41st consecutive overloaded
        // tick breaks the block. That is about two seconds at 20 ticks per second.
        if (overloadTicks < OVERLOAD_GRACE_TICKS) {
            return overloadTicks + 1;
        }

        level.m_46961_(be.m_58899_(), true);
        return 0;
    }

    /**
     * Shows what a cogwheel runs at and what it can take. The load line shows the
     * network's load, not the cogwheel's own share.
     */
    public static boolean addLimitTooltip(List<Component> tooltip, boolean alreadyAdded, CogMaterial material, float theoreticalSpeed, float networkLoad) {
        boolean fromServer = MCClientLimits.hasServerValues();
        // Server values win when present, so the client shows what the server enforces.
        if (fromServer ? !MCClientLimits.limitsEnabled() : !MCConfig.limitsEnabled()) {
            return alreadyAdded;
        }

        if (!alreadyAdded) {
            // The heading is added only when the parent added nothing, so it never appears twice.
            lang().translate("gui.goggles.cogwheel_stats").forGoggles(tooltip);
        }

        float speed = Math.abs(theoreticalSpeed);
        int speedLimit = fromServer ? MCClientLimits.speedLimit(material) : material.getSpeedLimit();
        // A negative value means the server sent no limit for this material.
        if (speedLimit < 0) {
            speedLimit = material.getSpeedLimit(); // fall back to the local limit
        }
        lang().translate("tooltip.speed_limit").style(ChatFormatting.GRAY).forGoggles(tooltip);
        lang().translate("tooltip.limit_value_rpm", Mth.m_14143_(speed), speedLimit)
                .style(nearLimit(speed, speedLimit))
                .forGoggles(tooltip, 1);

        int stressLimit = fromServer ? MCClientLimits.stressLimit(material) : material.getStressLimit();
        if (stressLimit < 0) {
            stressLimit = material.getStressLimit();
        }
        lang().translate("tooltip.stress_limit").style(ChatFormatting.GRAY).forGoggles(tooltip);
        lang().translate("tooltip.limit_value_su", Mth.m_14143_(networkLoad), stressLimit)
                .style(nearLimit(networkLoad, stressLimit))
                .forGoggles(tooltip, 1);

        return true;
    }

    public static CogMaterial materialOf(BlockState state) {
        // Plain cogwheels only; the encased block entity resolves its own material.
        return state.m_60734_() instanceof MCCogWheelBlock cog ? cog.getMaterial() : null;
    }

    private static ChatFormatting nearLimit(float value, int limit) {
        // Red above 90 percent: with a 256 RPM limit, 231 RPM shows red and 230 shows aqua.
        return value > limit * 0.9f ? ChatFormatting.RED : ChatFormatting.AQUA;
    }

    private static LangBuilder lang() {
        return Lang.builder("morecogwheels");
    }
}
