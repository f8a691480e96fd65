package dev.welvotra.morecogwheels.mixin;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;

import dev.welvotra.morecogwheels.MCCogWheelBlock;
import dev.welvotra.morecogwheels.MCConfig;
import dev.welvotra.morecogwheels.MCLimits;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the end of Create's {@link KineticBlockEntity} tick and applies the
 * configured wood speed and stress limits through {@link MCLimits} to Create's
 * own dedicated cogwheels, when {@link MCConfig#limitVanillaCogwheels()} is on.
 *
 * <p>MoreCogwheels' own {@link MCCogWheelBlock}s are skipped.
 */
@Mixin(KineticBlockEntity.class)
public abstract class WoodenCogwheelLimitMixin {

	/**
	 * Create's own stress value, passed unchanged to MCLimits.check.
	 */
	@Shadow
	protected float stress;

	/** Overload tick counter carried between calls to {@link MCLimits#check}. */
	@Unique
	private int morecogwheels$overloadTicks;

	/**
	 * Runs at TAIL, so the limits see the state left by Create's own tick.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void morecogwheels$enforceWoodLimits(CallbackInfo ci) {
		if (!MCConfig.limitVanillaCogwheels())
			return;

		// Cast through Object because the mixin class is not a KineticBlockEntity at compile time.
		KineticBlockEntity be = (KineticBlockEntity) (Object) this;

		// Our own cogwheels are not limited here.
		if (be.m_58900_().m_60734_() instanceof MCCogWheelBlock)
			return;

		// Only dedicated cogwheels get the wood limits; plain shafts are left alone.
		if (!ICogWheel.isDedicatedCogWheel(be.m_58900_().m_60734_()))
			return;

		// The returned count is stored back, carrying the overload count into the next tick of
		// this block entity.
		morecogwheels$overloadTicks =
				MCLimits.check(be, stress, MCConfig.woodSpeedLimit(), MCConfig.woodStressLimit(), morecogwheels$overloadTicks);
	}

}
