// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CaveWorldCarver.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;

/**
 * The carve method it inherits always returns false here, unlike the game's cave carver.
 */
public class CaveWorldCarver extends WorldCarver<CaveCarverConfiguration> {
    public CaveWorldCarver(Codec<CaveCarverConfiguration> codec) { super(codec); }
}
