/*
 * Draws a Cultivationspren as a head model through the base renderer, followed by a chain of vine
 * models. Each point from getVines gets a vine model placed at that point and turned by the
 * horizontal direction from the previous point. The chain starts from the entity's position for
 * this partial tick. The first vine is offset according to how far its growth percent is from 1,
 * the third according to the opposite amount, and all other vines are drawn at full height. The
 * head and the vines share one texture.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.client.model.CultivationsprenHeadModel;
import us.garlevia.stormward.entity.client.model.CultivationsprenVineModel;
import us.garlevia.stormward.entity.spren.overworld.Cultivationspren;

public class CultivationsprenRenderer extends SprenOverworldRenderer<Cultivationspren> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/cultivationspren.png");
    /**
     * Baked once in the constructor and reused for every vine segment on every frame.
     */
    private final CultivationsprenVineModel vineModel;

    public CultivationsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new CultivationsprenHeadModel<>(pContext.m_174023_(CultivationsprenHeadModel.LAYER_LOCATION)));
        this.vineModel = new CultivationsprenVineModel(pContext.m_174023_(CultivationsprenVineModel.LAYER_LOCATION));
        this.f_114477_ = 0;
    }

    @Override
    public void m_7392_(@NotNull Cultivationspren pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);

        List<Vec3> vines = pEntity.getVines();
        if (!vines.isEmpty()) {
            // The chain starts at the entity, so the first vine is turned by its step from the
            // entity, and each later vine by its step from the vine before it.
            Vec3 prevPos = pEntity.m_20318_(pPartialTick);
            double vinePercent = pEntity.getVinePercent(pPartialTick);

            for (int i = 0; i < vines.size(); i++) {
                Vec3 vinePos = vines.get(i);
                // Vine 0 follows vinePercent and vine 2 follows 1 - vinePercent: at 0.25 they get
                // 0.25 and 0.75. Vine 1 and any vine after 2 stay at 1.0.
                renderVine(pEntity, vinePos, prevPos, i == 0 ? vinePercent : i == 2 ? 1.0 - vinePercent : 1.0, pPartialTick, pPoseStack, pBuffer, pPackedLight);
                prevPos = vinePos;
            }
        }
    }

    private void renderVine(@NotNull Cultivationspren pEntity, Vec3 pVinePos, Vec3 pPrevPos, double pPercent, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();

        // Vine points are absolute world coordinates, so this frame's entity position is
        // subtracted to place each vine relative to the pose stack origin.
        final double entityX = Mth.m_14139_(pPartialTick, pEntity.f_19790_, pEntity.m_20185_());
        final double entityY = Mth.m_14139_(pPartialTick, pEntity.f_19791_, pEntity.m_20186_());
        final double entityZ = Mth.m_14139_(pPartialTick, pEntity.f_19792_, pEntity.m_20189_());
        pPoseStack.m_85837_(
                pVinePos.f_82479_ - entityX,
                pVinePos.f_82480_ - entityY,
                pVinePos.f_82481_ - entityZ
        );

        // The heading comes only from the x and z differences between the previous and current
        // points; any height difference has no effect on it.
        float y = (float) Mth.m_14136_(pVinePos.f_82479_ - pPrevPos.f_82479_, pVinePos.f_82481_ - pPrevPos.f_82481_);
        pPoseStack.m_252781_(Axis.f_252436_.m_252961_(y));
        pPoseStack.m_85841_(-1, -1, 1);

        // In the mirrored frame set just above, the offset is -1.501 at percent 1 and -1.376 at
        // percent 0, shifting by 0.125 over the growth.
        pPoseStack.m_85837_(0, -1.501f + (1 - pPercent) * 0.125, 0);

        RenderType renderType = this.vineModel.m_103119_(this.m_5478_(pEntity));
        VertexConsumer vertexConsumer = pBuffer.m_6299_(renderType);

        this.vineModel.m_7695_(pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.m_118093_(OverlayTexture.m_118088_(0.0F), OverlayTexture.m_118096_(false)), 1.0F, 1.0F, 1.0F, 1.0F);

        // This pop matches the push at the start of the method, so one vine's transforms do not
        // carry over into the next.
        pPoseStack.m_85849_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Cultivationspren pEntity) {
        return TEXTURE;
    }
}
