/*
 * Plays duels at a dueling pit block on one server. It checks that using the pit starts a duel,
 * that an outsider hurting a duelist makes it forfeit, that the challenger killing the duelists
 * wins with rewards, and that an onlooker walking away leaves the duel running. The shared
 * startDuel helper builds the arena floor, places the pit, uses it as the challenger, and ticks
 * until duelists appear. Each case puts its pit at its own x, 200 blocks apart.
 */
package us.garlevia.stormward.entity.duel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class DuelTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: nothing enters an arena but the duel's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void aDuelStartedAtThePitSpawnsItsDuelistsWhenTheCountdownEnds() {
        // A non-empty list means the countdown ended and duelists spawned within the helper's 320
        // ticks.
        assertFalse(startDuel(new BlockPos(100, 100, 100)).isEmpty());
    }

    @Test
    void aDuelistHurtByAnOutsiderForfeitsTheDuel() {
        List<Mob> duelists = startDuel(new BlockPos(300, 100, 100));
        // Each duelist is an IDuelist that reaches the shared Duel; the first one is enough to get
        // it.
        Duel duel = ((IDuelist) duelists.get(0)).getDuel();
        assertFalse(duel.isOver());
        // The outsider is made but never added to the level; it serves only as the source of the
        // damage.
        Mob outsider = net.minecraft.world.entity.EntityType.f_20501_.m_20615_(host.server.overworld());
        // No tick runs between the hit and the check, so the forfeit must happen within the hurt
        // call.
        duelists.get(0).m_6469_(host.server.overworld().m_269111_().m_269333_(outsider), 1.0F);
        assertTrue(duel.isOver());
    }

    @Test
    void theDuelIsWonWhenTheChallengerKillsItsDuelists() {
        BlockPos pit = new BlockPos(500, 100, 100);
        List<Mob> duelists = startDuel(pit);
        Duel duel = ((IDuelist) duelists.get(0)).getDuel();
        // Float.MAX_VALUE damage sourced to the player kills each duelist in one blow. The single
        // tick that follows lets the duel register the deaths.
        for (Mob duelist : duelists) duelist.m_6469_(host.server.overworld().m_269111_().m_269075_(host.player), Float.MAX_VALUE);
        host.tick();
        assertTrue(duel.isVictory());
        // through the celebration: four rewards for the one challenger, laid on the pit
        for (int i = 0; i < 600; i++) host.tick();
        // Rewards are looked for in the one-block box just above the pit.
        assertEquals(4, host.server.overworld().m_6443_(ItemEntity.class, new AABB(pit.m_7494_()), e -> true).size());
    }

    @Test
    void anOnlookerWhoSawTheBossBarWalkingAwayLeavesTheDuelRunning() {
        ServerLevel level = host.server.overworld();
        BlockPos pit = new BlockPos(700, 100, 100);
        // The onlooker stands on the floor just outside the arena, where the boss bar shows.
        host.player.setPos(pit.getX() + 12.5, pit.getY(), pit.getZ() + 0.5);
        // A second player is made the challenger, so host.player is only an onlooker and its
        // leaving cannot count as the challenger's.
        ServerPlayer challenger = new ServerPlayer(host.server, level, new GameProfile(UUID.randomUUID(), "Challenger"));
        level.m_8834_(challenger);
        Duel duel = ((IDuelist) startDuel(pit, challenger).get(0)).getDuel();
        // Moving near the origin is the walk away; twenty ticks give the duel time to react to it.
        host.player.setPos(0.5, 64, 0.5);
        for (int i = 0; i < 20; i++) host.tick();
        assertFalse(duel.isOver());
        // The extra player is removed so it does not linger in the world shared with later cases.
        challenger.m_146870_();
    }

    static List<Mob> startDuel(BlockPos pit) {
        return startDuel(pit, host.player);
    }

    static List<Mob> startDuel(BlockPos pit, ServerPlayer challenger) {
        ServerLevel level = host.server.overworld();
        // Lays a 25 by 25 floor one block below the pit, from -12 to 12 on x and on z.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) level.m_46597_(pit.m_7918_(x, -1, z), Blocks.f_50069_.m_49966_());
        level.m_46597_(pit, StormwardBlocks.DUELING_PIT_BLOCK.get().m_49966_());
        // The challenger stands on the floor two blocks east of the pit when using it.
        challenger.setPos(pit.getX() + 2.5, pit.getY(), pit.getZ() + 0.5);
        // The pit's block state is used as though the challenger clicked its top face.
        level.m_8055_(pit).m_60664_(level, challenger, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pit), Direction.UP, pit, false));
        // The countdown takes 300 ticks; the duelists are taken as they come, before they can beat the challenger.
        List<Mob> duelists = List.of();
        // 320 ticks allow 20 past the countdown. The loop stops at the first tick any IDuelist mob
        // is within 12 blocks of the pit, and returns an empty list if none came.
        for (int i = 0; i < 320 && duelists.isEmpty(); i++) {
            host.tick();
            duelists = level.m_6443_(Mob.class, new AABB(pit).m_82400_(12), IDuelist.class::isInstance);
        }
        return duelists;
    }
}
