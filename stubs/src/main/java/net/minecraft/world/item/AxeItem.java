// Stand-in for the host class net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties p) {
        super((float) attackDamage, attackSpeed, tier, null, p);
    }
}
