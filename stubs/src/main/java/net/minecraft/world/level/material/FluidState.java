// Stand-in for the host class net.minecraft.world.level.material.FluidState.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner, Map<Property<?>, Object> values) {
        super(owner, values);
    }

    public Fluid getType() { return f_61112_; }
    public Fluid m_76152_() { return getType(); }
    public boolean isSource() { return f_61112_.m_7444_(this); }
    public boolean m_76170_() { return isSource(); }
    public boolean isEmpty() { return f_61112_.m_6759_(); }
    public boolean m_76178_() { return isEmpty(); }
    public int getAmount() { return f_61112_.m_7430_(this); }
    public int m_76186_() { return getAmount(); }
    /**
     * The game asks the fluid for this height; flowing fluids give the same amount over nine, e.g.
     * 8/9 for amount 8.
     */
    public float m_76155_() { return getAmount() / 9.0F; }
    public BlockState createLegacyBlock() { return f_61112_.m_5804_(this); }
    public BlockState m_76188_() { return createLegacyBlock(); }
    public boolean is(Fluid fluid) { return f_61112_ == fluid; }
    public boolean m_192917_(Fluid fluid) { return is(fluid); }
    public boolean is(TagKey<Fluid> tag) { return f_61112_.m_205067_(tag); }
    public boolean m_205070_(TagKey<Fluid> tag) { return is(tag); }
    public float getExplosionResistance() { return f_61112_.m_5482_(); }
    public float m_76190_() { return getExplosionResistance(); }
    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) { return f_61112_.m_5482_(); }
    /**
     * Null here, whereas the host game asks the fluid's type.
     */
    public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob, boolean canFluidLog) { return null; }
    public BlockPathTypes getAdjacentBlockPathType(BlockGetter level, BlockPos pos, Mob mob, BlockPathTypes originalType) { return null; }
}
