// Stand-in for the host class net.minecraft.world.entity.EntityDimensions.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;
    public final boolean f_20379_;
    public final float width, height;
    public final boolean fixed;

    public EntityDimensions(float w, float h, boolean fixed) { this.f_20377_ = this.width = w; this.f_20378_ = this.height = h; this.f_20379_ = this.fixed = fixed; }

    public static EntityDimensions m_20395_(float w, float h) { return scalable(w, h); }
    public static EntityDimensions scalable(float w, float h) { return new EntityDimensions(w, h, false); }
    public static EntityDimensions m_20398_(float w, float h) { return fixed(w, h); }
    public static EntityDimensions fixed(float w, float h) { return new EntityDimensions(w, h, true); }
    public EntityDimensions m_20388_(float f) { return scale(f); }
    public EntityDimensions scale(float f) { return scale(f, f); }
    public EntityDimensions m_20390_(float w, float h) { return scale(w, h); }
    public EntityDimensions scale(float w, float h) { return fixed || (w == 1.0F && h == 1.0F) ? this : scalable(width * w, height * h); }
    public String toString() { return "EntityDimensions w=" + width + ", h=" + height + ", fixed=" + fixed; }
}
