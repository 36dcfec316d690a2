/*
 * Summons a chasmfiend when a 2x2x2 cube of meat blocks is completed on a non-peaceful server.
 * Placing any meat block runs the pattern search around it; on a match a spawn point is sought 8
 * to 47 blocks away on each axis, in a loaded chunk inside the Shattered Plains biome and clear of
 * fluid. The creature then faces the lure, nearby players get the summon advancement trigger and
 * it is added to the world, or discarded if no point is found. Static helpers let other code
 * clear, update or re-check the matched cube.
 */
package us.garlevia.stormward.block;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.SectionPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class MeatBlock extends Block {
    public static final int MIN_SPAWN_RADIUS = 8, MAX_SPAWN_RADIUS = 48;

    /**
     * Built lazily by getOrCreateLurePattern and shared by every meat block.
     */
    private static BlockPattern lurePattern;

    public MeatBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6402_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @Nullable LivingEntity pPlacer, @NotNull ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);

        if (pLevel.m_46791_() != Difficulty.PEACEFUL && pLevel instanceof ServerLevel serverLevel) {
            // Searches around the placed block, so completing the cube from any corner can match.
            BlockPattern.BlockPatternMatch match = getOrCreateLurePattern().m_61184_(serverLevel, pPos);
            if (match != null) {
                Chasmfiend chasmfiend = StormwardEntities.CHASMFIEND.get().m_20615_(serverLevel);
                if (chasmfiend == null) return;

                // The match's anchor corner serves both as the spawn search center and as the lure
                // position handed to the creature.
                BlockPos lurePos = match.m_61228_();
                // Eight random attempts; a null result means every attempt failed.
                BlockPos spawnPos = getSpawnLocation(serverLevel, lurePos, chasmfiend, 8);

                if (spawnPos != null) {
                    chasmfiend.m_20219_(Vec3.m_82528_(spawnPos));
                    // face the lure
                    float rot = Mth.m_14177_((float) Mth.m_14136_(lurePos.m_123343_() - spawnPos.m_123343_(), lurePos.m_123341_() - spawnPos.m_123341_()) * 57.295776F - 90.0F);
                    chasmfiend.setYRotImmediate(rot);
                    // Previous rotation and body and head yaw are set too, so the first rendered
                    // frame doesn't swing from a default facing.
                    chasmfiend.f_19859_ = rot;
                    chasmfiend.f_20883_ = rot;
                    chasmfiend.f_20884_ = rot;

                    // Every server player within 50 blocks of the lure gets the summon trigger.
                    for (ServerPlayer serverplayer : serverLevel.m_45976_(ServerPlayer.class, AABB.m_82333_(Vec3.m_82528_(lurePos)).m_82400_(50.0D))) {
                        CriteriaTriggers.f_10580_.m_68256_(serverplayer, chasmfiend);
                    }

                    chasmfiend.setLurePos(lurePos);
                    chasmfiend.m_6518_(serverLevel, serverLevel.m_6436_(pPos), MobSpawnType.TRIGGERED, null, null);
                    serverLevel.m_7967_(chasmfiend);
                } else {
                    // The creature was created but never added, so it is discarded.
                    chasmfiend.m_146870_();
                }
            }
        }
    }

    public static BlockPattern getOrCreateLurePattern() {
        if (lurePattern == null) {
            // Two aisles of two 2-character rows form the 2x2x2 cube, with every cell matched by
            // blockMatcher.
            lurePattern = BlockPatternBuilder.m_61243_().m_61247_("##", "##").m_61247_("##", "##")
                    .m_61244_('#', MeatBlock::blockMatcher)
                    .m_61249_();
        }
        return lurePattern;
    }

    public static boolean blockMatcher(BlockInWorld pBlock) {
        return blockMatcher(pBlock.m_61168_());
    }

    public static boolean blockMatcher(BlockState pState) {
        return pState.m_60734_() instanceof MeatBlock;
    }

    protected BlockPos getSpawnLocation(Level pLevel, BlockPos pLurePos, Chasmfiend pChasmfiend, int pTries) {
        RandomSource random = pChasmfiend.m_217043_();
        // Half the bounding-box width rounded up twice; e.g. a width of 5.2 becomes 6, then 3, so
        // the footprint spans -3 to 2 on each axis.
        int width = Mth.m_14167_(Mth.m_14167_(pChasmfiend.getBlockBBWidth()) / 2.0F);

        for (int i = 0; i < pTries; i++) {
            // Magnitude is 8 plus 0 to 39, so each axis offset is 8 to 47 blocks with a random
            // sign.
            int x = (MIN_SPAWN_RADIUS + random.m_188503_(40)) * (random.m_188499_() ? -1 : 1);
            int z = (MIN_SPAWN_RADIUS + random.m_188503_(40)) * (random.m_188499_() ? -1 : 1);

            BlockPos.MutableBlockPos pos = pLurePos.m_122032_().m_122184_(x, 0, z);
            pos.m_142448_(getHeight(pLevel, pos.m_123341_(), pos.m_123343_()));

            // Positions in chunks that aren't loaded are skipped rather than forcing a load.
            if (!pLevel.m_7232_(SectionPos.m_123171_(pos.m_123341_()), SectionPos.m_123171_(pos.m_123343_()))) {
                continue;
            }

            Holder<Biome> holder = pLevel.m_204166_(pos);
            if (!holder.m_203565_(StormwardBiomes.SHATTERED_PLAINS)) {
                continue;
            }

            // Raises the candidate to the highest ground in the footprint so no part of the
            // creature starts inside terrain.
            for (int xOffset = -width; xOffset < width; xOffset++) {
                for (int zOffset = -width; zOffset < width; zOffset++) {
                    int height = getHeight(pLevel, pos.m_123341_() + xOffset, pos.m_123343_() + zOffset);

                    if (pos.m_123342_() < height) {
                        pos.m_142448_(height);
                    }
                }
            }

            // Checked after the height is raised, so water at the final standing height rejects
            // the spot.
            if (isInFluid(pLevel, pos, width)) {
                continue;
            }

            // Returns an immutable copy, since the mutable position is reused across attempts.
            return pos.m_7949_();
        }

        return null;
    }

    private int getHeight(Level pLevel, int x, int z) {
        // Taking the lower of the two heightmaps gives the seabed under water, so water spots
        // reach the fluid check instead of passing as solid ground.
        return Math.min(pLevel.m_6924_(Heightmap.Types.OCEAN_FLOOR, x, z), pLevel.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z));
    }

    private boolean isInFluid(Level pLevel, BlockPos pPos, int pWidth) {
        for (int xOffset = -pWidth; xOffset < pWidth; xOffset++) {
            for (int zOffset = -pWidth; zOffset < pWidth; zOffset++) {
                // Any non-empty fluid at the candidate's height anywhere in the footprint counts.
                if (!pLevel.m_6425_(pPos.m_7949_().m_7918_(xOffset, 0, zOffset)).m_76178_()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void clearPatternBlocks(Level pLevel, BlockPattern.BlockPatternMatch pPatternMatch) {
        // Turns every block of the match into air with flag 2 and plays a break event (2001)
        // carrying each block's state id.
        for (int x = 0; x < pPatternMatch.m_155970_(); x++) {
            for (int y = 0; y < pPatternMatch.m_155971_(); y++) {
                for (int z = 0; z < pPatternMatch.m_155972_(); z++) {
                    BlockInWorld block = pPatternMatch.m_61229_(x, y, z);
                    pLevel.m_7731_(block.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                    pLevel.m_46796_(2001, block.m_61176_(), Block.m_49956_(block.m_61168_()));
                }
            }
        }
    }

    public static void updatePatternBlocks(Level pLevel, BlockPattern.BlockPatternMatch pPatternMatch) {
        for (int x = 0; x < pPatternMatch.m_155970_(); x++) {
            for (int y = 0; y < pPatternMatch.m_155971_(); y++) {
                for (int z = 0; z < pPatternMatch.m_155972_(); z++) {
                    BlockInWorld block = pPatternMatch.m_61229_(x, y, z);
                    // Tells the level each position changed, passing air as the source block, so
                    // neighbors react to the cleared cube.
                    pLevel.m_6289_(block.m_61176_(), Blocks.f_50016_);
                }
            }
        }
    }

    public static boolean checkPatternBlocks(Level pLevel, BlockPattern.BlockPatternMatch pPatternMatch) {
        for (int x = 0; x < pPatternMatch.m_155970_(); x++) {
            for (int y = 0; y < pPatternMatch.m_155971_(); y++) {
                for (int z = 0; z < pPatternMatch.m_155972_(); z++) {
                    BlockInWorld block = pPatternMatch.m_61229_(x, y, z);
                    // Rereads the live world state, so any position no longer holding a meat block
                    // makes the whole check false.
                    if (!blockMatcher(pLevel.m_8055_(block.m_61176_()))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
