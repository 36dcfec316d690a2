/*
 * Chooses between two skeleton entity types with a biome test at the position, and puts an item in
 * the main hand of every skeleton created.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SkeletonSerializer extends VariantSerializer<AbstractSkeleton> {

    private static final List<EntityType<? extends AbstractSkeleton>> VARIANTS = List.of(
        EntityType.f_20524_,
        EntityType.f_20481_
    );

    @Override
    protected List<EntityType<? extends AbstractSkeleton>> getVariants() {
        return VARIANTS;
    }

    @Override
    protected int getVariant(Level pLevel, BlockPos pPos) {
        // Returns index 1, the second listed type, when the biome's m_198904_ test at pPos is
        // true; otherwise returns index 0, the first.
        return pLevel.m_204166_(pPos).get().m_198904_(pPos) ? 1 : 0;
    }

    @Override
    protected AbstractSkeleton createMob(Player pRadiant, EntityType<? extends AbstractSkeleton> pType) {
        AbstractSkeleton mob = super.createMob(pRadiant, pType);
        if (mob != null) {
            // recreate and a variant swap in load also go through createMob, so those mobs get the
            // held item as well.
            mob.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
        }
        return mob;
    }
}
