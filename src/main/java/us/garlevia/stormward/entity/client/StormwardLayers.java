/*
 * Connects the mod's entities to their client-side drawing through three static handlers for
 * Forge's entity renderer events. onRegisterRenderers pairs each entity type from
 * StormwardEntities with a factory that builds its renderer. onRegisterLayerDefinitions registers
 * the model geometry that those renderers bake by layer location. onAddLayers attaches extra
 * render layers to renderers that already exist. Forge fires the layer-definition event before
 * renderers are constructed and the add-layers event after them, so any geometry a renderer
 * constructor asks for must be registered here first. No state is kept between calls; each method
 * works only through the event and renderers it is given.
 */
package us.garlevia.stormward.entity.client;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.client.layer.ShardplateLayer;
import us.garlevia.stormward.entity.client.layer.WhitespineTuskLayer;
import us.garlevia.stormward.entity.client.model.AlethiSoldierModel;
import us.garlevia.stormward.entity.client.model.AngersprenModel;
import us.garlevia.stormward.entity.client.model.AngersprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.AnticipationsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.AshsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.AxehoundModel;
import us.garlevia.stormward.entity.client.model.ChasmfiendModel;
import us.garlevia.stormward.entity.client.model.ChullModel;
import us.garlevia.stormward.entity.client.model.CognitiveFlameModel;
import us.garlevia.stormward.entity.client.model.ColdsprenModel;
import us.garlevia.stormward.entity.client.model.CreationsprenBoatModel;
import us.garlevia.stormward.entity.client.model.CreationsprenBookModel;
import us.garlevia.stormward.entity.client.model.CreationsprenChestModel;
import us.garlevia.stormward.entity.client.model.CremlingModel;
import us.garlevia.stormward.entity.client.model.CrypticModel;
import us.garlevia.stormward.entity.client.model.CrypticShadesmarModel;
import us.garlevia.stormward.entity.client.model.CultivationsprenHeadModel;
import us.garlevia.stormward.entity.client.model.CultivationsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.CultivationsprenVineModel;
import us.garlevia.stormward.entity.client.model.FearsprenModel;
import us.garlevia.stormward.entity.client.model.FearsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.FlamesprenModel;
import us.garlevia.stormward.entity.client.model.GlorysprenModel;
import us.garlevia.stormward.entity.client.model.GravitationsprenModel;
import us.garlevia.stormward.entity.client.model.HighsprenModel;
import us.garlevia.stormward.entity.client.model.HighsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.HonorsprenModel;
import us.garlevia.stormward.entity.client.model.HonorsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.HungersprenModel;
import us.garlevia.stormward.entity.client.model.InksprenModel;
import us.garlevia.stormward.entity.client.model.InksprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.LifesprenModel;
import us.garlevia.stormward.entity.client.model.LifesprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.LightsprenModel;
import us.garlevia.stormward.entity.client.model.LightsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.LogicsprenModel;
import us.garlevia.stormward.entity.client.model.MistsprenModel;
import us.garlevia.stormward.entity.client.model.MistsprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.MusicsprenModel;
import us.garlevia.stormward.entity.client.model.OathgateSprenModel;
import us.garlevia.stormward.entity.client.model.PainsprenModel;
import us.garlevia.stormward.entity.client.model.PassionsprenModel;
import us.garlevia.stormward.entity.client.model.PeaksprenModel;
import us.garlevia.stormward.entity.client.model.PeaksprenShadesmarModel;
import us.garlevia.stormward.entity.client.model.PlayerLikeModel;
import us.garlevia.stormward.entity.client.model.RainsprenModel;
import us.garlevia.stormward.entity.client.model.RiversprenModel;
import us.garlevia.stormward.entity.client.model.RocksprenModel;
import us.garlevia.stormward.entity.client.model.RyshadiumModel;
import us.garlevia.stormward.entity.client.model.ShardplateModel;
import us.garlevia.stormward.entity.client.model.SpearModel;
import us.garlevia.stormward.entity.client.model.StarsprenModel;
import us.garlevia.stormward.entity.client.model.ThaylenMerchantModel;
import us.garlevia.stormward.entity.client.model.WarformListenerModel;
import us.garlevia.stormward.entity.client.model.WhitespineModel;
import us.garlevia.stormward.entity.client.model.WhitespineTuskModel;
import us.garlevia.stormward.entity.client.model.WindsprenModel;
import us.garlevia.stormward.entity.client.renderer.AlethiSoldierRenderer;
import us.garlevia.stormward.entity.client.renderer.AngersprenRenderer;
import us.garlevia.stormward.entity.client.renderer.AngersprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.AnticipationsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.AshsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.AshsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.AxehoundRenderer;
import us.garlevia.stormward.entity.client.renderer.ChasmfiendRenderer;
import us.garlevia.stormward.entity.client.renderer.ChullRenderer;
import us.garlevia.stormward.entity.client.renderer.CognitiveFlameRenderer;
import us.garlevia.stormward.entity.client.renderer.ColdsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.CreationsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.CremlingRenderer;
import us.garlevia.stormward.entity.client.renderer.CrypticRenderer;
import us.garlevia.stormward.entity.client.renderer.CrypticShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.CultivationsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.CultivationsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.FearsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.FearsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.FlamesprenRenderer;
import us.garlevia.stormward.entity.client.renderer.GlorysprenRenderer;
import us.garlevia.stormward.entity.client.renderer.GravitationsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.HighsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.HighsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.HonorsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.HonorsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.HungersprenRenderer;
import us.garlevia.stormward.entity.client.renderer.InksprenRenderer;
import us.garlevia.stormward.entity.client.renderer.InksprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.LifesprenRenderer;
import us.garlevia.stormward.entity.client.renderer.LifesprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.LightsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.LightsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.LogicsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.MistsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.MistsprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.MusicsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.OathgateSprenRenderer;
import us.garlevia.stormward.entity.client.renderer.PainsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.PassionsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.PeaksprenRenderer;
import us.garlevia.stormward.entity.client.renderer.PeaksprenShadesmarRenderer;
import us.garlevia.stormward.entity.client.renderer.RainsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.RiversprenRenderer;
import us.garlevia.stormward.entity.client.renderer.RocksprenRenderer;
import us.garlevia.stormward.entity.client.renderer.RyshadiumRenderer;
import us.garlevia.stormward.entity.client.renderer.StarsprenRenderer;
import us.garlevia.stormward.entity.client.renderer.StormwardBoatRenderer;
import us.garlevia.stormward.entity.client.renderer.ThaylenMerchantRenderer;
import us.garlevia.stormward.entity.client.renderer.ThrownSpearRenderer;
import us.garlevia.stormward.entity.client.renderer.WarformListenerRenderer;
import us.garlevia.stormward.entity.client.renderer.WhitespineRenderer;
import us.garlevia.stormward.entity.client.renderer.WindsprenRenderer;
import us.garlevia.stormward.entity.wood.StormwardBoatEntity;

