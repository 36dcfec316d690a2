package us.garlevia.stormward.capability.radiantabilityeffects;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStartedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStoppedPacket;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;

/**
 * Links an {@link LivingEntity} to a Collection of {@link RadiantAbilityEffect}s that have been
 * applied to it, as well as additional data required for the RadiantAbilityEffects to work.<br>
 * Implementing classes must use pairs of {@link RadiantAbilityEffect}s and
 * {@link java.util.UUID}s to keep track which entities applied the RadiantAbilityEffects.
 * <br><br>
 * {@link RadiantAbilityEffect}s can be applied multiple times by different entities, and
 * the RadiantAbilityEffect stays active as long as any of its RadiantAbilityEffect-entity
 * pairs has not been removed.
 */
public interface IRadiantAbilityEffects extends INBTSerializable<CompoundTag> {
    boolean isInitialized();

    void setInitialized(boolean pInitialized);

    LivingEntity getEntity();

    /**
     * Returns a set of all active {@link Instance}s.
     * @return Active {@link Instance}s.
     */
    Set<Instance> getInstances();

    void setInstances(Set<Instance> pInstances);

    /**
     * Returns the map of {@link RadiantAbilityEffect}s to {@link CompoundTag}s,
     * which contain additional tag information of the RadiantAbilityEffects,
     * e.g. the duration of the RadiantAbilityEffect.
     * <br><br>
     * Collection entries must be considered read-only, so use the
     * {@link #addInstance(RadiantAbilityEffect, UUID, CompoundTag)}
     * and {@link #removeInstance(RadiantAbilityEffect, UUID)} methods to
     * modify collection entries.
     * @return Map of {@link RadiantAbilityEffect}s to tags.
     */
    Map<RadiantAbilityEffect, CompoundTag> getEffects();

    void setEffects(Map<RadiantAbilityEffect, CompoundTag> pEffects);

    boolean hasInstance(RadiantAbilityEffect pEffect, UUID pApplier);

    boolean hasEffect(RadiantAbilityEffect pEffect);

    /**
     * Retrieves the tag of a RadiantAbilityEffect, which only describes
     * the latest applied RadiantAbilityEffect if it was applied multiple
     * times.
     * @param pEffect RadiantAbilityEffect whose tag to retrieve.
     * @return Tag describing the active effect, or null if there is none.
     */
    @Nullable
    CompoundTag getTag(RadiantAbilityEffect pEffect);

    CompoundTag getOrCreateTag(RadiantAbilityEffect pEffect);

    void setTag(RadiantAbilityEffect pEffect, CompoundTag pTag);

    /**
     * Adds a RadiantAbilityEffect-entity pair.
     * @param pEffect RadiantAbilityEffect to add to the Collection.
     * @param pApplier UUID of entity applying the RadiantAbilityEffect.
     * @return true if RadiantAbilityEffect-entity pair was added, false otherwise.
     */
    boolean addInstance(RadiantAbilityEffect pEffect, UUID pApplier, CompoundTag pTag);

    /**
     * Removes a RadiantAbilityEffect-entity pair.
     * @param pEffect RadiantAbilityEffect to remove from the Collection.
     * @param pApplier UUID of entity that applied the RadiantAbilityEffect.
     * @return true if RadiantAbilityEffect-entity pair was removed, false otherwise.
     */
    boolean removeInstance(RadiantAbilityEffect pEffect, UUID pApplier);

    /**
     * Without the flag, no start packet is sent; the effect still starts locally.
     */
    default boolean startInstance(RadiantAbilityEffect pEffect, UUID pApplier, CompoundTag pTag) {
        return startInstance(pEffect, pApplier, pTag, false);
    }

    /**
     * Returns true whenever this applier's pair is new, even if the effect was already running.
     * The effect's start hook and the start packet fire only when the first applier arrives.
     */
    default boolean startInstance(RadiantAbilityEffect pEffect, UUID pApplier, CompoundTag pTag, boolean pSendPacket) {
        // Checked before addInstance, because adding always leaves the effect in the map, so
        // checking afterwards would always read as already active.
        boolean previouslyActive = hasEffect(pEffect);
        if (addInstance(pEffect, pApplier, pTag)) {
            if (!previouslyActive) {
                LivingEntity entity = getEntity();
                // Passes the stored tag, not pTag. If pTag is null, this is null or any tag still
                // kept for the effect.
                pEffect.start(entity.m_9236_(), entity, getTag(pEffect));
                if (pSendPacket) {
                    // Sends pTag exactly as given, which can be null.
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundEffectStartedPacket(entity, pEffect, pApplier, pTag), entity);
                }
            }
            return true;
        }
        return false;
    }

    default boolean stopInstance(RadiantAbilityEffect pEffect, UUID pApplier) {
        return stopInstance(pEffect, pApplier, false);
    }

    default boolean stopInstance(RadiantAbilityEffect pEffect, UUID pApplier, boolean pSendPacket) {
        // Read before removeInstance, because removing the last applier drops the map entry. Stop
        // then receives the tag the effect was running with.
        CompoundTag previousTag = getTag(pEffect);
        if (removeInstance(pEffect, pApplier)) {
            // Other appliers keep the effect running. Stop, and the stop packet, happen only once
            // the last applier is removed.
            if (!hasEffect(pEffect)) {
                LivingEntity entity = getEntity();
                pEffect.stop(entity.m_9236_(), entity, previousTag);
                if (pSendPacket) {
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundEffectStoppedPacket(entity, pEffect, pApplier), entity);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Instance of an applied {@link RadiantAbilityEffect}, consisting of the
     * RadiantAbilityEffect and the entity that applied the RadiantAbilityEffect.
     * @param effect RadiantAbilityEffect that is applied.
     * @param applier UUID of entity that applied the RadiantAbilityEffect.
     */
    record Instance(RadiantAbilityEffect effect, UUID applier) { }
}
