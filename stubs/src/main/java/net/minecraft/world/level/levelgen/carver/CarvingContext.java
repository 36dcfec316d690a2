// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CarvingContext.
package net.minecraft.world.level.levelgen.carver;

public class CarvingContext {
    private final int minY, height;
    /**
     * Holds only a fixed floor and height in this stub, unlike the game's context, which is built
     * from a generator and level.
     */
    public CarvingContext(int minY, int height) { this.minY = minY; this.height = height; }
    public int m_142201_() { return minY; }
    public int m_142208_() { return height; }
}
