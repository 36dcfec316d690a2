/*
 * Three cremling colour variants, each with an integer id and a texture location in the stormward
 * namespace, looked up by id through a table sorted on that id.
 */
package us.garlevia.stormward.entity;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;

public enum CremlingVariant
{
    ORANGE(0, new ResourceLocation("stormward", "textures/entity/cremling/orange.png")),
    YELLOW(1, new ResourceLocation("stormward", "textures/entity/cremling/yellow.png")),
    BLUE(2, new ResourceLocation("stormward", "textures/entity/cremling/blue.png"));

    /**
     * Sorting by id puts each variant at the index equal to its id only while the ids run 0, 1, 2
     * without gaps or repeats.
     */
    private static final CremlingVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(CremlingVariant::getId)).toArray(CremlingVariant[]::new);


    private final int id;
    private final ResourceLocation texture;

    CremlingVariant(int pId, ResourceLocation pTexture)
    {
        this.id = pId;
        this.texture = pTexture;
    }

    public int getId()
    {
        return this.id;
    }

    public ResourceLocation getTexture()
    {
        return this.texture;
    }

    public static CremlingVariant byId(int id)
    {
        // There is no bounds check: ids outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        return BY_ID[id];
    }
}
