/*
 * Deferred registry of the mod's loot item function types, each wrapping one function's codec
 * under a "stormward" id. The functions' own type getters call get() on these entries, so register
 * must have run on the mod event bus before those getters are used.
 */
package us.garlevia.stormward.function.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StormwardLootItemFunctions {
    public static final DeferredRegister<LootItemFunctionType> LOOT_FUNCTION_TYPES = DeferredRegister.create(Registries.f_257015_, "stormward");

    public static final RegistryObject<LootItemFunctionType> SET_STORMLIGHT_PERCENT = LOOT_FUNCTION_TYPES.register("set_stormlight_percent", () -> new LootItemFunctionType(SetStormlightPercentFunction.CODEC));
    public static final RegistryObject<LootItemFunctionType> COPY_STORMLIGHT = LOOT_FUNCTION_TYPES.register("copy_stormlight", () -> new LootItemFunctionType(CopyStormlightFromBlockFunction.CODEC));

    public static void register(IEventBus eventBus) {
        LOOT_FUNCTION_TYPES.register(eventBus);
    }
}
