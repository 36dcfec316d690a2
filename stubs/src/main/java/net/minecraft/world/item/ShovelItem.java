// Stand-in for the host class net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super((float) attackDamage, attackSpeed, tier, null, p);
    }
}
