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

    @Override
    protected boolean updateCustomBlockEntityTag(net.minecraft.core.BlockPos pos, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, ItemStack stack, net.minecraft.world.level.block.state.BlockState state) {
        return openEditor(pos, level, player);
    }

    // The player who places a sign writes on it: on the server, the sign's editor opens for that player.
    static boolean openEditor(net.minecraft.core.BlockPos pos, net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player) {
        if (level.f_46443_ || player == null || !(level.getBlockEntity(pos) instanceof net.minecraft.world.level.block.entity.SignBlockEntity sign)) return false;
        player.openTextEdit(sign, true);
        return true;
    }
}
