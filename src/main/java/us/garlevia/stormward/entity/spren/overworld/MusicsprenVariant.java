/*
 * A fixed set of four Musicspren colour variants, each pairing a numeric id with a texture
 * location and the red, green and blue components that Musicspren passes to its particles. Only
 * the ids are synced and saved; byId maps them back to constants through a table ordered by id.
 */
package us.garlevia.stormward.entity.spren.overworld;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum MusicsprenVariant {
    RED(0, new ResourceLocation("stormward", "textures/entity/spren/musicspren/musicspren_red.png"), 0.9254902f, 0.1764706f, 0.16470589f),
    GREEN(1, new ResourceLocation("stormward", "textures/entity/spren/musicspren/musicspren_green.png"), 0.2f, 0.6f, 0.101960786f),
    PURPLE(2, new ResourceLocation("stormward", "textures/entity/spren/musicspren/musicspren_purple.png"), 0.6f, 0.29411766f, 0.80784315f),
    YELLOW(3, new ResourceLocation("stormward", "textures/entity/spren/musicspren/musicspren_yellow.png"), 1.0f, 0.85882354f, 0.22745098f);

    /**
     * The table is sorted by id so that each array index equals the id, for example byId(2)
     * returns PURPLE. This holds only while the ids are exactly 0 to n-1, with no gaps or
     * duplicates.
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
     * With no bounds check, an id below 0 or above 3 throws ArrayIndexOutOfBoundsException.
     */
    public static MusicsprenVariant byId(int id) {
        return BY_ID[id];
    }
}
