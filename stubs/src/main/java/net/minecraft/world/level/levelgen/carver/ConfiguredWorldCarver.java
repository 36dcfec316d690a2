// Stand-in for the host class net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public record ConfiguredWorldCarver<WC extends CarverConfiguration>(WorldCarver<WC> f_64848_, WC f_64849_) {
    public WorldCarver<WC> worldCarver() { return f_64848_; }
    public WC config() { return f_64849_; }
}
