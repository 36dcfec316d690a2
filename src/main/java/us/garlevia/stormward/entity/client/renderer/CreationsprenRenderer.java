/*
 * Draws a Creationspren with one of three models, chosen on every call from the value its m_28554_
 * returns, and takes its ResourceLocation from that same value's getTexture. The constructor
 * builds all three models once, so a change of form only switches which stored model is used and
 * creates nothing new. The base StormwardEntityRenderer is given null as its model, so the models
 * are kept in the fields here and handed to renderModel each time.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.CreationsprenBoatModel;
import us.garlevia.stormward.entity.client.model.CreationsprenBookModel;
import us.garlevia.stormward.entity.client.model.CreationsprenChestModel;
import us.garlevia.stormward.entity.spren.overworld.Creationspren;

public class CreationsprenRenderer extends StormwardEntityRenderer<Creationspren> {

    private final EntityModel<Creationspren> chestModel;
    private final EntityModel<Creationspren> bookModel;
    private final EntityModel<Creationspren> boatModel;

    public CreationsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, null);
        // Each model is built from the part that m_174023_ returns for that model class's own
        // LAYER_LOCATION.
        this.chestModel = new CreationsprenChestModel<>(pContext.m_174023_(CreationsprenChestModel.LAYER_LOCATION));
        this.bookModel = new CreationsprenBookModel<>(pContext.m_174023_(CreationsprenBookModel.LAYER_LOCATION));
        this.boatModel = new CreationsprenBoatModel<>(pContext.m_174023_(CreationsprenBoatModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(@NotNull Creationspren pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {

        switch (pEntity.m_28554_()) {
            // CHEST and BOOK each pick their own model; any other constant of that type falls
            // through to the boat model.
            case CHEST -> this.renderModel(this.chestModel, pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
            case BOOK -> this.renderModel(this.bookModel, pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
            default -> this.renderModel(this.boatModel, pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
        }

        // super.m_7392_ still runs after the chosen model has gone to renderModel, so both steps
        // happen on every call, in this order.
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull Creationspren pEntity) {
        // The texture is keyed on the same value as the model switch, so model and texture stay
        // matched only if each constant's getTexture fits the model picked for it above.
        return pEntity.m_28554_().getTexture();
    }
}
