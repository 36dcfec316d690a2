// Stand-in for the host class net.minecraft.world.item.BowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Unlike the game's, this bow never draws or shoots.
 */
public class BowItem extends ProjectileWeaponItem implements Vanishable {
    public BowItem(Item.Properties p) { super(p); }

    public static float m_40661_(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    public AbstractArrow customArrow(AbstractArrow arrow) { return arrow; }
    public int m_8105_(ItemStack stack) { return 72000; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }
}
