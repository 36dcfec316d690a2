package us.garlevia.stormward.block;

import net.minecraft.world.level.block.HoneyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A block of fearspren jelly. It is sticky like honey: entities slide slowly down its sides and
 * jump less high from it.
 */
public class FearsprenJellyBlock extends HoneyBlock {
    public FearsprenJellyBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
