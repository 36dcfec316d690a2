// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class StructurePoolElement {
    private volatile StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) { this.projection = projection; }
    protected static <E extends StructurePoolElement> RecordCodecBuilder<E, StructureTemplatePool.Projection> m_210538_() {
        // The real element reads and writes the projection with the Projection enum's own codec;
        // this builder takes a StandInCodecs codec instead, so it does not match the real
        // projection codec.
        return StandInCodecs.<StructureTemplatePool.Projection>unsupported("Projection").fieldOf("projection").forGetter(StructurePoolElement::m_210539_);
    }
    public StructureTemplatePool.Projection m_210539_() { return projection; }
    public StructurePoolElement m_207247_(StructureTemplatePool.Projection p) { this.projection = p; return this; }
    public abstract Vec3i m_213577_(StructureTemplateManager manager, Rotation rotation);
    public abstract List<StructureTemplate.StructureBlockInfo> m_213638_(StructureTemplateManager manager, BlockPos pos, Rotation rotation, RandomSource random);
    public abstract BoundingBox m_214015_(StructureTemplateManager manager, BlockPos pos, Rotation rotation);
    public abstract boolean m_213695_(StructureTemplateManager manager, WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                                      BlockPos offset, BlockPos pos, Rotation rotation, BoundingBox box, RandomSource random, boolean keepJigsaws);
    public abstract StructurePoolElementType<?> m_207234_();
    public void m_227329_(LevelAccessor level, StructureTemplate.StructureBlockInfo info, BlockPos pos, Rotation rotation, RandomSource random, BoundingBox box) { }
    public int m_210540_() { return 1; }
}
