/*
 * Draws shardplate armour over a humanoid model, one equipment slot at a time. m_6494_ calls
 * renderArmorPiece for chest, legs, feet and head. Each call poses the one shared ShardplateModel
 * from the parent model and keeps only that slot's parts flagged. It then draws the base texture,
 * any trim, a crumbling overlay whose stage follows the stack's stored stormlight, and glint when
 * m_41790_ holds. Texture locations are built by getShardplateResource and kept in a static cache.
 */
package us.garlevia.stormward.entity.client.layer;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.client.model.ShardplateModel;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.shader.StormwardRenderTypes;
import us.garlevia.stormward.util.IArmorTrim;

@OnlyIn(Dist.CLIENT)
public class ShardplateLayer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Keyed by the path string passed to getShardplateResource, so each distinct texture path
     * builds its ResourceLocation once and later lookups reuse it; shared by every instance of the
     * layer.
     */
    private static final Map<String, ResourceLocation> ARMOR_LOCATION_CACHE = Maps.newHashMap();

    /**
     * One model instance is reused for all four slots; each renderArmorPiece pass re-poses it and
     * resets its part flags, so nothing from the previous slot carries over.
     */
    private final ShardplateModel<T> model;
    /**
     * Looked up once from the model manager for Sheets.f_265912_; renderTrim reads trim sprites
     * from it.
     */
    private final TextureAtlas armorTrimAtlas;

    public ShardplateLayer(RenderLayerParent<T, M> pRenderer, EntityModelSet pModelSet, ModelManager pModelManager) {
        super(pRenderer);
        this.model = new ShardplateModel<>(pModelSet.m_171103_(ShardplateModel.LAYER_LOCATION));
        this.armorTrimAtlas = pModelManager.m_119428_(Sheets.f_265912_);
    }

    @Override
    public void m_6494_(@NotNull PoseStack pPoseStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        this.renderArmorPiece(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.CHEST, pPackedLight);
        this.renderArmorPiece(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.LEGS, pPackedLight);
        this.renderArmorPiece(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.FEET, pPackedLight);
        this.renderArmorPiece(pPoseStack, pBuffer, pLivingEntity, EquipmentSlot.HEAD, pPackedLight);
    }

    /**
     * Skips the slot when the stack passes isDun or is not a ShardplateItem; otherwise draws up to
     * four passes with the same pose: base, trim, damage overlay and glint.
     */
    private void renderArmorPiece(PoseStack pPoseStack, MultiBufferSource pBuffer, T pLivingEntity, EquipmentSlot pSlot, int pPackedLight) {
        ItemStack stack = pLivingEntity.m_6844_(pSlot);

        if(StormlightStorageHelper.isDun(stack)) {
            return;
        }

        Item item = stack.m_41720_();
        if(item instanceof ShardplateItem shardplateItem) {
            // A shardplate item is drawn only in the slot matching its own m_40402_, so it never
            // renders from another slot.
            if(shardplateItem.m_40402_() != pSlot)
                return;

            // This must come first: the waist and foot attachments and the waist tweaks below
            // build on the pose copied from the parent model here.
            m_117386_().m_102872_(this.model);
            // Attach the waist to the body and the feet to the legs
            this.model.waist.m_104315_(m_117386_().f_102810_);
            this.model.rightFoot.m_104315_(m_117386_().f_102813_);
            this.model.leftFoot.m_104315_(m_117386_().f_102814_);

            // Adjust the waist so it shows up between the legs even when the legs are apart
            this.model.waist.f_104204_ = model.f_102813_.f_104203_ * 0.1F;

            // Adjust the waist while sneaking
            if (pLivingEntity.m_6047_()) {
                // These changes are relative, applied on top of the waist values set above this
                // frame; e.g. an f_104203_ of 0.6 becomes 0.198, f_104201_ drops by 2.5 and
                // f_104202_ rises by 2.75.
                this.model.waist.f_104203_ *= 0.33F;
                this.model.waist.f_104201_ -= 2.5F;
                this.model.waist.f_104202_ += 2.75F;
            }

            // Called before any drawing so the base, trim, overlay and glint passes all cover only
            // this slot's parts.
            this.setPartVisibility(this.model, pSlot);
            this.renderModel(pPoseStack, pBuffer, pPackedLight, this.model, shardplateItem.m_40401_());

            // Trim is read from the stack using the level's registry access; with no trim, nothing
            // extra is drawn.
            ArmorTrim.m_266285_(pLivingEntity.m_9236_().m_9598_(), stack, true).ifPresent((pTrim) -> {
                this.renderTrim(pPoseStack, pBuffer, pPackedLight, this.model, pTrim, shardplateItem.m_40401_());
            });
            stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> {
                IStormlightStorage stormlightStorage = capability;
                // A full store draws no overlay; otherwise the emptier the store, the higher the
                // stage.
                if(!stormlightStorage.isFull()) {
                    float stormlightPercent = ((float) stormlightStorage.getStormlight() /
                            (float) stormlightStorage.getMaxStormlight());
                    // Stage runs 0 to 10: e.g. 25 of 100 stormlight gives 0.25, and 10 * 0.75 =
                    // 7.5 truncates to 7; 95 of 100 gives 0.5, which truncates to 0; an empty
                    // store gives 10.
                    int destroyStage = (int) (10 * (1f - stormlightPercent));
                    this.renderDamage(pPoseStack, pBuffer, pPackedLight, this.model, destroyStage);
                }
            });

            // Glint is drawn last, over the base, trim and overlay passes.
            if (stack.m_41790_()) {
                this.renderGlint(pPoseStack, pBuffer, pPackedLight, this.model);
            }
        }
    }

    /**
     * m_8009_(false) runs first so parts flagged for the previous slot on the shared model are
     * cleared; then only the parts tied to this slot are set. Any other slot leaves every part
     * cleared.
     */
    protected void setPartVisibility(ShardplateModel<T> pModel, EquipmentSlot pSlot) {
        pModel.m_8009_(false);
        switch(pSlot) {
            case HEAD:
                pModel.f_102808_.f_104207_ = true;
                pModel.f_102809_.f_104207_ = true;
                break;
            case CHEST:
                pModel.f_102810_.f_104207_ = true;
                pModel.f_102811_.f_104207_ = true;
                pModel.f_102812_.f_104207_ = true;
                break;
            case LEGS:
                pModel.waist.f_104207_ = true;
                pModel.f_102813_.f_104207_ = true;
                pModel.f_102814_.f_104207_ = true;
                break;
            case FEET:
                pModel.rightFoot.f_104207_ = true;
                pModel.leftFoot.f_104207_ = true;
        }
    }

    /**
     * The texture name comes from the material's m_6082_ value under textures/models/shardplate,
     * drawn with full white colour and OverlayTexture.f_118083_.
     */
    private void renderModel(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Model pModel, ArmorMaterial material) {
        ResourceLocation location = getShardplateResource(String.format("textures/models/shardplate/%s.png", material.m_6082_()));
        VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110431_(location));
        pModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderDamage(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Model pModel, int damageStage) {
        // The stage number picks the file, e.g. stage 7 loads
        // stormward:textures/models/shardplate/destroy_stage_7.png, drawn with the
        // shardplateCrumbling render type.
        ResourceLocation location = getShardplateResource(String.format("textures/models/shardplate/destroy_stage_%s.png", damageStage));
        VertexConsumer vertexconsumer = pBuffer.m_6299_(StormwardRenderTypes.shardplateCrumbling(location));
        pModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderTrim(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Model pModel, ArmorTrim pTrim, ArmorMaterial material) {
        // Only trims that also implement IArmorTrim are drawn; for others this does nothing.
        if(pTrim instanceof IArmorTrim trim) {
            // The sprite comes from the trim atlas using the texture the trim supplies for this
            // plate's material, and the consumer it returns is fed the model.
            TextureAtlasSprite textureatlassprite = this.armorTrimAtlas.m_118316_(trim.stormward$shardplateTexture(material));
            VertexConsumer vertexconsumer = textureatlassprite.m_118381_(pBuffer.m_6299_(StormwardRenderTypes.shardplateTrim()));
            pModel.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    private void renderGlint(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, Model pModel) {
        // Uses the same pose and light as the other passes, with 0.5F as the first colour
        // component and 1.0F for the rest.
        pModel.m_7695_(pPoseStack, pBuffer.m_6299_(RenderType.m_110484_()), pPackedLight, OverlayTexture.f_118083_, 0.5F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Builds locations in the stormward namespace; a null from the cache means the path is new, so
     * it is created and stored. The cache has no size limit, so every distinct path stays cached.
     */
    public ResourceLocation getShardplateResource(String path) {
        ResourceLocation resourceLocation = ARMOR_LOCATION_CACHE.get(path);

        if (resourceLocation == null) {
            resourceLocation = new ResourceLocation("stormward", path);
            ARMOR_LOCATION_CACHE.put(path, resourceLocation);
        }

        return resourceLocation;
    }
}
