/*
 * Keeps, for one living entity, the set of effect-applier pairs and a map from each active effect
 * to its latest tag, and saves both to NBT and back. addInstance and removeInstance keep the two
 * collections in step: they add a map key with the first pair naming an effect and drop it with
 * the last. The interface's default start and stop methods call them to decide when an effect's
 * own start or stop runs. serializeNBT writes the pairs as a list and only the non-null tags under
 * effect ids. deserializeNBT rebuilds the keys from the pairs before filling in the saved tags.
 */
package us.garlevia.stormward.capability.radiantabilityeffects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class RadiantAbilityEffects implements IRadiantAbilityEffects {
    private static final String INSTANCES_KEY = "Instances";
    private static final String EFFECT_KEY = "Effect";
    private static final String APPLIER_KEY = "Applier";
    private static final String TAGS_KEY = "Tags";

    private final LivingEntity entity;
    private Set<Instance> instances;
    /**
     * Keys mark active effects, and a value may be null when no tag was supplied, so hasEffect
     * checks keys rather than values.
     */
    private Map<RadiantAbilityEffect, CompoundTag> effects;
    private boolean initialized;

    public RadiantAbilityEffects(LivingEntity pEntity) {
        instances = new HashSet<>();
        effects = new HashMap<>();
        entity = pEntity;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setInitialized(boolean pInitialized) {
        initialized = pInitialized;
    }

    @Override
    public LivingEntity getEntity() {
        return entity;
    }

    @Override
    public Set<Instance> getInstances() {
        // Returns the live set, so callers that modify it bypass the pairing that addInstance and
        // removeInstance keep with the effects map.
        return instances;
    }

    @Override
    public void setInstances(Set<Instance> pInstances) {
        instances = pInstances;
    }

    @Override
    public Map<RadiantAbilityEffect, CompoundTag> getEffects() {
        return effects;
    }

    @Override
    public void setEffects(Map<RadiantAbilityEffect, CompoundTag> pEffects) {
        effects = pEffects;
    }

    @Override
    public boolean hasInstance(RadiantAbilityEffect pEffect, UUID pApplier) {
        // Records compare by effect and applier, so a freshly built Instance matches an equal
        // stored one.
        return instances.contains(new Instance(pEffect, pApplier));
    }

    @Override
    public boolean hasEffect(RadiantAbilityEffect pEffect) {
        return effects.containsKey(pEffect);
    }

    @Override
    @Nullable
    public CompoundTag getTag(RadiantAbilityEffect pEffect) {
        return effects.get(pEffect);
    }

    @Override
    public CompoundTag getOrCreateTag(RadiantAbilityEffect pEffect) {
        // If the effect has no entry, this stores and returns a new empty tag, which also makes
        // hasEffect true with no pair recorded.
        return effects.computeIfAbsent(pEffect, effect -> new CompoundTag());
    }

    @Override
    public void setTag(RadiantAbilityEffect pEffect, CompoundTag pTag) {
        // Only replaces an existing entry; for an effect with no entry the call does nothing.
        if (hasEffect(pEffect)) {
            effects.put(pEffect, pTag);
        }
    }

    @Override
    public boolean addInstance(RadiantAbilityEffect pEffect, UUID pApplier, CompoundTag pTag) {
        Instance instance = new Instance(pEffect, pApplier);
        // A duplicate pair returns false without touching the stored tag.
        if (!instances.contains(instance)) {
            instances.add(instance);
            // A null tag never overwrites a stored one, while a non-null tag always replaces it,
            // so the latest supplied tag wins. For example, applier one adds with tag T1, applier
            // two adds with null and T1 stays, then applier three adds with T3 and T3 replaces it.
            // When the effect has no entry, even a null tag is stored so that the key exists.
            if (effects.get(pEffect) == null || pTag != null) {
                effects.put(pEffect, pTag);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean removeInstance(RadiantAbilityEffect pEffect, UUID pApplier) {
        Instance instance = new Instance(pEffect, pApplier);
        if (instances.contains(instance)) {
            instances.remove(instance);
            // The entry is dropped only once no remaining pair names this effect, so with two
            // appliers the tag survives the first removal. Effects are compared by reference.
            if (instances.stream().map(Instance::effect).noneMatch(effect -> effect == pEffect)) {
                effects.remove(pEffect);
            }
            return true;
        }
        return false;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Each pair is written as a compound holding the effect's id string and the applier UUID;
        // an empty set writes no list at all.
        if (!instances.isEmpty()) {
            ListTag instancesTag = new ListTag();
            for (Instance instance : instances) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_(EFFECT_KEY, instance.effect().getId().toString());
                tag.m_128362_(APPLIER_KEY, instance.applier());
                instancesTag.add(tag);
            }
            nbt.m_128365_(INSTANCES_KEY, instancesTag);
        }
        if (!effects.isEmpty()) {
            CompoundTag tagsTag = new CompoundTag();
            for (Map.Entry<RadiantAbilityEffect, CompoundTag> entry : effects.entrySet()) {
                CompoundTag tag = entry.getValue();
                // Null tags are skipped, so effects without a tag are recovered from the pair list
                // on load.
                if (tag != null) {
                    tagsTag.m_128365_(entry.getKey().getId().toString(), tag);
                }
            }
            if (!tagsTag.m_128456_()) {
                nbt.m_128365_(TAGS_KEY, tagsTag);
            }
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        IForgeRegistry<RadiantAbilityEffect> registry = nbt.m_128456_() ? null : StormwardRadiantAbilityEffects.REGISTRY.get();
        // Both collections are cleared first, so loading replaces the current state rather than
        // merging into it.
        instances.clear();
        effects.clear();
        if (nbt.m_128441_(INSTANCES_KEY)) {
            for (Tag tag : nbt.m_128437_(INSTANCES_KEY, 10)) {
                if (tag instanceof CompoundTag instanceTag) {
                    RadiantAbilityEffect effect = registry.getValue(ResourceLocation.parse(instanceTag.m_128461_(EFFECT_KEY)));
                    // When the registry lookup yields null, the pair is dropped.
                    if (effect != null) {
                        instances.add(new Instance(effect, instanceTag.m_128342_(APPLIER_KEY)));
                        // The null placeholder makes the effect count as active even if no tag was
                        // saved for it; the Tags section below then fills in any stored tag.
                        effects.put(effect, null);
                    }
                }
            }
        }
        if (nbt.m_128441_(TAGS_KEY)) {
            CompoundTag tagsTag = nbt.m_128469_(TAGS_KEY);
            for (String key : tagsTag.m_128431_()) {
                RadiantAbilityEffect effect = registry.getValue(ResourceLocation.parse(key));
                if (effect != null) {
                    // Tags are applied even for effects with no saved pair, which makes those
                    // effects count as active.
                    effects.put(effect, tagsTag.m_128469_(key));
                }
            }
        }
    }
}
