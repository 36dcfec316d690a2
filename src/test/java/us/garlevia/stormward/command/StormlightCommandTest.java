/*
 * Checks the stormlight command on a player made a windrunner at ideal 2: set followed by query
 * returns the value that was set, and an oversized add stops at three times the configured
 * stormlight per ideal.
 */
package us.garlevia.stormward.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.Config;

class StormlightCommandTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void setIsWhatQueryReturnsAndAddStopsAtTheRadiantsCapacity() {
        // Radiance is set first because the cap checked at the end depends on the ideal.
        host.run("/radiance set @s windrunner 2", s -> {});
        host.run("/stormlight set @s 40", s -> {});
        assertEquals(40, host.run("/stormlight query @s", s -> {}));
        host.run("/stormlight add @s 1000000", s -> {});
        // Ideal 2 gives three tiers of capacity.
        assertEquals(3 * Config.getRadiantStormlightPerIdeal(), host.run("/stormlight query @s", s -> {}));
    }
}
