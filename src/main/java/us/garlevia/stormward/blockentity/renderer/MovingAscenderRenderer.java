/*
 * Draws moving ascender entities with the unchanged inherited behaviour, as an offset visual
 * state.
 */
package us.garlevia.stormward.blockentity.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import us.garlevia.stormward.blockentity.ascender.MovingAscenderEntity;

public class MovingAscenderRenderer extends AscenderRenderer<MovingAscenderEntity> {

    public MovingAscenderRenderer(BlockEntityRendererProvider.Context pContext) {
        super(pContext);
    }

}
