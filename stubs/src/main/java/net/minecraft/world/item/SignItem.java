// Stand-in for the host class net.minecraft.world.item.SignItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends BlockItem {
    private final Block wallBlock;

    public SignItem(Item.Properties p, Block standing, Block wall) {
        super(standing, p);
        this.wallBlock = wall;
    }

    public Block wallBlock() { return wallBlock; }
}
