// Stand-in for the host class net.minecraft.world.level.levelgen.heightproviders.HeightProvider.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.util.RandomSource;

public abstract class HeightProvider {
    public abstract int m_213859_(RandomSource random, int minY, int maxY);
}
