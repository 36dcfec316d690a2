/*
 * Draws a live entity as a small icon. The constructor gets the entity from Book.getEntityFromJson
 * and reads an optional scale and offsets. Tick increments a field on the entity once per call.
 * Render sets up a scaled pose with EntitiesElement.POSE and calls EntitiesElement.renderEntity.
 * When the entity is null, both tick and render do nothing.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.EntitiesElement;

public class EntityIcon extends Icon {

    private final Entity entity;
    private final float scale;
    private final float xOffset;
    private final float yOffset;

    public EntityIcon(Book pBook, JsonObject pElementJson) {
        this.entity = pBook.getEntityFromJson(pElementJson);
        // Defaults when the keys are absent: scale 7.5, x_offset 0, y_offset 0.05.
        this.scale = pElementJson.has("scale") ? pElementJson.get("scale").getAsFloat() : 7.5f;
        this.xOffset = pElementJson.has("x_offset") ? pElementJson.get("x_offset").getAsFloat() : 0;
        this.yOffset = pElementJson.has("y_offset") ? pElementJson.get("y_offset").getAsFloat() : 0.05f;
    }

    @Override
    public void tick() {
        if (this.entity != null) {
            this.entity.f_19797_++;
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        if (this.entity != null) {
            pGuiGraphics.m_280168_().m_85836_();
            pGuiGraphics.m_280168_().m_252880_(pX + 8 + xOffset, pY + 8 + yOffset, 50);
            // Scales all axes uniformly with Z negated; the default 7.5 gives 7.5, 7.5, -7.5.
            pGuiGraphics.m_280168_().m_252931_(new Matrix4f().scaling(scale, scale, -scale));
            pGuiGraphics.m_280168_().m_252781_(EntitiesElement.POSE);

            EntitiesElement.renderEntity(pGuiGraphics, 0, entity);

            pGuiGraphics.m_280168_().m_85849_();
        }
    }
}
