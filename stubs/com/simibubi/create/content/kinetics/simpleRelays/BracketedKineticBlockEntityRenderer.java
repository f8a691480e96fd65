// Stand-in for Create's BracketedKineticBlockEntityRenderer.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.Direction;

public class BracketedKineticBlockEntityRenderer {
    public static float getAngleForLargeCogShaft(KineticBlockEntity be, Direction.Axis axis) {
        // Fixed at 0 here; Create derives the angle from the block position and axis.
        return 0;
    }
}
