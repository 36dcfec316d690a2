// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
    public enum Projection {
        /**
         * Unlike the real enum, these constants hold no processor list, so terrain matching has no
         * gravity processor here.
         */
        TERRAIN_MATCHING("terrain_matching"), RIGID("rigid");
        private final String name;
        Projection(String name) { this.name = name; }
        public String m_210566_() { return name; }
        public String m_7912_() { return name; }
    }
}
