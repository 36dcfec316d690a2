/*
 * Draws an Ashspren as flat textured quads (cracks and branches) instead of a model. The
 * constructor passes the base renderer no model. Each frame, the render method draws the crack
 * list and then the branch list through renderCracks, and only after that calls the base render.
 * renderCracks places one quad per entry, relative to the entity's position for this frame. Every
 * quad is drawn full length except the last one in the list, which grows in eighth steps of the
 * crack percent. Heat is written into each vertex's red channel: cracks all use the entity's heat,
 * and branches get their heat from branchHeat.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;

import us.garlevia.stormward.entity.spren.overworld.Ashspren;
import us.garlevia.stormward.shader.StormwardRenderTypes;

public class AshsprenRenderer extends SprenOverworldRenderer<Ashspren> {
    /**
     * Each list holds two texture variants, picked by a crack's variant field. A variant outside
     * 0..1 would make List.get throw.
     */
    private static final List<ResourceLocation> CRACK_LEFT_TEXTURE = List.of(
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_crack_left_0.png"),
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_crack_left_1.png")
    );
    private static final List<ResourceLocation> CRACK_RIGHT_TEXTURE = List.of(
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_crack_right_0.png"),
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_crack_right_1.png")
    );
    private static final List<ResourceLocation> BRANCH_LEFT_TEXTURE = List.of(
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_branch_left_0.png"),
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_branch_left_1.png")
    );
    private static final List<ResourceLocation> BRANCH_RIGHT_TEXTURE = List.of(
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_branch_right_0.png"),
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/entity/spren/ashspren/ashspren_branch_right_1.png")
    );

    public AshsprenRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, null);
        this.f_114477_ = 0;
    }

    @Override
    public void m_7392_(@NotNull Ashspren pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // Crack positions are absolute world coordinates, so this frame's entity position is
        // subtracted from them to get coordinates relative to the pose stack origin.
        double x = Mth.m_14139_(pPartialTick, pEntity.f_19790_, pEntity.m_20185_());
        double y = Mth.m_14139_(pPartialTick, pEntity.f_19791_, pEntity.m_20186_());
        double z = Mth.m_14139_(pPartialTick, pEntity.f_19792_, pEntity.m_20189_());
        float percent = pEntity.getCrackPercent(pPartialTick);
        float heat = pEntity.getHeat(pPartialTick);

        // The limits 4 for cracks and 3 for branches only decide when the first entry of a list
        // starts fading out.
        renderCracks(pEntity.getCracks(), x, y, z, percent, 4, p -> heat, pPoseStack, pBuffer, pPackedLight, CRACK_LEFT_TEXTURE, CRACK_RIGHT_TEXTURE);
        renderCracks(pEntity.getBranches(), x, y, z, percent, 3, p -> branchHeat(p, heat, percent), pPoseStack, pBuffer, pPackedLight, BRANCH_LEFT_TEXTURE, BRANCH_RIGHT_TEXTURE);

        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    private float branchHeat(int pPosition, float pHeat, float pPercent) {
        // Position counts back from the last branch. The last branch keeps the full heat, the one
        // before it is capped at 1 - percent so it cools as the growth goes on, and any older
        // branch gets 0. For example, heat 0.8 and percent 0.5 give 0.8, 0.5 and 0.
        return switch (pPosition) {
            case 0 -> pHeat;
            case 1 -> Math.min(pHeat, 1 - pPercent);
            default -> 0;
        };
    }

    private void renderCracks(List<Ashspren.Crack> pCracks, double pX, double pY, double pZ, float pCrackPercent, int pMaxCracks, Function<Integer, Float> pHeatFunc, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, List<ResourceLocation> pLeftTexture, List<ResourceLocation> pRightTexture) {
        for (int i = 0; i < pCracks.size(); i++) {
            Ashspren.Crack crack = pCracks.get(i);
            pPoseStack.m_85836_();
            pPoseStack.m_85837_(
                    crack.position.f_82479_ - pX,
                    crack.position.f_82480_ - pY + i * 0.001,
                    crack.position.f_82481_ - pZ
            );
            pPoseStack.m_252781_(Axis.f_252392_.m_252961_(crack.angle - 1.5707964F));
            pPoseStack.m_85841_(-1, -1, 1);
            double sign = crack.left ? -1 : 1;
            // After the rotation and mirror, each quad is moved 0.1875 (half of 0.375) to one
            // side: left cracks toward -x and right cracks toward +x.
            pPoseStack.m_85837_(sign * 0.375 / 2, 0, 0);

            PoseStack.Pose pose = pPoseStack.m_85850_();
            VertexConsumer consumer = pBuffer.m_6299_(StormwardRenderTypes.ashspren(crack.left ? pLeftTexture.get(crack.variant) : pRightTexture.get(crack.variant)));

            // Only the last quad grows. Its length is stepped to whole eighths: percent 0.3 gives
            // 2.4, stepped to 2, which is 0.25, so the quad reaches 0.125 of its full 0.5 length.
            float percent = (i < pCracks.size() - 1) ? 1 : (Mth.m_14143_(pCrackPercent * 8) / 8f);
            // When a list has reached its limit, the first quad fades out while the last one
            // grows. For example, 4 cracks at percent 0.25 give the first crack an alpha of 0.75.
            float alpha = i == 0 && pCracks.size() >= pMaxCracks ? 1 - pCrackPercent : 1.0F;
            // The heat index counts from the end of the list, so the last quad is position 0 in
            // branchHeat.
            float heat = pHeatFunc.apply(pCracks.size() - i - 1);
            // The corners span x from -0.25 to 0.25 and length from 0 to 0.5 × percent. V runs
            // from 1 down to 1 - percent, so a growing quad shows more of the texture instead of
            // squeezing it.
            vertex(pose, consumer, -0.25F, 0, alpha, heat, 0, 1 - 0, pPackedLight);
            vertex(pose, consumer, -0.25F, 0.5F * percent, alpha, heat, 0, 1 - percent, pPackedLight);
            vertex(pose, consumer, 0.25F, 0.5F * percent, alpha, heat, 1, 1 - percent, pPackedLight);
            vertex(pose, consumer, 0.25F, 0.0F, alpha, heat, 1, 1 - 0, pPackedLight);
            pPoseStack.m_85849_();
        }
    }

    private void vertex(PoseStack.Pose pMatrixEntry, VertexConsumer pBuffer, float pX, float pZ, float pAlpha, float pHeat, float pTexU, float pTexV, int pPackedLight) {
        // The local z argument becomes the quad's length axis with y fixed at 0, so the quad lies
        // flat in the pose's horizontal plane.
        Vector3f pos = pMatrixEntry.m_252922_().transformPosition(pX, 0, pZ, new Vector3f());
        // Heat goes into the red colour slot while green and blue stay at 1. The normal points
        // straight up.
        pBuffer.m_5954_(pos.x, pos.y, pos.z, pHeat, 1, 1, pAlpha, pTexU, pTexV, OverlayTexture.f_118083_, pPackedLight, 0, 1, 0);
    }

    @Override
    protected boolean rotate(Ashspren pEntity) {
        return false;
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Ashspren pEntity) {
        // Returns the first left crack texture here, because the drawn quads pick their own
        // textures per crack.
        return CRACK_LEFT_TEXTURE.get(0);
    }
}
