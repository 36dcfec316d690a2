/*
 * Routes Forge game-bus events on both sides to the mod's gameplay systems: movement, damage,
 * ticking, player lifecycle, capabilities, commands, spren triggers and trades. Every handler is
 * static and holds no state; it passes the event or fields pulled from it to static hooks, calling
 * several in a fixed order when more than one feature cares. Where the event object itself is
 * shared, a later hook sees any amount, cancellation or result an earlier one set, and each listed
 * hook is still called after the event is canceled. Each step of a player's lifecycle reaches
 * RadiantHooks, and shard storage also sees travel, death and respawn.
 */
package us.garlevia.stormward.events;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.VanillaGameEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.living.LivingBreatheEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDrownEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.shardstorage.ShardStorageHelper;
import us.garlevia.stormward.capability.tusks.TusksHelper;
import us.garlevia.stormward.command.FormatStructureElementCommand;
import us.garlevia.stormward.command.RadianceCommand;
import us.garlevia.stormward.command.SpawnShardplateTrimsCommand;
import us.garlevia.stormward.command.StartPlateauRunCommand;
import us.garlevia.stormward.command.StormlightCommand;
import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.entity.spren.overworld.Creationspren;
import us.garlevia.stormward.entity.spren.overworld.Gloryspren;
import us.garlevia.stormward.entity.spren.overworld.Musicspren;
import us.garlevia.stormward.entity.spren.overworld.Painspren;
import us.garlevia.stormward.entity.spren.overworld.Passionspren;
import us.garlevia.stormward.entity.villager.StormwardVillagerProfessions;
import us.garlevia.stormward.item.RegrowerItem;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.weapon.ShardhammerItem;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;
import us.garlevia.stormward.level.Duels;
import us.garlevia.stormward.level.Glyphwards;
import us.garlevia.stormward.level.PlateauRuns;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.weather.Highstorm;

