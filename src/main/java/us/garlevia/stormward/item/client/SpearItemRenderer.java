/*
 * Draws spear item stacks with the SpearModel instead of a flat item model. The model is baked
 * once from the entity model set in the constructor. Each render call flips the pose and gets a
 * buffer from the stack's texture location. It then renders the model at full colour with the
 * given light and overlay.
 */
package us.garlevia.stormward.item.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.SpearModel;
import us.garlevia.stormward.item.weapon.SpearItem;

public class SpearItemRenderer extends BlockEntityWithoutLevelRenderer {
  private final SpearModel spearModel;

  public SpearItemRenderer(BlockEntityRenderDispatcher pBlockEntityRenderDispatcher, EntityModelSet pEntityModelSet) {
    super(pBlockEntityRenderDispatcher, pEntityModelSet);
    this.spearModel = new SpearModel(pEntityModelSet.m_171103_(SpearModel.LAYER_LOCATION));
  }

  @Override
  public void m_108829_(ItemStack pStack, @NotNull ItemDisplayContext pDisplayContext, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
    Item item = pStack.m_41720_();
    // Stacks of any other item draw nothing.
    if (item instanceof SpearItem) {
      pPoseStack.m_85836_();
      // The push before and the pop after keep this y and z flip from affecting later rendering.
      pPoseStack.m_85841_(1.0F, -1.0F, -1.0F);
      // The texture location comes from the stack, so different spear stacks can render with
      // different textures. The buffer's last flag also comes from the stack.
      VertexConsumer vertexConsumer = ItemRenderer.m_115222_(pBuffer, this.spearModel.m_103119_(SpearItem.getEntityTextureLocation(pStack)), false, pStack.m_41790_());
      this.spearModel.m_7695_(pPoseStack, vertexConsumer, pPackedLight, pPackedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
      pPoseStack.m_85849_();
    }
  }
}
