/*
 * Jigsaw pool element for a single template that never rotates: every override that takes a
 * Rotation forwards to SinglePoolElement with Rotation.NONE, whatever the structure builder
 * passed. Size, block lists, bounding box, place settings, placement and per-block handling
 * therefore all describe the same unrotated template, so the space the builder reserves matches
 * what is written. The type getter links instances to the entry registered in
 * StormwardStructurePoolElementTypes, whose codec is CODEC.
 */
package us.garlevia.stormward.worldgen.structure;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.jetbrains.annotations.NotNull;

public class UnrotatedSinglePoolElement extends SinglePoolElement {

    /**
     * Reuses the parent's three field codecs, whose types match the constructor's template,
     * processors and projection parameters in order, so serialized data has the same fields as a
     * plain single element.
     */
    public static final Codec<UnrotatedSinglePoolElement> CODEC = RecordCodecBuilder.create((instance) -> {
            return instance.group(m_210465_(), m_210462_(), m_210538_()).apply(instance, UnrotatedSinglePoolElement::new);
    });

    /**
     * Protected, so outside subclasses, instances come from CODEC decoding.
     */
    protected UnrotatedSinglePoolElement(Either<ResourceLocation, StructureTemplate> template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(template, processors, projection);
    }

    /**
     * Reports the unrotated size, because placement below ignores pRotation and the reserved
     * footprint must match the written blocks.
     */
    @Override
    public @NotNull Vec3i m_213577_(@NotNull StructureTemplateManager pStructureTemplateManager, @NotNull Rotation pRotation) {
        return super.m_213577_(pStructureTemplateManager, Rotation.NONE);
    }

    /**
     * Position and relative flag pass through unchanged, and only the rotation is replaced.
     */
    @Override
    public @NotNull List<StructureTemplate.StructureBlockInfo> m_227324_(@NotNull StructureTemplateManager pStructureTemplateManager, @NotNull BlockPos pPos, @NotNull Rotation pRotation, boolean pRelativePosition) {
        return super.m_227324_(pStructureTemplateManager, pPos, Rotation.NONE, pRelativePosition);
    }

    /**
     * Same as the query above, for the variant that also takes a RandomSource.
     */
    @Override
    public @NotNull List<StructureTemplate.StructureBlockInfo> m_213638_(@NotNull StructureTemplateManager pStructureTemplateManager, @NotNull BlockPos pPos, @NotNull Rotation pRotation, @NotNull RandomSource pRandom) {
        return super.m_213638_(pStructureTemplateManager, pPos, Rotation.NONE, pRandom);
    }

    /**
     * The box is computed for the unrotated template at pPos.
     */
    @Override
    public @NotNull BoundingBox m_214015_(@NotNull StructureTemplateManager pStructureTemplateManager, @NotNull BlockPos pPos, @NotNull Rotation pRotation) {
        return super.m_214015_(pStructureTemplateManager, pPos, Rotation.NONE);
    }

    /**
     * Writes the template with every argument as given except the rotation, and returns the
     * parent's result.
     */
    @Override
    public boolean m_213695_(@NotNull StructureTemplateManager pStructureTemplateManager, @NotNull WorldGenLevel pLevel, @NotNull StructureManager pStructureManager, @NotNull ChunkGenerator pGenerator, @NotNull BlockPos pOffset, @NotNull BlockPos pPos, @NotNull Rotation pRotation, @NotNull BoundingBox pBox, @NotNull RandomSource pRandom, boolean pKeepJigsaws) {
        return super.m_213695_(pStructureTemplateManager, pLevel, pStructureManager, pGenerator, pOffset, pPos, Rotation.NONE, pBox, pRandom, pKeepJigsaws);
    }

    /**
     * Settings built here also carry Rotation.NONE, so any parent path that builds its own
     * settings stays unrotated.
     */
    @Override
    protected @NotNull StructurePlaceSettings m_207169_(@NotNull Rotation pRotation, @NotNull BoundingBox pBoundingBox, boolean pOffset) {
        return super.m_207169_(Rotation.NONE, pBoundingBox, pOffset);
    }

    /**
     * Per-block handling also sees Rotation.NONE.
     */
    @Override
    public void m_227329_(@NotNull LevelAccessor pLevel, StructureTemplate.@NotNull StructureBlockInfo pBlockInfo, @NotNull BlockPos pPos, @NotNull Rotation pRotation, @NotNull RandomSource pRandom, @NotNull BoundingBox pBox) {
        super.m_227329_(pLevel, pBlockInfo, pPos, Rotation.NONE, pRandom, pBox);
    }

    /**
     * The RegistryObject must already be filled by the register call; the returned type is what
     * ties this element to CODEC when it is saved.
     */
    @Override
    public @NotNull StructurePoolElementType<?> m_207234_() {
        return StormwardStructurePoolElementTypes.UNROTATED_SINGLE.get();
    }

}
