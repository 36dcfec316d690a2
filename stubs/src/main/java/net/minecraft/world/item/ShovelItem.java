// Stand-in for the host class net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * There is no useOn here, so it never makes paths or puts out campfires as the game's shovel does.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super(attackDamage, attackSpeed, tier, BlockTags.f_144283_, p);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction action) { return ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(action); }
}
