/*
 * Routes client-only Forge game-bus events to the mod's feature classes: ticks, item use, HUD
 * drawing, fog, hand rendering and field of view. Each handler is static, keeps no state, and
 * passes the event or values read from it straight to static hooks. Dist.CLIENT limits loading to
 * the physical client, so these client event types never reach a dedicated server.
 */
package us.garlevia.stormward.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.gui.StormwardGui;
import us.garlevia.stormward.item.weapon.GrandbowItem;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.tag.StormwardItemTags;
import us.garlevia.stormward.weather.Highstorm;

@Mod.EventBusSubscriber(modid = "stormward", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ForgeClientEvents
{
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        // ClientTickEvent fires in both the START and END phase of each tick, and no phase is
        // filtered here, so RadiantClientHooks receives both.
        RadiantClientHooks.onClientTick(event);
    }

    @SubscribeEvent
    public static void onLivingEntityUseItemStart(LivingEntityUseItemEvent.Start event)
    {
        // A player who starts using a sphere hears it for as long as the use lasts.
        if (event.getEntity().m_9236_().f_46443_ && event.getEntity() instanceof Player player
                && event.getItem().m_204117_(StormwardItemTags.SPHERE)) {
            // Reached only when the entity's m_9236_().f_46443_ flag is set, the entity is a
            // Player and the stack carries the SPHERE tag; all other item uses pass by.
            RadiantClientHooks.playSphereSound(player);
        }
    }

    @SubscribeEvent
    public static void onGuiRender(RenderGuiEvent.Pre event)
    {
        // Pre and Post share a method name; the bus tells them apart by parameter type, so
        // StormwardGui is called once before and once after the HUD each frame.
        StormwardGui.onRenderPre(event.getGuiGraphics(), event.getPartialTick());
    }

    @SubscribeEvent
    public static void onGuiRender(RenderGuiEvent.Post event)
    {
        StormwardGui.onRenderPost(event.getGuiGraphics(), event.getPartialTick());
    }

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event)
    {
        Highstorm.onComputeFogColor(event);
        // Both hooks change the same event, so if each sets a fog color, CognitiveBeadsBlock's
        // value is the one left.
        CognitiveBeadsBlock.onComputeFogColor(event);
    }

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event)
    {
        Highstorm.onRenderFog(event);
        CognitiveBeadsBlock.onRenderFog(event);
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event)
    {
        TwoHandedWeaponItem.onRenderHand(event);
        GrandbowItem.onRenderHand(event);
    }

    @SubscribeEvent
    public static void onComputeFovModifier(ComputeFovModifierEvent event)
    {
        GrandbowItem.onComputeFovModifier(event);
        CognitiveBeadsBlock.onComputeFovModifier(event);
    }
}
