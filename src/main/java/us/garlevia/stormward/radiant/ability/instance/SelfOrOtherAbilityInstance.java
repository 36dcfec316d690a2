/*
 * Runs a toggle with two sides: the primary trigger applies selfEffect to the player, and the
 * secondary trigger applies otherEffect to one entity hit along the look vector. On the server,
 * toggleAbilityServer flips primaryActive or secondaryActive and starts or stops the effect. The
 * client only plays feedback: it compares the flags held before the last handleUpdateTag with the
 * synced flags to tell a start from a stop. load rebuilds both flags from the parent's
 * affected-entity UUIDs, and the Stormlight cost per second is the sum of the costs for whichever
 * sides are active.
 */
package us.garlevia.stormward.radiant.ability.instance;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;

public class SelfOrOtherAbilityInstance extends EffectAbilityInstance {
    /**
     * Key used only in the sync tag, for secondaryId.
     */
    private static final String ID_KEY = "Id";

    private final RadiantAbilityEffect selfEffect;
    private final RadiantAbilityEffect otherEffect;
    private boolean primaryActive;
    private boolean secondaryActive;
    /**
     * Copied just before each handleUpdateTag so that client code can detect transitions.
     */
    private boolean prevPrimaryActive;
    private boolean prevSecondaryActive;
    /**
     * The server finds the other target by this UUID; secondaryId is its numeric id, sent to the
     * client, and -1 means no target has been set.
     */
    private UUID secondaryUUID;
    private int secondaryId = -1;

