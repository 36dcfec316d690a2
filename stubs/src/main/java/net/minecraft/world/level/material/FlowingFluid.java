// Stand-in for the host class net.minecraft.world.level.material.FlowingFluid.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FlowingFluid extends Fluid {
    public static final BooleanProperty f_75947_ = BooleanProperty.m_61465_("falling");
    public static final IntegerProperty f_75948_ = IntegerProperty.m_61631_("level", 1, 8);

    private final boolean source;
    private final float explosionResistance;
    private final Supplier<BlockState> legacyBlock;
    private FlowingFluid other;

    public FlowingFluid(boolean source, float explosionResistance, Supplier<BlockState> legacyBlock) {
        this.source = source;
        this.explosionResistance = explosionResistance;
        this.legacyBlock = legacyBlock;
        this.m_76142_(this.m_76145_().m_61124_(f_75947_, false));
    }

    void pairWith(FlowingFluid other) { this.other = other; }

    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.m_61104_(f_75947_);
    }

    /**
     * Lava always waits 30 ticks here, while the game gives lava 10 in ultra-warm dimensions.
     */
    public int m_6718_(net.minecraft.world.level.LevelReader level) { return this == Fluids.f_76195_ || this == Fluids.f_76194_ ? 30 : 5; }

    public Fluid m_5615_() { return source ? other : this; }
    public Fluid getFlowing() { return m_5615_(); }
    public Fluid m_5613_() { return source ? this : other; }
    public Fluid getSource() { return m_5613_(); }

    public FluidState getSource(boolean falling) {
        FlowingFluid src = (FlowingFluid) m_5613_();
        return src.m_76145_().m_61124_(f_75947_, falling);
    }
    public FluidState m_76068_(boolean falling) { return getSource(falling); }

    @Override
    protected BlockState m_5804_(FluidState state) { return legacyBlock.get(); }
    @Override
    public boolean m_7444_(FluidState state) { return source; }
    @Override
    public int m_7430_(FluidState state) { return source ? 8 : 1; }
    @Override
    public float m_5482_() { return explosionResistance; }
    @Override
    public boolean m_6212_(Fluid fluid) { return fluid == this || fluid == other; }
}
