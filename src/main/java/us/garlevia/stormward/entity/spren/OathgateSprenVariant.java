/*
 * Lists the two OathgateSpren variants, each an int id with a texture. OathgateSpren stores the id
 * and turns it back into a variant through byId.
 */
package us.garlevia.stormward.entity.spren;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum OathgateSprenVariant {
    BLACK(0, new ResourceLocation("stormward", "textures/entity/spren/oathgate_spren_black.png")),
    WHITE(1, new ResourceLocation("stormward", "textures/entity/spren/oathgate_spren_white.png"));

    /**
     * Sorting by id makes index equal id only while the ids are exactly 0 and 1. byId has no
     * bounds check, so any other id throws ArrayIndexOutOfBoundsException.
     */
    private static final OathgateSprenVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(OathgateSprenVariant::getId)).toArray(OathgateSprenVariant[]::new);
    private final int id;
    private final ResourceLocation texture;

    OathgateSprenVariant(int pId, ResourceLocation pTexture) {
        this.id = pId;
        this.texture = pTexture;
    }

    public int getId() {
        return this.id;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }
    
    public static OathgateSprenVariant byId(int id) {
        return BY_ID[id];
    }
}
