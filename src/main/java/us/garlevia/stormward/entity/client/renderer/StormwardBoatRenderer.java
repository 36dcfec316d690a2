package us.garlevia.stormward.entity.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.wood.StormwardBoatEntity;
import us.garlevia.stormward.entity.wood.StormwardChestBoatEntity;

/**
 * Draws the mod's boats and chest boats with the game's boat meshes. Each wood type has its own
 * model layer and texture, named by the type: stormward:boat/markel, and so on. It is typed on
 * Boat because the chest boat extends the game's ChestBoat, not StormwardBoatEntity.
 */
public class StormwardBoatRenderer extends EntityRenderer<Boat> {
    private final Map<StormwardBoatEntity.Type, ResourceLocation> textures = new EnumMap<>(StormwardBoatEntity.Type.class);
    private final Map<StormwardBoatEntity.Type, BoatModel> models = new EnumMap<>(StormwardBoatEntity.Type.class);

    /**
     * pChestBoat picks the chest meshes and textures for every type; one instance draws only one
     * of the two shapes.
     */
    public StormwardBoatRenderer(EntityRendererProvider.Context pContext, boolean pChestBoat) {
        super(pContext);
        this.f_114477_ = 0.8F;
        for (StormwardBoatEntity.Type type : StormwardBoatEntity.Type.values()) {
            if (pChestBoat) {
                this.textures.put(type, new ResourceLocation("stormward", "textures/entity/chest_boat/" + type.getName() + ".png"));
                this.models.put(type, new ChestBoatModel(pContext.m_174023_(createChestBoatModelName(type))));
            } else {
                this.textures.put(type, new ResourceLocation("stormward", "textures/entity/boat/" + type.getName() + ".png"));
                this.models.put(type, new BoatModel(pContext.m_174023_(createBoatModelName(type))));
            }
        }
    }

    public static ModelLayerLocation createBoatModelName(StormwardBoatEntity.Type pType) {
        return new ModelLayerLocation(new ResourceLocation("stormward", "boat/" + pType.getName()), "main");
    }

    public static ModelLayerLocation createChestBoatModelName(StormwardBoatEntity.Type pType) {
        return new ModelLayerLocation(new ResourceLocation("stormward", "chest_boat/" + pType.getName()), "main");
    }

    @Override
    public void m_7392_(@NotNull Boat pEntity, float pEntityYaw, float pPartialTick, @NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        pPoseStack.m_85836_();
        // The hull is raised 0.375 so its bottom sits at the entity's feet, then turned to the
        // boat's yaw.
        pPoseStack.m_252880_(0.0F, 0.375F, 0.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - pEntityYaw));
        // The boat meshes are built lengthwise along x, so after the flip they get a quarter turn.
        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        pPoseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        BoatModel model = this.models.get(getType(pEntity));
        model.m_6973_(pEntity, pPartialTick, 0.0F, -0.1F, 0.0F, 0.0F);
        VertexConsumer vertexConsumer = pBuffer.m_6299_(model.m_103119_(this.m_5478_(pEntity)));
        model.m_7695_(pPoseStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Popped before super.m_7392_ so the boat's turn does not affect what the parent draws.
        pPoseStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull Boat pEntity) {
        return this.textures.get(getType(pEntity));
    }

    /**
     * Both boat kinds keep a StormwardBoatEntity.Type; any other boat falls back to MARKEL.
     */
    private static StormwardBoatEntity.Type getType(Boat pEntity) {
        if (pEntity instanceof StormwardBoatEntity boat) {
            return boat.getStormwardVariant();
        } else if (pEntity instanceof StormwardChestBoatEntity chestBoat) {
            return chestBoat.getStormlightVariant();
        }
        return StormwardBoatEntity.Type.MARKEL;
    }
}
