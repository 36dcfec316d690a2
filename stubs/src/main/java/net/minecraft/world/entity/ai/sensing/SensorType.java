// Stand-in for the host class net.minecraft.world.entity.ai.sensing.SensorType.
package net.minecraft.world.entity.ai.sensing;

import java.util.function.Supplier;

public class SensorType<U extends Sensor<?>> {
    /**
     * Not entered into any registry; Minecraft registers each sensor type under a name.
     */
    public static final SensorType<NearestLivingEntitySensor<net.minecraft.world.entity.LivingEntity>> f_26811_ = new SensorType<>(NearestLivingEntitySensor::new);
    public static final SensorType<PlayerSensor> f_26812_ = new SensorType<>(PlayerSensor::new);
    public static final SensorType<HurtBySensor> f_26814_ = new SensorType<>(HurtBySensor::new);

    private final Supplier<U> factory;

    public SensorType(Supplier<U> factory) { this.factory = factory; }

    public U m_26827_() { return create(); }
    public U create() { return factory.get(); }
}
