/*
 * Declares every entity type in the stormward namespace and hooks their attributes and spawn rules
 * into Forge's loading events. Each static field queues a supplier on one DeferredRegister. The
 * suppliers build their EntityType only when Forge fires its registration event, after
 * register(IEventBus) has attached the register to a bus. Two helpers supply the shared settings
 * for the overworld spren and the Shadesmar true spren. After registration,
 * onEntityAttributeCreation and onSpawnPlacementRegister read the finished types through
 * RegistryObject.get() and give the same 23 types, in the same order, their attribute suppliers
 * and spawn placements.
 */
package us.garlevia.stormward.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.entity.spren.overworld.Angerspren;
import us.garlevia.stormward.entity.spren.overworld.Ashspren;
import us.garlevia.stormward.entity.spren.overworld.Coldspren;
import us.garlevia.stormward.entity.spren.overworld.Creationspren;
import us.garlevia.stormward.entity.spren.overworld.Cryptic;
import us.garlevia.stormward.entity.spren.overworld.Cultivationspren;
import us.garlevia.stormward.entity.spren.overworld.Fearspren;
import us.garlevia.stormward.entity.spren.overworld.Flamespren;
import us.garlevia.stormward.entity.spren.overworld.Gloryspren;
import us.garlevia.stormward.entity.spren.overworld.Gravitationspren;
import us.garlevia.stormward.entity.spren.overworld.Highspren;
import us.garlevia.stormward.entity.spren.overworld.Honorspren;
import us.garlevia.stormward.entity.spren.overworld.Hungerspren;
import us.garlevia.stormward.entity.spren.overworld.Inkspren;
import us.garlevia.stormward.entity.spren.overworld.Lifespren;
import us.garlevia.stormward.entity.spren.overworld.Lightspren;
import us.garlevia.stormward.entity.spren.overworld.Logicspren;
import us.garlevia.stormward.entity.spren.overworld.Mistspren;
import us.garlevia.stormward.entity.spren.overworld.Musicspren;
import us.garlevia.stormward.entity.spren.overworld.Painspren;
import us.garlevia.stormward.entity.spren.overworld.Passionspren;
import us.garlevia.stormward.entity.spren.overworld.Peakspren;
import us.garlevia.stormward.entity.spren.overworld.Rainspren;
import us.garlevia.stormward.entity.spren.overworld.Riverspren;
import us.garlevia.stormward.entity.spren.overworld.Rockspren;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.entity.spren.overworld.Starspren;
import us.garlevia.stormward.entity.spren.overworld.Windspren;
import us.garlevia.stormward.entity.spren.shadesmar.AngersprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.AnticipationsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.AshsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.CrypticShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.CultivationsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.FearsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.HighsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.HonorsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.InksprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.LifesprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.LightsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.MistsprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.OathgateSpren;
import us.garlevia.stormward.entity.spren.shadesmar.PeaksprenShadesmar;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchant;
import us.garlevia.stormward.entity.wood.StormwardBoatEntity;
import us.garlevia.stormward.entity.wood.StormwardChestBoatEntity;

/**
 * All state here is static: the deferred register plus the RegistryObject handles other code uses
 * to reach each finished EntityType. Loading the class runs every field initializer in declaration
 * order, and that is what queues the entries.
 */
