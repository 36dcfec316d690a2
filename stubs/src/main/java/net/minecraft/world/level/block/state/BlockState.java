// Stand-in for the host class net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public static final Codec<BlockState> f_61039_ = null;
    public static final Codec<BlockState> CODEC = f_61039_;

    public BlockState(Block owner, Map<Property<?>, Object> values) {
        super(owner, values);
    }

    @Override
    protected BlockState m_7160_() { return this; }
}
