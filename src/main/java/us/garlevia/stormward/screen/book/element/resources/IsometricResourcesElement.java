/*
 * Base for resource elements that draw their resource at a fixed tilt, with an optional steady
 * spin. Each IsometricResourceData turns angle_x and angle_y into a camera orientation, rotating
 * about X and then Y. It then builds a pose once: half turns about Z and Y composed with that
 * orientation. At render time the element flips the Z axis, applies that pose and adds a rotation
 * that grows with tickCount times spin. Subclasses therefore draw into a frame that is already
 * oriented.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.math.Axis;

import net.minecraft.client.gui.GuiGraphics;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import us.garlevia.stormward.screen.book.Book;

public abstract class IsometricResourcesElement<T extends IsometricResourcesElement.IsometricResourceData> extends ResourcesElement<T> {
    private final float spin;

    public IsometricResourcesElement(Book book, JsonElement elementJson, int width, int height) {
        super(book, elementJson, width, height);
        // spin is read only when the element JSON is an object with a spin key; array or string
        // element JSON always gets the subclass default.
        this.spin = elementJson.isJsonObject() && elementJson.getAsJsonObject().has("spin") ? elementJson.getAsJsonObject().get("spin").getAsFloat() : getDefaultSpin();
    }

    protected float getDefaultSpin() {
        return 0;
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280168_().m_252931_(new Matrix4f().scaling(1, 1, -1));
        guiGraphics.m_280168_().m_252781_(resource.getPose());
        // With the default spin of 0 the resource stays still. partialTick smooths the angle
        // between ticks: spin 2 at tick 10 with partialTick 0.5 gives 21.
        guiGraphics.m_280168_().m_252781_(Axis.f_252436_.m_252977_((tickCount + partialTick) * spin));
    }

    public static class IsometricResourceData extends ResourceData {
        protected final Quaternionf cameraOrientation;
        protected final Quaternionf pose;

        public IsometricResourceData(Book book, JsonObject resourceJson) {
            super(book, resourceJson);
            // Angles in the JSON are given in degrees
            float angleX = resourceJson.has("angle_x") ? resourceJson.get("angle_x").getAsFloat() * 0.017453292F : getDefaultAngleX();
            // A missing key falls back to the default, which is already in radians, so it is not
            // multiplied again.
            float angleY = resourceJson.has("angle_y") ? resourceJson.get("angle_y").getAsFloat() * 0.017453292F : getDefaultAngleY();
            this.cameraOrientation = new Quaternionf().rotateX(angleX).rotateY(angleY);
            // Built once per data object, and getPose hands out this same quaternion, so changing
            // it affects every later render of the entry.
            this.pose = new Quaternionf().rotateZ(3.1415927F).rotateY(3.1415927F).mul(cameraOrientation);
        }

        public IsometricResourceData(Book book) {
            super(book);
            this.cameraOrientation = new Quaternionf().rotateX(getDefaultAngleX()).rotateY(getDefaultAngleY());
            this.pose = new Quaternionf().rotateZ(3.1415927F).rotateY(3.1415927F).mul(cameraOrientation);
        }

        protected float getDefaultAngleX() {
            // pi/6 radians, about 30 degrees.
            return 0.5235988F;
        }

        protected float getDefaultAngleY() {
            // pi/4 radians, 45 degrees.
            return 0.7853982F;
        }

        public Quaternionf getCameraOrientiation() {
            return cameraOrientation;
        }

        public Quaternionf getPose() {
            return pose;
        }
    }
}
