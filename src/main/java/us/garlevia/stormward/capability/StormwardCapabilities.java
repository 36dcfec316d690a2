/*
 * Declares the resource keys and Forge capability handles for the mod's entity data, and attaches
 * providers to entities as they are created. Players receive tusks, shard storage, advancement
 * data, radiant data, ability effects and stormlight; the last three providers are built around
 * the player. Every other living entity receives only ability effects, and its provider is also
 * registered as an invalidation listener. Separate handlers resync tusks when a server player logs
 * in and copy shard storage to the new player after a death respawn.
 */
package us.garlevia.stormward.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import us.garlevia.stormward.capability.advancementdata.AdvancementDataProvider;
import us.garlevia.stormward.capability.advancementdata.IAdvancementData;
import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects;
import us.garlevia.stormward.capability.radiantabilityeffects.RadiantAbilityEffectsProvider;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.radiantdata.RadiantDataProvider;
import us.garlevia.stormward.capability.shardstorage.IShardStorage;
import us.garlevia.stormward.capability.shardstorage.ShardStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.RadiantStormlightStorageProvider;
import us.garlevia.stormward.capability.tusks.ITusks;
import us.garlevia.stormward.capability.tusks.TusksHelper;
import us.garlevia.stormward.capability.tusks.TusksProvider;

public class StormwardCapabilities {
    public static final ResourceLocation TUSKS_KEY = new ResourceLocation("stormward", "tusks");
    public static final ResourceLocation SHARD_STORAGE_KEY = new ResourceLocation("stormward", "shard_storage");
    public static final ResourceLocation ADVANCEMENT_DATA_KEY = new ResourceLocation("stormward", "advancement_data");
    public static final ResourceLocation RADIANT_DATA_KEY = new ResourceLocation("stormward", "radiant_data");
    public static final ResourceLocation RADIANT_ABILITY_EFFECTS_KEY = new ResourceLocation("stormward", "radiant_ability_effects");
    public static final ResourceLocation STORMLIGHT_KEY = new ResourceLocation("stormward", "stormlight");
    /**
     * Each anonymous CapabilityToken subclass carries its generic type, so CapabilityManager.get
     * resolves each handle by interface type. The keys above only name the attached providers.
     */
    public static final Capability<IStormlightStorage> STORMLIGHT = CapabilityManager.get(new CapabilityToken<>(){});
    public static final Capability<ITusks> TUSKS = CapabilityManager.get(new CapabilityToken<>(){});
    public static final Capability<IShardStorage> SHARD_STORAGE = CapabilityManager.get(new CapabilityToken<>(){});
    public static final Capability<IRadiantData> RADIANT_DATA = CapabilityManager.get(new CapabilityToken<>(){});
    public static final Capability<IRadiantAbilityEffects> RADIANT_ABILITY_EFFECTS = CapabilityManager.get(new CapabilityToken<>(){});
    public static final Capability<IAdvancementData> ADVANCEMENT_DATA = CapabilityManager.get(new CapabilityToken<>(){});

    public static void onAttachCapabilitiesEntity(AttachCapabilitiesEvent<Entity> event) {
        // Matching the player entity type is what makes the Player cast below valid.
        if (event.getObject().m_6095_() == EntityType.f_20532_) {
            event.addCapability(TUSKS_KEY, new TusksProvider());
            event.addCapability(SHARD_STORAGE_KEY, new ShardStorageProvider());
            event.addCapability(ADVANCEMENT_DATA_KEY, new AdvancementDataProvider());
            Player player = (Player) event.getObject();
            event.addCapability(RADIANT_DATA_KEY, new RadiantDataProvider(player));
            event.addCapability(RADIANT_ABILITY_EFFECTS_KEY, new RadiantAbilityEffectsProvider(player));
            event.addCapability(STORMLIGHT_KEY, new RadiantStormlightStorageProvider(player));
        } else if (event.getObject() instanceof LivingEntity living) {
            // Other living entities only receive ability effects.
            addNonPlayerCapability(event, RADIANT_ABILITY_EFFECTS_KEY, new RadiantAbilityEffectsProvider(living));
        }
    }

    /**
     * Attaches the provider under the key and registers its invalidate as an event listener, which
     * Forge calls when the entity's capabilities are invalidated.
     */
    private static void addNonPlayerCapability(AttachCapabilitiesEvent<Entity> pEvent, ResourceLocation pKey, IStormwardCapProvider pProvider) {
        pEvent.addCapability(pKey, pProvider);
        pEvent.addListener(pProvider::invalidate);
    }

    // Sync the player's tusks.
    public static void onPlayerLoggedIn(Player pPlayer) {
        // Only server-side players are resynced, so a client player passed here does nothing.
        if (pPlayer instanceof ServerPlayer serverPlayer)
            TusksHelper.update(serverPlayer);
    }

    // Copy the player's shard storage on death.
    public static void onPlayerClone(boolean pIsWasDeath, Player pOldPlayer, Player pNewPlayer) {
        if (pIsWasDeath) {
            // The old player's capabilities are invalidated by death, so they are revived to let
            // copy read the old shard storage, then invalidated again afterwards.
            pOldPlayer.reviveCaps();
            // If the new player has no shard storage, nothing is copied.
            pNewPlayer.getCapability(SHARD_STORAGE).ifPresent(shards -> shards.copy(pOldPlayer));
            pOldPlayer.invalidateCaps();
        }
    }
}
