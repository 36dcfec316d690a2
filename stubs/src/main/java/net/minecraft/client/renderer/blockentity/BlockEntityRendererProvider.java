// Stand-in for the host class net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    class Context {
        private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
        private final BlockRenderDispatcher blockRenderDispatcher;
        private final ItemRenderer itemRenderer;
        private final EntityRenderDispatcher entityRenderer;
        private final EntityModelSet modelSet;
        private final Font font;

        public Context(BlockEntityRenderDispatcher bed, BlockRenderDispatcher brd, ItemRenderer ir, EntityRenderDispatcher erd, EntityModelSet models, Font font) {
            this.blockEntityRenderDispatcher = bed;
            this.blockRenderDispatcher = brd;
            this.itemRenderer = ir;
            this.entityRenderer = erd;
            this.modelSet = models;
            this.font = font;
        }

        public BlockEntityRenderDispatcher m_173581_() { return blockEntityRenderDispatcher; }
        public BlockRenderDispatcher m_173584_() { return blockRenderDispatcher; }
        public EntityRenderDispatcher m_234446_() { return entityRenderer; }
        public ItemRenderer m_234447_() { return itemRenderer; }
        public EntityModelSet m_173585_() { return modelSet; }
        public ModelPart m_173582_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
        public Font m_173586_() { return font; }
    }
}
