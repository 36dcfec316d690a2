/*
 * Lists the four Musicspren color variants. Each pairs a stable int id with a texture and red,
 * green and blue floats written as 0 to 255 values divided by 255. Musicspren stores and syncs
 * only the id, and byId turns it back into a variant through a table sorted by id.
 */
package us.garlevia.stormward.entity.spren;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum MusicsprenVariant {
    RED(0, new ResourceLocation("stormward", "textures/entity/spren/musicspren_red.png"), 236 / 255.0F, 45 / 255.0F, 42 / 255.0F),
    GREEN(1, new ResourceLocation("stormward", "textures/entity/spren/musicspren_green.png"), 51 / 255.0F, 153 / 255.0F, 26 / 255.0F),
    PURPLE(2, new ResourceLocation("stormward", "textures/entity/spren/musicspren_purple.png"), 153 / 255.0F, 75 / 255.0F, 206 / 255.0F),
    /**
     * YELLOW's 1.0F is the same as 255/255.
     */
    YELLOW(3, new ResourceLocation("stormward", "textures/entity/spren/musicspren_yellow.png"), 1.0F, 219 / 255.0F, 58 / 255.0F);

    /**
     * Sorting by id makes BY_ID[id] the variant with that id, provided the ids are exactly 0 to
     * n-1 with no gaps or duplicates, as 0 to 3 are now.
     */
    private static final MusicsprenVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(MusicsprenVariant::getId)).toArray(MusicsprenVariant[]::new);
    private final int id;
    private final ResourceLocation texture;
    private final float red;
    private final float green;
    private final float blue;

    private MusicsprenVariant(int pId, ResourceLocation pTexture, float pRed, float pGreen, float pBlue) {
        this.id = pId;
        this.texture = pTexture;
        this.red = pRed;
        this.green = pGreen;
        this.blue = pBlue;
    }

    public int getId() {
        return this.id;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    public float getRed() {
        return this.red;
    }

    public float getGreen() {
        return this.green;
    }

    public float getBlue() {
        return this.blue;
    }

    /**
     * There is no bounds check, so an id below 0 or above 3 throws ArrayIndexOutOfBoundsException.
     * Callers must pass a known id.
     */
    public static MusicsprenVariant byId(int id) {
        return BY_ID[id];
    }
}
