/*
 * Declares the per-entity radiant state held as a Forge capability and saved to NBT. That state
 * covers order, ideal, spren identity, an indexed ability list with a selected index, per-ability
 * modes, cooldowns and running ability instances. The index-based defaults go through getAbility,
 * which turns an out-of-range index into null before the ability-typed overloads run. copy moves
 * state from another provider's instance of this capability, keeping only part of it across a
 * death.
 */
package us.garlevia.stormward.capability.radiantdata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.radiant.Order;
import us.garlevia.stormward.radiant.ability.AbilityCooldowns;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

@AutoRegisterCapability
public interface IRadiantData extends INBTSerializable<CompoundTag> {
    boolean isRadiant();

    Order getOrder();
    void setOrder(Order pOrder);

    int getIdeal();
    void setIdeal(int pIdeal);

    @Nullable UUID getSprenUUID();
    void setSprenUUID(UUID pSprenUUID);

    @Nullable String getSprenName();
    void setSprenName(String pSprenName);

    List<RadiantAbility<?>> getAbilities();

    @Nullable
    default RadiantAbility<?> getAbility(int pIndex) {
        // For example, with three abilities index 2 gives the third one, while -1 or 3 give null,
        // so callers get null rather than an exception.
        return pIndex >= 0 && pIndex < getAbilityCount() ? getAbilities().get(pIndex) : null;
    }

    int getAbilityCount();
    default boolean hasAbilities() {
        return getAbilityCount() > 0;
    }

    Map<RadiantAbility<?>, RadiantAbilityInstance> getActiveAbilities();
    void setActiveAbilities(Map<RadiantAbility<?>, RadiantAbilityInstance> pActiveAbilities);

    int getSelectedAbilityIndex();

    @Nullable
    default RadiantAbility<?> getSelectedAbility() {
        // Null whenever the stored selected index is outside the list, for example when there are
        // no abilities.
        return getAbility(getSelectedAbilityIndex());
    }

    void setSelectedAbilityIndex(int pIndex);

    int getAbilityMode(RadiantAbility<?> pAbility);
    void setAbilityMode(RadiantAbility<?> pAbility, int pMode, int pSubMode);
    default void setAbilityMode(RadiantAbility<?> pAbility, int pMode) {
        // The sub-mode defaults to 0.
        setAbilityMode(pAbility, pMode, 0);
    }

    Map<RadiantAbility<?>, Integer> getAbilityModes();
    void setAbilityModes(Map<RadiantAbility<?>, Integer> pAbilityModes);

    AbilityCooldowns getAbilityCooldowns();

    boolean isAbilityActive(RadiantAbility<?> pAbility);
    <T extends RadiantAbilityInstance> Optional<T> getAbilityInstance(RadiantAbility<T> pAbility);

    default boolean canStartAbility(int pIndex, boolean pSecondary, Vec3 pAngle) {
        // The ability may be null here when the index is out of range; the typed overload receives
        // it unchanged.
        return canStartAbility(getAbility(pIndex), pSecondary, pAngle);
    }
    <T extends RadiantAbilityInstance> boolean canStartAbility(RadiantAbility<T> pAbility, boolean pSecondary, Vec3 pAngle);

    AbilityState startAbility(int pIndex, boolean pSecondary, Vec3 pAngle, @Nullable AbilityState pState);
    default AbilityState startAbility(int pIndex, boolean pSecondary, Vec3 pAngle) {
        // Passes no prior state.
        return startAbility(pIndex, pSecondary, pAngle, null);
    }

    default boolean canTriggerAbility(int pIndex, boolean pSecondary, Vec3 pAngle) {
        return canTriggerAbility(getAbility(pIndex), pSecondary, pAngle);
    }
    <T extends RadiantAbilityInstance> boolean canTriggerAbility(RadiantAbility<T> pAbility, boolean pSecondary, Vec3 pAngle);

    AbilityState triggerAbility(int pIndex, boolean pSecondary, Vec3 pAngle, @Nullable AbilityState pState);
    default AbilityState triggerAbility(int pIndex, boolean pSecondary, Vec3 pAngle) {
        return triggerAbility(pIndex, pSecondary, pAngle, null);
    }

    AbilityState stopAbility(int pIndex);

    boolean isInitialized();
    void setInitialized(boolean pInitialized);

    default void copy(boolean pIsWasDeath, ICapabilityProvider other) {
        // Order, ideal and spren name carry over in every case; the selected index, modes and
        // active abilities carry over only when pIsWasDeath is false. The spren UUID is not
        // copied. Nothing happens if the other provider lacks this capability.
        other.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(capability -> {
            IRadiantData newData = this;
            newData.setOrder(capability.getOrder());
            newData.setIdeal(capability.getIdeal());
            newData.setSprenName(capability.getSprenName());
            if (!pIsWasDeath) {
                newData.setSelectedAbilityIndex(capability.getSelectedAbilityIndex());
                newData.setAbilityModes(capability.getAbilityModes());
                newData.setActiveAbilities(capability.getActiveAbilities());
            }
        });
    }

    /**
     * Result of starting, triggering or stopping an ability: whether it is now running, plus an
     * optional tag.
     */
    record AbilityState(boolean active, @Nullable CompoundTag updateTag) {
        /**
         * Shared result for an ability that is not running, with no tag.
         */
        public static AbilityState STOPPED = new AbilityState(false, null);
    }
}
