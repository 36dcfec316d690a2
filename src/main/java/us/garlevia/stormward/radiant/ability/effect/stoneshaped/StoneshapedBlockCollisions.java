package us.garlevia.stormward.radiant.ability.effect.stoneshaped;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockCollisions;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Block collisions as a stoneshaped entity meets them: every block it can phase through gives an
 * empty shape, so only the others stop it. One object is read once, as an iterator.
 */
public class StoneshapedBlockCollisions extends BlockCollisions<VoxelShape> {
    public StoneshapedBlockCollisions(CollisionGetter pLevel, @Nullable Entity pEntity, AABB pBox, boolean pOnlySuffocatingBlocks) {
        super(pLevel, pEntity, pBox, pOnlySuffocatingBlocks,
                (pos, shape) -> StoneshapedEffect.canPhaseThroughBlock(pLevel, pos) ? Shapes.empty() : shape);
    }
}
