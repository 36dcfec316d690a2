/*
 * Two colour variants for the oathgate spren, each pairing a stable integer id, the value that is
 * synced and saved, with its texture location.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum OathgateSprenVariant {

    BLACK(0, new ResourceLocation("stormward", "textures/entity/spren/oathgate_spren/oathgate_spren_black.png")),
    WHITE(1, new ResourceLocation("stormward", "textures/entity/spren/oathgate_spren/oathgate_spren_white.png"));

    /**
     * Sorted by id so byId can index the array directly; this works only because the ids are 0 and
     * 1 with no gap, e.g. byId(1) finds WHITE at index 1.
     */
    private static final OathgateSprenVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(OathgateSprenVariant::getId)).toArray(OathgateSprenVariant[]::new);
    private final int id;
    private final ResourceLocation texture;

    private OathgateSprenVariant(int id, ResourceLocation texture) {
        this.id = id;
        this.texture = texture;
    }

    public int getId() {
        return this.id;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    /**
     * Ids outside 0 to 1 throw ArrayIndexOutOfBoundsException.
     */
    public static OathgateSprenVariant byId(int id) {
        return BY_ID[id];
    }


}
