// Stand-in for the host class net.minecraft.world.level.block.PowderSnowBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.entity.Entity;

public class PowderSnowBlock extends Block implements BucketPickup {
    public PowderSnowBlock(Properties properties) {
        super(properties);
    }

    /**
     * Always false, unlike the game's leather-boots check.
     */
    public static boolean m_154255_(Entity entity) { return false; }
}
