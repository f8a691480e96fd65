// Stand-in for Create's EncasedCogwheelBlock: not a dedicated cogwheel.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.content.kinetics.simpleRelays.ICogWheel;
import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EncasedCogwheelBlock extends RotatedPillarKineticBlock implements ICogWheel {
    /**
     * Not Create's registered type, and it has no valid blocks.
     */
    private static final BlockEntityType<SimpleKineticBlockEntity> ENCASED_COGWHEEL =
            new BlockEntityType<>(SimpleKineticBlockEntity::new, Set.of());
    private final boolean large;

    /**
     * The casing supplier is dropped here, while Create's block keeps it.
     */
    public EncasedCogwheelBlock(BlockBehaviour.Properties properties, boolean large, Supplier<Block> casing) {
        super(properties);
        this.large = large;
    }

    @Override
    public boolean isLargeCog() {
        return large;
    }

    @Override
    public BlockEntityType<? extends SimpleKineticBlockEntity> getBlockEntityType() {
        return ENCASED_COGWHEEL;
    }
}
