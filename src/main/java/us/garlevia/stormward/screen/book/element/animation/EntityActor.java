/*
 * Draws an entity built by the book from this actor's JSON. It is scaled by width and height and
 * turned with BlockActor's POSE, all from the position the page element has already moved to.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.EntitiesElement;

public class EntityActor extends AnimationActor{
    private final Entity entity;

    public EntityActor(Book pBook, JsonObject pActorJson) {
        super(pActorJson);
        entity = pBook.getEntityFromJson(pActorJson);
    }

    @Override
    public void tick() {
        // The page element calls tick on every actor each tick, so this counter advances once per
        // page tick.
        entity.f_19797_++;
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_252880_(0, 0, 200);
        pGuiGraphics.m_280168_().m_85841_(getWidth(), getHeight(), getWidth());
        pGuiGraphics.m_280168_().m_252781_(BlockActor.POSE);
        EntitiesElement.renderEntity(pGuiGraphics, pPartialTick, entity);
    }
}
