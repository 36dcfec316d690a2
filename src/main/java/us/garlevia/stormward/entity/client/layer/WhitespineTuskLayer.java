/*
 * Draws whitespine tusks stuck in a player-model entity through StuckInBodyLayer. m_7040_ gives
 * how many to draw from the entity's TUSKS capability. m_5558_ draws one tusk using the direction
 * values it is handed, turning that direction into rotations before rendering the tusk model with
 * its texture.
 */
package us.garlevia.stormward.entity.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.StuckInBodyLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.entity.client.model.WhitespineTuskModel;

public class WhitespineTuskLayer<T extends LivingEntity, M extends PlayerModel<T>> extends StuckInBodyLayer<T, M> {
    private static final ResourceLocation TUSK_LOCATION = new ResourceLocation("stormward", "textures/entity/whitespine/tusk.png");

    private final WhitespineTuskModel model;

    public WhitespineTuskLayer(EntityRendererProvider.Context pContext, LivingEntityRenderer<T, M> pRenderer) {
        super(pRenderer);
        this.model = new WhitespineTuskModel(pContext.m_174023_(WhitespineTuskModel.LAYER_LOCATION));
    }

    protected int m_7040_(T pEntity) {
        // Entities without the TUSKS capability report 0, so no tusks are drawn for them.
        return pEntity.getCapability(StormwardCapabilities.TUSKS).map(capability -> capability.getTusks()).orElse(0);
    }

    protected void m_5558_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull Entity pEntity, float pX, float pY, float pZ, float pPartialTick) {
        // Horizontal length of the direction, used with pY to get the second angle below.
        float dist = Mth.m_14116_(pX * pX + pZ * pZ);
        // Angles are converted from radians to degrees; e.g. pX = 1, pY = 0, pZ = 0 gives dist 1,
        // yRot 90 and zRot 0, so the first rotation below is by 0.
        float yRot = (float)(Math.atan2((double)pX, (double)pZ) * (180.0F / (float)Math.PI));
        float zRot = (float)(Math.atan2((double)pY, dist) * (180.0F / (float)Math.PI));
        // Rotations compose in this order on the pose stack, followed by the 45-degree turn and
        // the -1.2 shift along y; reordering them changes where the tusk ends up.
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(yRot - 90.0F));
        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(zRot));
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(45.0F));
        pPoseStack.m_252880_(0.0F, -1.2f, 0.0F);
        // The texture is fixed, so every tusk uses the same model and TUSK_LOCATION.
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110446_(TUSK_LOCATION));
        this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
