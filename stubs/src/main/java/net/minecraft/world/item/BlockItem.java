// Stand-in for the host class net.minecraft.world.item.BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
    }

    public Block m_40614_() { return block; }
    public Block getBlock() { return m_40614_(); }

    public InteractionResult m_6225_(UseOnContext ctx) { return m_40576_(new BlockPlaceContext(ctx)); }
    public InteractionResult m_40576_(BlockPlaceContext ctx) { return null; }
    protected BlockState m_5965_(BlockPlaceContext ctx) { return null; }
    public String m_5524_() { return "block." + block.getClass().getSimpleName(); }
}
