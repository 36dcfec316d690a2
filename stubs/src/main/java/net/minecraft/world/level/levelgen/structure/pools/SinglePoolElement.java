// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.StandInCodecs;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SinglePoolElement extends StructurePoolElement {
    protected final Either<ResourceLocation, StructureTemplate> f_210411_;
    protected final Holder<StructureProcessorList> f_210412_;

    protected SinglePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(projection); this.f_210411_ = template; this.f_210412_ = processors;
    }
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Holder<StructureProcessorList>> m_210462_() {
        return StructureProcessorType.f_74468_.fieldOf("processors").forGetter(e -> e.f_210412_);
    }
    protected static <E extends SinglePoolElement> RecordCodecBuilder<E, Either<ResourceLocation, StructureTemplate>> m_210465_() {
        return StandInCodecs.<Either<ResourceLocation, StructureTemplate>>unsupported("Either<ResourceLocation,StructureTemplate>").fieldOf("location").forGetter(e -> e.f_210411_);
    }
    private StructureTemplate template(StructureTemplateManager manager) {
        return f_210411_.map(manager::m_230359_, t -> t);
    }
    public Vec3i m_213577_(StructureTemplateManager manager, Rotation rotation) { return template(manager).m_163808_(rotation); }
    /**
     * Both lists are always empty in this stub, while the host class builds them from the
     * template's blocks.
     */
    public List<StructureTemplate.StructureBlockInfo> m_227324_(StructureTemplateManager manager, BlockPos pos, Rotation rotation, boolean relative) { return new ArrayList<>(); }
    public List<StructureTemplate.StructureBlockInfo> m_213638_(StructureTemplateManager manager, BlockPos pos, Rotation rotation, RandomSource random) { return new ArrayList<>(); }
    public BoundingBox m_214015_(StructureTemplateManager manager, BlockPos pos, Rotation rotation) {
        return template(manager).m_74633_(new StructurePlaceSettings().m_74379_(rotation), pos);
    }
    /**
     * The host class also handles data markers after placing; this stub does not.
     */
    public boolean m_213695_(StructureTemplateManager manager, WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                             BlockPos offset, BlockPos pos, Rotation rotation, BoundingBox box, RandomSource random, boolean keepJigsaws) {
        StructurePlaceSettings settings = this.m_207169_(rotation, box, keepJigsaws);
        return template(manager).m_230328_(level, offset, pos, settings, random, 18);
    }
    /**
     * Unlike the host class, keepJigsaws is ignored and no structure-block or jigsaw processors
     * are added; only the bound list's processors are.
     */
    protected StructurePlaceSettings m_207169_(Rotation rotation, BoundingBox box, boolean keepJigsaws) {
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74381_(box).m_74379_(rotation);
        if (f_210412_ != null && f_210412_.isBound()) f_210412_.m_203334_().m_74425_().forEach(settings::m_74383_);
        return settings;
    }
    /**
     * The host class returns its single-element type, not null.
     */
    public StructurePoolElementType<?> m_207234_() { return null; }
    public String toString() { return "Single[" + f_210411_ + "]"; }
}
