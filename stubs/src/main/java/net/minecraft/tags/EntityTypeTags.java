// Stand-in for the host class net.minecraft.tags.EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    /**
     * Each path copies its field name, unlike the host's tag paths.
     */
    public static final TagKey<EntityType<?>> f_13120_ = create("f_13120_");
    public static final TagKey<EntityType<?>> f_144295_ = create("f_144295_");
    public static final TagKey<EntityType<?>> f_273841_ = create("f_273841_");

    private EntityTypeTags() {}

    public static TagKey<EntityType<?>> create(String name) { return TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation(name)); }
}
