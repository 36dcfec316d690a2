// Stand-in for the host class net.minecraft.world.item.ProjectileWeaponItem.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class ProjectileWeaponItem extends Item {
    /**
     * Matches any ArrowItem, whereas the game's check tests the arrows item tag.
     */
    public static final Predicate<ItemStack> f_43005_ = s -> s.m_41720_() instanceof ArrowItem;

    public ProjectileWeaponItem(Item.Properties p) { super(p); }

    public Predicate<ItemStack> m_6442_() { return m_6437_(); }
    public Predicate<ItemStack> m_6437_() { return f_43005_; }
    /**
     * The game's class leaves this range abstract; here it is fixed at 15.
     */
    public int m_6615_() { return 15; }
    public int m_6473_() { return 1; }

    public static ItemStack m_43010_(LivingEntity entity, Predicate<ItemStack> predicate) {
        if (predicate.test(entity.m_21120_(InteractionHand.OFF_HAND))) return entity.m_21120_(InteractionHand.OFF_HAND);
        return predicate.test(entity.m_21120_(InteractionHand.MAIN_HAND)) ? entity.m_21120_(InteractionHand.MAIN_HAND) : ItemStack.EMPTY;
    }
}
