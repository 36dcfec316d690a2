// Stand-in for the host class net.minecraft.world.level.dimension.DimensionType.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Block;

/**
 * No height checks here; the game's record rejects a height or minY that is not a multiple of 16.
 */
public record DimensionType(OptionalLong fixedTime, boolean f_223549_, boolean hasCeiling, boolean ultraWarm, boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight, TagKey<Block> infiniburn, ResourceLocation effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
    public boolean hasSkyLight() { return f_223549_; }
    public boolean m_63935_() { return f_223549_; }
    public boolean m_63946_() { return hasCeiling; }
    public boolean m_63951_() { return ultraWarm; }
    public boolean m_63956_() { return natural; }
    public double m_63959_() { return coordinateScale; }
    public boolean m_63967_() { return fixedTime.isPresent(); }

    public record MonsterSettings(boolean piglinSafe, boolean hasRaids, IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
    }
}