public class StormwardLayers {
    /**
     * Registers one renderer provider per entity type. Each provider is a function of the renderer
     * context, so Forge runs it later, when renderers are built, rather than during this call. A
     * constructor reference such as ChullRenderer::new fits because each of those renderers is
     * built from that context alone.
     */
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each line resolves its type with get() on the StormwardEntities entry, so the entity
        // registry must already be filled when this event fires. Order between lines does not
        // matter, since each registration is keyed by its own type.
        event.registerEntityRenderer(StormwardEntities.WARFORM_LISTENER.get(), WarformListenerRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CHULL.get(), ChullRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CHASMFIEND.get(), ChasmfiendRenderer::new);
        // CREM has no renderer class of its own and reuses the vanilla thrown-item renderer. The
        // lambda passes a scale of 3.0F, which draws the item sprite at three times the default
        // size, and false for full-bright, which leaves it lit by the surrounding light level.
        event.registerEntityRenderer(StormwardEntities.CREM.get(), pContext -> new ThrownItemRenderer<>(pContext, 3.0F, false));
        event.registerEntityRenderer(StormwardEntities.SPEAR.get(), ThrownSpearRenderer::new);
        // Both boat kinds share StormwardBoatRenderer and differ only in this boolean, false here
        // and true for CHEST_BOAT on the next line. The loop in onRegisterLayerDefinitions
        // registers geometry under both of StormwardBoatRenderer's model names, plain and chest,
        // for every wood type.
        event.registerEntityRenderer(StormwardEntities.BOAT.get(), pContext -> new StormwardBoatRenderer(pContext, false));
        event.registerEntityRenderer(StormwardEntities.CHEST_BOAT.get(), pContext -> new StormwardBoatRenderer(pContext, true));
        event.registerEntityRenderer(StormwardEntities.COGNITIVE_FLAME.get(), CognitiveFlameRenderer::new);
        event.registerEntityRenderer(StormwardEntities.THAYLEN_MERCHANT.get(), ThaylenMerchantRenderer::new);
        event.registerEntityRenderer(StormwardEntities.AXEHOUND.get(), AxehoundRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ALETHI_SOLDIER.get(), AlethiSoldierRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CREMLING.get(), CremlingRenderer::new);
        event.registerEntityRenderer(StormwardEntities.WHITESPINE.get(), WhitespineRenderer::new);
        event.registerEntityRenderer(StormwardEntities.RYSHADIUM.get(), RyshadiumRenderer::new);

