package us.garlevia.stormward.entity.brain.memory;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.entity.patrol.IPatroller;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.WarformListener;

/**
 * Brain memory types registered under the "stormward" namespace. None is given a codec, so these
 * values are not saved with the entity.
 */
public class StormwardMemoryModules {
    public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULES = DeferredRegister.create(
            ForgeRegistries.MEMORY_MODULE_TYPES, "stormward");

    /**
     * A list of nearby warform listeners.
     */
    public static final RegistryObject<MemoryModuleType<List<WarformListener>>> NEARBY_WARFORM_LISTENERS =
            registerModule("nearby_warform_listeners");

    /**
     * Written by WarformSpecificSensor. The type is LivingEntity, and the sensor checks carapace
     * on any living entity, not only on players.
     */
    public static final RegistryObject<MemoryModuleType<LivingEntity>> NEAREST_TARGETABLE_PLAYER_WEARING_CARAPACE =
            registerModule("nearest_targetable_player_wearing_carapace");

    /**
     * Gemheart memory for warform AI.
     */
    public static final RegistryObject<MemoryModuleType<BlockPos>> GEMHEART =
            registerModule("gemheart");

    /**
     * Whether this entity is an extractor.
     */
    public static final RegistryObject<MemoryModuleType<Boolean>> EXTRACTOR =
            registerModule("extractor");

    /**
     * Whether this entity is extracting a gemheart.
     */
    public static final RegistryObject<MemoryModuleType<Boolean>> EXTRACTING_GEMHEART =
            registerModule("extracting_gemheart");

    /**
     * Whether this entity is celebrating.
     */
    public static final RegistryObject<MemoryModuleType<Boolean>> CELEBRATING =
            registerModule("celebrating");

    /**
     * Whether an entity is exposed to a highstorm.
     */
    public static final RegistryObject<MemoryModuleType<Boolean>> EXPOSED_TO_HIGHSTORM =
            registerModule("in_highstorm");

    /**
     * A nearby position sheltered from highstorms.
     */
    public static final RegistryObject<MemoryModuleType<BlockPos>> SHELTER =
            registerModule("shelter");

    /**
     * A list of nearby Alethi soldiers.
     */
    public static final RegistryObject<MemoryModuleType<List<AlethiSoldier>>> NEARBY_ALETHI_SOLDIERS =
            registerModule("nearby_alethi_soldiers");

    /**
     * Written only for an IDuelist that has a duel: the nearest player, by squared distance,
     * within 24 blocks who passes the listed checks and is the duel's challenger.
     */
    public static final RegistryObject<MemoryModuleType<Player>> NEAREST_CHALLENGER = registerModule("nearest_challenger");

    /**
     * The list of valid patrollers that can join a patrol with this entity.
     */
    public static final RegistryObject<MemoryModuleType<List<IPatroller>>> PATROL_COMPANIONS =
            registerModule("patrol_companions");

    /**
     * A player that a nearby villager strongly dislikes.
     */
    public static final RegistryObject<MemoryModuleType<Player>> VILLAGE_ATTACKER = registerModule("village_attacker");

    /**
     * Codec-less overload. Every module in this class uses it.
     */
    private static <U> RegistryObject<MemoryModuleType<U>> registerModule(final String pIdentifier) {
        return registerModule(pIdentifier, Optional.empty());
    }

    /**
     * Registration is deferred: the MemoryModuleType is built only when MEMORY_MODULES is
     * processed on the event bus, so calling get() on a field before then fails.
     */
    private static <U> RegistryObject<MemoryModuleType<U>> registerModule(
            final String pIdentifier, final Optional<Codec<U>> pCodec) {
        return MEMORY_MODULES.register(pIdentifier, () -> new MemoryModuleType<>(pCodec));
    }

    /**
     * Must be given the mod event bus before any brain asks for these memories.
     */
    public static void register(final IEventBus eventBus) {
        MEMORY_MODULES.register(eventBus);
    }
}
