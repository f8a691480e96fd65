// Stand-in for Ponder's Selection: the blocks between two corners, or everywhere when both are null.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;

public record Selection(BlockPos from, BlockPos to) {
}
