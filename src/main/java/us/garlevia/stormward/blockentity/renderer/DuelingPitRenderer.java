/*
 * Draws a dueling pit's arena boundary as vertical textured strips while the entity's
 * boundsVisible flag is set. A static initializer computes the perimeter edges once. Each frame,
 * every four stored points become one quad whose corners are raised or grounded by their index.
 * Blend, depth, cull and shader state are set before the upload and put back afterwards.
 */
package us.garlevia.stormward.blockentity.renderer;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec2;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.DuelingPitBlock;
import us.garlevia.stormward.blockentity.DuelingPitEntity;

public class DuelingPitRenderer implements BlockEntityRenderer<DuelingPitEntity> {

    private static final ResourceLocation ARENA_BOUNDS_LOCATION = new ResourceLocation("stormward", "textures/misc/duel_bounds.png");
    /**
     * Filled only by the static block below, relative to the pit block. Every four entries form
     * one quad in corner order 0 to 3.
     */
    public static final List<Vec2> VERTICES = new ArrayList<>();

    // One quad (four vertices) for every block edge that borders the outside of the arena
    static {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        DuelingPitBlock.getBlockStream(BlockPos.f_121853_, 0, 0).forEach(pos -> {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                mutable.m_122159_(pos, direction);
                // Edges that face another arena cell are skipped, so only the perimeter gets a
                // strip.
                if (DuelingPitBlock.isInArenaHorizontal(BlockPos.f_121853_, mutable)) continue;
                // The start point is 0.499 from the block centre toward the neighbour, and half a
                // block to one side. For NORTH (step x 0, z -1) this gives x1 = x+1 and z1 =
                // z+0.001, with the end point at x, z+0.001, spanning the whole north face just
                // inside it.
                float x1 = pos.m_123341_()+0.5f + direction.m_122429_()*0.499f - direction.m_122431_()*0.5f;
                float z1 = pos.m_123343_()+0.5f + direction.m_122431_()*0.499f + direction.m_122429_()*0.5f;
                float x2 = x1 + direction.m_122431_();
                float z2 = z1 - direction.m_122429_();
                // Stored as start, end, end, start so that the render loop's corner pattern makes
                // a standing rectangle.
                VERTICES.add(new Vec2(x1, z1));
                VERTICES.add(new Vec2(x2, z2));
                VERTICES.add(new Vec2(x2, z2));
                VERTICES.add(new Vec2(x1, z1));
            }
        });
    }

    public DuelingPitRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(DuelingPitEntity pBlockEntity, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {
        if (pBlockEntity.boundsVisible) {
            RenderSystem.enableBlend();
            RenderSystem.enableDepthTest();
            RenderSystem.setShaderTexture(0, ARENA_BOUNDS_LOCATION);
            // Source colour is scaled by alpha and added to what is already drawn, so black adds
            // nothing.
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            RenderSystem.depthMask(Minecraft.m_91085_());
            RenderSystem.setShader(GameRenderer::m_172820_);
            RenderSystem.disableCull();
            BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
            PoseStack.Pose pose = pPoseStack.m_85850_();

            for(int i = 0; i < VERTICES.size(); i++) {
                Vec2 vertex = VERTICES.get(i);
                // Corners 0 and 1 sit 8 blocks up with y 0, and corners 2 and 3 sit at ground
                // level with y 1. Because y also sets the grey level, the strip is white at the
                // bottom and fades to black, and so to nothing, at the top.
                int corner = i % 4;
                int x = corner == 0 || corner == 3 ? 0 : 1;
                int y = corner / 2;
                bufferBuilder.m_252986_(pose.m_252922_(), vertex.f_82470_, (1-y)*8, vertex.f_82471_).m_7421_(x, y*8).m_6122_(y*255, y*255, y*255, 255).m_5752_();
            }

            BufferUploader.m_231202_(bufferBuilder.m_231175_());
            // Restores culling, blending and the depth mask that were changed above.
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.depthMask(true);
        }
    }

    @Override
    public boolean m_5932_(@NotNull DuelingPitEntity pBlockEntity) {
        return pBlockEntity.boundsVisible;
    }

    @Override
    public int m_142163_() {
        return 96;
    }
}
