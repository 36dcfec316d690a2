// Stand-in for the host class net.minecraft.world.entity.ai.attributes.DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> t) { return getSupplier(t); }
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> t) {
        AttributeSupplier s = SUPPLIERS.get(t);
        return s != null ? s : LivingEntity.createLivingAttributes().build();
    }
    public static boolean m_22301_(EntityType<?> t) { return hasSupplier(t); }
    public static boolean hasSupplier(EntityType<?> t) { return SUPPLIERS.containsKey(t); }
    public static void put(EntityType<? extends LivingEntity> t, AttributeSupplier s) { SUPPLIERS.put(t, s); }
}
