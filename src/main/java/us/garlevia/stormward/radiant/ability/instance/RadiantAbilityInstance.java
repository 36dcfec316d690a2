/*
 * Base for one player's running ability: it holds the ability and its player, offers lifecycle
 * hooks (start, restart, trigger, tick, stop) and NBT hooks for subclasses to override, and
 * supplies shared helpers. By default getUpdateTag returns save() and handleUpdateTag calls load,
 * so a subclass that overrides only save and load still has something to sync. The mode helpers
 * read and write an integer stored per ability in the player's RADIANT_DATA capability. Each sound
 * helper has an instance form and a static form, so code without an instance can play the same
 * sounds.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public abstract class RadiantAbilityInstance {
    /**
     * Key under which modes and cooldowns for this ability are stored in the capability.
     */
    protected final RadiantAbility<?> ability;
    protected final Player radiant;

    public RadiantAbilityInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        ability = pAbility;
        radiant = pRadiant;
    }

    public RadiantAbility<?> getAbility() {
        return ability;
    }



    /**
     * Returns an empty tag here; subclasses add their state, and getUpdateTag falls back to this.
     */
    public CompoundTag save() {
        return new CompoundTag();
    }

    public CompoundTag getUpdateTag() {
        return save();
    }

    /**
     * Does nothing here; it is the counterpart of save and is also reached through
     * handleUpdateTag.
     */
    public void load(CompoundTag pTag) {

    }

    public void handleUpdateTag(CompoundTag pTag) {
        load(pTag);
    }



    /**
     * Starts the ability instance
     * @param pSecondary whether it was a secondary trigger
     * @param pLookAngle the radiant's look angle
     * @return whether the ability is active afterwards
     */
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        return false;
    }

    public void restart() {

    }

    /**
     * @return whether the ability is active afterwards
     */
    public boolean trigger(boolean pSecondary, Vec3 pLookAngle) {
        return false;
    }

    public void tick() {

    }

    public void stop() {

    }



    /**
     * Falls back to mode 0 when the player has no RADIANT_DATA capability.
     */
    protected int getAbilityMode() {
        return radiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> capability.getAbilityMode(ability)).orElse(0);
    }

    protected void setAbilityMode(int pMode) {
        radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> capability.setAbilityMode(ability, pMode));
    }

    /**
     * Adds one to the stored mode, wraps it with modulo pModes, stores it and returns it, so with
     * pModes 3 a stored 2 becomes 0. Returns 0 without storing anything when the capability is
     * missing. pModes must be positive, because a zero makes the modulo throw ArithmeticException.
     */
    protected int cycleAbilityMode(int pModes) {
        return radiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> {
            int mode = (capability.getAbilityMode(ability) + 1) % pModes;
            capability.setAbilityMode(ability, mode);
            return mode;
        }).orElse(0);
    }



    /**
     * Reads indexes 0 to 2 in the same order writeVector writes them.
     */
    public static Vec3 readVector(ListTag pList) {
        return new Vec3(pList.m_128772_(0), pList.m_128772_(1), pList.m_128772_(2));
    }

    /**
     * Writes the three components in a fixed order so that readVector can rebuild the vector by
     * index.
     */
    public static ListTag writeVector(Vec3 pVec) {
        ListTag list = new ListTag();
        list.add(DoubleTag.m_128500_(pVec.f_82479_));
        list.add(DoubleTag.m_128500_(pVec.f_82480_));
        list.add(DoubleTag.m_128500_(pVec.f_82481_));
        return list;
    }



    protected final void sendUpdate() {
        RadiantHooks.sendAbilityUpdate(radiant, this);
    }

    /**
     * A duration of zero or less adds no cooldown; any other value is recorded for this ability in
     * the capability's cooldown store.
     */
    protected void addCooldown(int pDuration) {
        if (pDuration > 0) {
            radiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> capability.getAbilityCooldowns().addCooldown(ability, pDuration));
        }
    }

    protected void playTriggerSound() {
        playTriggerSound(radiant.m_9236_(), radiant);
    }

    public static void playTriggerSound(Level pLevel, LivingEntity pRadiant) {
        playLocalSound(pLevel, pRadiant, StormwardSoundEvents.RADIANT_ABILITY_TRIGGER.get());
    }

    protected void playCycleSound() {
        playCycleSound(radiant.m_9236_(), radiant);
    }

    /**
     * Plays only when pPlayer.m_7578_() returns true.
     */
    public static void playCycleSound(Level pLevel, Player pPlayer) {
        if (pPlayer.m_7578_()) {
            playLocalSound(pLevel, pPlayer, StormwardSoundEvents.RADIANT_ABILITY_TRIGGER.get());
        }
    }
    
    protected void playStopSound() {
        playStopSound(radiant.m_9236_(), radiant);
    }

    public static void playStopSound(Level pLevel, LivingEntity pRadiant) {
        playLocalSound(pLevel, pRadiant, StormwardSoundEvents.RADIANT_ABILITY_STOP.get());
    }

    protected void playFailSound() {
        playFailSound(radiant.m_9236_(), radiant);
    }

    /**
     * Unlike playLocalSound, the pitch here is fixed at 1.0, and the sound plays only when
     * pPlayer.m_7578_() is true.
     */
    public static void playFailSound(Level pLevel, Player pPlayer) {
        if (pPlayer.m_7578_()) {
            pLevel.m_7785_(pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), StormwardSoundEvents.RADIANT_ABILITY_FAIL.get(), SoundSource.PLAYERS, 1.0F, 1.0F, false);
        }
    }

    /**
     * Plays at the entity's position with volume 1.0. The pitch is 1.0 plus 0.05 times the
     * difference of two draws from m_217043_(), so draws of 0.8 and 0.2 give 1.0 + 0.6 * 0.05 =
     * 1.03.
     */
    protected static void playLocalSound(Level pLevel, LivingEntity pRadiant, SoundEvent pEvent) {
        pLevel.m_7785_(pRadiant.m_20185_(), pRadiant.m_20186_(), pRadiant.m_20189_(), pEvent, SoundSource.PLAYERS, 1.0F, (pRadiant.m_217043_().m_188501_() - pRadiant.m_217043_().m_188501_()) * 0.05F + 1.0F, false);
    }

}
