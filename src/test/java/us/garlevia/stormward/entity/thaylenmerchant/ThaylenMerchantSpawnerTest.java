/*
 * Checks that the server's custom spawners bring a Thaylen merchant with a chull when he is due.
 * The saved merchant data is set to a delay of 1 and a chance of 75. The test then calls every
 * custom spawner directly in a loop, instead of ticking the whole server, and searches a 64-block
 * box around the player until a merchant appears.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.level.ThaylenMerchantData;

class ThaylenMerchantSpawnerTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void whenTheMerchantIsDueHeComesWithAChullNearThePlayer() {
        ServerLevel level = host.server.overworld();
        // the day the merchant is due, at the highest chance
        ThaylenMerchantData.get(level).setSpawnDelay(1);
        ThaylenMerchantData.get(level).setSpawnChance(75);
        // the server's spawners, ticked as each server tick does, until a merchant comes (a roll is made every 24000 ticks)
        AABB around = new AABB(host.player.m_20183_()).m_82400_(64);
        List<ThaylenMerchant> merchants = List.of();
        // The cap of 24000 × 400 iterations allows 400 rolls.
        for (int tick = 0; tick < 24000 * 400 && merchants.isEmpty(); tick++) {
            // Every registered custom spawner is called once per iteration, as a server tick
            // would.
            for (CustomSpawner spawner : host.server.getCustomSpawners()) spawner.m_7995_(level, true, true);
            // Searching only every 1200 iterations keeps the loop cheap; a merchant can appear up
            // to 1199 iterations before it is noticed.
            if (tick % 1200 == 0) merchants = level.m_45976_(ThaylenMerchant.class, around);
        }
        // Exactly one merchant must have come.
        assertEquals(1, merchants.size());
        Chull chull = level.m_45976_(Chull.class, around).get(0);
        // The first chull found must return that merchant from the checked call, tying the two
        // together.
        assertSame(merchants.get(0), chull.m_21524_());
    }
}
