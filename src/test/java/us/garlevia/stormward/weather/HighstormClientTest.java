/*
 * Starts one highstorm for the whole class, then checks its effects at separate spots in the
 * overworld: wind pushing the player west, damage of the highstorm type, fog that closes in during
 * the storm and eases in the plains, and Rosharan plants retracting. Each case moves to its own
 * ground, 40 blocks apart along x.
 */
package us.garlevia.stormward.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.block.worldgen.plant.PlantReaction;
import us.garlevia.stormward.damage.StormwardDamageTypes;

/** A highstorm over the Rosharan ground around the spawn: rain set going as the game's weather does, up to full strength. */
class HighstormClientTest {
    static ServerHost host;
    static ServerLevel level;

    @BeforeAll
    static void startAHighstorm() {
        ModLoader.load(true);
        host = ServerHost.start();
        level = host.server.overworld();
        // no natural spawning: no creature meets the player but the case's own
        level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        // Starts the weather through the level's own call. The loop then ticks until f_46438_
        // reaches 1 or 120 ticks pass, so the cases begin with the storm at full strength.
        level.m_8606_(0, 12000, true, false);
        for (int i = 0; i < 120 && level.f_46438_ < 1; i++) host.tick();
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) host.tick();
    }

    @Test
    void theWindPushesAPlayerInTheOpenWest() {
        host.run("/tp 40 64 0", s -> {});
        ticks(2);
        double x = host.player.m_20185_();
        ticks(20);
        // West is negative x, so the player must have moved more than half a block that way in 20
        // ticks.
        assertTrue(host.player.m_20185_() < x - 0.5, "from " + x + " to " + host.player.m_20185_());
    }

    @Test
    void itHurtsAPlayerInTheOpen() {
        host.run("/tp 80 64 0", s -> {});
        float health = host.player.m_21223_();
        // one tick in twenty on average
        for (int i = 0; i < 400 && host.player.m_21223_() >= health; i++) host.tick();
        assertTrue(host.player.m_21223_() < health);
        assertTrue(host.player.m_21225_().m_276093_(StormwardDamageTypes.HIGHSTORM));
    }

    @Test
    void theFogClosesInDuringTheStormButNotInThePlains() {
        host.run("/tp 120 64 0", s -> {});
        // the fog thickens over 50 ticks
        ticks(60);
        // During the storm, fog starts at 24 and ends at 48 blocks once the 60 ticks have let it
        // thicken fully.
        assertEquals(24, RenderSystem.getShaderFogStart());
        assertEquals(48, RenderSystem.getShaderFogEnd());
        // Far from the spawn, on ground the test treats as plains, the fog must end farther out.
        host.run("/tp -4096 64 -4096", s -> {});
        ticks(60);
        assertTrue(RenderSystem.getShaderFogEnd() > 48, "fog end " + RenderSystem.getShaderFogEnd());
    }

    @Test
    void itMakesTheRosharanPlantsInTheOpenRetract() {
        // a chunk's field of snarlbrush
        for (int x = 160; x < 176; x++) for (int z = 160; z < 176; z++)
            level.m_46597_(new BlockPos(x, 64, z), StormwardBlocks.SNARLBRUSH.get().m_49966_());
        assertEquals(PlantReaction.EXTENDED, level.m_8055_(new BlockPos(160, 64, 160)).m_61143_(IRosharanPlant.PLANT_REACTION));
        ticks(5);
        int retracted = 0;
        for (int x = 160; x < 176; x++) for (int z = 160; z < 176; z++)
            if (level.m_8055_(new BlockPos(x, 64, z)).m_61143_(IRosharanPlant.PLANT_REACTION) != PlantReaction.EXTENDED) retracted++;
        // Any state other than EXTENDED counts as retracted, and only 10 of the 256 plants need to
        // retract within the 5 ticks.
        assertTrue(retracted >= 10, retracted + " retracted");
    }
}
