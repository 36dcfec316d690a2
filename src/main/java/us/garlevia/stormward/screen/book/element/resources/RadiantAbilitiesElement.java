/*
 * Shows radiant abilities listed under the "abilities" key. Each entry is either a plain id string
 * or an object with an "ability" field. Every entry looks up its ability in the radiant ability
 * registry once, when it is loaded. Drawing passes the current entry's ability to
 * RadiantClientHooks.renderAbility.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.screen.book.Book;

public class RadiantAbilitiesElement extends ResourcesElement<RadiantAbilitiesElement.RadiantAbilityData> {
    public RadiantAbilitiesElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    @Override
    protected RadiantAbilityData loadResource(Book pBook, JsonElement pResourceJson) {
        // An object goes through the ResourceData JSON constructor; a bare string becomes an id
        // and uses the ResourceData(Book) defaults.
        if (pResourceJson.isJsonObject()) {
            return new RadiantAbilityData(pBook, pResourceJson.getAsJsonObject());
        }
        else {
            return new RadiantAbilityData(pBook, ResourceLocation.parse(pResourceJson.getAsString()));
        }
    }

    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Drawn at (-8, -8) from the current origin; effects use -9.
        RadiantClientHooks.renderAbility(pGuiGraphics, resource.getAbility(), -8, -8);
    }

    @Override
    protected String getResourceKey() {
        return "abilities";
    }
    //region Resource Data
    public static class RadiantAbilityData extends ResourceData {
        /**
         * getResourceId calls getId on this, so the id must resolve to a registered ability.
         */
        protected final RadiantAbility<?> ability;

        public RadiantAbilityData(Book pBook, JsonObject pResourceJson) {
            super(pBook, pResourceJson);

            // The object form needs an "ability" key; without it, get returns null and getAsString
            // throws.
            this.ability = StormwardRadiantAbilities.REGISTRY.get().getValue(ResourceLocation.parse(pResourceJson.get("ability").getAsString()));
        }

        public RadiantAbilityData(Book pBook, ResourceLocation pAbilityId) {
            super(pBook);

            this.ability = StormwardRadiantAbilities.REGISTRY.get().getValue(pAbilityId);
        }

        @Override
        protected float getDefaultScale() {
            // Default scale of 2, twice the unit scale.
            return 2f;
        }

        public RadiantAbility<?> getAbility() {
            return ability;
        }

        @Override
        public ResourceLocation getResourceId() {
            // The id comes from the looked-up ability, not from the JSON text.
            return ability.getId();
        }
    }
    //endregion
}
