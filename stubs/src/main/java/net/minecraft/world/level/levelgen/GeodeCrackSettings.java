// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeCrackSettings.
package net.minecraft.world.level.levelgen;

public class GeodeCrackSettings {
    public final double f_158317_, f_158318_;
    public final int f_158319_;
    public GeodeCrackSettings(double generateCrackChance, double baseCrackSize, int crackPointOffset) {
        this.f_158317_ = generateCrackChance; this.f_158318_ = baseCrackSize; this.f_158319_ = crackPointOffset;
    }
}
