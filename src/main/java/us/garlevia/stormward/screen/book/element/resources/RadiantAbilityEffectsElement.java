/*
 * Shows radiant ability effects listed under the "effects" key. Each entry is either a plain id
 * string or an object with an "effect" field. Every entry resolves its effect from the radiant
 * ability effect registry once, when it is loaded. Drawing passes the current entry's effect to
 * RadiantClientHooks.renderAbilityEffect.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.screen.book.Book;

public class RadiantAbilityEffectsElement extends ResourcesElement<RadiantAbilityEffectsElement.RadiantAbilityEffectData> {
    public RadiantAbilityEffectsElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    @Override
    protected RadiantAbilityEffectData loadResource(Book pBook, JsonElement pResourceJson) {
        // An object goes through the ResourceData JSON constructor; a bare string becomes an id
        // with the ResourceData(Book) defaults.
        if (pResourceJson.isJsonObject()) {
            return new RadiantAbilityEffectData(pBook, pResourceJson.getAsJsonObject());
        }
        else {
            return new RadiantAbilityEffectData(pBook, ResourceLocation.parse(pResourceJson.getAsString()));
        }
    }

    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Drawn at (-9, -9) from the current origin, one pixel further than the ability icons at
        // -8.
        RadiantClientHooks.renderAbilityEffect(pGuiGraphics, resource.getEffect(), -9, -9);
    }

    @Override
    protected String getResourceKey() {
        return "effects";
    }
    //region Resource Data
    public static class RadiantAbilityEffectData extends ResourceData {
        /**
         * getResourceId calls getId on this, so the id must resolve to a registered effect.
         */
        private final RadiantAbilityEffect effect;

        public RadiantAbilityEffectData(Book pBook, JsonObject pResourceJson) {
            super(pBook, pResourceJson);

            // The object form needs an "effect" key; without it, get returns null and getAsString
            // throws.
            this.effect = StormwardRadiantAbilityEffects.REGISTRY.get().getValue(ResourceLocation.parse(pResourceJson.get("effect").getAsString()));
        }

        /**
         * Despite its name, pAbilityId is looked up in the effect registry.
         */
        public RadiantAbilityEffectData(Book pBook, ResourceLocation pAbilityId) {
            super(pBook);

            this.effect = StormwardRadiantAbilityEffects.REGISTRY.get().getValue(pAbilityId);
        }

        @Override
        protected float getDefaultScale() {
            // Default scale of 2, the same as for abilities.
            return 2f;
        }

        public RadiantAbilityEffect getEffect() {
            return effect;
        }

        @Override
        public ResourceLocation getResourceId() {
            // The id comes from the resolved effect, not from the JSON text.
            return effect.getId();
        }
    }
    //endregion
}
