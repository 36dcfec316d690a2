/*
 * Shows an entity as an isometric book resource. EntityData builds the entity through the book,
 * either from a full JSON object or from just an entity id. Each tick copies the element's
 * tickCount into the entity's f_19797_ field. Each frame renders the entity through the client's
 * shared entity dispatcher under the data's camera orientation. Ticking and rendering both skip a
 * null entity.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;

import us.garlevia.stormward.screen.book.Book;

public class EntitiesElement extends IsometricResourcesElement<EntitiesElement.EntityData> {

    /**
     * Rotates π/6 (30°) about X, then π/4 (45°) about Y. The overload that takes no orientation
     * uses this.
     */
    public static final Quaternionf CAMERA_ORIENTATION = new Quaternionf()
            .rotateX((float) Math.PI / 6)
            .rotateY((float) Math.PI / 4);
	/**
	 * Composes a half turn about Z and a half turn about Y with CAMERA_ORIENTATION.
	 */
	public static final Quaternionf POSE = new Quaternionf()
			.rotateZ((float)Math.PI).rotateY((float)Math.PI)
			.mul(CAMERA_ORIENTATION);

    public EntitiesElement(Book book, JsonElement jsonElement, int defaultX, int defaultY) {
        super(book, jsonElement, defaultX, defaultY);
    }

    @Override
    protected String getResourceKey() {
        return "entities";
    }

    @Override
    protected EntityData loadResource(Book book, JsonElement json) {
        if (json.isJsonObject())
            return new EntityData(book, json.getAsJsonObject());
        else
            return new EntityData(book, new ResourceLocation(json.getAsString()));
    }

    @Override
    public void tick() {
        super.tick();
        // The book may yield no entity, so the field is written only when one exists.
        if (resource.getEntity() != null)
            resource.getEntity().f_19797_ = tickCount;
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderResource(guiGraphics, mouseX, mouseY, partialTick);
        if (resource.getEntity() != null)
            renderEntity(guiGraphics, partialTick, resource.getEntity(), resource.getCameraOrientiation());
    }

    public static void renderEntity(GuiGraphics guiGraphics, float partialTick, Entity entity) {
        renderEntity(guiGraphics, partialTick, entity, CAMERA_ORIENTATION);
    }

    public static void renderEntity(GuiGraphics guiGraphics, float partialTick, Entity entity, Quaternionf cameraOrientation) {
        guiGraphics.m_280168_().m_85836_();
        // Moves the entity down by half of entity.m_20206_(). For example, a value of 2.0 shifts
        // it down by 1.0, placing its middle rather than its base at the origin.
        guiGraphics.m_280168_().m_85837_(0.0, -entity.m_20206_() / 2.0, 0.0);

        Lighting.m_166384_();

        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        // The conjugate is taken on a copy, because JOML's conjugate() changes the quaternion in
        // place and would otherwise alter the shared CAMERA_ORIENTATION.
        dispatcher.m_252923_(new Quaternionf(cameraOrientation).conjugate());
        // The dispatcher is shared with the rest of the client, so this setting is switched back
        // to true once drawing is done.
        dispatcher.m_114468_(false);
        // Drawn at the origin with rotation 0 and the current partial tick.
        RenderSystem.runAsFancy(() -> dispatcher.m_114384_(entity, 0.0, 0.0, 0.0, 0.0f, partialTick,
                guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880));
        guiGraphics.m_280262_();
        dispatcher.m_114468_(true);

        guiGraphics.m_280168_().m_85849_();
        Lighting.m_84931_();
    }

    public static class EntityData extends IsometricResourcesElement.IsometricResourceData {

        protected final ResourceLocation entityId;

        protected final Entity entity;

        public EntityData(Book book, JsonObject entityData) {
            super(book, entityData);

            // The id comes from the "entity" key. The entity itself is built by the book from the
            // whole object, so other keys in the object are available to it.
            entityId = new ResourceLocation(entityData.get("entity").getAsString());
            entity = book.getEntityFromJson(entityData);
        }

        public EntityData(Book book, ResourceLocation entityId) {
            super(book);

            this.entityId = entityId;
            entity = book.getEntityFromId(entityId);
        }

        @Override
        protected float getDefaultScale() {
            // Entities use 30 in place of the superclass's default scale; blocks use 20.
            return 30;
        }

        public Entity getEntity() {
            return entity;
        }

        @Override
        public ResourceLocation getResourceId() {
            return entityId;
        }
    }
}
