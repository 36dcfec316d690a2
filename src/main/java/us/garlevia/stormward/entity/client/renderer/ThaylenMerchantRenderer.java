/*
 * Draws the Thaylen merchant as a MobRenderer with a ThaylenMerchantModel, a single fixed texture,
 * and an ItemInHandLayer so the item it holds is drawn with it.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.ThaylenMerchantModel;
import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchant;

public class ThaylenMerchantRenderer extends MobRenderer<ThaylenMerchant, ThaylenMerchantModel<ThaylenMerchant>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("stormward", "textures/entity/thaylen_merchant.png");

    public ThaylenMerchantRenderer(EntityRendererProvider.Context pContext) {
        // 0.5F is MobRenderer's third constructor argument.
        super(pContext, new ThaylenMerchantModel<>(pContext.m_174023_(ThaylenMerchantModel.LAYER_LOCATION)), 0.5F);
        // The layer takes this renderer as its parent along with pContext.m_234598_().
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull ThaylenMerchant pEntity) {
        // Every merchant uses the same texture, whatever its state.
        return TEXTURE;
    }
}
