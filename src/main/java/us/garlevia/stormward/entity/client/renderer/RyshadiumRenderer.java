/*
 * Draws the Ryshadium through AbstractHorseRenderer with a RyshadiumModel, then a marking layer
 * and an armor layer on top. Its texture is looked up in an EnumMap keyed by the entity's horse
 * Variant, filled once when the class loads and only read afterwards.
 */
package us.garlevia.stormward.entity.client.renderer;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.entity.AbstractHorseRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.Variant;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Ryshadium;
import us.garlevia.stormward.entity.client.layer.RyshadiumArmorLayer;
import us.garlevia.stormward.entity.client.layer.RyshadiumMarkingLayer;
import us.garlevia.stormward.entity.client.model.RyshadiumModel;

public class RyshadiumRenderer extends AbstractHorseRenderer<Ryshadium, RyshadiumModel<Ryshadium>> {
    /**
     * The lambda below fills the fresh EnumMap handed to Util.m_137469_ with seven entries, one
     * png per listed Variant constant.
     */
    private static final Map<Variant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(
            Maps.newEnumMap(Variant.class),
            map -> {
                map.put(Variant.WHITE, new ResourceLocation("stormward", "textures/entity/ryshadium/white.png"));
                map.put(Variant.CREAMY, new ResourceLocation("stormward", "textures/entity/ryshadium/creamy.png"));
                map.put(Variant.CHESTNUT, new ResourceLocation("stormward", "textures/entity/ryshadium/chestnut.png"));
                map.put(Variant.BROWN, new ResourceLocation("stormward", "textures/entity/ryshadium/brown.png"));
                map.put(Variant.BLACK, new ResourceLocation("stormward", "textures/entity/ryshadium/black.png"));
                map.put(Variant.GRAY, new ResourceLocation("stormward", "textures/entity/ryshadium/gray.png"));
                map.put(Variant.DARK_BROWN, new ResourceLocation("stormward", "textures/entity/ryshadium/darkbrown.png"));
            }
    );

    public RyshadiumRenderer(EntityRendererProvider.Context pContext) {
        // 1.1F is AbstractHorseRenderer's third constructor argument.
        super(pContext, new RyshadiumModel<>(pContext.m_174023_(RyshadiumModel.LAYER_LOCATION)), 1.1F);
        // Layers are added in this order, markings before armor.
        this.m_115326_(new RyshadiumMarkingLayer(this));
        // Besides this renderer, the armor layer receives pContext.m_174027_().
        this.m_115326_(new RyshadiumArmorLayer(this, pContext.m_174027_()));
    }

    @Override
    public @NotNull ResourceLocation m_5478_(Ryshadium pEntity) {
        // EnumMap.get returns null for a Variant that was never put; each of the seven constants
        // put above resolves to its own png, e.g. Variant.GRAY to
        // textures/entity/ryshadium/gray.png.
        return LOCATION_BY_VARIANT.get(pEntity.m_28554_());
    }
}
