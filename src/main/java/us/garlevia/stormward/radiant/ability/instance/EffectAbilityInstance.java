/*
 * Base for Stormlight abilities that apply a RadiantAbilityEffect to living entities and track
 * those entities by UUID in one set. Subclasses call affectEntity and stopAffectingEntity and
 * supply the effect and the per-second cost. tick charges that cost, start reports whether anyone
 * is tracked, and stop releases tracked entities other than the radiant. The set is saved and
 * loaded under the Affected key, and onEffectStopped drops entries when an effect ends elsewhere.
 */
package us.garlevia.stormward.radiant.ability.instance;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;

public abstract class EffectAbilityInstance extends StormlightAbilityInstance {
    private static final String AFFECTED_ENTITIES_KEY = "Affected";

    /**
     * Holds UUIDs rather than entity references, so entries survive save and load and are resolved
     * against the server level when needed.
     */
    private final Set<UUID> affectedEntities = new HashSet<>();

    public EffectAbilityInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        // Returns true only while at least one entity is tracked; this base starts nothing itself.
        return !this.affectedEntities.isEmpty();
    }

    @Override
    public void tick() {
        tickStormlight(getCostPerSecond());
    }

    @Override
    public void stop() {
        // Nothing is released when the radiant's level is not a ServerLevel, and the radiant's own
        // UUID is never removed here.
        if (radiant.m_9236_() instanceof ServerLevel serverLevel) {
            Iterator<UUID> iterator = this.affectedEntities.iterator();
            while (iterator.hasNext()) {
                UUID uuid = iterator.next();
                if (!uuid.equals(this.radiant.m_20148_())) {
                    // UUIDs that no longer resolve to a LivingEntity are dropped without calling
                    // stopEffect.
                    if (serverLevel.m_8791_(uuid) instanceof LivingEntity entity) {
                        // Remove through the iterator first, since stopAffectingEntity also removes from the set
                        iterator.remove();
                        stopAffectingEntity(entity);
                        continue;
                    } else
                        iterator.remove();
                }
            }
        }
    }

    protected CompoundTag getEffectTag(LivingEntity pEntity) {
        // A null entity yields null instead of calling RadiantHooks.
        return pEntity == null ? null : RadiantHooks.getEffectTag(pEntity, getEffect(pEntity));
    }

    @Override
    public CompoundTag save() {
        CompoundTag nbt = super.save();

        // Write affected
        ListTag list = new ListTag();
        for (UUID uuid : this.affectedEntities) {
            list.add(NbtUtils.m_129226_(uuid));
        }
        nbt.m_128365_(AFFECTED_ENTITIES_KEY, list);

        return nbt;
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        // Read affected
        this.affectedEntities.clear();
        // Type id 11 is the NBT int array type, which is how save writes these UUIDs. The set is
        // cleared first, so load replaces rather than merges.
        for (Tag tag : pTag.m_128437_(AFFECTED_ENTITIES_KEY, 11)) {
            this.affectedEntities.add(NbtUtils.m_129233_(tag));
        }
    }

    protected void affectEntity(@NotNull LivingEntity pEntity) {
        // An entity is tracked only when all of these hold: f_46443_ is false, it is the radiant
        // itself (m_7306_) or not surge-immune, and RadiantHooks.startEffect returns true. Adding
        // the same UUID twice leaves one entry.
        if (!radiant.m_9236_().f_46443_ && (pEntity.m_7306_(radiant) || !RadiantAbility.isSurgeImmune(pEntity)) && RadiantHooks.startEffect(pEntity, getEffect(pEntity), this.radiant)) {
            this.affectedEntities.add(pEntity.m_20148_());
        }
    }

    protected void stopAffectingEntity(LivingEntity pEntity) {
        // Stops the effect first, then forgets the UUID; stop removes the entry through its
        // iterator before calling this.
        RadiantHooks.stopEffect(pEntity, getEffect(pEntity), radiant);
        this.affectedEntities.remove(pEntity.m_20148_());
    }

    protected abstract float getCostPerSecond();

    protected abstract RadiantAbilityEffect getEffect(LivingEntity pEntity);

    public void onEffectStopped(LivingEntity pEntity) {
        // An update is sent only while other entities remain tracked, so removing the last one
        // sends none here.
        this.affectedEntities.remove(pEntity.m_20148_());

        if (isAffectingEntities())
            sendUpdate();
    }

    public boolean isAffectingEntities() {
        return !this.affectedEntities.isEmpty();
    }

    public Set<UUID> getAffectedEntities() {
        // Returns the live set, so changes made by callers change what this instance tracks and
        // saves.
        return affectedEntities;
    }

    public boolean isEntityAffected(UUID pUuid) {
        return affectedEntities.contains(pUuid);
    }

    public boolean isEntityAffected(LivingEntity pEntity) {
        return isEntityAffected(pEntity.m_20148_());
    }
}