public class StormwardEntities {
    /**
     * This must stay above every field that registers through it. Static initializers run top to
     * bottom, so a field that used ENTITIES before this line had run would see null and fail with
     * a NullPointerException during class loading. Every ResourceLocation below repeats the
     * literal "stormward", which keeps the id string given to m_20712_ in the same namespace as
     * this register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "stormward");

    // ===== Hostile: WarformListener =====
    public static final RegistryObject<EntityType<WarformListener>> WARFORM_LISTENER =
        ENTITIES.register("warform_listener", () ->
            EntityType.Builder.m_20704_(WarformListener::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(8)
                .m_20712_(new ResourceLocation("stormward", "warform_listener").toString())
        );

    // ===== Crem Sludge =====
    public static final RegistryObject<EntityType<CremSludge>> CREM =
        ENTITIES.register("crem_sludge", () ->
            EntityType.Builder.<CremSludge>m_20704_(CremSludge::new, MobCategory.MISC)
                .m_20699_(1.0f, 1.0f)
                .m_20702_(4)
                .m_20717_(10)
                .m_20712_(new ResourceLocation("stormward", "crem_sludge").toString())
        );

    /**
     * Uses the same MISC setup as the crem sludge, but with a smaller m_20699_ pair of 0.5f by
     * 0.5f and 20 rather than 10 for m_20717_. Like the sludge, it appears in neither handler
     * below.
     */
    public static final RegistryObject<EntityType<ThrownSpear>> SPEAR =
        ENTITIES.register("spear", () ->
            EntityType.Builder.<ThrownSpear>m_20704_(ThrownSpear::new, MobCategory.MISC)
                .m_20699_(0.5f, 0.5f)
                .m_20702_(4)
                .m_20717_(20)
                .m_20712_(new ResourceLocation("stormward", "spear").toString())
        );

    // ===== Plain Wood Boat =====
    public static final RegistryObject<EntityType<StormwardBoatEntity>> BOAT =
        ENTITIES.register("boat", () ->
            EntityType.Builder.<StormwardBoatEntity>m_20704_(StormwardBoatEntity::new, MobCategory.MISC)
                .m_20699_(1.375f, 0.5625f)
                .m_20712_(new ResourceLocation("stormward", "boat").toString())
        );

    // ===== Chest Boat =====
    public static final RegistryObject<EntityType<StormwardChestBoatEntity>> CHEST_BOAT =
        ENTITIES.register("chest_boat", () ->
            EntityType.Builder.<StormwardChestBoatEntity>m_20704_(StormwardChestBoatEntity::new, MobCategory.MISC)
                .m_20699_(1.375f, 0.5625f)
                .m_20712_(new ResourceLocation("stormward", "chest_boat").toString())
        );

