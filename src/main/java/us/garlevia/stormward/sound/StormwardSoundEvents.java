/*
 * Declares every sound event the mod registers, each as a handle queued in one DeferredRegister
 * under the stormward namespace. When the class initializes, the static fields run in declaration
 * order, and each calls the private register(String) helper, which adds an entry to SOUND_EVENTS.
 * The public register(IEventBus) then attaches that register to the mod bus so Forge creates the
 * SoundEvent objects during registration. The fields hold handles, and the SoundEvent behind each
 * exists only after that registration has run.
 */
package us.garlevia.stormward.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardSoundEvents {

    /**
     * Must stay above every field: a field declared earlier would call register while SOUND_EVENTS
     * is still null. Its namespace matches the one the helper hardcodes in each ResourceLocation.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "stormward");

    /* ENTITIES */

    //Chasmfiend
    public static final RegistryObject<SoundEvent> CHASMFIEND_AMBIENT = register("entity.chasmfiend.ambient");
    /**
     * CHASMFIEND_STEP becomes stormward:entity.chasmfiend.step; the string passed to register is
     * both the registry path and the sound id's path, so it is the key the mod's sounds.json must
     * define.
     */
    public static final RegistryObject<SoundEvent> CHASMFIEND_STEP = register("entity.chasmfiend.step");
    public static final RegistryObject<SoundEvent> CHASMFIEND_HURT = register("entity.chasmfiend.hurt");
    public static final RegistryObject<SoundEvent> CHASMFIEND_DEATH = register("entity.chasmfiend.death");
    public static final RegistryObject<SoundEvent> CHASMFIEND_BITE = register("entity.chasmfiend.bite");
    public static final RegistryObject<SoundEvent> CHASMFIEND_SWEEP = register("entity.chasmfiend.sweep");
    public static final RegistryObject<SoundEvent> CHASMFIEND_EMERGE = register("entity.chasmfiend.emerge");
    public static final RegistryObject<SoundEvent> CHASMFIEND_DIG = register("entity.chasmfiend.dig");
    public static final RegistryObject<SoundEvent> CHASMFIEND_ROAR = register("entity.chasmfiend.roar");

    //Cognitive Flame
    public static final RegistryObject<SoundEvent> COGNITIVE_FLAME_HURT = register("entity.cognitive_flame.hurt");
    /**
     * The id keeps the underscore spelling, so COGNITIVE_FLAME_DEATH is
     * entity.cognitive_flame.death, and a resource key spelled differently would not match.
     */
    public static final RegistryObject<SoundEvent> COGNITIVE_FLAME_DEATH = register("entity.cognitive_flame.death");

    //Chull
    public static final RegistryObject<SoundEvent> CHULL_AMBIENT = register("entity.chull.ambient");
    /**
     * Only the full string must be unique within SOUND_EVENTS; suffixes like hurt and death repeat
     * safely because the entity segment differs, as in entity.chull.hurt versus
     * entity.chasmfiend.hurt.
     */
    public static final RegistryObject<SoundEvent> CHULL_STEP = register("entity.chull.step");
    public static final RegistryObject<SoundEvent> CHULL_HURT = register("entity.chull.hurt");
    public static final RegistryObject<SoundEvent> CHULL_DEATH = register("entity.chull.death");
    public static final RegistryObject<SoundEvent> CHULL_HIDE = register("entity.chull.hide");
    public static final RegistryObject<SoundEvent> CHULL_EMERGE = register("entity.chull.emerge");

    //ThaylenMerchant
    public static final RegistryObject<SoundEvent> THAYLEN_MERCHANT_AMBIENT = register("entity.thaylen_merchant.ambient");
    /**
     * The group label says ThaylenMerchant, but the ids use thaylen_merchant; resources follow the
     * string passed here, not the label or field name.
     */
    public static final RegistryObject<SoundEvent> THAYLEN_MERCHANT_HURT = register("entity.thaylen_merchant.hurt");
    public static final RegistryObject<SoundEvent> THAYLEN_MERCHANT_DEATH = register("entity.thaylen_merchant.death");

    //Other Spren
    public static final RegistryObject<SoundEvent> ANTICIPATIONSPREN_AMBIENT = register("entity.anticipationspren.ambient");
    /**
     * Four spren share this block, each with its own prefix; anticipationspren adds hum, giving
     * stormward:entity.anticipationspren.hum, while angerspren, fearspren and lifespren have
     * ambient, hurt and death only.
     */
    public static final RegistryObject<SoundEvent> ANTICIPATIONSPREN_HUM = register("entity.anticipationspren.hum");
    public static final RegistryObject<SoundEvent> ANTICIPATIONSPREN_HURT = register("entity.anticipationspren.hurt");
    public static final RegistryObject<SoundEvent> ANTICIPATIONSPREN_DEATH = register("entity.anticipationspren.death");
    public static final RegistryObject<SoundEvent> ANGERSPREN_AMBIENT = register("entity.angerspren.ambient");
    public static final RegistryObject<SoundEvent> ANGERSPREN_HURT = register("entity.angerspren.hurt");
    public static final RegistryObject<SoundEvent> ANGERSPREN_DEATH = register("entity.angerspren.death");
    public static final RegistryObject<SoundEvent> FEARSPREN_AMBIENT = register("entity.fearspren.ambient");
    public static final RegistryObject<SoundEvent> FEARSPREN_HURT = register("entity.fearspren.hurt");
    public static final RegistryObject<SoundEvent> FEARSPREN_DEATH = register("entity.fearspren.death");
    public static final RegistryObject<SoundEvent> LIFESPREN_AMBIENT = register("entity.lifespren.ambient");
    public static final RegistryObject<SoundEvent> LIFESPREN_HURT = register("entity.lifespren.hurt");
    public static final RegistryObject<SoundEvent> LIFESPREN_DEATH = register("entity.lifespren.death");

    //Warform Listener
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_AMBIENT = register("entity.warform_listener.ambient");
    /**
     * Besides ambient, hurt and death, the warform listener adds angry, extract and celebrate;
     * WARFORM_LISTENER_EXTRACT, for instance, is entity.warform_listener.extract.
     */
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_ANGRY = register("entity.warform_listener.angry");
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_HURT = register("entity.warform_listener.hurt");
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_DEATH = register("entity.warform_listener.death");
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_EXTRACT = register("entity.warform_listener.extract");
    public static final RegistryObject<SoundEvent> WARFORM_LISTENER_CELEBRATE = register("entity.warform_listener.celebrate");

    //Axehound
    public static final RegistryObject<SoundEvent> AXEHOUND_AMBIENT = register("entity.axehound.ambient");
    /**
     * This line only queues the entry; the SoundEvent behind AXEHOUND_ANGRY, id
     * entity.axehound.angry, is made later by the helper's supplier lambda.
     */
    public static final RegistryObject<SoundEvent> AXEHOUND_ANGRY = register("entity.axehound.angry");
    public static final RegistryObject<SoundEvent> AXEHOUND_HURT = register("entity.axehound.hurt");
    public static final RegistryObject<SoundEvent> AXEHOUND_DEATH = register("entity.axehound.death");

    //Alethi
    public static final RegistryObject<SoundEvent> ALETHI_SOLDIER_AMBIENT = register("entity.alethi_soldier.ambient");
    /**
     * Labelled Alethi, but each id uses alethi_soldier, so ALETHI_SOLDIER_DEATH resolves to
     * stormward:entity.alethi_soldier.death.
     */
    public static final RegistryObject<SoundEvent> ALETHI_SOLDIER_ANGRY = register("entity.alethi_soldier.angry");
    public static final RegistryObject<SoundEvent> ALETHI_SOLDIER_HURT = register("entity.alethi_soldier.hurt");
    public static final RegistryObject<SoundEvent> ALETHI_SOLDIER_DEATH = register("entity.alethi_soldier.death");

    //Cremling
    public static final RegistryObject<SoundEvent> CREMLING_AMBIENT = register("entity.cremling.ambient");
    /**
     * A new sound for this mob needs a new field with a new suffix under entity.cremling and a
     * matching resource entry.
     */
    public static final RegistryObject<SoundEvent> CREMLING_HURT = register("entity.cremling.hurt");
    public static final RegistryObject<SoundEvent> CREMLING_DEATH = register("entity.cremling.death");

    //Whitespine
    public static final RegistryObject<SoundEvent> WHITESPINE_AMBIENT = register("entity.whitespine.ambient");
    /**
     * tusk_break keeps its underscore inside the last segment, giving entity.whitespine.tusk_break
     * beside entity.whitespine.step.
     */
    public static final RegistryObject<SoundEvent> WHITESPINE_HURT = register("entity.whitespine.hurt");
    public static final RegistryObject<SoundEvent> WHITESPINE_DEATH = register("entity.whitespine.death");
    public static final RegistryObject<SoundEvent> WHITESPINE_TUSK_BREAK = register("entity.whitespine.tusk_break");
    public static final RegistryObject<SoundEvent> WHITESPINE_STEP = register("entity.whitespine.step");

    //Shadesmar
    public static final RegistryObject<SoundEvent> SPREN_SHADESMAR_AMBIENT = register("entity.spren_shadesmar.ambient");
    /**
     * The prefix is spren_shadesmar rather than one spren's name, so SPREN_SHADESMAR_HURT is
     * entity.spren_shadesmar.hurt.
     */
    public static final RegistryObject<SoundEvent> SPREN_SHADESMAR_HURT = register("entity.spren_shadesmar.hurt");
    public static final RegistryObject<SoundEvent> SPREN_SHADESMAR_DEATH = register("entity.spren_shadesmar.death");

    //Deadeye
    public static final RegistryObject<SoundEvent> DEADEYE_AMBIENT = register("entity.deadeye.ambient");
    /**
     * DEADEYE_SCREAM adds entity.deadeye.scream beside the ambient, hurt and death set.
     */
    public static final RegistryObject<SoundEvent> DEADEYE_HURT = register("entity.deadeye.hurt");
    public static final RegistryObject<SoundEvent> DEADEYE_DEATH = register("entity.deadeye.death");
    public static final RegistryObject<SoundEvent> DEADEYE_SCREAM = register("entity.deadeye.scream");

    //Ryshadium
    public static final RegistryObject<SoundEvent> RYSHADIUM_AMBIENT = register("entity.ryshadium.ambient");
    /**
     * Ryshadium has nine entries, all under entity.ryshadium; RYSHADIUM_GALLOP, for instance, is
     * stormward:entity.ryshadium.gallop.
     */
    public static final RegistryObject<SoundEvent> RYSHADIUM_HURT = register("entity.ryshadium.hurt");
    public static final RegistryObject<SoundEvent> RYSHADIUM_DEATH = register("entity.ryshadium.death");
    public static final RegistryObject<SoundEvent> RYSHADIUM_ANGRY = register("entity.ryshadium.angry");
    public static final RegistryObject<SoundEvent> RYSHADIUM_ARMOR = register("entity.ryshadium.armor");
    public static final RegistryObject<SoundEvent> RYSHADIUM_BREATHE = register("entity.ryshadium.breathe");
    public static final RegistryObject<SoundEvent> RYSHADIUM_EAT = register("entity.ryshadium.eat");
    public static final RegistryObject<SoundEvent> RYSHADIUM_GALLOP = register("entity.ryshadium.gallop");
    public static final RegistryObject<SoundEvent> RYSHADIUM_JUMP = register("entity.ryshadium.jump");

    /* ITEMS */

    public static final RegistryObject<SoundEvent> REGROWER = register("item.regrower");
    /**
     * Item ids begin with item rather than entity; GRANDBOW is stormward:item.grandbow, with no
     * further segment.
     */
    public static final RegistryObject<SoundEvent> GRANDBOW = register("item.grandbow");
    /**
     * hit and hit_ground are separate entries, so SPEAR_HIT_GROUND is item.spear.hit_ground, not a
     * variant of item.spear.hit.
     */
    public static final RegistryObject<SoundEvent> SPEAR_HIT = register("item.spear.hit");
    public static final RegistryObject<SoundEvent> SPEAR_HIT_GROUND = register("item.spear.hit_ground");
    public static final RegistryObject<SoundEvent> SPEAR_RETURN = register("item.spear.return");
    public static final RegistryObject<SoundEvent> SPEAR_THROW = register("item.spear.throw");
    public static final RegistryObject<SoundEvent> ASCENDER_USE = register("item.ascender.use");
    public static final RegistryObject<SoundEvent> ASCENDER_WIND = register("item.ascender.wind");
    public static final RegistryObject<SoundEvent> ASCENDER_FALL = register("item.ascender.fall");
    public static final RegistryObject<SoundEvent> ASCENDER_STOP = register("item.ascender.stop");
    public static final RegistryObject<SoundEvent> ASCENDER_HIT = register("item.ascender.hit");
    public static final RegistryObject<SoundEvent> ESSENCE_DETECTOR_ACTIVATE = register("item.essence_detector.activate");
    public static final RegistryObject<SoundEvent> ESSENCE_DETECTOR_DEACTIVATE = register("item.essence_detector.deactivate");
    public static final RegistryObject<SoundEvent> ESSENCE_DETECTOR_TICK = register("item.essence_detector.tick");
    /**
     * Field and id word order differ: ARMOR_EQUIP_CARAPACE is item.carapace_armor_equip, and the
     * next is item.shardplate_equip, with no armor segment.
     */
    public static final RegistryObject<SoundEvent> ARMOR_EQUIP_CARAPACE = register("item.carapace_armor_equip");
    public static final RegistryObject<SoundEvent> ARMOR_EQUIP_SHARDPLATE = register("item.shardplate_equip");
    /**
     * The id puts the bucket name before the action: BUCKET_FILL_COGNITIVE_BEADS is
     * item.cognitive_beads_bucket.fill.
     */
    public static final RegistryObject<SoundEvent> BUCKET_FILL_COGNITIVE_BEADS = register("item.cognitive_beads_bucket.fill");
    public static final RegistryObject<SoundEvent> BUCKET_EMPTY_COGNITIVE_BEADS = register("item.cognitive_beads_bucket.empty");
    public static final RegistryObject<SoundEvent> TUNING_FORK_SUCCESS = register("item.tuning_fork.success");
    public static final RegistryObject<SoundEvent> TUNING_FORK_FAIL = register("item.tuning_fork.fail");

    /* BLOCKS */

    public static final RegistryObject<SoundEvent> FABRIAL_PAIR = register("block.fabrial_pair");
    public static final RegistryObject<SoundEvent> FABRIAL_UNPAIR = register("block.fabrial_unpair");
    /**
     * The field prefix is DUELING_PIT, but these four ids use dueling_pit_block, so
     * DUELING_PIT_EJECT is block.dueling_pit_block.eject.
     */
    public static final RegistryObject<SoundEvent> DUELING_PIT_START = register("block.dueling_pit_block.duel_start");
    public static final RegistryObject<SoundEvent> DUELING_PIT_OPEN = register("block.dueling_pit_block.open");
    public static final RegistryObject<SoundEvent> DUELING_PIT_CLOSE = register("block.dueling_pit_block.close");
    public static final RegistryObject<SoundEvent> DUELING_PIT_EJECT = register("block.dueling_pit_block.eject");
    public static final RegistryObject<SoundEvent> TRANSFERENCE_STAND_PLACE = register("block.transference_stand.place");
    public static final RegistryObject<SoundEvent> TRANSFERENCE_STAND_ABSORB = register("block.transference_stand.absorb");
    public static final RegistryObject<SoundEvent> CULTIVATOR = register("block.cultivator");
    public static final RegistryObject<SoundEvent> OATHGATE = register("block.oathgate");
    public static final RegistryObject<SoundEvent> INSCRIBING_TABLE_SELECT_RECIPE = register("block.inscribing_table.select_recipe");
    public static final RegistryObject<SoundEvent> INSCRIBING_TABLE_TAKE_RESULT = register("block.inscribing_table.take_result");

    /* OTHER */

    public static final RegistryObject<SoundEvent> HIGHSTORM = register("weather.highstorm");
    /**
     * Listed under OTHER, yet the id is stormward:item.sphere; the header comments group fields
     * only and do not affect ids.
     */
    public static final RegistryObject<SoundEvent> SPHERE = register("item.sphere");
    /**
     * Registered in the stormward namespace, so stormward:entity.villager.work_ardent is a
     * separate event from any vanilla villager sound with a similar path.
     */
    public static final RegistryObject<SoundEvent> VILLAGER_WORK_ARDENT = register("entity.villager.work_ardent");

    /* RADIANT */

    public static final RegistryObject<SoundEvent> RADIANT_ABILITY_TRIGGER = register("radiant.ability.trigger");
    /**
     * Radiant ids use their own radiant prefix, as in radiant.ability.stop.
     */
    public static final RegistryObject<SoundEvent> RADIANT_ABILITY_STOP = register("radiant.ability.stop");
    public static final RegistryObject<SoundEvent> RADIANT_ABILITY_FAIL = register("radiant.ability.fail");
    /**
     * SURGE_IMMUNE sits directly under radiant, while SLICKED and STONESHAPED add an effect
     * segment, as in radiant.effect.slicked.
     */
    public static final RegistryObject<SoundEvent> SURGE_IMMUNE = register("radiant.surge_immune");
    public static final RegistryObject<SoundEvent> SLICKED = register("radiant.effect.slicked");
    public static final RegistryObject<SoundEvent> STONESHAPED = register("radiant.effect.stoneshaped");

    /**
     * Queues one entry under name and returns its handle; the lambda runs when the register event
     * asks for the object, building the SoundEvent with SoundEvent.m_262824_ and id
     * stormward:name. A repeated name makes DeferredRegister throw, which fails this class's
     * initialization.
     */
    private static RegistryObject<SoundEvent> register(String name) { return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("stormward", name))); }

    /**
     * Calling this static method first initializes the class, so every field above has queued its
     * entry before SOUND_EVENTS joins the bus; it must run before the registration event fires.
     */
    public static void register(IEventBus modEventBus) { SOUND_EVENTS.register(modEventBus); }
}
