/*
 * Defines a hostile Monster for the Shadesmar set, with attribute values, a spawn check, two goal
 * lists, a particle emission and sound hooks. A spawn must pass Monster.m_219013_, and the block
 * at the position must not be COGNITIVE_BEADS. On f_21345_ an AngersprenAlertGoal sits among the
 * movement goals. On f_21346_ the goals are HurtByTargetGoal first, then a
 * NearestAttackableTargetGoal for players, then one for TrueSprenShadesmar. Each m_8119_ call may
 * add a FALLING_ANGERSPREN_SHADESMAR particle placed from the body yaw and the head yaw.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.goal.AngersprenAlertGoal;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class AngersprenShadesmar extends Monster {
    public AngersprenShadesmar(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.m_274367_(1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Monster.m_33035_ and sets five values: f_22276_ 30, f_22279_ 0.42, f_22277_
        // 12, f_22281_ 6 and f_22284_ 2.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30).m_22268_(Attributes.f_22279_, 0.42D).m_22268_(Attributes.f_22277_, 12).m_22268_(Attributes.f_22281_, 6).m_22268_(Attributes.f_22284_, 2);
    }

    public static boolean checkSpawnRules(EntityType<AngersprenShadesmar> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType mobSpawnType, BlockPos blockPos, RandomSource randomSource) {
        // The && short-circuits, so the block is read only if the Monster check passes. A position
        // standing on COGNITIVE_BEADS is rejected even when every Monster condition holds.
        return Monster.m_219013_(entityType, serverLevelAccessor, mobSpawnType, blockPos, randomSource) && !serverLevelAccessor.m_8055_(blockPos).m_60713_(StormwardBlocks.COGNITIVE_BEADS.get());
    }

    @Override
    protected void m_8099_() {
        // The integers run from 1 to 7 in listing order, with FloatGoal first and
        // RandomLookAroundGoal last.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1, true));
        // Receives 20 and 0.6D; what these values mean is defined inside AngersprenAlertGoal.
        this.f_21345_.m_25352_(4, new AngersprenAlertGoal(this, 20, 0.6D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
        // TrueSprenShadesmar covers its subclasses in this package, including AshsprenShadesmar,
        // HighsprenShadesmar and InksprenShadesmar, so all of them are candidates after players.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, TrueSprenShadesmar.class, true, false));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_21224_()) {
            if (f_19796_.m_188503_(8) == 0) {
                // Converts degrees to radians by multiplying by π/180. For example, 90 degrees
                // becomes π/2.
                float yBodyRotRad = f_20883_ * ((float) Math.PI / 180F);
                float yHeadRotRad = f_20885_ * ((float) Math.PI / 180F);
                // Subtracts 0.75 times the sine of the body yaw and 0.4375 times the sine of the
                // head yaw, then adds (m_188500_() - 0.5) * 0.4. With both yaws at 0 the sine
                // terms vanish, so only that last term shifts x; a value of 0.75 would add 0.1.
                double x = m_20185_() - 0.75F * Mth.m_14031_(yBodyRotRad) - 0.4375F * Mth.m_14031_(yHeadRotRad) + (f_19796_.m_188500_() - 0.5D) * 0.4F;
                // Places the particle 1.2 above m_20186_, whatever the yaw.
                double y = m_20186_() + 1.2F;
                // Mirrors the x calculation using cosines and added terms. With both yaws at 0, z
                // becomes Z + 0.75 + 0.4375 = Z + 1.1875 before the random term.
                double z = m_20189_() + 0.75F * Mth.m_14089_(yBodyRotRad) + 0.4375F * Mth.m_14089_(yHeadRotRad) + (f_19796_.m_188500_() - 0.5D) * 0.4F;
                m_9236_().m_7106_(StormwardParticles.FALLING_ANGERSPREN_SHADESMAR.get(), x, y, z, 0, 0, 0);
            }
        }
    }

    @Override
    public boolean m_6072_() {
        // Returns false in every case.
        return false;
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.ANGERSPREN_AMBIENT.get();
    }

    @Override
    public int m_8100_() {
        // Returns a fixed 120 in place of the inherited value.
        return 120;
    }

    @Override
    @NotNull
    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return StormwardSoundEvents.ANGERSPREN_HURT.get();
    }

    @Override
    @NotNull
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.ANGERSPREN_DEATH.get();
    }
}
