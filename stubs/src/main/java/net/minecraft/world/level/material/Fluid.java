// Stand-in for the host class net.minecraft.world.level.material.Fluid.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> f_76104_;
    private FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        this.m_7180_(builder);
        this.f_76104_ = builder.m_61101_(Fluid::m_76145_, FluidState::new);
        this.m_76142_(this.f_76104_.m_61090_());
    }

    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {}

    public StateDefinition<Fluid, FluidState> m_76144_() { return f_76104_; }
    protected final void m_76142_(FluidState state) { this.defaultFluidState = state; }
    public final FluidState m_76145_() { return defaultFluidState; }
    public final FluidState defaultFluidState() { return m_76145_(); }

    protected abstract BlockState m_5804_(FluidState state);
    public abstract boolean m_7444_(FluidState state);
    public abstract int m_7430_(FluidState state);

    public boolean m_6212_(Fluid other) { return other == this; }
    public boolean isSame(Fluid other) { return m_6212_(other); }
    /**
     * Only the water and lava tags are known, matched by fixed fluid identity; any other tag gives
     * false, where the game checks the fluid's real tag membership.
     */
    public boolean is(TagKey<Fluid> tag) {
        if (tag == null) return false;
        if (tag.equals(net.minecraft.tags.FluidTags.WATER)) return this == Fluids.f_76193_ || this == Fluids.f_76192_;
        if (tag.equals(net.minecraft.tags.FluidTags.LAVA)) return this == Fluids.f_76195_ || this == Fluids.f_76194_;
        return false;
    }
    public boolean m_205067_(TagKey<Fluid> tag) { return is(tag); }
    public float m_5482_() { return 0.0F; }
    public float getExplosionResistance() { return m_5482_(); }
    public boolean m_6759_() { return false; }
    public boolean isEmpty() { return m_6759_(); }

}
