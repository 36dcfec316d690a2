/*
 * Acts as a read-only stand-alone world over a block-state array indexed [y][z][x], so vanilla
 * block rendering can draw a structure inside the book GUI. Block, fluid, tint, shade and light
 * queries are all answered from that array, one biome and fixed values. Every position reports
 * light level 15. render walks each cell and draws every non-invisible block model, translating
 * the pose stack to the block's position for each render type.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StructuresLevel implements BlockAndTintGetter {
    private final LevelLightEngine lightEngine;
    private final RandomSource random;

    private BlockState[][][] blockStates;
    private Biome biome;

    public StructuresLevel(BlockState[][][] pBlockStates) {
        this(pBlockStates, null);
    }

    public StructuresLevel(BlockState[][][] pBlockStates, Biome pBiome) {
        this.blockStates = pBlockStates;
        // A null biome is replaced with a default one here, in Roshar's colours with no spawns or
        // features. setBiome stores whatever it is given.
        this.biome = pBiome != null ? pBiome : new Biome.BiomeBuilder().m_47609_(0.5F).m_47611_(0.5F)
                .m_47603_(new BiomeSpecialEffects.Builder().m_48019_(12638463).m_48034_(4936036).m_48037_(921108).m_48040_(10531813).m_48018_())
                .m_47605_(MobSpawnSettings.f_48327_).m_47601_(BiomeGenerationSettings.f_47776_).m_47592_();
        // The light engine gets a chunk getter backed by this level. It is built once and kept
        // even when the blocks are replaced.
        this.lightEngine = new LevelLightEngine(new StructuresChunkGetter(this), true, true);
        // Reused for every block, and reseeded per block in render.
        this.random = RandomSource.m_216327_();
    }

    public void setBlockStates(BlockState[][][] pBlockStates) {
        // Stores the given array without copying it, and nothing is recomputed.
        this.blockStates = pBlockStates;
    }

    public void setBiome(Biome pBiome) {
        this.biome = pBiome;
    }

    @Override
    public float m_7717_(@NotNull Direction pDirection, boolean pShade) {
        // The shade comes only from the face direction, and pShade is ignored: down 0.5, north and
        // south 0.8, west and east 0.6, and up (the default case) 1.0.
        float f;

        switch (pDirection) {
            case DOWN -> f = 0.5F;
            case NORTH, SOUTH -> f = 0.8F;
            case WEST, EAST -> f = 0.6F;
            default -> f = 1.0F;
        }

        return f;
    }

    @NotNull
    @Override
    public LevelLightEngine m_5518_() {
        return lightEngine;
    }

    @Override
    public int m_6171_(@NotNull BlockPos pBlockPos, @NotNull ColorResolver pColorResolver) {
        // Every tint comes from the one stored biome at the position's x and z. y is not used.
        return pColorResolver.m_130045_(biome, pBlockPos.m_123341_(), pBlockPos.m_123343_());
    }

    @Nullable
    @Override
    public BlockEntity m_7702_(@NotNull BlockPos pPos) {
        return null;
    }

    @NotNull
    @Override
    public BlockState m_8055_(@NotNull BlockPos pPos) {
        // Bounds are taken from the first slice and its first row, so every slice is treated as
        // that size. Positions outside it read as the default state, which gives edge blocks a
        // fixed neighbour state.
        if(pPos.m_123341_() < 0 || pPos.m_123341_() >= this.blockStates[0][0].length
                || pPos.m_123343_() < 0 || pPos.m_123343_() >= this.blockStates[0].length
                || pPos.m_123342_() < 0 || pPos.m_123342_() >= this.blockStates.length)
            return Blocks.f_50016_.m_49966_();
        return this.blockStates[pPos.m_123342_()][pPos.m_123343_()][pPos.m_123341_()];
    }

    @NotNull
    @Override
    public FluidState m_6425_(@NotNull BlockPos pPos) {
        // Fluid is derived from the block state, so a cell holds no fluid apart from its block.
        return m_8055_(pPos).m_60819_();
    }

    @Override
    public int m_141928_() {
        // Height is the number of slices, starting at build height 0 as the next method reports.
        return this.blockStates.length;
    }

    @Override
    public int m_141937_() {
        return 0;
    }

    @Override
    public int m_45517_(@NotNull LightLayer pLightType, @NotNull BlockPos pBlockPos) {
        // Both light layers report the maximum value 15 everywhere, so blocks draw fully lit.
        return 15;
    }

    public void render(GuiGraphics pGuiGraphics) {
        BlockRenderDispatcher renderer = Minecraft.m_91087_().m_91289_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        // The loop order y, z, x matches the array layout. The bounds come from each row, so
        // jagged rows are drawn at their own length.
        for(int y = 0; y < blockStates.length; y++) {
            for (int z = 0; z < blockStates[y].length; z++) {
                for (int x = 0; x < blockStates[y][z].length; x++) {
                    pos.m_122178_(x, y, z);

                    BlockState state = blockStates[y][z][x];

                    // Blocks whose render shape is INVISIBLE produce no model and are skipped.
                    if(state.m_60799_() != RenderShape.INVISIBLE) {
                        BakedModel model = renderer.m_110910_(state);
                        ModelData modelData = model.getModelData(this, pos, state, ModelData.EMPTY);

                        // Reseeds from a value taken from the state and position, so models with
                        // random variants pick the same one on every frame.
                        random.m_188584_(state.m_60726_(pos));
                        for (RenderType renderType : model.getRenderTypes(state, random, modelData)) {
                            VertexConsumer vertexConsumer = pGuiGraphics.m_280091_().m_6299_(renderType);
                            // Push and pop around each translation keep the block offsets from
                            // adding up across blocks and render types.
                            pGuiGraphics.m_280168_().m_85836_();
                            pGuiGraphics.m_280168_().m_252880_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                            renderer.renderBatched(state, pos, this, pGuiGraphics.m_280168_(), vertexConsumer, true, this.random, modelData, renderType);
                            pGuiGraphics.m_280168_().m_85849_();
                        }
                    }
                }
            }
        }
    }
}
