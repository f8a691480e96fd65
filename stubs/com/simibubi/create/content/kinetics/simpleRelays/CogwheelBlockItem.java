// Stand-in for Create's CogwheelBlockItem.
package com.simibubi.create.content.kinetics.simpleRelays;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Plain Item here; Create's class extends BlockItem with placement helpers.
 */
public class CogwheelBlockItem extends Item {
    public final Block block;

    public CogwheelBlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }
}
