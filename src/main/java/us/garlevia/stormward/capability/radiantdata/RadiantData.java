/*
 * Holds one player's radiant state (order, ideal, bonded spren identity, selected ability,
 * per-ability modes, cooldowns and running ability instances) and saves it to and restores it from
 * a compound tag. Changing the order or ideal rebuilds the ability list and pulls the selected
 * index back into it. Starting, triggering and stopping all go through the active-instance map,
 * which is keyed by ability, so each ability has at most one running instance. Each of those calls
 * can take a state to match, whose update tag and active flag replace the outcome computed here.
 */
package us.garlevia.stormward.capability.radiantdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.radiant.Order;
import us.garlevia.stormward.radiant.ability.AbilityCooldowns;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

public class RadiantData implements IRadiantData {

    private static final String ORDER_KEY = "Order";
    private static final String IDEAL_KEY = "Ideal";
    private static final String SPREN_UUID_KEY = "Spren";
    private static final String SPREN_NAME_KEY = "SprenName";

    private static final String SELECTED_ABILITY_KEY = "SelectedAbility";
    private static final String ABILITY_MODES_KEY = "AbilityModes";

    private static final String ACTIVE_ABILITIES_KEY = "ActiveAbilities";
    
    /**
     * The player is fixed at construction and handed to every instance created and to the start
     * and trigger checks.
     */
    private final Player radiant;
    private Order order = Order.NONE;
    private int ideal = 0;
    private UUID sprenUUID;
    private String sprenName;
    /**
     * setSelectedAbilityIndex stores any value as given; only refreshAbilities pulls it back into
     * the list's range.
     */
    private int selectedAbilityIndex;
    private List<RadiantAbility<?>> abilities = new ArrayList<>();
    private Map<RadiantAbility<?>, Integer> abilityModes = new HashMap<>();
    /**
     * Final and never replaced; serializeNBT does not write it, so cooldowns are not part of the
     * saved tag.
     */
    private final AbilityCooldowns abilityCooldowns = new AbilityCooldowns();
    private Map<RadiantAbility<?>, RadiantAbilityInstance> activeAbilities = new HashMap<>();

    /**
     * Only stored and returned here, and not written to the saved tag either.
     */
    private boolean initialized;

