// Stand-in for Create's CogWheelBlock.
package com.simibubi.create.content.kinetics.simpleRelays;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CogWheelBlock extends RotatedPillarKineticBlock implements ICogWheel {
    /**
     * Private type with no valid blocks here; Create's cogwheel returns its shared, registered
     * bracketed block entity type instead.
     */
    private static final BlockEntityType<BracketedKineticBlockEntity> BRACKETED_KINETIC =
            new BlockEntityType<>(BracketedKineticBlockEntity::new, Set.of());
    private final boolean large;

    public CogWheelBlock(boolean large, BlockBehaviour.Properties properties) {
        super(properties);
        this.large = large;
    }

    @Override
    public boolean isLargeCog() {
        return large;
    }

    @Override
    public boolean isDedicatedCogWheel() {
        return true;
    }

    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        return BRACKETED_KINETIC;
    }
}
