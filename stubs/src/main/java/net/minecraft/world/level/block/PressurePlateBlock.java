// Stand-in for the host class net.minecraft.world.level.block.PressurePlateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PressurePlateBlock extends Block {
    public static final BooleanProperty f_55249_ = BlockStateProperties.f_61448_;
    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
        this.m_49959_(this.m_49966_().m_61124_(f_55249_, false));
    }

    /**
     * Unlike the game, this stub has no entity check, so the plate is never pressed, POWERED stays
     * false and no signal is given.
     */
    @Override
    public boolean m_7899_(BlockState state) { return true; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55249_);
    }

    public enum Sensitivity {
        EVERYTHING,
        MOBS
    }
}
