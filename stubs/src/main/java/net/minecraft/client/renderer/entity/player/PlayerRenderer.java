// Stand-in for the host class net.minecraft.client.renderer.entity.player.PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // Adds no layers, unlike the real renderer.
        super(context, new PlayerModel<>(context.m_174023_(new ModelLayerLocation(new ResourceLocation(slim ? "player_slim" : "player"), "main")), slim), 0.5F);
    }

    @Override
    protected void m_7523_(AbstractClientPlayer player, PoseStack poseStack, float ageInTicks, float yaw, float partialTick) { setupRotations(player, poseStack, ageInTicks, yaw, partialTick); }

    protected void setupRotations(AbstractClientPlayer player, PoseStack poseStack, float ageInTicks, float yaw, float partialTick) {
        super.m_7523_(player, poseStack, ageInTicks, yaw, partialTick);
    }

    /**
     * Always gives the default skin, unlike the real renderer, which uses the player's own skin.
     */
    @Override public ResourceLocation m_5478_(AbstractClientPlayer player) { return DEFAULT_SKIN; }
}