        // The ordinary spren types. Each Shadesmar form in the block after this one is a separate
        // entity type registered with a separate renderer class.
        event.registerEntityRenderer(StormwardEntities.FLAMESPREN.get(), FlamesprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.WINDSPREN.get(), WindsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.GRAVITATIONSPREN.get(), GravitationsprenRenderer::new);
        // One renderer serves CREATIONSPREN, while onRegisterLayerDefinitions registers three
        // Creationspren models for it: chest, book and boat.
        event.registerEntityRenderer(StormwardEntities.CREATIONSPREN.get(), CreationsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.LOGICSPREN.get(), LogicsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.LIFESPREN.get(), LifesprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.RAINSPREN.get(), RainsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.PASSIONSRPEN.get(), PassionsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ROCKSPREN.get(), RocksprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.PAINSPREN.get(), PainsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.GLORYSPREN.get(), GlorysprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.COLDSPREN.get(), ColdsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.HUNGERSPREN.get(), HungersprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.MUSICSPREN.get(), MusicsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.RIVERSPREN.get(), RiversprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ANGERSPREN.get(), AngersprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.FEARSPREN.get(), FearsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.STARSPREN.get(), StarsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.OATHGATE_SPREN.get(), OathgateSprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.HONORSPREN.get(), HonorsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.HIGHSPREN.get(), HighsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ASHSPREN.get(), AshsprenRenderer::new);
        // CULTIVATIONSPREN likewise has one renderer here, and two model locations, head and vine,
        // are registered for it.
        event.registerEntityRenderer(StormwardEntities.CULTIVATIONSPREN.get(), CultivationsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.MISTSPREN.get(), MistsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CRYPTIC.get(), CrypticRenderer::new);
        event.registerEntityRenderer(StormwardEntities.INKSPREN.get(), InksprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.LIGHTSPREN.get(), LightsprenRenderer::new);
        event.registerEntityRenderer(StormwardEntities.PEAKSPREN.get(), PeaksprenRenderer::new);

