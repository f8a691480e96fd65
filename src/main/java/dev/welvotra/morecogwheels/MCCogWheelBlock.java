/*
 * Extends Create's cogwheel block so it remembers its CogMaterial, which MCLimits.materialOf reads
 * back from the block state. Every small and large instance points to the one shared COGWHEEL
 * block entity type.
 */
package dev.welvotra.morecogwheels;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.CogWheelBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MCCogWheelBlock extends CogWheelBlock {

    private final CogMaterial material;

    public MCCogWheelBlock(CogMaterial material, boolean large, BlockBehaviour.Properties properties) {
        super(large, properties);
        this.material = material;
    }

    public CogMaterial getMaterial() {
        return material;
    }

    @Override
    public BlockEntityType<? extends KineticBlockEntity> getBlockEntityType() {
        return MCBlockEntityTypes.COGWHEEL.get();
    }
}
