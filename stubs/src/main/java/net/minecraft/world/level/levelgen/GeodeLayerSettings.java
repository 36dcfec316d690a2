// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeLayerSettings.
package net.minecraft.world.level.levelgen;

public class GeodeLayerSettings {
    public final double f_158341_, f_158342_, f_158343_, f_158344_;
    public GeodeLayerSettings(double filling, double inner, double middle, double outer) {
        this.f_158341_ = filling; this.f_158342_ = inner; this.f_158343_ = middle; this.f_158344_ = outer;
    }
}
