// Stand-in for the host class net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * Unlike the game, using this axe on a log strips nothing.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144280_, p);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_AXE_ACTIONS.contains(action); }
}
