/*
 * Holds a deferred register of sensor types under the stormward namespace and declares four
 * entries, each pairing an id with a constructor reference for one sensor class. The registry
 * fills these RegistryObjects only after register has attached SENSORS to an event bus.
 */
package us.garlevia.stormward.entity.brain.sensing;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardSensors {
    public static final DeferredRegister<SensorType<?>> SENSORS =
            DeferredRegister.create(ForgeRegistries.SENSOR_TYPES, "stormward");

    /**
     * A sensor type for checking if an entity is in a highstorm.
     */
    public static final RegistryObject<SensorType<HighstormSensor>> HIGHSTORM_SENSOR =
            registerModule("highstorm_sensor", HighstormSensor::new);

    /**
     * A sensor type for finding other patrollers that can join a patrol with an entity. The results are stored in
     * {@link us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules#PATROL_COMPANIONS}.
     */
    public static final RegistryObject<SensorType<PatrollerSensor>> PATROLLER_SENSOR =
            registerModule("patroller_sensor", PatrollerSensor::new);

    /**
     * Ids must stay unique within SENSORS. Each SensorType keeps its constructor reference as a
     * supplier and calls it to make a new sensor.
     */
    public static final RegistryObject<SensorType<WarformSpecificSensor>> WARFORM_SPECIFIC_SENSOR =
            registerModule("warform_specific_sensor", WarformSpecificSensor::new);
    public static final RegistryObject<SensorType<SoldierSpecificSensor>> SOLDIER_SPECIFIC_SENSOR =
            registerModule("soldier_specific_sensor", SoldierSpecificSensor::new);

    /**
     * Mirrors the memory-module helper, but wraps the supplier in a SensorType, so the registry
     * holds the type rather than one shared sensor.
     */
    private static <U extends Sensor<?>> RegistryObject<SensorType<U>> registerModule(final String pIdentifier,
                                                                                      final Supplier<U> pSensorSupplier) {
        return SENSORS.register(pIdentifier, () -> new SensorType<>(pSensorSupplier));
    }

    /**
     * Call once during mod setup with the mod event bus; without it, none of the entries above is
     * ever filled.
     */
    public static void register(final IEventBus eventBus) {
        SENSORS.register(eventBus);
    }
}
