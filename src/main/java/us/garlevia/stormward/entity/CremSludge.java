/*
 * A projectile that carries crem sludge: on hitting a block it places a crem block beside the hit
 * face, and on hitting an entity it deals 4 damage from a highstorm source. Server-side work runs
 * only while m_5776_ is false, and m_6532_ discards the projectile after each hit. fallOnBlock
 * launches one from above and to the east of a target, and playLandEffects plays the crem sound
 * and block particles where crem lands. The projectile rejects all damage and supplies a crem
 * sludge item stack used for its trail particles.
 */
package us.garlevia.stormward.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class CremSludge extends AbstractHurtingProjectile implements ItemSupplier
{
    public CremSludge(double pX, double pY, double pZ, double pOffsetX, double pOffsetY, double pOffsetZ, Level pLevel)
    {
        super(StormwardEntities.CREM.get(), pX, pY, pZ, pOffsetX, pOffsetY, pOffsetZ, pLevel);
    }

    public CremSludge(EntityType<? extends AbstractHurtingProjectile> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    /**
     * Drops crem sludge on a block at {@code pos}.
     * It starts 48 blocks above and 24 blocks east of the block and falls diagonally onto it.
     */
    public static void fallOnBlock(Level level, BlockPos pos)
    {
        pos = pos.m_6630_(48).m_122030_(24);
        Vec3 fallPos = pos.m_252807_();
        // With direction (-1, -2, 0), a start 24 east and 48 up lies on the straight line back to
        // the target: each 2 blocks of drop moves it 1 block west.
        CremSludge cremSludge = new CremSludge(fallPos.f_82479_, fallPos.f_82480_, fallPos.f_82481_, -1, -2, 0, level);

        level.m_7967_(cremSludge);
    }

    @Override
    protected void m_6532_(@NotNull HitResult pResult) {
        // Discarding comes after the super call, so the hit is handled first; on the side where
        // m_5776_ is true the entity is left in place.
        super.m_6532_(pResult);
        if (!this.m_9236_().m_5776_())
            this.m_146870_();
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.m_9236_().m_5776_()) {
            BlockPos hitPos = pResult.m_82425_();
            // Make sure we didn't just hit crem
            if (!this.m_9236_().m_8055_(hitPos).m_204336_(StormwardBlockTags.CREM))
            {
                // Make sure we're going to place it on a block it can survive on
                if (Block.m_49936_(this.m_9236_(), hitPos) || Block.m_49863_(this.m_9236_(), hitPos, Direction.UP))
                {
                    BlockPos placePos = hitPos.m_121945_(pResult.m_82434_());
                    // Make sure the spot next to the hit face can be replaced
                    if (this.m_9236_().m_8055_(placePos).m_247087_())
                    {
                        BlockState blockstate = StormwardBlocks.CREM.get().m_49966_();
                        this.m_9236_().m_46597_(placePos, blockstate);
                        // The landing effects use a fixed fall distance of 20 and the direction
                        // that m_122424_ derives from the hit face.
                        playLandEffects(m_9236_(), placePos, blockstate, 20, pResult.m_82434_().m_122424_());
                    }
                }
            }
        }
    }

    public static void playLandEffects(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, float pFallDistance, Direction pDirection)
    {
        if (pLevel instanceof ServerLevel) {
            // The sound type comes from the crem block for the given state, with no entity passed.
            SoundType soundtype = StormwardBlocks.CREM.get().getSoundType(pState, pLevel, pPos, null);

            // Plays at volume 0.3, with a pitch between 0.9 and 1.0 from m_188501_ scaled by 0.1.
            pLevel.m_5594_((Player)null, pPos, soundtype.m_56777_(), SoundSource.BLOCKS, 0.3F, pLevel.f_46441_.m_188501_() * 0.1F + 0.9F);
            // d0 is 0.2 plus the m_14167_ result divided by 15, and the count is 150 times d0,
            // truncated to an int. A result of 0 gives 30 particles, and each further 15 adds 150.
            double d0 = (double)(0.2F + (float) Mth.m_14167_(pFallDistance) / 15.0F);
            int i = (int)(150.0D * d0);
            // adjust Position of particles based on block facing
            Vec3 center = pPos.m_252807_();
            // The particle centre is moved half a block along pDirection from the point m_252807_
            // gives for the position.
            center = center.m_231075_(pDirection, 0.5D);
            ((ServerLevel)pLevel).m_8767_((new BlockParticleOption(ParticleTypes.f_123794_, pState)).setPos(pPos), center.f_82479_, center.f_82480_, center.f_82481_, i, 0.0D, 0.0D, 0.0D, (double)0.15F);
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult)
    {
        super.m_5790_(pResult);
        if (!this.m_9236_().m_5776_()) {
            Entity entity = pResult.m_82443_();
            DamageSource source = StormwardDamageSources.highstorm(this.m_9236_());
            // Any entity hit takes 4 damage of the highstorm source, and the return value of the
            // damage call is ignored.
            entity.m_6469_(source, 4);
        }
    }

    @NotNull
    public ItemStack m_7846_()
    {
        // A new stack is built on every call.
        return new ItemStack(StormwardItems.CREM_SLUDGE.get());
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    @NotNull
    @Override
    protected ParticleOptions m_5967_() {
        // The trail particle shows the same item that m_7846_ supplies.
        return new ItemParticleOption(ParticleTypes.f_123752_, m_7846_());
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Every damage attempt returns false and changes nothing, so this path can never hurt the
        // projectile.
        return false;
    }
}
