// Stand-in for the host class net.minecraft.world.level.LightLayer.
package net.minecraft.world.level;

public enum LightLayer {
    SKY(15),
    BLOCK(0);

    public final int f_45718_;

    LightLayer(int surrounding) {
        this.f_45718_ = surrounding;
    }
}
