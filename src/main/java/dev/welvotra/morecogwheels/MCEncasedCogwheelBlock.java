/*
 * Extends Create's encased cogwheel with a CogMaterial and keeps its own copy of the large flag.
 * getBlockEntityType uses that flag to return the small or large encased type from
 * MCBlockEntityTypes. MCEncasedCogwheelBlockEntity reads the material back from this block to
 * choose its speed and stress limits.
 */
package dev.welvotra.morecogwheels;

import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * An encased cogwheel of one of our materials, backed by this mod's own block entity types.
 */
public class MCEncasedCogwheelBlock extends EncasedCogwheelBlock {

    private final CogMaterial material;
    private final boolean large;

    public MCEncasedCogwheelBlock(BlockBehaviour.Properties properties, boolean large, Supplier<Block> casing, CogMaterial material) {
        super(properties, large, casing);
        this.material = material;
        this.large = large;
    }

    public CogMaterial getMaterial() {
        return material;
    }

    @Override
    public BlockEntityType<? extends SimpleKineticBlockEntity> getBlockEntityType() {
        // The type returned must list this block among its valid blocks; MCBlocks.allEncased
        // builds those lists with the same small and large split.
        return large
                ? MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL.get()
                : MCBlockEntityTypes.ENCASED_COGWHEEL.get();
    }
}
