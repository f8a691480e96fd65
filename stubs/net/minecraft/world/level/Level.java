// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        BlockEntityType<?> type = state.m_60734_().getBlockEntityType();
        if (type != null) {
            BlockEntity blockEntity = type.create(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void tick() {
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            blockEntity.tick();
        }
    }

    /**
     * Removes the block and, with drop, records one stack of its block in drops; Minecraft sets
     * air and spawns the block's loot as item entities.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = states.remove(pos);
        blockEntities.remove(pos);
        if (state == null) {
            return false;
        }
        if (drop) {
            drops.add(new ItemStack(state.m_60734_()));
        }
        return true;
    }
}
