// Stand-in for the host class net.minecraft.world.item.CrossbowItem.
package net.minecraft.world.item;

/**
 * Unlike the game's, never loads or fires.
 */
public class CrossbowItem extends ProjectileWeaponItem implements Vanishable {
    public CrossbowItem(Item.Properties p) { super(p); }

    public int m_6615_() { return 8; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.CROSSBOW; }
}
