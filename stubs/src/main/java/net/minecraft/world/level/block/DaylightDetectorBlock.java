// Stand-in for the host class net.minecraft.world.level.block.DaylightDetectorBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Registers no state properties, unlike the game's detector.
 */
public class DaylightDetectorBlock extends Block {
    public static final IntegerProperty f_52377_ = BlockStateProperties.f_61426_;
    public static final BooleanProperty f_52378_ = BlockStateProperties.f_61441_;

    public DaylightDetectorBlock(Properties properties) {
        super(properties);
    }
}