    /**
     * Uses one effect for both the player and the other target.
     */
    public SelfOrOtherAbilityInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant, RadiantAbilityEffect pEffect) {
        this(pAbility, pRadiant, pEffect, pEffect);
    }
    
    public SelfOrOtherAbilityInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant, RadiantAbilityEffect pSelfEffect, RadiantAbilityEffect pOtherEffect) {
        super(pAbility, pRadiant);
        selfEffect = pSelfEffect;
        otherEffect = pOtherEffect;
    }
    
    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        return toggleAbility(pSecondary, pLookAngle);
    }
    
    @Override
    public boolean trigger(boolean pSecondary, Vec3 pLookAngle) {
        return toggleAbility(pSecondary, pLookAngle);
    }
    
    private boolean toggleAbility(boolean pSecondary, Vec3 pLookAngle) {
        if (!radiant.m_9236_().f_46443_) {
            toggleAbilityServer(pSecondary, pLookAngle);
        }
        else {
            toggleAbilityClient(pSecondary, pLookAngle);
        }
        
        // On the client this returns the flags from the last sync, since toggleAbilityClient
        // changes neither flag.
        return primaryActive || secondaryActive;
    }
    
    private void toggleAbilityServer(boolean pSecondary, Vec3 pLookAngle) {
        if (!pSecondary) {
            if (!primaryActive) {
                startPrimaryServer(pLookAngle);
            }
            else {
                stopPrimaryServer();
            }
            
            // Flipped only after startPrimaryServer or stopPrimaryServer, so those hooks still see
            // the old value.
            primaryActive = !primaryActive;
        }
        else {
            if (!secondaryActive) {
                // When nothing is hit, secondaryActive stays false and the toggle fails.
                LivingEntity target = startSecondaryServer(pLookAngle);
                if (target != null) {
                    // A surge-immune target still has its UUID and id recorded but leaves
                    // secondaryActive false, so the client shows the immune effects and plays the
                    // fail sound.
                    secondaryActive = !RadiantAbility.isSurgeImmune(target);
                    secondaryUUID = target.m_20148_();
                    secondaryId = target.m_19879_();
                }
            }
            else {
                // The effect is stopped only if the stored UUID still resolves to a living entity
                // in a server level, but the flag is cleared either way.
                if (radiant.m_9236_() instanceof ServerLevel serverLevel && serverLevel.m_8791_(secondaryUUID) instanceof LivingEntity livingEntity) {
                    stopSecondaryServer(livingEntity);
                }
                
                secondaryActive = false;
            }
        }
    }
    
    private void toggleAbilityClient(boolean pSecondary, Vec3 pLookAngle) {
        if (!pSecondary) {
            // A start is a false-to-true change between the flags before the sync and the synced
            // flags; a stop is true-to-false.
            if (!prevPrimaryActive) {
                if (primaryActive) {
                    startPrimaryClient(pLookAngle);
                }
            }
            else if (!primaryActive) {
                stopPrimaryClient();
            }
        }
        else {
            // Unlike the primary branch, this reports a start even when the synced flag is still
            // false, which is how a failed secondary toggle reaches its fail sound.
            if (!prevSecondaryActive) {
                // The entity is null when the client has no entity with the synced id or that
                // entity is not living.
                LivingEntity entity = radiant.m_9236_().m_6815_(secondaryId) instanceof LivingEntity livingEntity ? livingEntity : null;
                startSecondaryClient(pLookAngle, entity);
            }
            else if (!secondaryActive) {
                stopSecondaryClient();
            }
        }
    }
    
    protected void startPrimaryServer(Vec3 pLookAngle) {
        affectEntity(radiant);
    }
    
    protected void stopPrimaryServer() {
        stopAffectingEntity(radiant);
    }
    
    /**
     * Returns the hit entity after applying its effect, or null when nothing was hit.
     */
    protected LivingEntity startSecondaryServer(Vec3 pLookAngle) {
        LivingEntity entity = getAbility().getHitEntity(radiant, pLookAngle);
        if (entity != null) {
            affectEntity(entity);
            return entity;
        }
        
        return null;
    }
    
    protected void stopSecondaryServer(LivingEntity pEntity) {
        stopAffectingEntity(pEntity);
    }
    
    protected void startPrimaryClient(Vec3 pLookAngle) {
        if (primaryActive) {
            playTriggerSound();
        }
        else {
            playFailSound();
        }
    }
    
    protected void stopPrimaryClient() {
        if (secondaryActive) {
            playStopSound();
        }
    }
    
    /**
     * With a target, the particle trail plays if the toggle took and the surge-immune effects play
     * if it did not; the sound follows the flag even when there is no target.
     */
    protected void startSecondaryClient(Vec3 pLookAngle, LivingEntity pEntity) {
        if (pEntity != null) {
            if (secondaryActive) {
                playSecondaryTargetAnim(pEntity);
            }
            else {
                RadiantClientHooks.playSurgeImmuneEffects(radiant.m_9236_(), pEntity);
            }
        }
        
        if (secondaryActive) {
            playTriggerSound();
        }
        else {
            playFailSound();
        }
    }
    
    protected void stopSecondaryClient() {
        if (primaryActive) {
            playStopSound();
        }
    }
    
    @Override
    public void stop() {
        super.stop();
        playStopSound();
    }
    
    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);
        // primaryActive becomes true if the player's UUID is among the affected entities, and any
        // other UUID becomes the secondary target; if there are several others, the last one
        // iterated wins.
        updateStateFromAffectedEntities();
    }
    
    @Override
    public CompoundTag getUpdateTag() {
        CompoundTag tag = super.getUpdateTag();
        // A negative id means no target was ever set, so the key is left out and the client keeps
        // its current id.
        if (secondaryId >= 0) {
            tag.m_128405_(ID_KEY, secondaryId);
        }
        return tag;
    }
    
    @Override
    public void handleUpdateTag(CompoundTag pTag) {
        // Captures the flags before super.handleUpdateTag reaches load, which resets and rebuilds
        // them.
        prevPrimaryActive = primaryActive;
        prevSecondaryActive = secondaryActive;
        
        super.handleUpdateTag(pTag);
        
        if (pTag.m_128441_(ID_KEY)) {
            secondaryId = pTag.m_128451_(ID_KEY);
        }
    }
    
    private void updateStateFromAffectedEntities() {
        primaryActive = false;
        secondaryActive = false;
        for (UUID uuid : getAffectedEntities()) {
            if (uuid.equals(radiant.m_20148_())) {
                primaryActive = true;
            }
            else {
                secondaryUUID = uuid;
                secondaryActive = true;
            }
        }
    }
    
    protected boolean hasSecondaryTargetAnim() {
        return true;
    }
    
    protected void playSecondaryTargetAnim(LivingEntity pEntity) {
        // Emits 16 particles from the point m_146892_() gives, each with a velocity equal to the
        // vector from that point to a random spot on the target. The spot's height is the target's
        // base plus 0.125 + 0.75 times a random draw of its height.
        Vec3 start = radiant.m_146892_();
        
        for (int i = 0; i < 16; i++) {
            Vec3 delta = new Vec3(
                    pEntity.m_20208_(0.75),
                    pEntity.m_20186_() + pEntity.m_20206_() * (0.125F + 0.75F * pEntity.m_217043_().m_188501_()),
                    pEntity.m_20262_(0.75)
            ).m_82546_(start);
            
            radiant.m_9236_().m_7106_(StormwardParticles.STORMLIGHT_TRANSFER_FAST.get(), start.f_82479_, start.f_82480_, start.f_82481_, delta.f_82479_, delta.f_82480_, delta.f_82481_);
        }
    }
    
    @Override
    public void tick() {
        // Turns off any side whose entity the parent no longer reports as affected, before
        // super.tick runs, so the parent's tick sees the updated flags.
        if (primaryActive && !canPrimaryContinue()) {
            primaryActive = false;
        }
        if (secondaryActive && !canSecondaryContinue()) {
            secondaryActive = false;
        }
        super.tick();
    }
    
    protected boolean canPrimaryContinue() {
        return isEntityAffected(radiant);
    }
    
    protected boolean canSecondaryContinue() {
        return isEntityAffected(secondaryUUID);
    }
    
    @Override
    protected float getCostPerSecond() {
        // With a self cost of 2 and an other cost of 3: both sides active gives 5, only the
        // secondary gives 3, and neither gives 0.
        float cost = 0;
        
        if (primaryActive) {
            cost += getPrimaryCostPerSecond();
        }
        
        if (secondaryActive) {
            cost += getSecondaryCostPerSecond();
        }
        return cost;
    }
    
    protected float getPrimaryCostPerSecond() {
        return selfEffect.getCostPerSecond();
    }
    
    protected float getSecondaryCostPerSecond() {
        return otherEffect.getCostPerSecond();
    }

    
    
    @Override
    protected RadiantAbilityEffect getEffect(LivingEntity pEntity) {
        // Chooses selfEffect when m_7306_ matches the player and otherEffect for any other entity.
        return pEntity.m_7306_(radiant) ? selfEffect : otherEffect;
    }
    
    protected final void setPrimaryActive(boolean pActive) {
        primaryActive = pActive;
    }
    
    protected final void setSecondaryActive(boolean pActive) {
        secondaryActive = pActive;
    }
    
    public final boolean isPrimaryActive() {
        return primaryActive;
    }
    
    public final boolean isSecondaryActive() {
        return secondaryActive;
    }
}
