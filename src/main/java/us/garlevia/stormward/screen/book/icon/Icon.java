/*
 * Base for book icons: tick does nothing unless a subclass overrides it, and render draws at a
 * screen position. getIconFromJson picks the subclass from the JSON "type" string and passes the
 * Book only to the types that need it.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;

import us.garlevia.stormward.screen.book.Book;

public abstract class Icon {

    public void tick() {}

    public abstract void render(GuiGraphics pGuiGraphics, int pX, int pY);

    public static Icon getIconFromJson(Book pBook, JsonObject pIconJson) {
        Icon icon = null;
        switch (pIconJson.get("type").getAsString()) {
            case "sprite" -> icon = new SpriteIcon(pIconJson);
            case "item" -> icon = new ItemStackIcon(pBook, pIconJson);
            case "block" -> icon = new BlockIcon(pBook, pIconJson);
            case "entity" -> icon = new EntityIcon(pBook, pIconJson);
            case "radiant_ability" -> icon = new RadiantAbilityIcon(pIconJson);
            case "radiant_ability_effect" -> icon = new RadiantAbilityEffectIcon(pIconJson);
        }

        // Null for any type not listed above; a missing "type" key throws instead, because get
        // then returns null and getAsString is called on it.
        return icon;
    }
}
