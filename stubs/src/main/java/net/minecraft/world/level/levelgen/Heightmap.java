// Stand-in for the host class net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG("WORLD_SURFACE_WG"), WORLD_SURFACE("WORLD_SURFACE"), OCEAN_FLOOR_WG("OCEAN_FLOOR_WG"),
        OCEAN_FLOOR("OCEAN_FLOOR"), MOTION_BLOCKING("MOTION_BLOCKING"), MOTION_BLOCKING_NO_LEAVES("MOTION_BLOCKING_NO_LEAVES");
        private final String serializationKey;
        Types(String key) { this.serializationKey = key; }
        public String m_64294_() { return serializationKey; }
        public String m_7912_() { return serializationKey.toLowerCase(java.util.Locale.ROOT); }
    }
}
