/*
 * Fires a one-shot area effect at the point the radiant is looking at. It either removes blocks
 * and damages living entities, or sets fires and burns them, depending on the instance's cycled
 * mode. start picks the mode, destroy or burn supplies two consumers, and applyInRadius walks a
 * sphere of blocks and then the nearby living entities, handing each to those consumers while
 * skipping surge-immune targets. Stormlight cost and cooldown come from Config and are charged
 * once per primary use.
 */
package us.garlevia.stormward.radiant.ability.instance;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.DivisionAbility;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class DivisionInstance extends StormlightAbilityInstance {
    public DivisionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        // Secondary use only advances the mode through the Mode constants and returns early, so
        // cycling costs no Stormlight and adds no cooldown.
        if(pSecondary) {
            cycleAbilityMode(DivisionAbility.Mode.values().length);

            playCycleSound();
            return false;
        }

        HitResult result = getAbility().getHitResult(radiant, pLookAngle);
        DivisionAbility.Mode mode = DivisionAbility.Mode.valueOf(getAbilityMode());

        // Every mode other than DESTROY falls through to burn.
        if(mode == DivisionAbility.Mode.DESTROY) {
            destroy(result.m_82450_(), Config.getDivisionDestroyRadius());
        } else {
            burn(result.m_82450_(), Config.getDivisionBurnRadius());
        }

        // Cost and cooldown are charged after the effect, no matter how many blocks or entities it
        // touched.
        spendStormlight(Config.getDivisionCost());
        addCooldown(Config.getDivisionCooldown());

        playTriggerSound();
        return false;
    }

    private void destroy(Vec3 pCenter, double pRadius) {
        Level level = radiant.m_9236_();

        applyInRadius(level, pCenter, pRadius, pos -> {
            BlockState blockState = level.m_8055_(pos);
            if (blockState.m_60795_()) // Air
                return;

            FluidState fluidState = level.m_6425_(pos);
            // The higher of the block's and the fluid's explosion resistance decides, so a
            // position holding a fluid is only cleared if both are at or below the configured
            // threshold.
            float resistance = Math.max(blockState.getExplosionResistance(level, pos, null), fluidState.getExplosionResistance(level, pos, null));
            if (resistance <= Config.getDivisionDestroyThreshold()) {
                // Drops are generated only on a ServerLevel, which LootParams needs. The block
                // entity is looked up only when blockState.m_155947_() is true; otherwise null
                // goes through the m_287289_ setter.
                if (blockState.canDropFromExplosion(level, pos, null) && level instanceof ServerLevel serverLevel) {
                    BlockEntity blockentity = blockState.m_155947_() ? level.m_7702_(pos) : null;
                    LootParams.Builder params = new LootParams.Builder(serverLevel)
                            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                            .m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_)
                            .m_287289_(LootContextParams.f_81462_, blockentity)
                            .m_287289_(LootContextParams.f_81455_, this.radiant);
                    // Loot and block effects are taken while the block is still in place, so its
                    // state and block entity can be read; the replacement at the end of this
                    // branch must stay after them.
                    blockState.m_222967_(serverLevel, pos, ItemStack.f_41583_, true);
                    blockState.m_287290_(params).forEach(stack -> Block.m_49840_(level, pos, stack));
                }
                // Runs whether or not drops were produced, with update flag 3.
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }, entity -> {
            entity.m_6469_(StormwardDamageSources.division(level, this.radiant), Config.getDivisionDestroyDamage());
        });

        // The particle type switches at a radius of 2.0, so a radius of exactly 2.0 takes the
        // first branch.
        if (pRadius >= 2.0) {
            level.m_7106_(ParticleTypes.f_123812_, pCenter.f_82479_ , pCenter.f_82480_, pCenter.f_82481_, 1.0D, 0.0D, 0.0D);
        } else {
            level.m_7106_(ParticleTypes.f_123813_, pCenter.f_82479_ , pCenter.f_82480_, pCenter.f_82481_, 1.0D, 0.0D, 0.0D);
        }
    }

    private void burn(Vec3 pCenter, double pRadius) {
        Level level = radiant.m_9236_();
        // Read once, so every position in this call rolls against the same value.
        double chance = Config.getDivisionBurnChance();

        applyInRadius(level, pCenter, pRadius, pos -> {
            // Each position draws its own random number, so positions catch independently. Nothing
            // is placed when f_46443_ is set. Placement needs either the BaseFireBlock.m_49255_
            // check facing down, or a state passing m_247087_ where the fire state from m_49245_
            // passes m_60710_.
            if (!level.f_46443_ && level.f_46441_.m_188500_() <= chance && (BaseFireBlock.m_49255_(level, pos, Direction.DOWN) || (level.m_8055_(pos).m_247087_() && BaseFireBlock.m_49245_(level, pos).m_60710_(level, pos)))) {
                BlockState fire = BaseFireBlock.m_49245_(level, pos);
                level.m_7731_(pos, fire, 11);
            }
        }, entity -> {
            // Entities get m_20254_(8) before the damage is applied.
            entity.m_20254_(8);
            entity.m_6469_(StormwardDamageSources.division(level, this.radiant), Config.getDivisionBurnDamage());
        });
    }

    /**
     * Shared by both modes: blocks within pRadius + 0.5 of pCenter go to pBlockConsumer, then
     * living entities whose boxes reach within pRadius go to pEntityConsumer, unless immune. Sound
     * and particles follow when f_46443_ is set.
     */
    private void applyInRadius(Level pLevel, Vec3 pCenter, double pRadius, Consumer<BlockPos> pBlockConsumer, Consumer<LivingEntity> pEntityConsumer) {
        // The extra 0.5 widens the block test: with pRadius 3, a position counts when its squared
        // distance from pCenter is at most 3.5 * 3.5 = 12.25.
        double maxDistance = pRadius + 0.5D;
        Set<BlockPos> effectPositions = new HashSet<>();
        // The candidate cube spans pRadius on each side of pCenter per axis; the squared-distance
        // check below trims it to a sphere.
        BlockPos.m_121886_(Mth.m_14107_(pCenter.f_82479_ - pRadius), Mth.m_14107_(pCenter.f_82480_ - pRadius), Mth.m_14107_(pCenter.f_82481_ - pRadius), Mth.m_14107_(pCenter.f_82479_ + pRadius), Mth.m_14107_(pCenter.f_82480_ + pRadius), Mth.m_14107_(pCenter.f_82481_ + pRadius)).forEach((pos) -> {
            if (pos.m_252807_().m_82557_(pCenter) <= maxDistance * maxDistance) {
                // Blocks tagged SURGE_IMMUNE never reach the consumer; their m_7949_ positions are
                // gathered only to play the immune effect.
                if(pLevel.m_8055_(pos).m_204336_(StormwardBlockTags.SURGE_IMMUNE)) {
                    effectPositions.add(pos.m_7949_());
                } else {
                    pBlockConsumer.accept(pos);
                }
            }
        });

        if(pLevel.f_46443_) {
            RadiantClientHooks.playSurgeImmuneEffects(pLevel, effectPositions);
        }

        // The query box is pRadius * 2 on each axis, and the predicate then applies the
        // isEntityInRadius test. The radiant is excluded only while Config.getDivisionImmunity()
        // is on, so with it off the caster can be hit too.
        for(LivingEntity entity : pLevel.m_6443_(LivingEntity.class, AABB.m_165882_(pCenter, pRadius * 2, pRadius * 2, pRadius * 2), (candidate) -> (!Config.getDivisionImmunity() || candidate != this.radiant) && isEntityInRadius(pCenter, pRadius, candidate))) {
            // Surge-immune entities are skipped on both sides; the visual only plays where
            // f_46443_ is set.
            if(RadiantAbility.isSurgeImmune(entity)) {
                if(pLevel.f_46443_)
                    RadiantClientHooks.playSurgeImmuneEffects(pLevel, entity);
                continue;
            }

            // Entities for which m_6128_ is true are also left untouched.
            if(entity.m_6128_())
                continue;

            pEntityConsumer.accept(entity);
        }

        if(pLevel.f_46443_) {
            // Pitch is 1 plus 0.2 times the difference of two random draws, all times 0.7; equal
            // draws give exactly 0.7.
            pLevel.m_7785_(pCenter.f_82479_, pCenter.f_82480_, pCenter.f_82481_, SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, (1.0F + (pLevel.f_46441_.m_188501_() - pLevel.f_46441_.m_188501_()) * 0.2F) * 0.7F, false);

            // A fixed 32 burst particles per use, independent of radius.
            for(int i = 0; i < 32; i++) {
                playParticle(pLevel, pCenter, pRadius, pLevel.f_46441_);
            }
        }
    }

    /**
     * Tests the entity's bounding box rather than its position, so a large entity whose position
     * lies outside the radius can still be hit.
     */
    public boolean isEntityInRadius(Vec3 pCenter, double pRadius, Entity pEntity) {
        AABB aabb = pEntity.m_20191_();
        // Each coordinate of pCenter is passed with the box's min and max on that axis. The
        // resulting point's squared distance to pCenter is compared with pRadius squared; with
        // pRadius 2.5 the limit is 6.25.
        double closestX = Mth.m_14008_(pCenter.f_82479_, aabb.f_82288_, aabb.f_82291_);
        double closestY = Mth.m_14008_(pCenter.f_82480_, aabb.f_82289_, aabb.f_82292_);
        double closestZ = Mth.m_14008_(pCenter.f_82481_, aabb.f_82290_, aabb.f_82293_);
        return pCenter.m_82531_(closestX, closestY, closestZ) <= pRadius * pRadius;
    }

    private void playParticle(Level pLevel, Vec3 pCenter, double pRadius, RandomSource pRandom) {
        // rot is a random draw scaled by 2π, and y a draw mapped through * 2 - 1; radius is
        // m_14116_ of 1 - y * y, which sets the horizontal part of dir.
        float rot = pRandom.m_188501_() * 3.1415927F * 2.0F;
        float y = pRandom.m_188501_() * 2.0F - 1.0F;
        float radius = Mth.m_14116_(1.0F - y * y);

        Vec3 dir = new Vec3(radius * Mth.m_14089_(rot), y, radius * Mth.m_14031_(rot));
        // The spawn offset is dir scaled by a quarter of pRadius and then by a further random
        // draw. Velocity uses the same quarter-radius scale, so pRadius 4 gives dir times 1.0.
        Vec3 pos = pCenter.m_82549_(dir.m_82490_(pRadius * 0.25D).m_82490_(pRandom.m_188500_()));
        Vec3 speed = dir.m_82490_(pRadius * 0.25D);

        pLevel.m_7106_(StormwardParticles.STORMLIGHT_BURST.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, speed.f_82479_, speed.f_82480_, speed.f_82481_);
    }
}
