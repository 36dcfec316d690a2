// Stand-in for the host class net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * Lacks useOn in this stub, so it tills no ground.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties p) {
        super((float) attackDamage, attackSpeed, tier, BlockTags.f_144281_, p);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_HOE_ACTIONS.contains(action); }
}
