// Stand-in for the host class net.minecraft.world.Containers.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /**
     * Drops at the exact point in max-size pieces, while the game randomizes the offset, piece
     * size and motion.
     */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        while (!stack.m_41619_()) level.m_7967_(new ItemEntity(level, x, y, z, stack.m_41620_(Math.max(1, Math.min(stack.m_41613_(), stack.m_41741_())))));
    }
}
