/*
 * Handles client-only mod-bus lifecycle events and hands each registration step to the class that
 * owns that kind of client asset: item properties, screens, wood types, key mappings, model
 * layers, renderers, particles, creative tab contents, shaders, recipe book categories, colors and
 * dimension effects. Nothing here keeps state; each handler only forwards the event or queues a
 * setup task.
 */
package us.garlevia.stormward.events;

import java.io.IOException;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.wood.StormwardWoodTypes;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.entity.client.StormwardLayers;
import us.garlevia.stormward.item.StormwardCreativeModeTabs;
import us.garlevia.stormward.item.properties.StormwardItemProperties;
import us.garlevia.stormward.keymapping.StormwardKeyMappings;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.recipe.StormwardRecipeBookCategories;
import us.garlevia.stormward.screen.StormwardScreens;
import us.garlevia.stormward.shader.StormwardShaders;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensionEffects;

@Mod.EventBusSubscriber(modid = "stormward", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents
{
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event)
    {
        // Client setup runs on parallel loading threads; enqueueWork defers these four tasks to
        // the main thread, keeping their writes to shared game state off those threads.
        event.enqueueWork(StormwardItemProperties::onClientSetup);
        event.enqueueWork(StormwardScreens::onClientSetup);
        event.enqueueWork(StormwardWoodTypes::onClientSetup);
        event.enqueueWork(RadiantClientHooks::onClientSetup);
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event)
    {
        StormwardKeyMappings.onRegisterKeyMappings(event);
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        // Layer definitions are registered before entity models are built from them; AddLayers
        // below fires after entity renderers exist, so layers can be attached to them.
        StormwardLayers.onRegisterLayerDefinitions(event);
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event)
    {
        StormwardLayers.onAddLayers(event);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        StormwardLayers.onRegisterRenderers(event);
        // Entity and block entity renderers are registered from this one event.
        StormwardBlockEntities.onRegisterRenderers(event);
    }

    @SubscribeEvent
    public static void onRegisterParticleProviders(final RegisterParticleProvidersEvent event)
    {
        StormwardParticles.onRegisterParticleProviders(event);
    }

    @SubscribeEvent
    public static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event)
    {
        // Fired for each creative tab, and StormwardCreativeModeTabs receives every tab's event.
        StormwardCreativeModeTabs.onBuildCreativeModeTabContents(event);
    }

    @SubscribeEvent
    public static void onRegisterShaders(RegisterShadersEvent event) throws IOException
    {
        // An IOException from shader registration is not caught and leaves the listener; this
        // event can fire again when resources reload.
        StormwardShaders.onRegisterShaders(event);
    }

    @SubscribeEvent
    public static void onRegisterRecipeBookCategories(RegisterRecipeBookCategoriesEvent event)
    {
        StormwardRecipeBookCategories.onRegisterRecipeBookCategories(event);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event)
    {
        // Item and block color handlers arrive as separate events, but both are registered by
        // StormwardBlocks.
        StormwardBlocks.onRegisterItemColors(event);
    }

    @SubscribeEvent
    public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event)
    {
        StormwardBlocks.onRegisterBlockColors(event);
    }

    @SubscribeEvent
    public static void onRegisterDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event)
    {
        // Registers the special effects that the mod's dimensions are drawn with.
        StormwardDimensionEffects.onRegisterDimensionSpecialEffects(event);
    }
}
