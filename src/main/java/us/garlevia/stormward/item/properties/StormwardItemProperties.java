/*
 * Attaches client-side item model properties, named float values that item model overrides compare
 * against their predicate thresholds to choose a model variant for each stack. One shared "dun"
 * function, which returns 1 or 0 from the stormlight storage helper, is attached to a long list of
 * items and to the items of several blocks. After that, single items get extra properties:
 * throwing, pulling, pull, blocking, time and angle in the default namespace, and resonating and
 * inactive in the stormward namespace. Every .get() must resolve an already registered object, so
 * onClientSetup has to run after item and block registration.
 */
package us.garlevia.stormward.item.properties;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.tool.EssenceDetectorItem;
import us.garlevia.stormward.item.tool.TuningForkItem;
import us.garlevia.stormward.item.weapon.GrandbowItem;

/**
 * Holds only the static setup method and keeps no state.
 */
public class StormwardItemProperties {
    /**
     * Each call adds registrations to the global ItemProperties table, so it is meant to run once
     * during client setup. An item can carry several properties as long as their names differ,
     * which is why GRANDBOW, HALF_SHARD_SHIELD and ESSENCE_DETECTOR show up in more than one block
     * of calls.
     */
    public static void onClientSetup() {
        // The location is built once and reused for every dun registration below, so all of these
        // item models must name their override predicate "stormward:dun".
        ResourceLocation dun = new ResourceLocation("stormward", "dun");
        // A single lambda instance is shared by every dun registration. It ignores the level, the
        // entity and the seed argument and looks only at the stack. It gives 1.0 when
        // StormlightStorageHelper.isDun is true and 0.0 otherwise, so an override keyed at 1
        // applies only to stacks the helper reports as dun.
        ItemPropertyFunction dunFunc = (itemStack, clientLevel, livingEntity, i) -> StormlightStorageHelper.isDun(itemStack) ? 1.0f : 0.0f;

        // Chip, mark and broam for each of nine gem kinds, 27 registrations in all, each with the
        // same name and function.
        ItemProperties.register(StormwardItems.DIAMOND_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.DIAMOND_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.DIAMOND_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.EMERALD_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.EMERALD_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.EMERALD_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AMETHYST_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AMETHYST_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AMETHYST_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SMOKESTONE_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SMOKESTONE_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SMOKESTONE_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.TOPAZ_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.TOPAZ_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.TOPAZ_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RUBY_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RUBY_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RUBY_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GARNET_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GARNET_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GARNET_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SAPPHIRE_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SAPPHIRE_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SAPPHIRE_BROAM.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ZIRCON_CHIP.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ZIRCON_MARK.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ZIRCON_BROAM.get(), dun, dunFunc);

        // Nine shardblade items share the dun predicate.
        ItemProperties.register(StormwardItems.HIGHSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.PEAKSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CRYPTIC_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ASHSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LIGHTSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.HONORSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.INKSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CULTIVATIONSPREN_SHARDBLADE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.MISTSPREN_SHARDBLADE.get(), dun, dunFunc);

        // Shardplate gets helmet, chestplate, leggings and boots for each of nine spren kinds, 36
        // registrations. Each armor model must define its own dun override.
        ItemProperties.register(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get(), dun, dunFunc);

        // Nine fabrial items, one per gem kind.
        ItemProperties.register(StormwardItems.SMOKESTONE_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.TOPAZ_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GARNET_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.RUBY_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AMETHYST_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SAPPHIRE_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ZIRCON_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.DIAMOND_FABRIAL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.EMERALD_FABRIAL.get(), dun, dunFunc);

        // Nine caged gem items, one per gem kind.
        ItemProperties.register(StormwardItems.CAGED_SMOKESTONE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_TOPAZ.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_GARNET.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_RUBY.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_AMETHYST.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_SAPPHIRE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_ZIRCON.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_DIAMOND.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.CAGED_EMERALD.get(), dun, dunFunc);

        // GRANDBOW gets dun here and later also gets pulling and pull, so its model can combine
        // all three predicates.
        ItemProperties.register(StormwardItems.SHARDHAMMER.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.GRANDBOW.get(), dun, dunFunc);

        // HALF_SHARD_SHIELD and ESSENCE_DETECTOR gain further properties near the end of the
        // method.
        ItemProperties.register(StormwardItems.HALF_SHARD_SHIELD.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AUGMENTED_PICKAXE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AUGMENTED_AXE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AUGMENTED_SHOVEL.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.AUGMENTED_HOE.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.REGROWER.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ASCENDER.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.ESSENCE_DETECTOR.get(), dun, dunFunc);
        ItemProperties.register(StormwardItems.SOULCASTER.get(), dun, dunFunc);

        // ItemProperties.register takes an item, so each block is registered through the value
        // returned by m_5456_ on that block. The block registry entries must therefore be resolved
        // before this point as well.
        ItemProperties.register(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.REVERSED_BLOCK.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.STICKY_CONJOINED_BLOCK.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.STICKY_REVERSED_BLOCK.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.OATHGATE.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.SPANSWITCH.get().m_5456_(), dun, dunFunc);

        // The dun predicate reads only the stack, so these block items use the same shared
        // function as the plain items.
        ItemProperties.register(StormwardBlocks.CULTIVATOR.get().m_5456_(), dun, dunFunc);
        ItemProperties.register(StormwardBlocks.STORMLIGHT_TANK.get().m_5456_(), dun, dunFunc);

        // With the single-argument constructor the name falls into the default minecraft
        // namespace, so spear models refer to it simply as "throwing".
        ResourceLocation throwing = new ResourceLocation("throwing");
        // The result is 1.0 only when an entity is supplied, m_6117_ on it returns true, and
        // m_21211_ returns this very stack object. The check uses ==, which compares references,
        // so an equal but separate stack gives 0.0. With no entity, for example a stack drawn with
        // no holder, the result is 0.0.
        ItemPropertyFunction throwingFunc = (itemStack, clientLevel, livingEntity, i) -> livingEntity != null && livingEntity.m_6117_() && livingEntity.m_21211_() == itemStack ? 1.0F : 0.0F;
        // Six spear tiers share the one throwing function instance.
        ItemProperties.register(StormwardItems.WOODEN_SPEAR.get(), throwing, throwingFunc);
        ItemProperties.register(StormwardItems.STONE_SPEAR.get(), throwing, throwingFunc);
        ItemProperties.register(StormwardItems.IRON_SPEAR.get(), throwing, throwingFunc);
        ItemProperties.register(StormwardItems.GOLDEN_SPEAR.get(), throwing, throwingFunc);
        ItemProperties.register(StormwardItems.DIAMOND_SPEAR.get(), throwing, throwingFunc);
        ItemProperties.register(StormwardItems.NETHERITE_SPEAR.get(), throwing, throwingFunc);
        // Set to 1.0 only while TuningForkItem.hasResonancePos reports a stored position on the
        // stack, so the model can switch to a resonating look.
        ItemProperties.register(StormwardItems.TUNING_FORK.get(), new ResourceLocation("stormward", "resonating"), (itemStack, clientLevel, livingEntity, i) -> TuningForkItem.hasResonancePos(itemStack) ? 1.0F : 0.0F);
        // This is the same holder-and-identity test as throwing, written as a separate lambda. The
        // default-namespace name "pulling" lets the grandbow model use the same pulling predicate
        // as a vanilla-style bow model.
        ItemProperties.register(StormwardItems.GRANDBOW.get(), new ResourceLocation("pulling"), (itemStack, level, entity, id) -> entity != null && entity.m_6117_() && entity.m_21211_() == itemStack ? 1.0F : 0.0F);
        // With no entity the value is 0.0. Otherwise the value comes straight from
        // GrandbowItem.getPullAmount for this entity and stack, and any override thresholds on
        // "pull" must match the range that method returns.
        ItemProperties.register(StormwardItems.GRANDBOW.get(), new ResourceLocation("pull"), (itemStack, level, entity, id) -> entity == null ? 0.0F : GrandbowItem.getPullAmount(entity, itemStack));
        // Reports "blocking" as 1.0 under the same holder-and-identity test, so the shield model
        // shows its raised pose only on the stack actually in use.
        ItemProperties.register(StormwardItems.HALF_SHARD_SHIELD.get(), new ResourceLocation("blocking"), (itemStack, level, entity, id) -> entity != null && entity.m_6117_() && entity.m_21211_() == itemStack ? 1.0F : 0.0F);
        // A single StormclockPropertyFunction object is created here and serves every stormclock
        // stack, so any state it keeps is shared across all of them.
        ItemProperties.register(StormwardItems.STORMCLOCK.get(), new ResourceLocation("time"), new StormclockPropertyFunction());
        // The logic is inverted: the value is 0.0 when EssenceDetectorItem.isActive is true and
        // 1.0 otherwise. The entity argument is passed through unchanged, so isActive may receive
        // null when no holder is supplied.
        ItemProperties.register(StormwardItems.ESSENCE_DETECTOR.get(), new ResourceLocation("stormward", "inactive"), (itemStack, clientLevel, livingEntity, i) -> EssenceDetectorItem.isActive(itemStack, livingEntity) ? 0.0F : 1.0F);
        // The "angle" property uses a single EssenceDetectorPropertyFunction instance for every
        // detector stack. It sits alongside inactive, so the model can pick a needle angle and an
        // inactive state independently.
        ItemProperties.register(StormwardItems.ESSENCE_DETECTOR.get(), new ResourceLocation("angle"), new EssenceDetectorPropertyFunction());
    }
}
