/*
 * Periodically tries to place a group of AlethiSoldier mobs near a randomly chosen player. On each
 * call that passes the first two checks, m_7995_ counts down nextTick; once it runs out, it
 * reschedules and runs a chain of checks, any of which ends the attempt with 0. When all pass,
 * spawnPatrolMember places a leader first, then followers that copy the leader's patrol target,
 * each on its own jittered column.
 */
package us.garlevia.stormward.entity.patrol;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;

/**
 * Spawn Alethi patrols with relative infrequency.
 *
 * @see CustomSpawner
 */
public class AlethiPatrolSpawner implements CustomSpawner {
    /**
     * Countdown shared across calls; it starts at 0, so the first counted call drops it to -1 and
     * goes straight to rescheduling.
     */
    private int nextTick;

    @Override
    public int m_7995_(
            @NotNull ServerLevel pLevel,
            boolean pSpawnEnemies,
            boolean pSpawnFriendlies
    ) {
        if (!pSpawnEnemies) {
            return 0;
        }

        if (!pLevel.m_46469_().m_46207_(GameRules.f_46124_)) {
            return 0;
        }

        RandomSource randomsource = pLevel.f_46441_;
        nextTick--;
        if (nextTick > 0) {
            return 0;
        }

        // Added to the current value rather than assigned, so an overshoot below zero shortens the
        // next wait; from -1 this gives 11999 plus the random part.
        nextTick += (12000 + randomsource.m_188503_(1200));
        // Integer division, so 119999 gives 4 and fails the check below, while 120000 gives 5.
        long dayCount = pLevel.m_46468_() / 24000L;
        if (dayCount >= 5 && pLevel.m_46461_()) {
            if (randomsource.m_188503_(5) != 0) {
                return 0;
            }

            int playerCount = pLevel.m_6907_().size();
            if (playerCount < 1) {
                return 0;
            }

            Player player = pLevel.m_6907_().get(randomsource.m_188503_(playerCount));
            if (player.m_5833_() ||
                    pLevel.m_8736_(player.m_20183_(), 2))
            {
                return 0;
            }

            // Each axis gets a magnitude of 24 plus m_188503_(24) and an independent sign, so the
            // point never lies on the player's own row or column.
            int offsetX = (24 + randomsource.m_188503_(24)) *
                    (randomsource.m_188499_() ? -1 : 1);
            int offsetZ = (24 + randomsource.m_188503_(24)) *
                    (randomsource.m_188499_() ? -1 : 1);
            BlockPos.MutableBlockPos pos = player.m_20183_().m_122032_().m_122184_(
                    offsetX, 0, offsetZ
            );

            // The check spans 10 blocks on every side of the chosen point in both horizontal axes;
            // any failure cancels the whole group.
            int regionRadius = 10;
            if (!pLevel.m_151572_(
                    pos.m_123341_() - regionRadius,
                    pos.m_123343_() - regionRadius,
                    pos.m_123341_() + regionRadius,
                    pos.m_123343_() + regionRadius
            )) {
                return 0;
            }

            Holder<Biome> holder = pLevel.m_204166_(pos);
            if (holder.m_203656_(BiomeTags.f_215806_)) {
                return 0;
            }

            int spawned = 0;
            // Example: a m_19056_ value of 1.5 rounds up to 2, giving 3 members including the
            // leader.
            int memberCount = (int) Math.ceil(pLevel.m_6436_(pos).m_19056_())
                    + 1;
            AlethiSoldier leader = null;
            for (int index = 0; index < memberCount; ++index) {
                spawned++;
                // Y is recomputed each pass because x and z move after every member.
                pos.m_142448_(pLevel.m_5452_(
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        pos
                ).m_123342_());
                if (index == 0) {
                    leader = spawnPatrolMember(pLevel, pos, randomsource, true);
                    // A missing leader stops the loop, which is why later passes can call
                    // leader.getPatrolTarget() without a null check.
                    if (leader == null) {
                        break;
                    }
                }
                else {
                    AlethiSoldier alethi = spawnPatrolMember(
                            pLevel,
                            pos,
                            randomsource,
                            false
                    );
                    if (alethi != null) {
                        alethi.setPatrolTarget(leader.getPatrolTarget());
                    }
                }

                // Shifts the next member's column by the difference of two m_188503_(5) draws,
                // keeping the group clustered.
                pos.m_142451_(pos.m_123341_() +
                        randomsource.m_188503_(5) -
                        randomsource.m_188503_(5));
                pos.m_142443_(pos.m_123343_() +
                        randomsource.m_188503_(5) -
                        randomsource.m_188503_(5));
            }

            return spawned;
        }

        return 0;
    }

    /**
     * Returns null if either spawn check rejects the position or m_20615_ yields nothing.
     * Otherwise it places the mob at pPos, marks a leader and gives it a target before m_6518_ and
     * m_47205_ run; followers get their target from the caller after this returns.
     */
    private AlethiSoldier spawnPatrolMember(
            ServerLevel pLevel,
            BlockPos pPos,
            RandomSource pRandom,
            boolean pLeader
    ) {
        BlockState blockstate = pLevel.m_8055_(pPos);
        if (!NaturalSpawner.m_47056_(
                pLevel,
                pPos,
                blockstate,
                blockstate.m_60819_(),
                (EntityType) StormwardEntities.ALETHI_SOLDIER.get()
        )) {
            return null;
        }

        if (!AlethiSoldier.checkSpawnRules(
                (EntityType) StormwardEntities.ALETHI_SOLDIER.get(),
                pLevel,
                MobSpawnType.PATROL,
                pPos,
                pRandom
        )) {
            return null;
        }

        AlethiSoldier alethi = (AlethiSoldier) ((EntityType) StormwardEntities.ALETHI_SOLDIER
                .get())
                .m_20615_(pLevel);
        if (alethi != null) {
            alethi.m_6034_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
            if (pLeader) {
                alethi.setPatrolLeader(true);
                alethi.findPatrolTarget();
            }

            alethi.m_6518_(
                    pLevel,
                    pLevel.m_6436_(pPos),
                    MobSpawnType.PATROL,
                    null,
                    null
            );
            pLevel.m_47205_(alethi);
            return alethi;
        }

        return null;
    }
}
