/*
 * Models one damageable leg hitbox of a chasmfiend, whose health is stored in the parent's synced
 * entity data under an accessor the parent passes in. Damage handling on the server copies the
 * living-entity hurt path (immunity checks, invulnerability window, armour and resistance
 * reduction, attacker recording) but takes the damage from the leg's own health, not the parent's.
 * When that health key changes, the data-change hook replays hurt timers, sound and, for a dead
 * leg, client particles, and it shrinks a dead leg's hitbox to zero. The hit that first kills a
 * leg adds a negative speed modifier to the parent.
 */
package us.garlevia.stormward.entity.chasmfiend;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.sound.StormwardSoundEvents;

public class ChasmfiendLeg extends ChasmfiendPart
{
    // Speed modifier added to the chasmfiend when a leg is dead
    private static final double DEAD_LEG_SPEED_MODIFIER = -0.02;

    /**
     * Which leg this part is; it is only read back through getLeg.
     */
    private final Chasmfiend.Leg leg;
    /**
     * Key into the parent's entity data, not this part's, so it must already be defined there
     * before the constructor's setHealth writes it.
     */
    private final EntityDataAccessor<Float> healthDataAccessor;
    private final float maxHealth;

    /**
     * Ticks left of the hurt animation for this leg.
     */
    public int hurtTime;

    public ChasmfiendLeg(Chasmfiend pParent, float pWidth, float pHeight, Chasmfiend.Leg pLeg, EntityDataAccessor<Float> pHealthDataAccessor)
    {
        super(pParent, pWidth, pHeight);
        leg = pLeg;
        healthDataAccessor = pHealthDataAccessor;
        // Fixed at construction as one eighth of the parent's m_21233_() value, e.g. 400 gives 50;
        // later changes to the parent do not update it.
        maxHealth = pParent.m_21233_() / 8f;
        setHealth(maxHealth);
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> pKey)
    {
        // Only this leg's own health key is handled; every other key is ignored.
        if (pKey == healthDataAccessor)
        {
            // Call damage handler.
            if (!f_19803_)
            {
                // Skipped while f_19803_ is set; subEntityTick clears it each tick, so changes
                // before the first tick play no hurt effects.
                handleDamageEvent();
            }

            // Checked on every change of this key, so a leg that reaches zero by any route loses
            // its collision box.
            if (isDead())
            {
                // Ensure no collision happens on the dead leg.
                setDimensions(0f, 0f);
            }
        }
    }

    public float getHealth()
    {
        return getParent().m_20088_().m_135370_(healthDataAccessor);
    }

    public void setHealth(float pHealth)
    {
        // Clamped to the range 0 to maxHealth, so overkill stores 0 and healing cannot pass the
        // cap.
        getParent().m_20088_().m_135381_(healthDataAccessor, Mth.m_14036_(pHealth, 0, maxHealth));
    }

    public boolean isDead()
    {
        // Exactly zero counts as dead, which the clamp in setHealth guarantees for any overkill.
        return getHealth() <= 0;
    }