@Mod.EventBusSubscriber(modid = "stormward", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents
{
    @SubscribeEvent
    public static void onLivingJump(LivingEvent.LivingJumpEvent event)
    {
        // Only the jumping entity is passed, not the event.
        StormwardAttributes.onLivingJump(event.getEntity());
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event)
    {
        // Unlike for jumps, the whole event is passed, so its fall distance, damage multiplier and
        // cancellation stay open to StormwardAttributes.
        StormwardAttributes.onLivingFall(event);
    }

    @SubscribeEvent
    public static void onLivingEntityDamaged(LivingDamageEvent event)
    {
        // LivingDamageEvent fires after armor and other reductions, later than LivingHurtEvent;
        // ShardplateItem, Painspren and RegrowerItem run in this order and each sees any amount
        // change the one before made.
        ShardplateItem.onLivingEntityDamaged(event);
        Painspren.onLivingEntityDamaged(event);
        RegrowerItem.onLivingEntityDamaged(event);
    }

    @SubscribeEvent
    public static void onLivingEntityHurt(LivingHurtEvent event)
    {
        // LivingHurtEvent fires before armor reduces the damage, so ShardhammerItem sees the
        // unreduced amount.
        ShardhammerItem.onLivingEntityHurt(event);
    }

    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event)
    {
        ShardhammerItem.onShieldBlock(event);
    }

    @SubscribeEvent
    public static void onLivingEntityTick(LivingEvent.LivingTickEvent event)
    {
        // No side check is made here, so all three hooks are called for every living entity on
        // client and server alike.
        Highstorm.onLivingEntityTick(event.getEntity());
        TusksHelper.onLivingEntityTick(event.getEntity());
        RadiantHooks.onLivingEntityTick(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // PlayerTickEvent fires at START and END of each tick on both sides; the phase is passed
        // along so Highstorm and RadiantHooks can choose one.
        Highstorm.onPlayerTick(event.player, event.phase);
        RadiantHooks.onPlayerTick(event.player, event.phase);
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event)
    {
        // Called before reviveCaps below, so it works against the original player's capabilities
        // as Forge left them; isWasDeath is false when the clone comes from leaving the End rather
        // than dying.
        StormwardCapabilities.onPlayerClone(event.isWasDeath(), event.getOriginal(), event.getEntity());
        // Radiant data carries over on every clone, so the old player's capabilities are revived
        // for the copy and invalidated again after it.
        event.getOriginal().reviveCaps();
        RadiantHooks.copyCapsOnClone(event.isWasDeath(), event.getOriginal(), event.getEntity());
        event.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onLivingEntityUseItemStart(LivingEntityUseItemEvent.Start event)
    {
        // Item-use start and tick go only to TwoHandedWeaponItem here; the client-bus start
        // listener handles sphere sounds separately.
        TwoHandedWeaponItem.onLivingEntityUseItemStart(event);
    }

    @SubscribeEvent
    public static void onLivingEntityUseItemTick(LivingEntityUseItemEvent.Tick event)
    {
        TwoHandedWeaponItem.onLivingEntityUseItemTick(event);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event)
    {
        // One dispatcher is shared by all five commands, each adding its own command tree to it.
        CommandDispatcher<CommandSourceStack> commandDispatcher = event.getDispatcher();
        SpawnShardplateTrimsCommand.register(commandDispatcher);
        FormatStructureElementCommand.register(commandDispatcher);
        StartPlateauRunCommand.register(commandDispatcher);
        RadianceCommand.register(commandDispatcher);
        StormlightCommand.register(commandDispatcher);
    }

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event)
    {
        // Only the crafter and the crafted stack reach Creationspren, not the crafting grid.
        Creationspren.onItemCrafted(event.getEntity(), event.getCrafting());
    }

    @SubscribeEvent
    public static void onAnimalTame(AnimalTameEvent event)
    {
        Passionspren.onAnimalTame(event.getAnimal());
    }

    @SubscribeEvent
    public static void onVanillaGameEvent(VanillaGameEvent event)
    {
        // Each vanilla game event is offered to four listeners in this order, all getting the same
        // event object.
        Gloryspren.onVanillaGameEvent(event);
        Musicspren.onVanillaGameEvent(event);
        Duel.onVanillaGameEvent(event);
        TusksHelper.onVanillaGameEvent(event);
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event)
    {
        // LevelTickEvent fires per loaded level, at START and END, on both client and server; the
        // whole event is passed, so PlateauRuns, Duels and Glyphwards must read side, phase and
        // level from it.
        PlateauRuns.onTickLevel(event);
        Duels.onTickLevel(event);
        Glyphwards.onTickLevel(event);
    }

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event)
    {
        // Fires once per villager profession while trade lists are built, and every profession's
        // event reaches StormwardVillagerProfessions.
        StormwardVillagerProfessions.onVillagerTradesEvent(event);
    }

    @SubscribeEvent
    public static void onLivingBreathe(LivingBreatheEvent event)
    {
        // Breathing and drowning both go to CognitiveBeadsBlock with the full event, so air gain,
        // air loss and drowning outcomes can be changed there.
        CognitiveBeadsBlock.onLivingBreathe(event);
    }

    @SubscribeEvent
    public static void onLivingDrown(LivingDrownEvent event)
    {
        CognitiveBeadsBlock.onLivingDrown(event);
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesEntity(AttachCapabilitiesEvent<Entity> event)
    {
        // Fires for every entity as it is constructed, so attaching happens before the login,
        // clone or tracking hooks below read the capabilities.
        StormwardCapabilities.onAttachCapabilitiesEntity(event);
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        // StormwardCapabilities runs first, so its login handling is done before RadiantHooks sees
        // the player.
        StormwardCapabilities.onPlayerLoggedIn(event.getEntity());
        RadiantHooks.onPlayerLoggedIn(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event)
    {
        RadiantHooks.onPlayerLoggedOut(event.getEntity());
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event)
    {
        // getTarget is the entity now being tracked and getEntity the player tracking it;
        // RadiantHooks receives them in that order.
        RadiantHooks.onStartTracking(event.getTarget(), event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event)
    {
        // Fires after the move has finished; both source and destination dimension keys are
        // passed.
        RadiantHooks.onPlayerChangedDimension(event.getEntity(), event.getFrom(), event.getTo());
    }

    @SubscribeEvent
    public static void onEntityTravelToDimension(EntityTravelToDimensionEvent event)
    {
        // Only the entity and target dimension are passed, so neither hook can cancel the trip
        // from here.
        ShardStorageHelper.onEntityTravelToDimension(event.getEntity(), event.getDimension());
        RadiantHooks.onEntityTravelToDimension(event.getEntity(), event.getDimension());
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event)
    {
        ShardStorageHelper.onLivingDeath(event.getEntity());
        // Neither hook gets the event, so neither can cancel the death; shard storage is handled
        // before radiant data.
        RadiantHooks.onLivingDeath(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        // Shard storage is restored before RadiantHooks handles the respawned player.
        ShardStorageHelper.onPlayerRespawn(event.getEntity());
        RadiantHooks.onPlayerRespawn(event.getEntity());
    }

    @SubscribeEvent
    public static void onEntityMount(EntityMountEvent event)
    {
        // The whole event is passed, so ShardplateItem can cancel a mount or dismount.
        ShardplateItem.onEntityMount(event);
    }

    @SubscribeEvent
    public static void onLivingEquipmentChange(LivingEquipmentChangeEvent event)
    {
        // Fires when any equipment slot of a living entity changes, armor slots included.
        ShardplateItem.onLivingEquipmentChange(event);
    }
}
