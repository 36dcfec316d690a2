/*
 * Builds a book icon for one radiant ability, resolved once from the JSON "ability" id through the
 * ability registry and drawn through RadiantClientHooks.renderAbility at each render.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

public class RadiantAbilityIcon extends Icon {
    private final RadiantAbility<?> ability;

    public RadiantAbilityIcon(JsonObject pElementJson) {
        // The lookup happens only here, so rendering never touches the registry.
        ability = StormwardRadiantAbilities.REGISTRY.get().getValue(ResourceLocation.parse(pElementJson.get("ability").getAsString()));
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        RadiantClientHooks.renderAbility(pGuiGraphics, ability, pX, pY);
    }
}