    // ===== Chull =====
    public static final RegistryObject<EntityType<Chull>> CHULL =
        ENTITIES.register("chull", () ->
            EntityType.Builder.m_20704_(Chull::new, MobCategory.CREATURE)
                .m_20699_(1.5f, 1.7f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "chull").toString())
        );

    // ===== Chasmfiend =====
    public static final RegistryObject<EntityType<Chasmfiend>> CHASMFIEND =
        ENTITIES.register("chasmfiend", () ->
            EntityType.Builder.m_20704_(Chasmfiend::new, MobCategory.CREATURE)
                .m_20699_(7.9f, 7.9f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "chasmfiend").toString())
        );

    /**
     * This is the only type here in MobCategory.AMBIENT. It still receives attributes, and it is
     * the one type whose spawn placement uses the WORLD_SURFACE heightmap instead of
     * MOTION_BLOCKING_NO_LEAVES.
     */
    public static final RegistryObject<EntityType<CognitiveFlame>> COGNITIVE_FLAME =
        ENTITIES.register("cognitive_flame", () ->
            EntityType.Builder.m_20704_(CognitiveFlame::new, MobCategory.AMBIENT)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "cognitive_flame").toString())
        );

    // ===== Thaylen Merchant =====
    public static final RegistryObject<EntityType<ThaylenMerchant>> THAYLEN_MERCHANT =
        ENTITIES.register("thaylen_merchant", () ->
            EntityType.Builder.m_20704_(ThaylenMerchant::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "thaylen_merchant").toString())
        );

    // ===== Axehound =====
    public static final RegistryObject<EntityType<Axehound>> AXEHOUND =
        ENTITIES.register("axehound", () ->
            EntityType.Builder.m_20704_(Axehound::new, MobCategory.CREATURE)
                .m_20699_(0.9f, 1.2f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "axehound").toString())
        );

    // ===== Alethi Soldier (hostile) =====
    public static final RegistryObject<EntityType<AlethiSoldier>> ALETHI_SOLDIER =
        ENTITIES.register("alethi_soldier", () ->
            EntityType.Builder.m_20704_(AlethiSoldier::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(8)
                .m_20712_(new ResourceLocation("stormward", "alethi_soldier").toString())
        );

    // ===== Cremling =====
    public static final RegistryObject<EntityType<Cremling>> CREMLING =
        ENTITIES.register("cremling", () ->
            EntityType.Builder.m_20704_(Cremling::new, MobCategory.CREATURE)
                .m_20699_(0.4f, 0.3f)
                .m_20702_(8)
                .m_20712_(new ResourceLocation("stormward", "cremling").toString())
        );

    // ===== Whitespine =====
    public static final RegistryObject<EntityType<Whitespine>> WHITESPINE =
        ENTITIES.register("whitespine", () ->
            EntityType.Builder.m_20704_(Whitespine::new, MobCategory.MONSTER)
                .m_20699_(1.6f, 1.8f)
                .m_20702_(8)
                .m_20712_(new ResourceLocation("stormward", "whitespine").toString())
        );

    // ===== Ryshadium =====
    public static final RegistryObject<EntityType<Ryshadium>> RYSHADIUM =
        ENTITIES.register("ryshadium", () ->
            EntityType.Builder.m_20704_(Ryshadium::new, MobCategory.CREATURE)
                .m_20699_(1.6f, 1.95f)
                .m_20702_(10)
                .m_20712_(new ResourceLocation("stormward", "ryshadium").toString())
        );

    // ===== Spren — Overworld =====
    public static final RegistryObject<EntityType<Flamespren>> FLAMESPREN =
        registerOverworldSpren("flamespren", Flamespren::new, 0.25f, 0.375f);
    /**
     * At class load, a helper call like this one only queues the entry. The Windspren constructor
     * reference is not invoked until the game creates an entity of this type.
     */
    public static final RegistryObject<EntityType<Windspren>> WINDSPREN =
        registerOverworldSpren("windspren", Windspren::new, 0.125f, 0.125f);
    public static final RegistryObject<EntityType<Gravitationspren>> GRAVITATIONSPREN =
        registerOverworldSpren("gravitationspren", Gravitationspren::new, 0.4375f, 0.4375f);
    public static final RegistryObject<EntityType<Creationspren>> CREATIONSPREN =
        registerOverworldSpren("creationspren", Creationspren::new, 0.25f, 0.25f);
    public static final RegistryObject<EntityType<Logicspren>> LOGICSPREN =
        registerOverworldSpren("logicspren", Logicspren::new, 0.3125f, 0.1875f);
    public static final RegistryObject<EntityType<Lifespren>> LIFESPREN =
        registerOverworldSpren("lifespren", Lifespren::new, 0.125f, 0.125f);
    public static final RegistryObject<EntityType<Rainspren>> RAINSPREN =
        registerOverworldSpren("rainspren", Rainspren::new, 0.125f, 0.375f);
    public static final RegistryObject<EntityType<Passionspren>> PASSIONSRPEN =
        registerOverworldSpren("passionspren", Passionspren::new, 0.3125f, 0.3125f);
    public static final RegistryObject<EntityType<Rockspren>> ROCKSPREN =
        registerOverworldSpren("rockspren", Rockspren::new, 0.1875f, 0.3125f);
    public static final RegistryObject<EntityType<Painspren>> PAINSPREN =
        registerOverworldSpren("painspren", Painspren::new, 0.1875f, 0.375f);
    public static final RegistryObject<EntityType<Gloryspren>> GLORYSPREN =
        registerOverworldSpren("gloryspren", Gloryspren::new, 0.1875f, 0.1875f);
    public static final RegistryObject<EntityType<Coldspren>> COLDSPREN =
        registerOverworldSpren("coldspren", Coldspren::new, 0.3125f, 0.3125f);
    public static final RegistryObject<EntityType<Hungerspren>> HUNGERSPREN =
        registerOverworldSpren("hungerspren", Hungerspren::new, 0.125f, 0.125f);
    public static final RegistryObject<EntityType<Musicspren>> MUSICSPREN =
        registerOverworldSpren("musicspren", Musicspren::new, 0.1875f, 0.3125f);
    public static final RegistryObject<EntityType<Riverspren>> RIVERSPREN =
        registerOverworldSpren("riverspren", Riverspren::new, 0.25f, 0.25f);
    /**
     * This type and ANGERSPREN_SHADESMAR are separate EntityTypes with separate keys, "angerspren"
     * and "angerspren_shadesmar". The same split holds for lifespren and fearspren.
     */
    public static final RegistryObject<EntityType<Angerspren>> ANGERSPREN =
        registerOverworldSpren("angerspren", Angerspren::new, 0.3125f, 0.0625f);
    public static final RegistryObject<EntityType<Fearspren>> FEARSPREN =
        registerOverworldSpren("fearspren", Fearspren::new, 0.125f, 0.125f);
    public static final RegistryObject<EntityType<Starspren>> STARSPREN =
        registerOverworldSpren("starspren", Starspren::new, 0.25f, 0.25f);

    // The bonded spren of each order; radiant.Order pairs each with its Shadesmar form.
    public static final RegistryObject<EntityType<Honorspren>> HONORSPREN =
        registerOverworldSpren("honorspren", Honorspren::new, 0.3125f, 0.75f);
    /**
     * Its Shadesmar counterpart, HIGHSPREN_SHADESMAR, goes through registerShadesmarTrueSpren with
     * fixed settings. This form instead takes its own m_20699_ pair through
     * registerOverworldSpren.
     */
    public static final RegistryObject<EntityType<Highspren>> HIGHSPREN =
        registerOverworldSpren("highspren", Highspren::new, 0.375f, 0.375f);
    public static final RegistryObject<EntityType<Ashspren>> ASHSPREN =
        registerOverworldSpren("ashspren", Ashspren::new, 0.25f, 0.5f);
    public static final RegistryObject<EntityType<Cultivationspren>> CULTIVATIONSPREN =
        registerOverworldSpren("cultivationspren", Cultivationspren::new, 0.375f, 0.375f);
    public static final RegistryObject<EntityType<Mistspren>> MISTSPREN =
        registerOverworldSpren("mistspren", Mistspren::new, 0.25f, 0.5f);
    public static final RegistryObject<EntityType<Cryptic>> CRYPTIC =
        registerOverworldSpren("cryptic", Cryptic::new, 0.5f, 0.5f);
    public static final RegistryObject<EntityType<Inkspren>> INKSPREN =
        registerOverworldSpren("inkspren", Inkspren::new, 0.3125f, 0.75f);
    public static final RegistryObject<EntityType<Lightspren>> LIGHTSPREN =
        registerOverworldSpren("lightspren", Lightspren::new, 0.25f, 0.25f);
    /**
     * The honorspren, inkspren and peakspren forms share the pair 0.3125f and 0.75f. That is the
     * largest second value among the overworld spren.
     */
    public static final RegistryObject<EntityType<Peakspren>> PEAKSPREN =
        registerOverworldSpren("peakspren", Peakspren::new, 0.3125f, 0.75f);

    /**
     * Although it is imported from the shadesmar package, it is registered as MobCategory.MISC.
     * Its second m_20699_ value, 10.5f, is the largest in the file, and it is in neither the
     * attribute handler nor the spawn-placement handler.
     */
    public static final RegistryObject<EntityType<OathgateSpren>> OATHGATE_SPREN =
        ENTITIES.register("oathgate_spren", () ->
            EntityType.Builder.m_20704_(OathgateSpren::new, MobCategory.MISC)
                .m_20699_(4.5f, 10.5f)
                .m_20702_(8)
                .m_20712_(new ResourceLocation("stormward", "oathgate_spren").toString())
        );

    // ===== Spren — Shadesmar =====
    public static final RegistryObject<EntityType<AnticipationsprenShadesmar>> ANTICIPATIONSPREN_SHADESMAR = ENTITIES.register("anticipationspren_shadesmar", () -> EntityType.Builder.m_20704_(AnticipationsprenShadesmar::new, MobCategory.CREATURE).m_20699_(0.8f, 0.8f).m_20702_(8).m_20712_(new ResourceLocation("stormward", "anticipationspren_shadesmar").toString()));
    /**
     * This is the only type here that uses a category from StormwardMobCategories. That class is
     * not imported, so it sits in this package. The type is therefore counted under
     * SHADESMAR_MONSTER rather than vanilla MONSTER for any limits tied to its category.
     */
    public static final RegistryObject<EntityType<AngersprenShadesmar>> ANGERSPREN_SHADESMAR = ENTITIES.register("angerspren_shadesmar", () -> EntityType.Builder.m_20704_(AngersprenShadesmar::new, StormwardMobCategories.SHADESMAR_MONSTER).m_20699_(1.4f, 1.95f).m_20702_(8).m_20712_(new ResourceLocation("stormward", "angerspren_shadesmar").toString()));
    /**
     * The lifespren and fearspren Shadesmar forms share the same CREATURE settings and the pair
     * 0.7f and 0.6f. Only the lifespren form later gets SpawnPlacements.Type.NO_RESTRICTIONS.
     */
    public static final RegistryObject<EntityType<LifesprenShadesmar>> LIFESPREN_SHADESMAR = ENTITIES.register("lifespren_shadesmar", () -> EntityType.Builder.m_20704_(LifesprenShadesmar::new, MobCategory.CREATURE).m_20699_(0.7f, 0.6f).m_20702_(8).m_20712_(new ResourceLocation("stormward", "lifespren_shadesmar").toString()));
    public static final RegistryObject<EntityType<FearsprenShadesmar>> FEARSPREN_SHADESMAR = ENTITIES.register("fearspren_shadesmar", () -> EntityType.Builder.m_20704_(FearsprenShadesmar::new, MobCategory.CREATURE).m_20699_(0.7f, 0.6f).m_20702_(8).m_20712_(new ResourceLocation("stormward", "fearspren_shadesmar").toString()));
    /**
     * From here through MISTSPREN_SHADESMAR, all nine types go through registerShadesmarTrueSpren,
     * so they differ only in key and constructor. Giving one of them different builder settings
     * means moving it off the helper.
     */
    public static final RegistryObject<EntityType<HighsprenShadesmar>> HIGHSPREN_SHADESMAR = registerShadesmarTrueSpren("highspren_shadesmar", HighsprenShadesmar::new);
    public static final RegistryObject<EntityType<PeaksprenShadesmar>> PEAKSPREN_SHADESMAR = registerShadesmarTrueSpren("peakspren_shadesmar", PeaksprenShadesmar::new);
    public static final RegistryObject<EntityType<CrypticShadesmar>> CRYPTIC_SHADESMAR = registerShadesmarTrueSpren("cryptic_shadesmar", CrypticShadesmar::new);
    public static final RegistryObject<EntityType<AshsprenShadesmar>> ASHSPREN_SHADESMAR = registerShadesmarTrueSpren("ashspren_shadesmar", AshsprenShadesmar::new);
    public static final RegistryObject<EntityType<LightsprenShadesmar>> LIGHTSPREN_SHADESMAR = registerShadesmarTrueSpren("lightspren_shadesmar", LightsprenShadesmar::new);
    public static final RegistryObject<EntityType<HonorsprenShadesmar>> HONORSPREN_SHADESMAR = registerShadesmarTrueSpren("honorspren_shadesmar", HonorsprenShadesmar::new);
    public static final RegistryObject<EntityType<InksprenShadesmar>> INKSPREN_SHADESMAR = registerShadesmarTrueSpren("inkspren_shadesmar", InksprenShadesmar::new);
    public static final RegistryObject<EntityType<CultivationsprenShadesmar>> CULTIVATIONSPREN_SHADESMAR = registerShadesmarTrueSpren("cultivationspren_shadesmar", CultivationsprenShadesmar::new);
    public static final RegistryObject<EntityType<MistsprenShadesmar>> MISTSPREN_SHADESMAR = registerShadesmarTrueSpren("mistspren_shadesmar", MistsprenShadesmar::new);

    /**
     * Registers an overworld spren as a MISC entity with the given dimensions
     * and a client tracking range of 4.
     */
    public static <T extends SprenOverworld> RegistryObject<EntityType<T>> registerOverworldSpren(
        String path, EntityType.EntityFactory<T> factory, float width, float height
    ) {
        // The supplier runs only when Forge fires the entity-type registration event: width,
        // height and path are captured now and read then. Returning the RegistryObject lets the
        // caller hold a handle before the EntityType exists, but calling get() on it earlier
        // throws.
        return ENTITIES.register(path, () ->
            EntityType.Builder.<T>m_20704_(factory, MobCategory.MISC)
                .m_20699_(width, height)
                .m_20702_(4)
                .m_20712_(new ResourceLocation("stormward", path).toString())
        );
    }

    /**
     * Registers a Shadesmar true spren as a CREATURE with settings fixed for every caller: an
     * m_20699_ pair of 0.6f and 1.95f, and 8 for m_20702_. The bound on T admits only
     * TrueSprenShadesmar subclasses. The name serves as both the registry key and the id path, so
     * "mistspren_shadesmar" yields "stormward:mistspren_shadesmar".
     */
    public static <T extends TrueSprenShadesmar> RegistryObject<EntityType<T>> registerShadesmarTrueSpren(String name, EntityType.EntityFactory<T> factory) {
        // Each call creates its own lambda over name and factory, but the other settings are
        // literals. Every true spren therefore gets an identical builder apart from its
        // constructor and id.
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20699_(0.6f, 1.95f).m_20702_(8).m_20712_(new ResourceLocation("stormward", name).toString()));
    }

    /**
     * Attaches the deferred register to the given bus, which must be the mod event bus where Forge
     * fires registry events. Because this is a static method of the class, calling it first runs
     * the static initializers, so every field above has queued its entry before the register joins
     * the bus.
     */
    public static void register(IEventBus eventBus) {
        // DeferredRegister rejects entries added after Forge has fired the registration event, so
        // every ENTITIES.register call must come before that point. The static fields meet this by
        // running at class load.
        ENTITIES.register(eventBus);
    }

    /**
     * Gives each listed type its attribute map. What m_22265_ returns from each createAttributes()
     * result is what event.put stores for that type. Nothing in this class subscribes the method,
     * so it only takes effect once added as a listener for EntityAttributeCreationEvent. Forge
     * fires that event after registration, when every get() here returns a built type, and Forge
     * refuses a second put for the same type.
     */
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Entries follow the registration order above, and onSpawnPlacementRegister lists the same
        // types in the same order. Keeping both lists in step makes a missing pair easy to spot
        // when adding an entity.
        event.put(WARFORM_LISTENER.get(), WarformListener.createAttributes().m_22265_());
        event.put(CHULL.get(), Chull.createAttributes().m_22265_());
        event.put(CHASMFIEND.get(), Chasmfiend.createAttributes().m_22265_());
        event.put(COGNITIVE_FLAME.get(), CognitiveFlame.createAttributes().m_22265_());
        event.put(THAYLEN_MERCHANT.get(), ThaylenMerchant.createAttributes().m_22265_());
        event.put(AXEHOUND.get(), Axehound.createAttributes().m_22265_());
        event.put(ALETHI_SOLDIER.get(), AlethiSoldier.createAttributes().m_22265_());
        event.put(CREMLING.get(), Cremling.createAttributes().m_22265_());
        event.put(WHITESPINE.get(), Whitespine.createAttributes().m_22265_());
        event.put(RYSHADIUM.get(), Ryshadium.createAttributes().m_22265_());
        // The four Shadesmar spren with their own classes call their own createAttributes(),
        // unlike the nine true spren below.
        event.put(ANTICIPATIONSPREN_SHADESMAR.get(), AnticipationsprenShadesmar.createAttributes().m_22265_());
        event.put(ANGERSPREN_SHADESMAR.get(), AngersprenShadesmar.createAttributes().m_22265_());
        event.put(LIFESPREN_SHADESMAR.get(), LifesprenShadesmar.createAttributes().m_22265_());
        event.put(FEARSPREN_SHADESMAR.get(), FearsprenShadesmar.createAttributes().m_22265_());
        // The nine true spren from here to MISTSPREN_SHADESMAR all take their values from
        // TrueSprenShadesmar.createAttributes(), the static method of their shared base. Giving
        // one of them its own values means changing its line here.
        event.put(HIGHSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(PEAKSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(CRYPTIC_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(ASHSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(LIGHTSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(HONORSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(INKSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        event.put(CULTIVATIONSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
        // Types registered above but absent here get no attributes from this handler. These are
        // the boats, the spear, the crem sludge, OATHGATE_SPREN and every overworld spren.
        event.put(MISTSPREN_SHADESMAR.get(), TrueSprenShadesmar.createAttributes().m_22265_());
    }

    /**
     * Sets how and where natural spawning may place each type. Every call passes
     * Operation.REPLACE, so the placement overrides any earlier registration for the same type
     * instead of combining predicates with it as AND or OR would. Like the attribute handler, this
     * method has to be added as a listener, and its get() calls rely on registration having
     * already run.
     */
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        // ON_GROUND with MOTION_BLOCKING_NO_LEAVES is the usual pair in this list. The position
        // needs solid ground beneath it, and the surface height ignores leaves, so a spawn lands
        // below a tree canopy rather than on top of it.
        event.register(WARFORM_LISTENER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WarformListener::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(CHULL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Chull::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(CHASMFIEND.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Chasmfiend::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // NO_RESTRICTIONS drops the ground requirement. WORLD_SURFACE takes the height of the
        // topmost non-air block, leaves included, so this type can be placed on top of a canopy.
        event.register(COGNITIVE_FLAME.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.WORLD_SURFACE, CognitiveFlame::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // The merchant also uses NO_RESTRICTIONS but keeps the leaf-ignoring heightmap. Any
        // requirement about what it stands on is left to ThaylenMerchant::checkSpawnRules.
        event.register(THAYLEN_MERCHANT.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ThaylenMerchant::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(AXEHOUND.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Axehound::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ALETHI_SOLDIER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AlethiSoldier::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(CREMLING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Cremling::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(WHITESPINE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Whitespine::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(RYSHADIUM.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Ryshadium::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ANTICIPATIONSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AnticipationsprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ANGERSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, AngersprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // Lifespren Shadesmar is the only Shadesmar type registered without the ground
        // requirement.
        event.register(LIFESPREN_SHADESMAR.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LifesprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(FEARSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FearsprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // All nine true spren share the static reference TrueSprenShadesmar::checkSpawnRules, so
        // this predicate treats them alike. A rule for one type alone needs its own method
        // reference on that type's line.
        event.register(HIGHSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(PEAKSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(CRYPTIC_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ASHSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(LIGHTSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(HONORSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(INKSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(CULTIVATIONSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
        // As in the attribute handler, types left out here, including every overworld spren and
        // OATHGATE_SPREN, get no spawn placement from this method.
        event.register(MISTSPREN_SHADESMAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, TrueSprenShadesmar::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
