// Stand-in for the host class net.minecraft.world.level.levelgen.NoiseSettings.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int f_158688_, int f_158689_, int f_189206_, int f_189207_) {
    public static final NoiseSettings f_224508_ = new NoiseSettings(-64, 384, 1, 2);
    public int minY() { return f_158688_; }
    public int height() { return f_158689_; }
}
