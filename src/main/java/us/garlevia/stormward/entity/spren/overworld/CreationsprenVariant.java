/*
 * Enumerates the creationspren variants, each pairing a numeric id with a texture location, and
 * maps ids back to variants through a lookup array.
 */
package us.garlevia.stormward.entity.spren.overworld;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum CreationsprenVariant {
    CHEST(0, new ResourceLocation("stormward", "textures/entity/spren/creationspren/creationspren_chest.png")),
    BOOK(1, new ResourceLocation("stormward", "textures/entity/spren/creationspren/creationspren_book.png")),
    BOAT(2, new ResourceLocation("stormward", "textures/entity/spren/creationspren/creationspren_boat.png"));

    private final int id;
    private final ResourceLocation texture;

    /**
     * Sorting by id makes BY_ID[i] the variant whose id is i. This holds only while the ids run 0,
     * 1, 2 with no gaps or duplicates.
     */
    private static final CreationsprenVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(CreationsprenVariant::getId)).toArray(CreationsprenVariant[]::new);

    CreationsprenVariant(int pId, ResourceLocation pTexture) {
        id = pId;
        texture = pTexture;
    }

    public int getId() {
        return id;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    /**
     * Plain array index: an id outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static CreationsprenVariant byId(int id) {
        return BY_ID[id];
    }
}
