// Stand-in for the host class net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    private static final Predicate<BlockState> NOT_AIR = s -> !s.m_60795_();
    private static final Predicate<BlockState> MATERIAL_MOTION_BLOCKING = BlockState::m_280555_;
    private static final Predicate<BlockState> MOTION_BLOCKING = s -> s.m_280555_() || !s.m_60819_().m_76178_();

    public enum Types {
        WORLD_SURFACE_WG("WORLD_SURFACE_WG", NOT_AIR), WORLD_SURFACE("WORLD_SURFACE", NOT_AIR), OCEAN_FLOOR_WG("OCEAN_FLOOR_WG", MATERIAL_MOTION_BLOCKING),
        OCEAN_FLOOR("OCEAN_FLOOR", MATERIAL_MOTION_BLOCKING), MOTION_BLOCKING("MOTION_BLOCKING", Heightmap.MOTION_BLOCKING),
        MOTION_BLOCKING_NO_LEAVES("MOTION_BLOCKING_NO_LEAVES", s -> Heightmap.MOTION_BLOCKING.test(s) && !(s.m_60734_() instanceof LeavesBlock));
        private final String serializationKey;
        private final Predicate<BlockState> counts;
        Types(String key, Predicate<BlockState> counts) { this.serializationKey = key; this.counts = counts; }
        public String m_64294_() { return serializationKey; }
        /**
         * Lower-cases the key here; the game's serialized name is the key unchanged, such as
         * WORLD_SURFACE_WG.
         */
        public String m_7912_() { return serializationKey.toLowerCase(java.util.Locale.ROOT); }
        /** Whether a block in this state counts towards this heightmap's height. */
        public Predicate<BlockState> isOpaque() { return counts; }
    }
}
