// Stand-in for the host class net.minecraft.world.item.ArrowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties p) { super(p); }

    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) { return new net.minecraft.world.entity.projectile.Arrow(level, shooter); }
    /**
     * Always false here, while Forge counts plain arrows as infinite when shot from an Infinity
     * bow.
     */
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) { return false; }
}
