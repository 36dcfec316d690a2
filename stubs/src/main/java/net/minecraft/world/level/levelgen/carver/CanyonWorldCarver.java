// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CanyonWorldCarver.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;

/**
 * The carve method it inherits always returns false here, unlike the game's canyon carver, which
 * cuts a canyon.
 */
public class CanyonWorldCarver extends WorldCarver<CanyonCarverConfiguration> {
    public CanyonWorldCarver(Codec<CanyonCarverConfiguration> codec) { super(codec); }
}
