// Stand-in for the host class net.minecraft.world.item.HangingSignItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Extends BlockItem in this stub, whereas the game's class extends SignItem.
 */
public class HangingSignItem extends BlockItem {
    private final Block wallBlock;

    public HangingSignItem(Block hanging, Block wall, Item.Properties p) {
        super(hanging, p);
        this.wallBlock = wall;
    }

    public Block wallBlock() { return wallBlock; }

    @Override
    protected boolean updateCustomBlockEntityTag(net.minecraft.core.BlockPos pos, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return SignItem.openEditor(pos, level, player);
    }
}
