/*
 * Registers four block state provider types under the stormward namespace. Each type wraps the
 * codec of its provider class, so worldgen data can name them as stormward:two_state_provider and
 * so on.
 */
package us.garlevia.stormward.worldgen.provider;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardBlockStateProviders {
    public static final DeferredRegister<BlockStateProviderType<?>> BLOCK_STATE_PROVIDERS =
            DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, "stormward");

    /**
     * Each provider's type method returns the matching entry here, which ties its instances to the
     * codec that encodes them.
     */
    public static final RegistryObject<BlockStateProviderType<TwoStateProvider>> TWO_STATE_PROVIDER =
        BLOCK_STATE_PROVIDERS.register("two_state_provider", () -> new BlockStateProviderType<>(TwoStateProvider.CODEC));

    public static final RegistryObject<BlockStateProviderType<ThreeStateProvider>> THREE_STATE_PROVIDER =
            BLOCK_STATE_PROVIDERS.register("three_state_provider", () -> new BlockStateProviderType<>(ThreeStateProvider.CODEC));

    public static final RegistryObject<BlockStateProviderType<StriatedStateProvider>> STRIATED_STATE_PROVIDER =
            BLOCK_STATE_PROVIDERS.register("striated_state_provider", () -> new BlockStateProviderType<>(StriatedStateProvider.CODEC));

    public static final RegistryObject<BlockStateProviderType<MarkelTrunkStateProvider>> MARKEL_TRUNK_PROVIDER =
            BLOCK_STATE_PROVIDERS.register("markel_trunk_provider", () -> new BlockStateProviderType<>(MarkelTrunkStateProvider.CODEC));

    /**
     * Must run with the mod event bus before any of these entries is read, because their values
     * exist only after registration.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_STATE_PROVIDERS.register(eventBus);
    }
}
