/*
 * Block entity for encased cogwheels that adds material limits on top of Create's simple kinetic
 * behaviour. Each tick it asks MCLimits to check speed and network stress against its block's
 * material, carrying an overload counter between ticks. It also appends limit lines to the goggle
 * tooltip.
 */
package dev.welvotra.morecogwheels;

import com.simibubi.create.content.kinetics.simpleRelays.SimpleKineticBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class MCEncasedCogwheelBlockEntity extends SimpleKineticBlockEntity {

    /**
     * Consecutive overloaded ticks. MCLimits.check returns 0 on the client, when limits are off,
     * when load is within the limit, or after it breaks the block.
     */
    private int overloadTicks;

    public MCEncasedCogwheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        CogMaterial material = materialOf(m_58900_());
        if (material == null) {
            return;
        }
        // Starting from 0 under steady overload, check returns 1 up to 40 over forty ticks, and on
        // the next overloaded tick it breaks the block. Overspeed breaks the block on its first
        // tick.
        overloadTicks = MCLimits.check(this, stress, material.getSpeedLimit(), material.getStressLimit(), overloadTicks);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        boolean added = super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        CogMaterial material = materialOf(m_58900_());
        if (material == null) {
            return added;
        }
        return MCLimits.addLimitTooltip(tooltip, added, material, getTheoreticalSpeed(), stress);
    }

    private static CogMaterial materialOf(BlockState state) {
        return state.m_60734_() instanceof MCEncasedCogwheelBlock cog ? cog.getMaterial() : null;
    }
}
