// Stand-in for the host class net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

// Each registration also takes effect in SpawnPlacements at once.
public class SpawnPlacementRegisterEvent extends Event {
    public record Entry(SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {
    }

    private final Map<EntityType<?>, Entry> entries = new LinkedHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        if (entries.containsKey(entityType) && operation == Operation.REPLACE) throw new IllegalStateException("Spawn placement for " + entityType + " replaced twice");
        entries.put(entityType, new Entry(placementType, heightmap, predicate, operation));
        SpawnPlacements.register((EntityType) entityType, placementType, heightmap, (SpawnPlacements.SpawnPredicate) predicate);
    }

    public Map<EntityType<?>, Entry> getEntries() {
        return entries;
    }

    /**
     * Only REPLACE exists here; Forge also offers OR and AND, which combine the new predicate with
     * the existing one.
     */
    public enum Operation {
        REPLACE
    }
}
