/*
 * Generates the mod's advancement definitions as data. Two generator lambdas, one per advancement
 * tab, each build a tree of advancements with the vanilla Advancement.Builder and pass every
 * finished advancement to the consumer the data generator supplies. getSubProviders registers the
 * mod's custom criterion triggers first, then hands both generators to the Forge provider through
 * the constructor. Each tree starts from a root made by root(), which carries a background
 * texture. Every other node is made by an advancement() helper and linked to a parent that an
 * earlier statement in the same method already built, so within stormward() and shadesmar() a
 * parent must be built before its children.
 */
package us.garlevia.stormward.datagen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.ChangeDimensionTrigger;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DamagePredicate;
import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.DistancePredicate;
import net.minecraft.advancements.critereon.DistanceTrigger;
import net.minecraft.advancements.critereon.EffectsChangedTrigger;
import net.minecraft.advancements.critereon.EntityEquipmentPredicate;
import net.minecraft.advancements.critereon.EntityHurtPlayerTrigger;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemDurabilityTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.MobEffectsPredicate;
import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.advancements.critereon.PlayerInteractTrigger;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.StartRidingTrigger;
import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.advancements.critereon.TagPredicate;
import net.minecraft.advancements.critereon.TameAnimalTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

import us.garlevia.stormward.advancement.AbsorbSprenTrigger;
import us.garlevia.stormward.advancement.ChangeRealmsTrigger;
import us.garlevia.stormward.advancement.CompleteDuelTrigger;
import us.garlevia.stormward.advancement.CompletePlateauRunTrigger;
import us.garlevia.stormward.advancement.DeadeyeTrigger;
import us.garlevia.stormward.advancement.FabrialCraftedTrigger;
import us.garlevia.stormward.advancement.KillShardbearerTrigger;
import us.garlevia.stormward.advancement.SoulcastTrigger;
import us.garlevia.stormward.advancement.StartDuelTrigger;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.advancement.StormwardTradeTrigger;
import us.garlevia.stormward.advancement.SurvivedEntireHighstormTrigger;
import us.garlevia.stormward.advancement.TransferStormlightTrigger;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.tag.StormwardDamageTypeTags;
import us.garlevia.stormward.tag.StormwardItemTags;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/**
 * Forge advancement provider with no state of its own: it passes the generator list from
 * getSubProviders to the superclass, which runs each generator and writes whatever the generators
 * hand to their consumer.
 */
