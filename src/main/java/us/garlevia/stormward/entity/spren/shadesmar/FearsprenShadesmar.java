/*
 * Defines a passive Shadesmar spren that flees. It registers PanicGoal, FloatGoal, AvoidEntityGoal
 * for players and for monsters, strolling and random looking, and then super.m_8099_ adds whatever
 * SprenShadesmar supplies. Its attributes set f_22276_ to 10 and f_22279_ to 0.3, and spawning
 * uses the shared Shadesmar check. Each m_8119_ call may add a FEARSPREN particle positioned from
 * the body and head yaw. Ambient, hurt and death sounds come from StormwardSoundEvents.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class FearsprenShadesmar extends SprenShadesmar {
    public FearsprenShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.3F);
    }

    public static boolean checkSpawnRules(EntityType<FearsprenShadesmar> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return checkShadesmarSpawnRules(entityType, level, reason, pos, random);
    }

    @Override
    protected void m_8099_() {
        // PanicGoal and FloatGoal are both registered with 0, sharing the same integer.
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Uses a distance of 6 and speeds of 1.0 for players. The Monster entry below also covers
        // AngersprenShadesmar, since that class extends Monster.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 6.0F, 1.0D, 1.0D));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Monster.class, 6, 1.0, 1.0));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Runs after this class's own goals have been added, so the parent's goals are registered
        // last.
        super.m_8099_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_21224_()) {
            // Emits only while m_21224_ is false and only when f_19796_.m_188503_(8) returns 0.
            if (f_19796_.m_188503_(8) == 0) {
                float yBodyRotRad = f_20883_ * ((float) Math.PI / 180F);
                float yHeadRotRad = f_20885_ * ((float) Math.PI / 180F);
                // Uses offsets of 0.3125 for the body and 0.5 for the head, with no random term,
                // unlike AngersprenShadesmar. With both yaws at 0, x is unchanged and z ends up
                // 0.8125 above Z.
                double x = m_20185_() - 0.3125F * Mth.m_14031_(yBodyRotRad) - 0.5F * Mth.m_14031_(yHeadRotRad);
                // Places the particle 0.5625 above m_20186_.
                double y = m_20186_() + 0.5625D;
                double z = m_20189_() + 0.3125F * Mth.m_14089_(yBodyRotRad) + 0.5F * Mth.m_14089_(yHeadRotRad);
                m_9236_().m_7106_(StormwardParticles.FEARSPREN.get(), x, y, z, 0, 0, 0);
            }
        }
    }

    // Sounds:
    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.FEARSPREN_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return StormwardSoundEvents.FEARSPREN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.FEARSPREN_DEATH.get();
    }
}
