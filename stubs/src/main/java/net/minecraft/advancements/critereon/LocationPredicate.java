// Stand-in for the host class net.minecraft.advancements.critereon.LocationPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocationPredicate {
    public static final LocationPredicate f_52592_ = new LocationPredicate(null, null, null);
    private final ResourceKey<Biome> biome;
    private final ResourceKey<Structure> structure;
    private final ResourceKey<Level> dimension;

    public LocationPredicate(ResourceKey<Biome> biome, ResourceKey<Structure> structure, ResourceKey<Level> dimension) {
        this.biome = biome; this.structure = structure; this.dimension = dimension;
    }
    public static LocationPredicate m_52634_(ResourceKey<Biome> biome) { return new LocationPredicate(biome, null, null); }
    public static LocationPredicate m_52638_(ResourceKey<Level> dim) { return new LocationPredicate(null, null, dim); }
    public static LocationPredicate m_220589_(ResourceKey<Structure> s) { return new LocationPredicate(null, s, null); }
    public ResourceKey<Biome> biome() { return biome; }
    public ResourceKey<Structure> structure() { return structure; }
    public ResourceKey<Level> dimension() { return dimension; }
    public JsonElement m_52616_() {
        if (this == f_52592_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (biome != null) json.addProperty("biome", biome.location().toString());
        if (structure != null) json.addProperty("structure", structure.location().toString());
        if (dimension != null) json.addProperty("dimension", dimension.location().toString());
        return json;
    }
    /**
     * Only "biome", "structure" and "dimension" are read. The game also reads position bounds,
     * "smokey", "light", "block" and "fluid", which this stub ignores, so such a location matches
     * more widely here.
     */
    public static LocationPredicate fromJson(JsonElement json) {
        if (json == null || !json.isJsonObject()) return f_52592_;
        JsonObject o = json.getAsJsonObject();
        return new LocationPredicate(o.has("biome") ? ResourceKey.create(Registries.f_256952_, new ResourceLocation(o.get("biome").getAsString())) : null,
            o.has("structure") ? ResourceKey.create(Registries.f_256944_, new ResourceLocation(o.get("structure").getAsString())) : null,
            o.has("dimension") ? ResourceKey.create(Registries.f_256858_, new ResourceLocation(o.get("dimension").getAsString())) : null);
    }
    /** Whether the position in the level is in the dimension and the biome asked for; no structure is generated, so none stands there. */
    public boolean matches(ServerLevel level, double x, double y, double z) {
        if (this == f_52592_) return true;
        if (level == null || dimension != null && level.dimension() != dimension || structure != null) return false;
        return biome == null || level.m_204166_(BlockPos.m_274561_(x, y, z)).is(biome);
    }

    public static class Builder {
        private ResourceKey<Biome> biome;
        private ResourceKey<Structure> structure;
        private ResourceKey<Level> dimension;
        public static Builder m_52651_() { return new Builder(); }
        public Builder m_52656_(ResourceKey<Biome> b) { this.biome = b; return this; }
        public Builder m_220592_(ResourceKey<Structure> s) { this.structure = s; return this; }
        public Builder m_52664_(ResourceKey<Level> d) { this.dimension = d; return this; }
        public LocationPredicate m_52658_() { return new LocationPredicate(biome, structure, dimension); }
    }
}
