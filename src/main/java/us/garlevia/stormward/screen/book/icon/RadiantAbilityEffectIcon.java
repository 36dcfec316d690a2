/*
 * Builds a book icon for one radiant ability effect: the constructor resolves the JSON "effect" id
 * through the effect registry once, and each render draws the effect's ability, then a beneficial
 * or harmful marker on top of it.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class RadiantAbilityEffectIcon extends Icon {
    private final RadiantAbilityEffect effect;

    public RadiantAbilityEffectIcon(JsonObject pElementJson) {
        // A missing "effect" key makes get return null, so getAsString throws here.
        effect = StormwardRadiantAbilityEffects.REGISTRY.get().getValue(ResourceLocation.parse(pElementJson.get("effect").getAsString()));
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        RadiantClientHooks.renderAbility(pGuiGraphics, effect.getAbility(), pX, pY);
        pGuiGraphics.m_280163_(effect.isBeneficial() ? RadiantClientHooks.EFFECT_BENEFICIAL : RadiantClientHooks.EFFECT_HARMFUL, pX + 7, pY + 6, 0, 0, 10, 10, 10, 10);
    }
}