    @Override
    public void subEntityTick()
    {
        super.subEntityTick();

        // Mimic ticks in LivingEntity, just for damage lerps.
        if (getParent().m_6084_())
        {
            // Both countdowns pause while the parent's m_6084_() is false.
            if (f_19802_ > 0)
            {
                f_19802_--;
            }

            if (hurtTime > 0)
            {
                hurtTime--;
            }
        }

        // Cleared every tick whether or not the parent passed the check above.
        f_19803_ = false;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount)
    {
        // Each early rejection returns before the timers or health are touched.
        if (this.m_6673_(pSource))
        {
            return false;
        }
        else if (this.m_9236_().f_46443_)
        {
            return false;
        }
        else if (getParent().m_21224_()) // Mimic LivingEntity#isDeadOrDying
        {
            return false;
        }
        // Mimic the fire resistance check of LivingEntity#hurt.
        else if (pSource.m_269533_(DamageTypeTags.f_268745_) && getParent().m_21023_(MobEffects.f_19607_))
        {
            return false;
        }

        if (pSource.m_269533_(DamageTypeTags.f_268419_) && m_6095_().m_204039_(EntityTypeTags.f_144295_))
        {
            // Applies only when both the source tag and this part's own type tag match, e.g. 4
            // becomes 20.
            pAmount *= 5.0F;
        }

        // Mimic LivingEntity#hurt invulnerability ticks and LivingEntity#actuallyHurt, without absorption
        if (this.f_19802_ > 10)
        {
            // A hit inside the first 10 of the 20 invulnerability ticks set below is dropped with
            // no effect.
            return false;
        }

        // Captured before any damage so the speed penalty fires only on the alive-to-dead
        // transition.
        boolean wasDead = isDead();
        // Timers are set even if armour or resistance later reduce the amount to zero.
        this.f_19802_ = 20;
        this.hurtTime = 10;

        if (pAmount > 0)
        {
            pAmount = CombatRules.m_19272_(pAmount, getParent().m_21230_(), (float) getParent().m_21133_(Attributes.f_22285_));

            if (getParent().m_21023_(MobEffects.f_19606_) && !pSource.m_269533_(DamageTypeTags.f_268630_))
            {
                // Each level removes 5 of 25 parts: amplifier 0 gives 5, so damage is scaled by
                // 20/25 = 80%; amplifier 4 or higher is clamped to zero by the max.
                int resistance = (getParent().m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
                float oldAmount = pAmount;
                pAmount = Math.max(pAmount * (float) (25 - resistance) / 25F, 0.0F);
                float deltaAmount = oldAmount - pAmount;

                // Record the damage resisted in the attacking player's stats
                if (deltaAmount > 0.0F && deltaAmount < 3.4028235E37F && pSource.m_7639_() instanceof ServerPlayer serverPlayer)
                {
                    // Recorded in tenths, e.g. 2.5 resisted adds 25; the upper bound keeps the
                    // multiply and round in range.
                    serverPlayer.m_6278_(Stats.f_12988_.m_12902_(Stats.f_12930_), Math.round(deltaAmount * 10.0F));
                }
            }

            // Mimic LivingEntity#actuallyHurt, with part removed for absorption
            if (pAmount > 0)
            {
                getParent().m_21231_().m_289194_(pSource, pAmount);
                // Only the leg's health drops; the parent's own health is not changed here.
                setHealth(getHealth() - pAmount);
                m_146850_(GameEvent.f_223706_);
            }
        }

        // Mimic LivingEntity#hurt for recording the attacker on the parent.
        Entity entity = pSource.m_7639_();
        // Attackers are recorded even when the hit was reduced to nothing.
        if (entity != null)
        {
            if (entity instanceof LivingEntity livingEntity && !pSource.m_269533_(DamageTypeTags.f_268718_))
            {
                getParent().m_6703_(livingEntity);
            }

            if (entity instanceof Player player)
            {
                getParent().m_6598_(player);
            }
            else if (entity instanceof TamableAnimal tamableAnimal)
            {
                // A tamed animal's player owner is credited as if they had struck the leg.
                if (tamableAnimal.m_21824_() && tamableAnimal.m_269323_() instanceof Player player)
                {
                    getParent().m_6598_(player);
                }
            }
        }

        // If the leg died from this hit, slow the parent down.
        if (!wasDead && isDead())
        {
            AttributeInstance movementSpeed = getParent().m_21051_(Attributes.f_22279_);
            if (movementSpeed != null)
            {
                // A fresh random UUID per dying leg keeps modifiers from colliding, so several
                // dead legs stack their -0.02 additions.
                movementSpeed.m_22125_(new AttributeModifier(UUID.randomUUID(), "Dead leg modifier", DEAD_LEG_SPEED_MODIFIER, AttributeModifier.Operation.ADDITION));
            }
        }

        // Returns false for a fully absorbed hit even though timers and attacker records were
        // already updated.
        return pAmount > 0;
    }

    @Override
    public @NotNull SoundSource m_5720_()
    {
        return SoundSource.HOSTILE;
    }

    public void handleDamageEvent()
    {
        // Handle vanilla damage-like stuff
        f_19802_ = 20;
        // Runs on whichever side sees the health change, so client timers match the server's.
        hurtTime = 10;

        // Alive pitch is the difference of two uniform random values times 0.2 plus 1, giving 0.8
        // to 1.2.
        if (!isDead())
        {
            // Play hurt sound with a slightly randomised pitch
            getParent().m_5496_(StormwardSoundEvents.CHASMFIEND_HURT.get(),
                    1f, (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2f + 1.0f);
        }
        else
        {
            // Play the hurt sound at the parent's voice pitch and spawn particles for the broken leg.
            getParent().m_5496_(StormwardSoundEvents.CHASMFIEND_HURT.get(),
                    1f, getParent().m_6100_());

            // Particles are spawned only in a client level.
            if (m_9236_().f_46443_)
            {
                for(int j = 0; j < 20; ++j)
                {
                    double xSpeed = f_19796_.m_188583_() * 0.02D;
                    double ySpeed = f_19796_.m_188583_() * 0.02D;
                    double zSpeed = f_19796_.m_188583_() * 0.02D;
                    // Each particle starts ten velocity steps back from the sample point, so it
                    // drifts toward that point.
                    m_9236_().m_7106_(ParticleTypes.f_123759_, m_20208_(0.5D) - xSpeed * 10.0D, m_20187_() - ySpeed * 10.0D, m_20262_(0.5D) - zSpeed * 10.0D, xSpeed, ySpeed, zSpeed);
                }
            }
        }
    }

    public Chasmfiend.Leg getLeg()
    {
        return leg;
    }
}
