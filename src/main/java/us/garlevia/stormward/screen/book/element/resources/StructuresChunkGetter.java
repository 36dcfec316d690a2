/*
 * Gives StructuresLevel's light engine its chunk access. It reports no chunk at any coordinate,
 * and it hands back the level itself as the block getter.
 */
package us.garlevia.stormward.screen.book.element.resources;

import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.chunk.LightChunk;
import net.minecraft.world.level.chunk.LightChunkGetter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StructuresChunkGetter implements LightChunkGetter {
    private final StructuresLevel level;

    public StructuresChunkGetter(StructuresLevel pLevel) {
        this.level = pLevel;
    }

    @Nullable
    @Override
    public LightChunk m_6196_(int pChunkX, int pChunkZ) {
        // Every chunk coordinate gives null, so the engine is never given chunk data.
        return null;
    }

    @NotNull
    @Override
    public BlockGetter m_7653_() {
        // Returns the same level this getter was built with.
        return level;
    }
}
