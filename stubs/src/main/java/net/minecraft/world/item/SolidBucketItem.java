// Stand-in for the host class net.minecraft.world.item.SolidBucketItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class SolidBucketItem extends BlockItem implements DispensibleContainerItem {
    private final SoundEvent placeSound;

    public SolidBucketItem(Block block, SoundEvent placeSound, Item.Properties p) {
        super(block, p);
        this.placeSound = placeSound;
    }

    public SoundEvent placeSound() { return placeSound; }
    /**
     * Always false and places nothing; the game places the block in an empty, in-bounds spot.
     */
    public boolean m_142073_(Player player, Level level, BlockPos pos, BlockHitResult hit) { return false; }
}
