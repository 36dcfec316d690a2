package us.garlevia.stormward.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.blockentity.BasketEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.light.Light;

/**
 * A basket of four slots. Its stormlight is that of the items inside, so the capacity given to
 * super is unused. LIGHT shows the colour of the brightest held light, and NONE when nothing
 * glows.
 */
public class BasketBlock extends StormlightStorageBlock<BasketEntity> {
    public static final EnumProperty<Light> LIGHT = EnumProperty.m_61587_("light", Light.class);

    public BasketBlock(BlockBehaviour.Properties pProperties) {
        super(0, StormwardBlockEntities.BASKET, pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIGHT, Light.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LIGHT);
    }
}
