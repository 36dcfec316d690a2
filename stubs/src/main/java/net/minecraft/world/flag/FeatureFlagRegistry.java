// Stand-in for the host class net.minecraft.world.flag.FeatureFlagRegistry.
package net.minecraft.world.flag;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class FeatureFlagRegistry {
    private final Map<ResourceLocation, FeatureFlag> names = new LinkedHashMap<>();
    private FeatureFlagSet allFlags = FeatureFlagSet.of();

    FeatureFlag create(ResourceLocation id) {
        // Unlike the game, duplicate ids and a 65th flag are not rejected.
        FeatureFlag f = new FeatureFlag(names.size());
        names.put(id, f);
        allFlags = allFlags.join(FeatureFlagSet.of(f));
        return f;
    }
    public FeatureFlagSet allFlags() { return allFlags; }
    public FeatureFlagSet m_247355_() { return allFlags(); }
    public FeatureFlag getFlag(ResourceLocation id) { return names.get(id); }
}
