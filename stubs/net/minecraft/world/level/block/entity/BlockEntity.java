// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;
    private Level level;

    /**
     * Drops the type, which Minecraft keeps and returns from getType.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockState m_58900_() {
        return state;
    }

    public BlockState getBlockState() {
        return m_58900_();
    }

    public Level m_58904_() {
        return level;
    }

    public Level getLevel() {
        return m_58904_();
    }

    public BlockPos m_58899_() {
        return pos;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void tick() {
    }
}
