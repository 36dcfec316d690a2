/*
 * Runs the set form of the radiance command on the server player and reads the outcome back from
 * the player's radiant data capability: the radiant flag, the order, the ideal, and one of the
 * order's abilities.
 */
package us.garlevia.stormward.radiant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

class RadianceCommandTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void setMakesThePlayerRadiantWithTheOrdersAbilities() {
        // The arguments are the target, the order and the ideal, which the checks below read back
        // as WINDRUNNER and 2.
        host.run("/radiance set @s windrunner 2", s -> {});
        IRadiantData data = host.player.getCapability(StormwardCapabilities.RADIANT_DATA).orElseThrow(IllegalStateException::new);
        assertTrue(data.isRadiant());
        assertEquals(Order.WINDRUNNER, data.getOrder());
        assertEquals(2, data.getIdeal());
        assertTrue(data.getAbilities().contains(StormwardRadiantAbilities.GRAVITATION.get()));
    }
}