    public RadiantData(Player pRadiant) {
        radiant = pRadiant;

        // With the default NONE order and ideal 0, this fills the list with what Order.NONE gives
        // for ideal 0 before any tag is loaded.
        refreshAbilities();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Order, ideal, spren and selection are written only for a radiant, while modes and active
        // abilities below are written either way.
        if (isRadiant()) {
            tag.m_128359_(ORDER_KEY, order.m_7912_());
            tag.m_128405_(IDEAL_KEY, ideal);
            if (sprenUUID != null)
                tag.m_128362_(SPREN_UUID_KEY, sprenUUID);
            if (sprenName != null)
                tag.m_128359_(SPREN_NAME_KEY, sprenName);
            // With one ability or none, the only valid index is 0, which loading assumes when the
            // key is absent, so the key is left out.
            if (getAbilityCount() > 1)
                tag.m_128405_(SELECTED_ABILITY_KEY, selectedAbilityIndex);
        }
        saveAbilityModes(tag);
        saveActiveAbilities(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // The order is read first because the isRadiant check below depends on it. A tag without
        // an order sets the order to none.
        setOrder(nbt.m_128441_(ORDER_KEY) ? Order.getByName(nbt.m_128461_(ORDER_KEY)) : Order.NONE);
        if (isRadiant()) {
            // The index is read before the ideal so that, when setIdeal changes the ideal, the
            // refresh it runs clamps this index to the new list.
            setSelectedAbilityIndex(nbt.m_128441_(SELECTED_ABILITY_KEY) ? nbt.m_128451_(SELECTED_ABILITY_KEY) : 0);
            setIdeal(nbt.m_128451_(IDEAL_KEY));
            setSprenUUID(nbt.m_128441_(SPREN_UUID_KEY) ? nbt.m_128342_(SPREN_UUID_KEY) : null);
            setSprenName(nbt.m_128441_(SPREN_NAME_KEY) ? nbt.m_128461_(SPREN_NAME_KEY) : null);
            
        }
        // These run even for a non-radiant tag, and both loaders clear their map first, so a tag
        // without these keys leaves both maps empty.
        loadAbilityModes(nbt);
        loadActiveAbilities(nbt);
    }

    @Override
    public boolean isRadiant() {
        return order != Order.NONE;
    }

    @Override
    public Order getOrder() {
        return order;
    }

    @Override
    public void setOrder(Order pOrder) {
        // An unchanged order skips rebuilding the list and re-clamping the selection.
        if (order != pOrder) {
            order = pOrder;
            refreshAbilities();
        }
    }

    @Override
    public int getIdeal() {
        return ideal;
    }

    @Override
    public void setIdeal(int pIdeal) {
        if (ideal != pIdeal) {
            ideal = pIdeal;
            refreshAbilities();
        }
    }

    @Override
    @Nullable
    public UUID getSprenUUID() {
        return sprenUUID;
    }

    @Override
    public void setSprenUUID(UUID pUuid) {
        sprenUUID = pUuid;
    }

    @Override
    public String getSprenName() {
        return sprenName;
    }

    @Override
    public void setSprenName(String pName) {
        sprenName = pName;
    }

    private void refreshAbilities() {
        // For example, index 5 with a new list of 3 becomes 2, and any index with an empty list
        // becomes 0, while a lower index is left as it was.
        abilities = order.getAbilities(ideal);
        // Keep the selection inside the new ability list
        if (selectedAbilityIndex >= abilities.size())
            selectedAbilityIndex = Math.max(0, abilities.size() - 1);
    }

    @Override
    public List<RadiantAbility<?>> getAbilities() {
        return abilities;
    }

    @Override
    public int getAbilityCount() {
        return abilities.size();
    }
    
    @Override
    public Map<RadiantAbility<?>, RadiantAbilityInstance> getActiveAbilities() {
        return activeAbilities;
    }

    @Override
    public void setActiveAbilities(Map<RadiantAbility<?>, RadiantAbilityInstance> pActiveAbilities) {
        activeAbilities = pActiveAbilities;
    }

    @Override
    public int getSelectedAbilityIndex() {
        return selectedAbilityIndex;
    }

    @Override
    public void setSelectedAbilityIndex(int pIndex) {
        selectedAbilityIndex = pIndex;
    }

    @Override
    public int getAbilityMode(RadiantAbility<?> pAbility) {
        // An ability with no stored mode reads as 0, which is why setAbilityMode can drop entries
        // equal to 0.
        return abilityModes.getOrDefault(pAbility, 0);
    }

    @Override
    public void setAbilityMode(RadiantAbility<?> pAbility, int pMode, int pDefault) {
        // A mode equal to the caller's default is dropped instead of stored only when that default
        // is 0, which the getter returns for an absent entry.
        if (pMode == pDefault && pDefault == 0)
            abilityModes.remove(pAbility);
        else
            abilityModes.put(pAbility, pMode);
    }

    @Override
    public Map<RadiantAbility<?>, Integer> getAbilityModes() {
        return abilityModes;
    }

    @Override
    public void setAbilityModes(Map<RadiantAbility<?>, Integer> pAbilityModes) {
        abilityModes = pAbilityModes;
    }

    @Override
    public AbilityCooldowns getAbilityCooldowns() {
        return abilityCooldowns;
    }

    @Override
    public boolean isAbilityActive(RadiantAbility<?> pAbility) {
        // Only the keys matter, so an ability counts as active exactly while starting, triggering
        // or loading has left it in the map and stopping has not removed it.
        return activeAbilities.containsKey(pAbility);
    }

    @Override
    public <T extends RadiantAbilityInstance> Optional<T> getAbilityInstance(RadiantAbility<T> pAbility) {
        RadiantAbilityInstance instance = activeAbilities.get(pAbility);
        // The cast is unchecked and relies on each ability's instances being of its own type
        // parameter T.
        if (instance != null)
            return Optional.of((T)activeAbilities.get(pAbility));
        return Optional.empty();
    }

    @Override
    public <T extends RadiantAbilityInstance> boolean canStartAbility(RadiantAbility<T> pAbility, boolean pSecondary, Vec3 pAngle) {
        // Starting needs a non-null ability that is neither running nor on cooldown, and the
        // ability's own canStart must agree for this player.
        return !radiant.m_5833_() && pAbility != null && !isAbilityActive(pAbility) && !abilityCooldowns.isOnCooldown(pAbility) && pAbility.canStart(radiant.m_9236_(), radiant, pSecondary, pAngle);
    }

    @Override
    public AbilityState startAbility(int pIndex, boolean pSecondary, Vec3 pAngle, AbilityState pStateToMatch) {
        RadiantAbility<?> ability = getAbility(pIndex);
        // An unknown index or an ability that is already running yields STOPPED without creating
        // an instance.
        if (ability != null && !isAbilityActive(ability)) {
            RadiantAbilityInstance instance = ability.createInstance(radiant);
            // The given state's tag is applied before start so the new instance begins from that
            // state.
            if (pStateToMatch != null && pStateToMatch.updateTag() != null)
                instance.handleUpdateTag(pStateToMatch.updateTag());
            boolean active = instance.start(pSecondary, pAngle);
            // When a state to match is given, its active flag overrides what start returned, and
            // the returned state carries no tag; for example, if start returns false but the
            // matched state is active, the instance is still stored.
            if (pStateToMatch != null)
                active = pStateToMatch.active();
            // An instance that does not end up active is not stored anywhere and is simply
            // dropped.
            if (active)
                activeAbilities.put(ability, instance);
            return new AbilityState(active, pStateToMatch == null ? instance.getUpdateTag() : null);
        }
        return AbilityState.STOPPED;
    }

    @Override
    public <T extends RadiantAbilityInstance> boolean canTriggerAbility(RadiantAbility<T> pAbility, boolean pSecondary, Vec3 pAngle) {
        // Unlike starting, triggering needs the ability to be running already, and it passes the
        // current instance to canTrigger.
        return !radiant.m_5833_() && pAbility != null && isAbilityActive(pAbility) && pAbility.canTrigger(radiant.m_9236_(), radiant, pSecondary, pAngle, getAbilityInstance(pAbility).orElse(null));
    }

    @Override
    public AbilityState triggerAbility(int pIndex, boolean pSecondary, Vec3 pAngle, AbilityState pStateToMatch) {
        RadiantAbility<?> ability = getAbility(pIndex);
        // A null ability from an unknown index finds nothing in the HashMap, so that case also
        // returns STOPPED.
        RadiantAbilityInstance instance = activeAbilities.get(ability);
        if (instance != null) {
            if (pStateToMatch != null && pStateToMatch.updateTag() != null)
                instance.handleUpdateTag(pStateToMatch.updateTag());
            boolean active = instance.trigger(pSecondary, pAngle);
            if (pStateToMatch != null)
                active = pStateToMatch.active();
            // A trigger that reports inactive ends the ability: the instance is stopped and
            // removed, so the ability can be started again.
            if (!active) {
                instance.stop();
                activeAbilities.remove(ability);
            }
            return new AbilityState(active, pStateToMatch == null ? instance.getUpdateTag() : null);
        }
        return AbilityState.STOPPED;
    }

    @Override
    public AbilityState stopAbility(int pIndex) {
        RadiantAbility<?> ability = getAbility(pIndex);
        RadiantAbilityInstance instance = activeAbilities.get(ability);
        if (instance != null) {
            instance.stop();
            activeAbilities.remove(ability);
        }
        // STOPPED is returned whether or not anything was running.
        return AbilityState.STOPPED;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void setInitialized(boolean pInitialized) {
        initialized = pInitialized;
    }

    private void saveAbilityModes(CompoundTag pTag) {
        if (!abilityModes.isEmpty()) {
            CompoundTag modes = new CompoundTag();
            for(Map.Entry<RadiantAbility<?>, Integer> entry : abilityModes.entrySet()) {
                // Each mode is stored under its ability's id as a string, which loadAbilityModes
                // parses back to look up the ability in the registry.
                modes.m_128405_(entry.getKey().getId().toString(), entry.getValue());
            }
            pTag.m_128365_(ABILITY_MODES_KEY, modes);
        }
    }

    private void loadAbilityModes(CompoundTag pNbt) {
        IForgeRegistry<RadiantAbility<?>> registry = StormwardRadiantAbilities.REGISTRY.get();
        // The current map is cleared in place, including one set through setAbilityModes, so modes
        // from before the load do not survive.
        abilityModes.clear();
        if (pNbt.m_128441_(ABILITY_MODES_KEY)) {
            CompoundTag modes = pNbt.m_128469_(ABILITY_MODES_KEY);
            for (String key : modes.m_128431_()) {
                RadiantAbility<?> ability = registry.getValue(ResourceLocation.parse(key));
                // Ids the registry does not hold are skipped, so their modes are dropped on load.
                if (ability != null) {
                    abilityModes.put(ability, modes.m_128451_(key));
                }
            }
        }
    }

    private void saveActiveAbilities(CompoundTag pTag) {
        if (!activeAbilities.isEmpty()) {
            CompoundTag abilties = new CompoundTag();
            for(Map.Entry<RadiantAbility<?>, RadiantAbilityInstance> entry : activeAbilities.entrySet()) {
                // Each running instance saves itself under its ability's id, and
                // loadActiveAbilities passes that tag to a fresh instance's load.
                abilties.m_128365_(entry.getKey().getId().toString(), entry.getValue().save());
            }
            pTag.m_128365_(ACTIVE_ABILITIES_KEY, abilties);
        }
    }

    private void loadActiveAbilities(CompoundTag pNbt) {
        IForgeRegistry<RadiantAbility<?>> registry = StormwardRadiantAbilities.REGISTRY.get();
        activeAbilities.clear();
        if (pNbt.m_128441_(ACTIVE_ABILITIES_KEY)) {
            CompoundTag abilities = pNbt.m_128469_(ACTIVE_ABILITIES_KEY);
            for (String key : abilities.m_128431_()) {
                RadiantAbility<?> ability = registry.getValue(ResourceLocation.parse(key));
                if (ability != null) {
                    // A restored instance is created and loaded, but start is not called on it.
                    RadiantAbilityInstance instance = ability.createInstance(radiant);
                    instance.load(abilities.m_128469_(key));
                    activeAbilities.put(ability, instance);
                }
            }
        }
    }
}
