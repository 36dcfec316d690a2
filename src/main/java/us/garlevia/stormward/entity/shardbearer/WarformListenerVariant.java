/*
 * Four skin variants of the warform listener, each pairing an integer id with a texture path under
 * the stormward namespace. Ids map back to constants by indexing a table sorted by id, and random
 * draws uniformly from that same table.
 */
package us.garlevia.stormward.entity.shardbearer;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public enum WarformListenerVariant {
    BLACK(0, new ResourceLocation("stormward", "textures/entity/singer/warform_listener_0.png")),
    WHITE(1, new ResourceLocation("stormward", "textures/entity/singer/warform_listener_1.png")),
    BLACK_BEARD(2, new ResourceLocation("stormward", "textures/entity/singer/warform_listener_2.png")),
    WHITE_BEARD(3, new ResourceLocation("stormward", "textures/entity/singer/warform_listener_3.png"));

    /**
     * Sorting by id makes array index equal id only while ids stay contiguous from 0; a gap or
     * duplicate id would send byId to the wrong constant or past the end.
     */
    private static final WarformListenerVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(WarformListenerVariant::getId)).toArray(WarformListenerVariant[]::new);
    private final int id;
    private final ResourceLocation texture;

    WarformListenerVariant(int pId, ResourceLocation pTexture) {
        this.id = pId;
        this.texture = pTexture;
    }

    public int getId() {
        return this.id;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    public static WarformListenerVariant byId(int id) {
        // No bounds check: an id below 0 or above 3 throws ArrayIndexOutOfBoundsException.
        return BY_ID[id];
    }

    // Picks any variant, each equally likely
    public static WarformListenerVariant random(RandomSource pRandom) {
        return BY_ID[pRandom.m_188503_(BY_ID.length)];
    }
}
