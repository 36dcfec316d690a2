/*
 * Declares the mod's two harmful effects through one deferred register under the "stormward"
 * namespace. register must attach that register to the mod event bus during setup, or TERROR and
 * IMPALED never resolve.
 */
package us.garlevia.stormward.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "stormward");

    /* Effects */
    public static final RegistryObject<TerrorEffect> TERROR =
            MOB_EFFECTS.register("terror", () -> new TerrorEffect(MobEffectCategory.HARMFUL, 0x691A06));
    /**
     * Each supplier builds its effect only when the registry fires. The second constructor
     * argument is a packed RGB color integer.
     */
    public static final RegistryObject<ImpaledEffect> IMPALED =
            MOB_EFFECTS.register("impaled", () -> new ImpaledEffect(MobEffectCategory.HARMFUL, 0xE0DEC7));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

}