        // Shadesmar forms. Not every ordinary spren above has a Shadesmar counterpart here, and
        // each pairing stands on its own, so adding or removing one touches no other line.
        event.registerEntityRenderer(StormwardEntities.ANTICIPATIONSPREN_SHADESMAR.get(), AnticipationsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ANGERSPREN_SHADESMAR.get(), AngersprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.LIFESPREN_SHADESMAR.get(), LifesprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.FEARSPREN_SHADESMAR.get(), FearsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.HIGHSPREN_SHADESMAR.get(), HighsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.PEAKSPREN_SHADESMAR.get(), PeaksprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CRYPTIC_SHADESMAR.get(), CrypticShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.ASHSPREN_SHADESMAR.get(), AshsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.LIGHTSPREN_SHADESMAR.get(), LightsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.HONORSPREN_SHADESMAR.get(), HonorsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.INKSPREN_SHADESMAR.get(), InksprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.CULTIVATIONSPREN_SHADESMAR.get(), CultivationsprenShadesmarRenderer::new);
        event.registerEntityRenderer(StormwardEntities.MISTSPREN_SHADESMAR.get(), MistsprenShadesmarRenderer::new);

    }

    /**
     * Each call pairs a layer location with a supplier of a LayerDefinition, which Forge invokes
     * when it builds the entity model set; renderers later bake model parts by those locations. A
     * renderer that bakes a location missing from this method fails when it is constructed, so
     * every new model layer a renderer uses needs an entry here.
     */
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A plain entry pairs a model's LAYER_LOCATION with its createBodyLayer. The armor,
        // saddle, skeleton, tusk, spear and boat entries depart from that pattern.
        event.registerLayerDefinition(WarformListenerModel.LAYER_LOCATION, WarformListenerModel::createBodyLayer);
        // The warform listener's body comes from WarformListenerModel, but its inner and outer
        // armor use the PlayerLikeModel builders. AlethiSoldierModel, further down, supplies its
        // own armor builders instead.
        event.registerLayerDefinition(WarformListenerModel.INNER_ARMOR_LAYER_LOCATION, PlayerLikeModel::createInnerArmorLayer);
        event.registerLayerDefinition(WarformListenerModel.OUTER_ARMOR_LAYER_LOCATION, PlayerLikeModel::createOuterArmorLayer);
        event.registerLayerDefinition(ChullModel.LAYER_LOCATION, ChullModel::createBodyLayer);
        // The saddle location gets the same createBodyLayer geometry as the body location, so both
        // bake to identically shaped parts and differ only in the location name.
        event.registerLayerDefinition(ChullModel.SADDLE_LAYER_LOCATION, ChullModel::createBodyLayer);
        event.registerLayerDefinition(ChasmfiendModel.LAYER_LOCATION, ChasmfiendModel::createBodyLayer);
        // No renderer in onRegisterRenderers is paired with Shardplate. onAddLayers hands the
        // entity model set to each ShardplateLayer it attaches to existing renderers.
        event.registerLayerDefinition(ShardplateModel.LAYER_LOCATION, ShardplateModel::createBodyLayer);
        // SpearModel and WhitespineTuskModel build their geometry with createLayer rather than
        // createBodyLayer.
        event.registerLayerDefinition(SpearModel.LAYER_LOCATION, SpearModel::createLayer);
        event.registerLayerDefinition(CognitiveFlameModel.LAYER_LOCATION, CognitiveFlameModel::createBodyLayer);
        event.registerLayerDefinition(ThaylenMerchantModel.LAYER_LOCATION, ThaylenMerchantModel::createBodyLayer);
        event.registerLayerDefinition(AxehoundModel.LAYER_LOCATION, AxehoundModel::createBodyLayer);
        event.registerLayerDefinition(AlethiSoldierModel.LAYER_LOCATION, AlethiSoldierModel::createBodyLayer);
        event.registerLayerDefinition(AlethiSoldierModel.INNER_ARMOR_LAYER_LOCATION, AlethiSoldierModel::createInnerArmorLayer);
        event.registerLayerDefinition(AlethiSoldierModel.OUTER_ARMOR_LAYER_LOCATION, AlethiSoldierModel::createOuterArmorLayer);
        event.registerLayerDefinition(CremlingModel.LAYER_LOCATION, CremlingModel::createBodyLayer);
        event.registerLayerDefinition(WhitespineModel.LAYER_LOCATION, WhitespineModel::createBodyLayer);
        // The tusk model is registered beside the whitespine body. In onAddLayers, however, the
        // tusk layer goes onto the two player skin renderers, not onto the whitespine renderer.
        event.registerLayerDefinition(WhitespineTuskModel.LAYER_LOCATION, WhitespineTuskModel::createLayer);
        event.registerLayerDefinition(RyshadiumModel.LAYER_LOCATION, RyshadiumModel::createBodyLayer);
        // As with the chull saddle, the armor location reuses createBodyLayer, so the ryshadium
        // armor geometry has the same shape as its body.
        event.registerLayerDefinition(RyshadiumModel.ARMOR_LAYER_LOCATION, RyshadiumModel::createBodyLayer);
        // Iterates every value of StormwardBoatEntity.Type, so a new enum constant gets its boat
        // and chest-boat geometry registered without further edits. With three types, for example,
        // this loop makes six registrations.
        for(StormwardBoatEntity.Type type : StormwardBoatEntity.Type.values()) {
            // Both shapes come from the vanilla BoatModel and ChestBoatModel static builders. Only
            // the location names from StormwardBoatRenderer vary by type, so every wood type gets
            // the same geometry under its own pair of names.
            event.registerLayerDefinition(StormwardBoatRenderer.createBoatModelName(type), BoatModel::m_246613_);
            event.registerLayerDefinition(StormwardBoatRenderer.createChestBoatModelName(type), ChestBoatModel::m_247175_);
        }
        event.registerLayerDefinition(FlamesprenModel.LAYER_LOCATION, FlamesprenModel::createBodyLayer);
        event.registerLayerDefinition(WindsprenModel.LAYER_LOCATION, WindsprenModel::createBodyLayer);
        event.registerLayerDefinition(GravitationsprenModel.LAYER_LOCATION, GravitationsprenModel::createBodyLayer);
        // The three Creationspren shapes each get their own location, for the single CREATIONSPREN
        // renderer registered in onRegisterRenderers.
        event.registerLayerDefinition(CreationsprenChestModel.LAYER_LOCATION, CreationsprenChestModel::createBodyLayer);
        event.registerLayerDefinition(CreationsprenBookModel.LAYER_LOCATION, CreationsprenBookModel::createBodyLayer);
        event.registerLayerDefinition(CreationsprenBoatModel.LAYER_LOCATION, CreationsprenBoatModel::createBodyLayer);
        event.registerLayerDefinition(LogicsprenModel.LAYER_LOCATION, LogicsprenModel::createBodyLayer);
        event.registerLayerDefinition(LifesprenModel.LAYER_LOCATION, LifesprenModel::createBodyLayer);
        event.registerLayerDefinition(RainsprenModel.LAYER_LOCATION, RainsprenModel::createBodyLayer);
        event.registerLayerDefinition(PassionsprenModel.LAYER_LOCATION, PassionsprenModel::createBodyLayer);
        event.registerLayerDefinition(RocksprenModel.LAYER_LOCATION, RocksprenModel::createBodyLayer);
        event.registerLayerDefinition(PainsprenModel.LAYER_LOCATION, PainsprenModel::createBodyLayer);
        event.registerLayerDefinition(GlorysprenModel.LAYER_LOCATION, GlorysprenModel::createBodyLayer);
        event.registerLayerDefinition(ColdsprenModel.LAYER_LOCATION, ColdsprenModel::createBodyLayer);
        event.registerLayerDefinition(HungersprenModel.LAYER_LOCATION, HungersprenModel::createBodyLayer);
        event.registerLayerDefinition(MusicsprenModel.LAYER_LOCATION, MusicsprenModel::createBodyLayer);
        event.registerLayerDefinition(RiversprenModel.LAYER_LOCATION, RiversprenModel::createBodyLayer);
        event.registerLayerDefinition(AngersprenModel.LAYER_LOCATION, AngersprenModel::createBodyLayer);
        event.registerLayerDefinition(FearsprenModel.LAYER_LOCATION, FearsprenModel::createBodyLayer);
        event.registerLayerDefinition(StarsprenModel.LAYER_LOCATION, StarsprenModel::createBodyLayer);
        event.registerLayerDefinition(OathgateSprenModel.LAYER_LOCATION, OathgateSprenModel::createBodyLayer);
        event.registerLayerDefinition(HonorsprenModel.LAYER_LOCATION, HonorsprenModel::createBodyLayer);
        event.registerLayerDefinition(HighsprenModel.LAYER_LOCATION, HighsprenModel::createBodyLayer);
        // Cultivationspren geometry is split across two locations, head and vine, both built with
        // createBodyLayer.
        event.registerLayerDefinition(CultivationsprenHeadModel.LAYER_LOCATION, CultivationsprenHeadModel::createBodyLayer);
        event.registerLayerDefinition(CultivationsprenVineModel.LAYER_LOCATION, CultivationsprenVineModel::createBodyLayer);
        event.registerLayerDefinition(MistsprenModel.LAYER_LOCATION, MistsprenModel::createBodyLayer);
        event.registerLayerDefinition(CrypticModel.LAYER_LOCATION, CrypticModel::createBodyLayer);
        event.registerLayerDefinition(InksprenModel.LAYER_LOCATION, InksprenModel::createBodyLayer);
        event.registerLayerDefinition(LightsprenModel.LAYER_LOCATION, LightsprenModel::createBodyLayer);
        event.registerLayerDefinition(PeaksprenModel.LAYER_LOCATION, PeaksprenModel::createBodyLayer);

        // Shadesmar geometry, one location per Shadesmar model, following the same LAYER_LOCATION
        // and createBodyLayer pattern as the ordinary spren.
        event.registerLayerDefinition(AnticipationsprenShadesmarModel.LAYER_LOCATION, AnticipationsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(AngersprenShadesmarModel.LAYER_LOCATION, AngersprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(LifesprenShadesmarModel.LAYER_LOCATION, LifesprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(FearsprenShadesmarModel.LAYER_LOCATION, FearsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(HighsprenShadesmarModel.LAYER_LOCATION, HighsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(PeaksprenShadesmarModel.LAYER_LOCATION, PeaksprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(CrypticShadesmarModel.LAYER_LOCATION, CrypticShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(AshsprenShadesmarModel.LAYER_LOCATION, AshsprenShadesmarModel::createBodyLayer);
        // Ashspren Shadesmar is the only Shadesmar model given a second location. Its skeleton
        // geometry comes from createSkeletonLayer rather than createBodyLayer.
        event.registerLayerDefinition(AshsprenShadesmarModel.SKELETON_LAYER_LOCATION, AshsprenShadesmarModel::createSkeletonLayer);
        event.registerLayerDefinition(LightsprenShadesmarModel.LAYER_LOCATION, LightsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(HonorsprenShadesmarModel.LAYER_LOCATION, HonorsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(InksprenShadesmarModel.LAYER_LOCATION, InksprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(CultivationsprenShadesmarModel.LAYER_LOCATION, CultivationsprenShadesmarModel::createBodyLayer);
        event.registerLayerDefinition(MistsprenShadesmarModel.LAYER_LOCATION, MistsprenShadesmarModel::createBodyLayer);
    }

    /**
     * Runs once renderers exist and adds layers to them. Shardplate goes on both player skin
     * renderers and on one more renderer looked up by entity type. The tusk layer goes only on the
     * two player skins, since addTuskLayer requires a PlayerModel.
     */
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // Players have a separate renderer for each skin model, wide and slim. A layer attached to
        // only one would be missing for players using the other skin, so both are looked up once
        // here and reused for both layers.
        LivingEntityRenderer<Player, PlayerModel<Player>> wideSkin = event.getPlayerSkin(PlayerSkin.Model.WIDE);
        LivingEntityRenderer<Player, PlayerModel<Player>> slimSkin = event.getPlayerSkin(PlayerSkin.Model.SLIM);
        addShardplateLayer(event, wideSkin);
        addShardplateLayer(event, slimSkin);
        // The third renderer is fetched by a vanilla entity type, and its type is inferred to fit
        // the HumanoidModel bound of addShardplateLayer. If the lookup finds nothing, the null
        // check in that helper skips it.
        addShardplateLayer(event, event.getEntityRenderer(EntityType.f_20529_));

        // The tusk layer is not added to the renderer from the entity-type lookup, only to the two
        // player skins.
        addTuskLayer(event, wideSkin);
        addTuskLayer(event, slimSkin);
    }

    /**
     * Generic over the entity and model types, so one helper accepts both player renderers, whose
     * models are PlayerModel, as well as the renderer from getEntityRenderer.
     */
    private static <T extends LivingEntity, M extends HumanoidModel<T>> void addShardplateLayer(EntityRenderersEvent.AddLayers event, LivingEntityRenderer<T, M> renderer) {
        // A null renderer is skipped without error, so a skin or entity renderer that is absent
        // gets no layer instead of causing a failure here.
        if(renderer != null) {
            // The new layer receives the renderer it belongs to, the event's entity model set and
            // a further value from the event context, and is handed straight to that renderer.
            // Each call builds a fresh layer, so no two renderers share an instance.
            renderer.m_115326_(new ShardplateLayer<>(renderer, event.getEntityModels(), event.getContext().m_266367_()));
        }
    }

    /**
     * Bounded by PlayerModel rather than HumanoidModel, so only renderers whose model is a player
     * model can be passed, such as the two skin renderers.
     */
    private static <T extends LivingEntity, M extends PlayerModel<T>> void addTuskLayer(EntityRenderersEvent.AddLayers event, LivingEntityRenderer<T, M> renderer) {
        if(renderer != null) {
            // Unlike ShardplateLayer, WhitespineTuskLayer takes the whole event context as its
            // first argument and the renderer as its second. It also gets no entity model set
            // directly.
            renderer.m_115326_(new WhitespineTuskLayer<>(event.getContext(), renderer));
        }
    }
}