public class StormwardAdvancementProvider extends ForgeAdvancementProvider {
    /**
     * The generator list is built inside the super call, so constructing the provider is also what
     * runs StormwardCriteriaTriggers.register() through getSubProviders.
     */
    public StormwardAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          ExistingFileHelper existingFileHelper) {
        // output, registries and existingFileHelper go to the superclass unchanged; the generator
        // lambdas receive the registries and helper again later but do not use them.
        super(output, registries, existingFileHelper, getSubProviders());
    }

    /**
     * Returns a new mutable list holding two generators, the main tab first and the Shadesmar tab
     * second. Every call builds a fresh list and calls StormwardCriteriaTriggers.register() again
     * before returning.
     */
    public static List<AdvancementGenerator> getSubProviders() {
        List<AdvancementGenerator> subProviders = new ArrayList<>();
        // This runs before the list is returned, so it has finished before either lambda can run.
        // The generators build criteria from the mod's trigger classes and read
        // StormwardCriteriaTriggers.ASCENDER_DISTANCE directly.
        StormwardCriteriaTriggers.register();
        // Only saver is used: it becomes the output consumer of stormward(). registries and
        // existingFileHelper are taken to fit the AdvancementGenerator signature and then dropped.
        subProviders.add((registries, saver, existingFileHelper) ->
                StormwardAdvancementProvider.stormward(saver));
        // The second generator builds the Shadesmar tab. shadesmar() makes its own root and never
        // refers to any advancement from the first tree, so the two trees are independent.
        subProviders.add((registries, saver, existingFileHelper) ->
                StormwardAdvancementProvider.shadesmar(saver));
        return subProviders;
    }

    /**
     * Builds the main tab: one root, and under it branches for spheres and fabrials, the Shattered
     * Plains, the Horneater Peaks, shardplate, mounts, food, duels and highstorms. Local variables
     * hold only the advancements that later nodes name as parent. Leaves are built and passed to
     * output without being kept. Each id is the namespace "stormward" with a path that starts with
     * "stormward/".
     */
    protected static void stormward(Consumer<Advancement> output) {
        // Root of the tab. ResourceLocation.fromNamespaceAndPath("stormward",
        // "stormward/root").toString() yields "stormward:stormward/root", the id children refer to
        // through this object. It carries eight location criteria, one per biome, and explicit
        // requirements made by applying the library strategy constant to those eight names.
        // visit_roshar_biomes reuses the same eight criteria but sets no requirements.
        Advancement root = root(StormwardBlocks.STONE_GRASS_BLOCK.get(), "stormward.advancements.stormward.root", ResourceLocation.fromNamespaceAndPath("stormward","textures/gui/advancements/backgrounds/hardened_crem.png"))
                .m_138386_("shattered_plains", PlayerTrigger.TriggerInstance.m_222635_(
                                      LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.SHATTERED_PLAINS).m_52658_()))
                .m_138386_("polyp_fields", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.POLYP_FIELDS).m_52658_()))
                .m_138386_("kholinar", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.KHOLINAR).m_52658_()))
                .m_138386_("purelake", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.PURELAKE).m_52658_()))
                .m_138386_("roshar_ocean", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.ROSHAR_OCEAN).m_52658_()))
                .m_138386_("aimia", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.AIMIA).m_52658_()))
                .m_138386_("frostlands", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.FROSTLANDS).m_52658_()))
                .m_138386_("horneater_peaks", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.HORNEATER_PEAKS).m_52658_()))
                .m_143951_(RequirementsStrategy.f_15979_.m_15985_(List.of("shattered_plains", "polyp_fields", "kholinar", "purelake", "roshar_ocean", "aimia", "frostlands", "horneater_peaks")))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/root").toString());

        // Leaf under root. Any inventory change that puts THE_DIAGRAM into the player's inventory
        // completes it.
        advancement(StormwardItems.THE_DIAGRAM.get(), "stormward.advancements.stormward.obtain_the_diagram", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("the_diagram", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.THE_DIAGRAM.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/obtain_the_diagram").toString());

        // Kept because two children hang off it. The item predicate matches by the SPHERE item tag
        // rather than by single items, so any item added to that tag completes it with no change
        // here.
        Advancement sphere = advancement(StormwardItems.DIAMOND_MARK.get(), "stormward.advancements.stormward.obtain_sphere", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("sphere",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_204145_(StormwardItemTags.SPHERE).m_45077_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/obtain_sphere").toString());

        // Same pattern as obtain_sphere, but it matches the SPHERE_BROAM tag and is a child of
        // sphere rather than of root.
        advancement(StormwardItems.EMERALD_BROAM.get(), "stormward.advancements.stormward.obtain_broam", FrameType.TASK)
                .m_138398_(sphere)
                .m_138386_("broam", InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_204145_(StormwardItemTags.SPHERE_BROAM).m_45077_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/obtain_broam").toString());

        // The mod trigger is built with no filter arguments, so any stormlight transfer the
        // trigger reports completes it. Kept as the parent of absorb_spren.
        Advancement transferStormlight = advancement(StormwardItems.TUNING_FORK.get(), "stormward.advancements.stormward.transfer_stormlight", FrameType.TASK)
                .m_138398_(sphere)
                .m_138386_("transfer_stormlight", TransferStormlightTrigger.TriggerInstance.transfer())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/transfer_stormlight").toString());

        // The no-argument absorb() accepts any spren. The challenge below uses the same trigger,
        // built with one entity type per criterion. Kept as the parent of both that challenge and
        // craft_fabrial.
        Advancement absorbSpren = advancement(StormwardItems.CAGED_SAPPHIRE.get(), "stormward.advancements.stormward.absorb_spren", FrameType.GOAL)
                .m_138398_(transferStormlight)
                .m_138386_("absorb_spren", AbsorbSprenTrigger.TriggerInstance.absorb())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/absorb_spren").toString());

        // Nine criteria, one per spren entity type, and no requirements call, so the builder's
        // default requires every criterion and all nine types must be absorbed. Absorbing the same
        // type twice fills only its own criterion. A player's progress is stored by criterion
        // name, so renaming a criterion drops the progress recorded under the old name.
        advancement(StormwardItems.RUBY_FABRIAL.get(), "stormward.advancements.stormward.absorb_all_spren", FrameType.CHALLENGE)
                .m_138398_(absorbSpren)
                .m_138386_("absorb_gravitationspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.GRAVITATIONSPREN.get()))
                .m_138386_("absorb_rockspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.ROCKSPREN.get()))
                .m_138386_("absorb_creationspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.CREATIONSPREN.get()))
                .m_138386_("absorb_flamespren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.FLAMESPREN.get()))
                .m_138386_("absorb_passionspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.PASSIONSRPEN.get()))
                .m_138386_("absorb_windspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.WINDSPREN.get()))
                .m_138386_("absorb_logicspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.LOGICSPREN.get()))
                .m_138386_("absorb_lifespren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.LIFESPREN.get()))
                .m_138386_("absorb_rainspren", AbsorbSprenTrigger.TriggerInstance.absorb(StormwardEntities.RAINSPREN.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/absorb_all_spren").toString());

        // Child of absorbSpren and the parent of soulcast, use_oathgate and ascender_distance. Any
        // report from the fabrial-crafted trigger completes it.
        Advancement craftFabrial = advancement(StormwardBlocks.ARTIFABRIANS_TABLE.get(),"stormward.advancements.stormward.craft_fabrial", FrameType.TASK)
                .m_138398_(absorbSpren)
                .m_138386_("craft_fabrial", FabrialCraftedTrigger.TriggerInstance.craftedFabrial())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/craft_fabrial").toString());

        // Leaf on the fabrial branch, earned through the mod's soulcast trigger with no filter.
        advancement(StormwardItems.SOULCASTER.get(), "stormward.advancements.stormward.soulcast", FrameType.TASK)
                .m_138398_(craftFabrial)
                .m_138386_("use_soulcaster", SoulcastTrigger.TriggerInstance.soulcast())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/soulcast").toString());

        // ChangeRealmsTrigger also drives use_perpendicularity. The factory chosen here,
        // oathgate(), is what tells the two advancements apart, so swapping factories would swap
        // which action earns which advancement.
        advancement(StormwardBlocks.OATHGATE.get(), "stormward.advancements.stormward.use_oathgate", FrameType.TASK)
                .m_138398_(craftFabrial)
                .m_138386_("use_oathgate", ChangeRealmsTrigger.TriggerInstance.oathgate())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/use_oathgate").toString());

        // Built directly as a vanilla DistanceTrigger instance, but given the id of the mod's
        // ASCENDER_DISTANCE trigger, so only that trigger fires it. The two library constants fill
        // the player and start-location slots of the constructor, and the distance predicate is
        // built from the bound value 100. If register() had not run first, the id lookup here
        // would find no trigger object.
        advancement(StormwardItems.ASCENDER.get(), "stormward.advancements.stormward.ascender_distance", FrameType.GOAL)
                .m_138398_(craftFabrial)
                .m_138386_("ascender_distance", new DistanceTrigger.TriggerInstance(StormwardCriteriaTriggers.ASCENDER_DISTANCE.m_7295_(), ContextAwarePredicate.f_285567_,
                        LocationPredicate.f_52592_, DistancePredicate.m_148840_(MinMaxBounds.Doubles.m_154804_(100))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/ascender_distance").toString());

        // Its only criterion is being inside SHATTERED_PLAINS, which repeats one of the root's
        // criteria. It is the parent of both the plateau-run branch and the chasmfiend branch.
        Advancement locateShatteredPlains = advancement(StormwardBlocks.HARDENED_CREM.get(), "stormward.advancements.stormward.locate_shattered_plains", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("shattered_plains", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.SHATTERED_PLAINS).m_52658_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/locate_shattered_plains").toString());

        // Child of locateShatteredPlains. It completes on the victory() report from the
        // plateau-run trigger, a different trigger from the duel victory used further down.
        Advancement winPlateauRun = advancement(StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get(), "stormward.advancements.stormward.win_plateau_run", FrameType.GOAL)
                .m_138398_(locateShatteredPlains)
                .m_138386_("win_plateau_run", CompletePlateauRunTrigger.TriggerInstance.victory())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/win_plateau_run").toString());

        // Challenge on the plateau branch, built with the shardbearer kill trigger's
        // plateau-runner factory. kill_duel_shardbearer uses the same trigger with
        // killedDuelist(), so the two kills are counted separately.
        advancement(StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get(), "stormward.advancements.stormward.kill_plateau_shardbearer", FrameType.CHALLENGE)
                .m_138398_(winPlateauRun)
                .m_138386_("kill_plateau_shardbearer", KillShardbearerTrigger.TriggerInstance.killedPlateauRunner())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/kill_plateau_shardbearer").toString());

        // Fires when the player summons an entity that matches the CHASMFIEND type. Kept as the
        // parent of the fearspren jelly and chasmfiend kill nodes.
        Advancement summonChasmfiend = advancement(StormwardBlocks.SOULCAST_MEAT_BLOCK.get(), "stormward.advancements.stormward.summon_chasmfiend", FrameType.TASK)
                .m_138398_(locateShatteredPlains)
                .m_138386_("summon_chasmfiend", SummonedEntityTrigger.TriggerInstance.m_68275_(EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CHASMFIEND.get())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/summon_chasmfiend").toString());

        // Two conditions sit in one criterion. The player predicate requires the TERROR effect at
        // the moment of eating and is wrapped into the context-aware form that the consume
        // trigger's constructor takes. The item predicate requires FEARSPREN_JELLY. Eating the
        // jelly without that effect leaves the criterion open.
        advancement(StormwardItems.FEARSPREN_JELLY.get(), "stormward.advancements.stormward.eat_fearspren_jelly", FrameType.TASK)
                .m_138398_(summonChasmfiend)
                .m_138386_("eat_fearspren_jelly", new ConsumeItemTrigger.TriggerInstance(EntityPredicate.m_285787_(
                        EntityPredicate.Builder.m_36633_().m_36652_(
                                        MobEffectsPredicate.m_56552_().m_56553_(StormwardEffects.TERROR.get())).
                                m_36662_()), ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.FEARSPREN_JELLY.get()).m_45077_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/eat_fearspren_jelly").toString());

        // Any kill of an entity of the CHASMFIEND type, with no condition on weapon or damage.
        // Kept as the parent of the hungry variant.
        Advancement killChasmfiend = advancement(StormwardItems.SMOKESTONE_GEMHEART.get(),"stormward.advancements.stormward.kill_chasmfiend", FrameType.CHALLENGE)
                .m_138398_(summonChasmfiend)
                .m_138386_("kill_chasmfiend", KilledTrigger.TriggerInstance.m_48134_(
                        EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CHASMFIEND.get())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/kill_chasmfiend").toString());

        // NBT pattern for the hungry chasmfiend check. It holds a single entry, AteLure set to
        // false. The NbtPredicate compares only the entries present in the pattern, so the rest of
        // the chasmfiend's saved data is ignored.
        CompoundTag hungryTag = new CompoundTag();
        // NBT keeps booleans as bytes, so this entry is a byte 0, and the entity's own AteLure
        // entry must hold that same value to match.
        hungryTag.m_128379_("AteLure", false);
        // Requires both the CHASMFIEND type and the AteLure pattern. A chasmfiend whose data has
        // AteLure true fails. One whose data has no AteLure entry also fails, because a pattern
        // key missing from the entity data makes the comparison false. Child of killChasmfiend.
        advancement(StormwardBlocks.CHULL_MEAT_BLOCK.get(),"stormward.advancements.stormward.kill_hungry_chasmfiend", FrameType.CHALLENGE)
                .m_138398_(killChasmfiend)
                .m_138386_("kill_hungry_chasmfiend", KilledTrigger.TriggerInstance.m_48134_(
                        EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CHASMFIEND.get()).m_36654_(new NbtPredicate(hungryTag))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/kill_hungry_chasmfiend").toString());

        // Its only criterion is being inside HORNEATER_PEAKS, which repeats one of the root's
        // biome criteria. Kept as the parent of the stew and perpendicularity nodes.
        Advancement locateHorneaterPeaks = advancement(Blocks.f_50127_, "stormward.advancements.stormward.locate_horneater_peaks", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("horneater_peaks", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.HORNEATER_PEAKS).m_52658_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/locate_horneater_peaks").toString());

        // The location condition sits on the player predicate, not on the item. The stew must be
        // eaten while the player stands in HORNEATER_PEAKS, and eating it anywhere else leaves the
        // criterion open.
        advancement(StormwardItems.HORNEATER_STEW.get(), "stormward.advancements.stormward.eat_horneater_stew", FrameType.TASK)
                .m_138398_(locateHorneaterPeaks)
                .m_138386_("horneater_stew", new ConsumeItemTrigger.TriggerInstance(EntityPredicate.m_285787_(EntityPredicate.Builder.m_36633_().m_36650_(
                                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.HORNEATER_PEAKS).m_52658_()).
                                m_36662_()), ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.HORNEATER_STEW.get()).m_45077_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/eat_horneater_stew").toString());

        // Same realm-change trigger as use_oathgate, but built with perpendicularity(). It sits
        // under the Horneater Peaks node rather than on the fabrial branch.
        advancement(Items.f_42447_, "stormward.advancements.stormward.use_perpendicularity", FrameType.TASK)
                .m_138398_(locateHorneaterPeaks)
                .m_138386_("use_perpendicularity", ChangeRealmsTrigger.TriggerInstance.perpendicularity())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/use_perpendicularity").toString());

        // Leaf under root for killing an entity of the CREMLING type. No weapon or damage-source
        // condition is attached.
        advancement(Items.f_42383_, "stormward.advancements.stormward.kill_cremling", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("cremling", KilledTrigger.TriggerInstance.m_48134_(
                        EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CREMLING.get())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/kill_cremling").toString());

        // Thirty-six inventory criteria: nine variants times four pieces, one per item. In the
        // requirements array, the names inside each inner array are alternatives and every inner
        // array must be satisfied. So one helmet, one chestplate, one pair of leggings and one
        // pair of boots of any variants finish it, for example a rockspren helmet with three
        // flamespren pieces. A criterion stays met once reached, so the four pieces need not be
        // held at the same time.
        Advancement shardplate = advancement(StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get(), "stormward.advancements.stormward.full_shardplate", FrameType.CHALLENGE)
                .m_138398_(root)
                .m_138386_("gravitationspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("rockspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("creationspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("flamespren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("passionspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("windspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("logicspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("lifespren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("rainspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get()))
                .m_138386_("gravitationspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("rockspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("creationspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("flamespren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("passionspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("windspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("logicspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("lifespren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("rainspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get()))
                .m_138386_("gravitationspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("rockspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("creationspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("flamespren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("passionspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("windspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("logicspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("lifespren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("rainspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get()))
                .m_138386_("gravitationspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("rockspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("creationspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("flamespren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("passionspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("windspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("logicspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("lifespren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get()))
                .m_138386_("rainspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get()))
                .m_143951_(new String[][]{{"gravitationspren_shardplate_helmet", "rockspren_shardplate_helmet","creationspren_shardplate_helmet","flamespren_shardplate_helmet","passionspren_shardplate_helmet","windspren_shardplate_helmet","logicspren_shardplate_helmet","lifespren_shardplate_helmet","rainspren_shardplate_helmet"},
                        {"gravitationspren_shardplate_chestplate", "rockspren_shardplate_chestplate","creationspren_shardplate_chestplate","flamespren_shardplate_chestplate","passionspren_shardplate_chestplate","windspren_shardplate_chestplate","logicspren_shardplate_chestplate","lifespren_shardplate_chestplate","rainspren_shardplate_chestplate"},
                        {"gravitationspren_shardplate_leggings", "rockspren_shardplate_leggings","creationspren_shardplate_leggings","flamespren_shardplate_leggings","passionspren_shardplate_leggings","windspren_shardplate_leggings","logicspren_shardplate_leggings","lifespren_shardplate_leggings","rainspren_shardplate_leggings"},
                        {"gravitationspren_shardplate_boots", "rockspren_shardplate_boots","creationspren_shardplate_boots","flamespren_shardplate_boots","passionspren_shardplate_boots","windspren_shardplate_boots","logicspren_shardplate_boots","lifespren_shardplate_boots","rainspren_shardplate_boots"},})
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/full_shardplate").toString());

        // Nine shardblade inventory criteria, with requirements built by the same strategy
        // constant over all nine names, the construction the root uses for its biomes. Child of
        // shardplate.
        advancement(StormwardItems.ASHSPREN_SHARDBLADE.get(), "stormward.advancements.stormward.shardblade", FrameType.CHALLENGE)
                .m_138398_(shardplate)
                .m_138386_("highspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.HIGHSPREN_SHARDBLADE.get()))
                .m_138386_("peakspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.PEAKSPREN_SHARDBLADE.get()))
                .m_138386_("cryptic_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CRYPTIC_SHARDBLADE.get()))
                .m_138386_("ashspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.ASHSPREN_SHARDBLADE.get()))
                .m_138386_("lightspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LIGHTSPREN_SHARDBLADE.get()))
                .m_138386_("honorspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.HONORSPREN_SHARDBLADE.get()))
                .m_138386_("inkspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.INKSPREN_SHARDBLADE.get()))
                .m_138386_("cultivationspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.CULTIVATIONSPREN_SHARDBLADE.get()))
                .m_138386_("mistspren_shardblade",InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.MISTSPREN_SHARDBLADE.get()))
                .m_143951_(RequirementsStrategy.f_15979_.m_15985_(List.of("highspren_shardblade", "peakspren_shardblade", "cryptic_shardblade", "ashspren_shardblade", "lightspren_shardblade", "honorspren_shardblade", "inkspren_shardblade", "cultivationspren_shardblade", "mistspren_shardblade")))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/shardblade").toString());

        // Match pattern shared by all 36 trimmed-piece predicates: a single Trim entry holding an
        // empty compound. Matching compares only the entries the pattern has, and an empty
        // compound has none, so any Trim data counts whatever its pattern or material. An
        // untrimmed piece has no Trim entry and fails.
        CompoundTag trimTag = new CompoundTag();
        trimTag.m_128365_("Trim", new CompoundTag());
        // Mirrors full_shardplate: same criterion names, same items and the same piece-by-piece
        // requirements, but each item predicate also carries the Trim pattern, so one trimmed
        // piece of each kind is needed. Criterion names belong to their own advancement, so
        // reusing the full_shardplate names causes no clash.
        advancement(StormwardItems.OATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), "stormward.advancements.stormward.trimmed_shardplate", FrameType.TASK)
                .m_138398_(shardplate)
                .m_138386_("gravitationspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rockspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("creationspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("flamespren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("passionspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("windspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("logicspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("lifespren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rainspren_shardplate_helmet",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("gravitationspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rockspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("creationspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("flamespren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("passionspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("windspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("logicspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("lifespren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rainspren_shardplate_chestplate",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("gravitationspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rockspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("creationspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("flamespren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("passionspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("windspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("logicspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("lifespren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rainspren_shardplate_leggings",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("gravitationspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rockspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("creationspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("flamespren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("passionspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("windspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("logicspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("lifespren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_138386_("rainspren_shardplate_boots",InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get()).m_45075_(trimTag).m_45077_()))
                .m_143951_(new String[][]{{"gravitationspren_shardplate_helmet", "rockspren_shardplate_helmet","creationspren_shardplate_helmet","flamespren_shardplate_helmet","passionspren_shardplate_helmet","windspren_shardplate_helmet","logicspren_shardplate_helmet","lifespren_shardplate_helmet","rainspren_shardplate_helmet"},
                        {"gravitationspren_shardplate_chestplate", "rockspren_shardplate_chestplate","creationspren_shardplate_chestplate","flamespren_shardplate_chestplate","passionspren_shardplate_chestplate","windspren_shardplate_chestplate","logicspren_shardplate_chestplate","lifespren_shardplate_chestplate","rainspren_shardplate_chestplate"},
                        {"gravitationspren_shardplate_leggings", "rockspren_shardplate_leggings","creationspren_shardplate_leggings","flamespren_shardplate_leggings","passionspren_shardplate_leggings","windspren_shardplate_leggings","logicspren_shardplate_leggings","lifespren_shardplate_leggings","rainspren_shardplate_leggings"},
                        {"gravitationspren_shardplate_boots", "rockspren_shardplate_boots","creationspren_shardplate_boots","flamespren_shardplate_boots","passionspren_shardplate_boots","windspren_shardplate_boots","logicspren_shardplate_boots","lifespren_shardplate_boots","rainspren_shardplate_boots"},})
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/trimmed_shardplate").toString());

        // Fires when the player starts riding. The outer entity predicate describes the player and
        // wraps a nested predicate naming the CHULL type, which is how the ridden creature is
        // singled out. Kept as the parent of give_chull_chest.
        Advancement rideChull = advancement(Items.f_42450_, "stormward.advancements.stormward.ride_chull", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("ride_chull", StartRidingTrigger.TriggerInstance.m_160401_(EntityPredicate.Builder.m_36633_()
                        .m_36644_(EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CHULL.get()).m_36662_())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/ride_chull").toString());

        // Interaction criterion with two parts. The item used must be the same block that serves
        // as the icon, and the entity interacted with must be of the CHULL type, wrapped into the
        // context-aware form the trigger takes.
        advancement(Blocks.f_50087_, "stormward.advancements.stormward.give_chull_chest", FrameType.TASK)
                .m_138398_(rideChull)
                .m_138386_("chest", PlayerInteractTrigger.TriggerInstance.m_285812_(
                        ItemPredicate.Builder.m_45068_().m_151445_(Blocks.f_50087_),
                        EntityPredicate.m_285787_(EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.CHULL.get()).m_36662_())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/give_chull_chest").toString());

        // Effect-change criterion on IMPALED. The instance predicate is built by position: an
        // amplifier bound from 4, a duration bound from the library constant, and null for the
        // ambient and visible flags, which leaves those two flags unchecked.
        advancement(StormwardItems.WHITESPINE_TUSK.get(), "stormward.advancements.stormward.impaled", FrameType.GOAL)
                .m_138398_(root)
                .m_138386_("impaled", EffectsChangedTrigger.TriggerInstance.m_26780_(MobEffectsPredicate.m_56552_().m_154977_(StormwardEffects.IMPALED.get(),
                        new MobEffectsPredicate.MobEffectInstancePredicate(MinMaxBounds.Ints.m_55371_(4), MinMaxBounds.Ints.f_55364_, null, null))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/impaled").toString());

        // Taming criterion filtered to the AXEHOUND type. It is a leaf, unlike the ryshadium
        // taming node below, which has a child.
        advancement(StormwardItems.GREATSHELL_BONE.get(), "stormward.advancements.stormward.tame_axehound", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("tame_axehound", TameAnimalTrigger.TriggerInstance.m_68848_(
                        EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.AXEHOUND.get()).m_36662_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/tame_axehound").toString());

        // Same taming pattern for the RYSHADIUM type. Kept as the parent of
        // ride_ryshadium_in_plate.
        Advancement tameRyshadium = advancement(Blocks.f_50131_, "stormward.advancements.stormward.tame_ryshadium", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("tame_ryshadium", TameAnimalTrigger.TriggerInstance.m_68848_(
                        EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.RYSHADIUM.get()).m_36662_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/tame_ryshadium").toString());

        // Start-riding criterion whose player predicate has equipment conditions and a nested
        // predicate naming the RYSHADIUM type. Each equipment block puts nine items into one item
        // predicate as alternatives: the nine helmets, then chestplates, leggings and boots, and
        // finally the nine shardblades. Any spren variant therefore fits its slot.
        advancement(StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get(), "stormward.advancements.stormward.ride_ryshadium_in_plate", FrameType.CHALLENGE)
                .m_138398_(tameRyshadium)
                .m_138386_("ride_ryshadium", StartRidingTrigger.TriggerInstance.m_160401_(EntityPredicate.Builder.m_36633_().
                        m_36640_(EntityEquipmentPredicate.Builder.m_32204_().m_32205_(ItemPredicate.Builder.m_45068_().m_151445_(
                                                StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get(), StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get(), StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get(),
                                                StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get(), StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get(), StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get(),
                                                StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get(), StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get(), StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get())
                                        .m_45077_()).m_32207_()).
                        m_36640_(EntityEquipmentPredicate.Builder.m_32204_().m_32208_(ItemPredicate.Builder.m_45068_().m_151445_(
                                                StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get(),
                                                StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get(),
                                                StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get(), StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get())
                                        .m_45077_()).m_32207_()).
                        m_36640_(EntityEquipmentPredicate.Builder.m_32204_().m_32210_(ItemPredicate.Builder.m_45068_().m_151445_(
                                                StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get(),
                                                StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get(),
                                                StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get(), StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get())
                                        .m_45077_()).m_32207_()).
                        m_36640_(EntityEquipmentPredicate.Builder.m_32204_().m_32212_(ItemPredicate.Builder.m_45068_().m_151445_(
                                                StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get(), StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get(), StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get(),
                                                StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get(), StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get(), StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get(),
                                                StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get(), StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get(), StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get())
                                        .m_45077_()).m_32207_()).
                        m_36640_(EntityEquipmentPredicate.Builder.m_32204_().m_149928_(ItemPredicate.Builder.m_45068_().m_151445_(
                                        StormwardItems.HIGHSPREN_SHARDBLADE.get(), StormwardItems.PEAKSPREN_SHARDBLADE.get(), StormwardItems.CRYPTIC_SHARDBLADE.get(),
                                        StormwardItems.ASHSPREN_SHARDBLADE.get(), StormwardItems.LIGHTSPREN_SHARDBLADE.get(), StormwardItems.HONORSPREN_SHARDBLADE.get(),
                                        StormwardItems.INKSPREN_SHARDBLADE.get(), StormwardItems.CULTIVATIONSPREN_SHARDBLADE.get(), StormwardItems.MISTSPREN_SHARDBLADE.get())
                                .m_45077_()).m_32207_()).
                        m_36644_(EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.RYSHADIUM.get()).m_36662_())))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/ride_ryshadium_in_plate").toString());


        // Inventory criterion for LAVIS_GRAIN. Kept because eat_chouta hangs under it.
        Advancement obtainLavis = advancement(StormwardItems.LAVIS_GRAIN.get(), "stormward.advancements.stormward.obtain_lavis", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("lavis", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.LAVIS_GRAIN.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/obtain_lavis").toString());

        // Consume criterion built from the item alone, with no player condition, unlike the jelly
        // and stew nodes, which each add one.
        advancement(StormwardItems.CHOUTA.get(), "stormward.advancements.stormward.eat_chouta", FrameType.TASK)
                .m_138398_(obtainLavis)
                .m_138386_("chouta", ConsumeItemTrigger.TriggerInstance.m_23703_(StormwardItems.CHOUTA.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/eat_chouta").toString());

        // Five shalebark colours and no requirements call, so the default requires all five. Each
        // must have entered the inventory at some point, not necessarily at the same time. The
        // pink icon block is also one of the five.
        advancement(StormwardBlocks.PINK_SHALEBARK.get(), "stormward.advancements.stormward.collect_shalebark", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("yellow_shalebark", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardBlocks.YELLOW_SHALEBARK.get()))
                .m_138386_("orange_shalebark", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardBlocks.ORANGE_SHALEBARK.get()))
                .m_138386_("red_shalebark", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardBlocks.RED_SHALEBARK.get()))
                .m_138386_("pink_shalebark", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardBlocks.PINK_SHALEBARK.get()))
                .m_138386_("blue_shalebark", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardBlocks.BLUE_SHALEBARK.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/collect_shalebark").toString());

        // Completed by the mod's trade trigger through its thaylenMerchant() factory.
        // true_spren_trade in the Shadesmar tab uses the same trigger with a different factory.
        advancement(StormwardItems.STEERING_POLE.get(), "stormward.advancements.stormward.thaylen_merchant_trade", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("trade", StormwardTradeTrigger.TriggerInstance.thaylenMerchant())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/thaylen_merchant_trade").toString());

        // The same eight biome criteria as the root, but with no explicit requirements, so the
        // builder's default needs every biome. Progress is stored per advancement, so visits
        // already counted for the root are tracked separately here.
        advancement(StormwardItems.CARAPACE_BOOTS.get(), "stormward.advancements.stormward.visit_roshar_biomes", FrameType.CHALLENGE)
                .m_138398_(root)
                .m_138386_("shattered_plains", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.SHATTERED_PLAINS).m_52658_()))
                .m_138386_("polyp_fields", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.POLYP_FIELDS).m_52658_()))
                .m_138386_("kholinar", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.KHOLINAR).m_52658_()))
                .m_138386_("purelake", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.PURELAKE).m_52658_()))
                .m_138386_("roshar_ocean", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.ROSHAR_OCEAN).m_52658_()))
                .m_138386_("aimia", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.AIMIA).m_52658_()))
                .m_138386_("frostlands", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.FROSTLANDS).m_52658_()))
                .m_138386_("horneater_peaks", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_52656_(StormwardBiomes.HORNEATER_PEAKS).m_52658_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/visit_roshar_biomes").toString());

        // Kill criterion whose first argument is the library entity-predicate constant. Its
        // damage-source predicate names the SPEAR entity type, so what counts is how the damage
        // was dealt, not what the player holds.
        advancement(StormwardItems.IRON_SPEAR.get(), "stormward.advancements.stormward.thrown_spear_kill", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("thrown_spear_kill", KilledTrigger.TriggerInstance.m_152110_(EntityPredicate.f_36550_,
                        DamageSourcePredicate.Builder.m_25471_().m_25472_(EntityPredicate.Builder.m_36633_().m_36636_(StormwardEntities.SPEAR.get()))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/thrown_spear_kill").toString());

        // Mod trigger reporting that a duel started, with no filter. Kept as the parent of
        // win_duel.
        Advancement startDuel = advancement(StormwardBlocks.DUELING_PIT_BLOCK.get(), "stormward.advancements.stormward.start_duel", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("start_duel", StartDuelTrigger.TriggerInstance.start())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/start_duel").toString());

        // victory() with no argument accepts a win against any duelist type. Kept as the parent of
        // both duel challenges.
        Advancement winDuel = advancement(StormwardItems.SAPPHIRE.get(), "stormward.advancements.stormward.win_duel", FrameType.GOAL)
                .m_138398_(startDuel)
                .m_138386_("win_duel", CompleteDuelTrigger.TriggerInstance.victory())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/win_duel").toString());

        // Four criteria, one per DuelistType named here, with the default of needing all of them.
        // Beating the same type twice fills only that type's criterion.
        advancement(StormwardItems.SHARDHAMMER.get(), "stormward.advancements.stormward.win_all_duels", FrameType.CHALLENGE)
                .m_138398_(winDuel)
                .m_138386_("win_swordmaster", CompleteDuelTrigger.TriggerInstance.victory(Duel.DuelistType.SWORDMASTER))
                .m_138386_("win_whitespine", CompleteDuelTrigger.TriggerInstance.victory(Duel.DuelistType.WHITESPINE))
                .m_138386_("win_demolisher", CompleteDuelTrigger.TriggerInstance.victory(Duel.DuelistType.DEMOLISHER))
                .m_138386_("win_sharpshooter", CompleteDuelTrigger.TriggerInstance.victory(Duel.DuelistType.SHARPSHOOTER))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/win_all_duels").toString());

        // Built with the shardbearer kill trigger's killedDuelist() factory, sharing the trigger
        // with kill_plateau_shardbearer. Child of winDuel.
        advancement(StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get(), "stormward.advancements.stormward.kill_duel_shardbearer", FrameType.CHALLENGE)
                .m_138398_(winDuel)
                .m_138386_("kill_duel_shardbearer", KillShardbearerTrigger.TriggerInstance.killedDuelist())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/kill_duel_shardbearer").toString());

        // Hurt criterion that matches any damage whose type is in the HIGHSTORM damage type tag,
        // so a damage type added to that tag counts with no change here. Parent of the three
        // highstorm leaves.
        Advancement highstorm = advancement(StormwardItems.CREM_SLUDGE.get(), "stormward.advancements.stormward.hurt_by_highstorm", FrameType.TASK)
                .m_138398_(root)
                .m_138386_("hurt_by_highstorm", EntityHurtPlayerTrigger.TriggerInstance.m_35206_(DamagePredicate.Builder.m_24931_().m_24932_(
                                DamageSourcePredicate.Builder.m_25471_().m_269507_(TagPredicate.m_269314_(StormwardDamageTypeTags.HIGHSTORM)))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/hurt_by_highstorm").toString());

        // Inventory leaf for STORMCLOCK, placed under the highstorm node.
        advancement(StormwardItems.STORMCLOCK.get(), "stormward.advancements.stormward.obtain_stormclock", FrameType.TASK)
                .m_138398_(highstorm)
                .m_138386_("obtain_stormclock", InventoryChangeTrigger.TriggerInstance.m_43199_(StormwardItems.STORMCLOCK.get()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/obtain_stormclock").toString());

        // Mod trigger built with survived() and no filter. Child of the highstorm node.
        advancement(StormwardItems.CREM_BRICK.get(), "stormward.advancements.stormward.survive_entire_highstorm", FrameType.GOAL)
                .m_138398_(highstorm)
                .m_138386_("survive_entire_highstorm", SurvivedEntireHighstormTrigger.TriggerInstance.survived())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/survive_entire_highstorm").toString());

        // Durability-change criterion limited to CREM_SCRAPER, with an integer bound built from 0
        // as the trigger's second argument.
        advancement(StormwardItems.CREM_SCRAPER.get(), "stormward.advancements.stormward.break_crem_scraper", FrameType.TASK)
                .m_138398_(highstorm)
                .m_138386_("break_crem_scraper", ItemDurabilityTrigger.TriggerInstance.m_151286_(
                        ItemPredicate.Builder.m_45068_().m_151445_(StormwardItems.CREM_SCRAPER.get()).m_45077_(), MinMaxBounds.Ints.m_55371_(0)))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "stormward/break_crem_scraper").toString());
    }

    /**
     * Builds the second tab. It shares no variables with stormward(), and its root has no parent,
     * so it forms a separate tree with its own background. Ids here use paths that start with
     * "shadesmar/".
     */
    protected static void shadesmar(Consumer<Advancement> output) {
        // Root completed by entering SHADESMAR_DIMENSION through the dimension-change trigger. It
        // is saved as "stormward:shadesmar/root", and every other node in this method descends
        // from it.
        Advancement shadesmar = root(StormwardBlocks.COGNITIVE_OBSIDIAN.get(), "stormward.advancements.shadesmar.root",
                ResourceLocation.fromNamespaceAndPath("stormward","textures/gui/advancements/backgrounds/cognitive_beads.png"))
                .m_138386_("shadesmar", ChangeDimensionTrigger.TriggerInstance.m_19782_(StormwardDimensions.SHADESMAR_DIMENSION))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar/root").toString());

        // Location criterion keyed by "stormward:shadesmar_outpost" in the registry named by
        // Registries.f_256944_. The key is built inline from strings rather than taken from a
        // constant, so renaming the registered entry elsewhere would not show up at compile time.
        // Kept as the parent of true_spren_trade.
        Advancement locateOutpost = advancement(StormwardBlocks.LIFESPREN_BULB_BLOCK.get(), "stormward.advancements.shadesmar.locate_shadesmar_outpost", FrameType.TASK)
                .m_138398_(shadesmar)
                .m_138386_("shadesmar_outpost", PlayerTrigger.TriggerInstance.m_222635_(
                        LocationPredicate.Builder.m_52651_().m_220592_(ResourceKey.m_135785_(Registries.f_256944_, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar_outpost"))).m_52658_()))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar/locate_shadesmar_outpost").toString());

        // Same trade trigger as the Thaylen merchant node, built with trueSpren(). Child of the
        // outpost node.
        advancement(StormwardItems.GARNET_MARK.get(), "stormward.advancements.shadesmar.true_spren_trade", FrameType.TASK)
                .m_138398_(locateOutpost)
                .m_138386_("true_spren_trade", StormwardTradeTrigger.TriggerInstance.trueSpren())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar/true_spren_trade").toString());

        // The icon comes from StormlightStorageHelper.empty applied to the cultivationspren
        // shardblade rather than from the bare item. The criterion is the mod's deadeye trigger
        // through spawned(), with no filter.
        advancement(StormlightStorageHelper.empty(StormwardItems.CULTIVATIONSPREN_SHARDBLADE.get()), "stormward.advancements.shadesmar.deadeye", FrameType.TASK)
                .m_138398_(shadesmar)
                .m_138386_("deadeye", DeadeyeTrigger.TriggerInstance.spawned())
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar/deadeye").toString());

        // Same hurt pattern as the highstorm node, but matching the COGNITIVE_BEADS damage type
        // tag.
        advancement(StormwardItems.COGNITIVE_BEADS_BUCKET.get(), "stormward.advancements.shadesmar.hurt_by_beads", FrameType.TASK)
                .m_138398_(shadesmar)
                .m_138386_("hurt_by_beads", EntityHurtPlayerTrigger.TriggerInstance.m_35206_(DamagePredicate.Builder.m_24931_().m_24932_(
                        DamageSourcePredicate.Builder.m_25471_().m_269507_(TagPredicate.m_269314_(StormwardDamageTypeTags.COGNITIVE_BEADS)))))
                .m_138389_(output, ResourceLocation.fromNamespaceAndPath("stormward", "shadesmar/hurt_by_beads").toString());
    }

    /**
     * Root display: the icon stack, two text components built from path plus ".title" and
     * ".description", the given background texture, the task frame, and false for toast, chat
     * announcement and hidden. Earning a root therefore shows no toast and posts no chat message.
     * Only roots pass a background; child builders pass null.
     */
    protected static Advancement.Builder root(ItemLike item, String path, ResourceLocation background) {
        return Advancement.Builder.m_138353_().m_138358_(new DisplayInfo(new ItemStack(item), Component.m_237115_(path + ".title"), Component.m_237115_(path + ".description"), background, FrameType.TASK, false, false, false));
    }

    /**
     * Wraps the item in a one-item stack and passes it to the ItemStack overload, which fixes
     * hidden at false.
     */
    protected static Advancement.Builder advancement(ItemLike item, String path, FrameType frame) {
        return advancement(new ItemStack(item), path, frame);
    }

    /**
     * Wraps the item in a stack like the overload above, but passes the hidden flag through
     * instead of defaulting it.
     */
    protected static Advancement.Builder advancement(ItemLike item, String path, FrameType frame, boolean hidden) {
        return advancement(new ItemStack(item), path, frame, hidden);
    }

    /**
     * Defaults hidden to false. Every node in stormward() and shadesmar() uses a three-argument
     * helper, so every node reaches the builder through this default and none is hidden.
     */
    protected static Advancement.Builder advancement(ItemStack item, String path, FrameType frame) {
        return advancement(item, path, frame, false);
    }

    /**
     * Child display: null background, the given frame, toast and chat announcement on, and hidden
     * as passed. For example, path "stormward.advancements.stormward.soulcast" gives components
     * built from "stormward.advancements.stormward.soulcast.title" and
     * "stormward.advancements.stormward.soulcast.description".
     */
    protected static Advancement.Builder advancement(ItemStack item, String path, FrameType frame, boolean hidden) {
        return Advancement.Builder.m_138353_().m_138358_(new DisplayInfo(item, Component.m_237115_(path + ".title"), Component.m_237115_(path + ".description"), null, frame, true, true, hidden));
    }


}
