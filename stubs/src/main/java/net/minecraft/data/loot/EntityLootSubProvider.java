// Stand-in for the host class net.minecraft.data.loot.EntityLootSubProvider.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    protected static final EntityPredicate.Builder f_244460_ = EntityPredicate.Builder.m_36633_().onFire(true);
    private final FeatureFlagSet allowed;
    private final FeatureFlagSet required;
    private final Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> map = new HashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabled) { this(enabled, enabled); }
    protected EntityLootSubProvider(FeatureFlagSet allowed, FeatureFlagSet required) { this.allowed = allowed; this.required = required; }

    /**
     * This is empty here, but abstract in the real class.
     */
    public void m_246942_() { }
    /**
     * This yields no types here, unlike Forge's version, which streams the entity registry, so
     * m_245126_ passes nothing on.
     */
    protected Stream<EntityType<?>> getKnownEntityTypes() { return Stream.empty(); }
    public Map<EntityType<?>, Map<ResourceLocation, LootTable.Builder>> tables() { return map; }

    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_246942_();
        getKnownEntityTypes().forEach(type -> {
            Map<ResourceLocation, LootTable.Builder> m = map.remove(type);
            if (m != null) m.forEach(output);
        });
    }
    protected void m_245309_(EntityType<?> type, LootTable.Builder builder) {
        ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type);
        m_247520_(type, key == null ? null : key.m_246208_("entities/"), builder);
    }
    protected void m_247520_(EntityType<?> type, ResourceLocation id, LootTable.Builder builder) {
        map.computeIfAbsent(type, t -> new HashMap<>()).put(id, builder);
    }
}
