/*
 * Creates three brain Activity entries under the "stormward" namespace in a deferred register. The
 * register only creates them after register hands it to a mod event bus.
 */
package us.garlevia.stormward.entity.brain.activity;

import net.minecraft.world.entity.schedule.Activity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardActivities {
    public static final DeferredRegister<Activity> ACTIVITIES = DeferredRegister.create(ForgeRegistries.ACTIVITIES, "stormward");
    public static final RegistryObject<Activity> EXTRACT_GEMHEART = registerActivity("extract_gemheart");
    public static final RegistryObject<Activity> DEFEND = registerActivity("defend");
    public static final RegistryObject<Activity> PATROL = registerActivity("patrol");
    /**
     * Each Activity is built with the same identifier it is registered under, so the registry name
     * and the activity's own name match. The supplier runs when the register fires, not when the
     * class loads.
     */
    private static <U> RegistryObject<Activity> registerActivity(String pIdentifier) {
        return ACTIVITIES.register(pIdentifier, () -> new Activity(pIdentifier));
    }
    public static void register(IEventBus eventBus) {
        ACTIVITIES.register(eventBus);
    }
}
