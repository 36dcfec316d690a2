// Stand-in for the host class net.minecraftforge.event.entity.EntityAttributeModificationEvent.
package net.minecraftforge.event.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

// A type's builder starts from its current default attributes; each change is written back to them.
public class EntityAttributeModificationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;

    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> mapIn) {
        this.entityAttributes = mapIn;
    }

    private AttributeSupplier.Builder builder(EntityType<? extends LivingEntity> entityType) {
        return entityAttributes.computeIfAbsent(entityType, t -> new AttributeSupplier.Builder(DefaultAttributes.getSupplier(t)));
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
        AttributeSupplier.Builder attributes = builder(entityType);
        attributes.add(attribute, value);
        DefaultAttributes.put(entityType, attributes.build());
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        AttributeSupplier.Builder attributes = builder(entityType);
        attributes.add(attribute);
        DefaultAttributes.put(entityType, attributes.build());
    }

    public boolean has(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        return builder(entityType).hasAttribute(attribute);
    }

    public List<EntityType<? extends LivingEntity>> getTypes() {
        // Lists only types already in the map, including ones just queried through has; Forge
        // lists every registered type that has default attributes.
        return List.copyOf(entityAttributes.keySet());
    }
}
