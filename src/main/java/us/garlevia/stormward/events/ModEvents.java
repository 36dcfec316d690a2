/*
 * Handles mod-bus lifecycle events on both client and server: common setup, entity attributes,
 * spawn placements and config reloads. Each handler forwards to a static registration hook and
 * keeps no state.
 */
package us.garlevia.stormward.events;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.StormwardCreativeModeTabs;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.worldgen.biome.StormwardSurfaceRules;
import us.garlevia.stormward.worldgen.biome.regions.StormwardTerraBlender;

@Mod.EventBusSubscriber(modid = "stormward", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents
{

	@SubscribeEvent
	public static void commonSetup(FMLCommonSetupEvent event)
	{
		// Common setup runs in parallel across mods; enqueueWork moves these five registrations,
		// network channel setup among them, onto the main thread.
		event.enqueueWork(StormwardTerraBlender::register);
		event.enqueueWork(StormwardSurfaceRules::register);
		event.enqueueWork(PacketHandler::register);
		event.enqueueWork(StormwardItems::onCommonSetup);
		event.enqueueWork(StormwardCriteriaTriggers::register);
	}

	@SubscribeEvent
	public static void onEntityAttributeCreation(EntityAttributeCreationEvent event)
	{
		// Creation supplies attributes for the mod's own entity types; modification below adds
		// attributes to entity types that already have them.
		StormwardEntities.onEntityAttributeCreation(event);
	}

	@SubscribeEvent
	public static void onEntityAttributeModification(EntityAttributeModificationEvent event)
	{
		StormwardAttributes.onEntityAttributeModification(event);
	}

	@SubscribeEvent
	public static void onConfigReloading(ModConfigEvent.Reloading event)
	{
		// Fires when a config file is reloaded; only the fact of reloading reaches
		// StormwardCreativeModeTabs, not which config changed.
		StormwardCreativeModeTabs.onConfigReloading();
	}

	@SubscribeEvent
	public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event)
	{
		// Spawn placement rules are registered here, on both sides.
		StormwardEntities.onSpawnPlacementRegister(event);
	}
}
