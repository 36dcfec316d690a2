/*
 * Snapshots a player's radiant state on the server and rebuilds it on the client: stormlight,
 * order, ideal, selected ability index, per-ability modes and the update tags of active abilities.
 * Abilities travel as registry ids, converted to ResourceLocation keys on construction and looked
 * up again in StormwardRadiantAbilities.REGISTRY by the getters. After the inherited entity id,
 * write emits the fixed fields, then two maps each prefixed by its size, and the buffer
 * constructor reads them in the same order.
 */
package us.garlevia.stormward.network.radiant;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.IForgeRegistry;

import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;
import us.garlevia.stormward.radiant.Order;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

public class ClientboundRadiantDataPacket extends ClientboundPlayerPacket {
	
	private final int stormlight;
	private final Order order;
	private final int ideal;
	private final int selectedAbilityIndex;
	private final Map<ResourceLocation, Integer> abilityModes;
	private final Map<ResourceLocation, CompoundTag> activeAbiltyNbts;

	public ClientboundRadiantDataPacket(Player pRadiant, IRadiantData pRadiantData) {
		super(pRadiant);
		// Stormlight comes from the player's storage through StormlightStorageHelper, not from
		// pRadiantData.
		this.stormlight = StormlightStorageHelper.getStormlight(pRadiant);
		this.order = pRadiantData.getOrder();
		this.ideal = pRadiantData.getIdeal();
		this.selectedAbilityIndex = pRadiantData.getSelectedAbilityIndex();
		this.abilityModes = packAbilityModes(pRadiantData.getAbilityModes());
		this.activeAbiltyNbts = getNbtsFromActiveAbilities(pRadiantData.getActiveAbilities());
	}

	/**
	 * Swaps each ability key for its registry id so the map can be written; the mode values are
	 * copied as they are.
	 */
	private static Map<ResourceLocation, Integer> packAbilityModes(Map<RadiantAbility<?>, Integer> pAbilityModes) {
		Map<ResourceLocation, Integer> map = new HashMap<>();
		for (Map.Entry<RadiantAbility<?>, Integer> entry : pAbilityModes.entrySet()) {
			map.put(entry.getKey().getId(), entry.getValue());
		}
		return map;
	}
	
	/**
	 * Keeps only each active instance's update tag, keyed by ability id; the instances themselves
	 * are never serialized.
	 */
	private static Map<ResourceLocation, CompoundTag> getNbtsFromActiveAbilities(Map<RadiantAbility<?>, RadiantAbilityInstance> pActiveAbilities) {
		Map<ResourceLocation, CompoundTag> map = new HashMap<>();
		for (Map.Entry<RadiantAbility<?>, RadiantAbilityInstance> entry : pActiveAbilities.entrySet()) {
			map.put(entry.getKey().getId(), entry.getValue().getUpdateTag());
		}
		return map;
	}

	/**
	 * Reads in the order write emits: inherited id, stormlight int, order ordinal, ideal, selected
	 * index, the modes map, then the tag map.
	 */
	public ClientboundRadiantDataPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
		this.stormlight = pBuffer.readInt();
		// The order travels as its ordinal in one byte and is turned back by Order.valueOf(int).
		// When writing, order must be non-null, because write calls ordinal() on it.
		this.order = Order.valueOf(pBuffer.readByte());
		this.ideal = pBuffer.readByte();
		this.selectedAbilityIndex = pBuffer.readByte();
		// Each map is prefixed by its size as a signed byte, so it must hold at most 127 entries
		// to round-trip. An empty map sends 0 and reads back empty.
		int size = pBuffer.readByte();
		this.abilityModes = new HashMap<>(size);
		for (int i = 0; i < size; i++) {
			// Mode values also travel as one signed byte, so a mode must lie in -128..127; 130,
			// for example, would read back as -126.
			this.abilityModes.put(pBuffer.m_130281_(), (int)pBuffer.readByte());
		}
		size = pBuffer.readByte();
		this.activeAbiltyNbts = new HashMap<>(size);
		for (int i = 0; i < size; i++) {
			// Each entry is an ability id followed by its update tag, written with m_130079_ and
			// read with m_130260_.
			this.activeAbiltyNbts.put(pBuffer.m_130281_(), pBuffer.m_130260_());
		}
	}

	@Override
	public void write(FriendlyByteBuf pBuffer) {
		super.write(pBuffer);
		pBuffer.writeInt(this.stormlight);
		pBuffer.writeByte(this.order.ordinal());
		pBuffer.writeByte(this.ideal);
		pBuffer.writeByte(this.selectedAbilityIndex);
		pBuffer.writeByte(this.abilityModes.size());
		for (Map.Entry<ResourceLocation, Integer> entry : this.abilityModes.entrySet()) {
			pBuffer.m_130085_(entry.getKey());
			pBuffer.writeByte(entry.getValue());
		}
		pBuffer.writeByte(this.activeAbiltyNbts.size());
		for (Map.Entry<ResourceLocation, CompoundTag> entry : this.activeAbiltyNbts.entrySet()) {
			pBuffer.m_130085_(entry.getKey());
			pBuffer.m_130079_(entry.getValue());
		}
	}

	@Override
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleRadiantData(this, pContext.get());
	}

	public int getStormlight() {
		return stormlight;
	}

	public Order getOrder() {
		return order;
	}

	public int getIdeal() {
		return ideal;
	}

	public int getSelectedAbilityIndex() {
		return selectedAbilityIndex;
	}

	/**
	 * Builds a new map on every call by resolving each id in the registry. Ids with no registered
	 * ability are skipped.
	 */
	public Map<RadiantAbility<?>, Integer> getAbilityModes() {
		return unpackAbilityModes(abilityModes);
	}

	/**
	 * Returns newly created instances on every call, so changes made to them are not kept in this
	 * packet.
	 */
	public Map<RadiantAbility<?>, RadiantAbilityInstance> getActiveAbilities(Player pRadiant) {
		return getActiveAbilitiesFromNbts(pRadiant, this.activeAbiltyNbts);
	}

	private static Map<RadiantAbility<?>, Integer> unpackAbilityModes(Map<ResourceLocation, Integer> pModes) {
		IForgeRegistry<RadiantAbility<?>> registry = StormwardRadiantAbilities.REGISTRY.get();
		Map<RadiantAbility<?>, Integer> map = new HashMap<>();
		for (Map.Entry<ResourceLocation, Integer> entry : pModes.entrySet()) {
			RadiantAbility<?> ability = registry.getValue(entry.getKey());
			if (ability != null) {
				map.put(ability, entry.getValue());
			}
		}
		return map;
	}
	
	private static Map<RadiantAbility<?>, RadiantAbilityInstance> getActiveAbilitiesFromNbts(Player pRadiant, Map<ResourceLocation, CompoundTag> pNbts) {
		IForgeRegistry<RadiantAbility<?>> registry = StormwardRadiantAbilities.REGISTRY.get();
		Map<RadiantAbility<?>, RadiantAbilityInstance> map = new HashMap<>();
		for (Map.Entry<ResourceLocation, CompoundTag> entry : pNbts.entrySet()) {
			RadiantAbility<?> ability = registry.getValue(entry.getKey());
			if (ability != null) {
				// Each known ability gets a fresh instance created for pRadiant, and the saved
				// update tag is applied to it before it is stored. Unknown ids are dropped rather
				// than failing the whole map.
				RadiantAbilityInstance instance = ability.createInstance(pRadiant);
				instance.handleUpdateTag(entry.getValue());
				map.put(ability, instance);
			}
		}
		return map;
	}

}
