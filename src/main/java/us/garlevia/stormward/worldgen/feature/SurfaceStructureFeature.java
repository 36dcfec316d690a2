/*
 * Places structures with the base StructureFeature behaviour unchanged, using the shared
 * configuration codec.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;

public class SurfaceStructureFeature extends StructureFeature<StructureFeature.Configuration> {
    public SurfaceStructureFeature(Codec<StructureFeature.Configuration> pCodec) {
        super(pCodec);
    }
}
