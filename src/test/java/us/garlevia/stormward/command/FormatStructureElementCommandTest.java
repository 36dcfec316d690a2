/*
 * Runs the format_structure_element command over a two-block box holding two tables and checks the
 * chat text it prints. The server's printed output is captured by swapping System.out for the
 * length of the command.
 */
package us.garlevia.stormward.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;

class FormatStructureElementCommandTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        // The game's switch for its test commands, as the README starts it.
        System.setProperty("forge.enableGameTest", "true");
        // Clearing the property in finally limits it to server start-up, even when starting the
        // server throws.
        try {
            host = ServerHost.start();
        } finally {
            System.clearProperty("forge.enableGameTest");
        }
    }

    @Test
    void theStructureOfTheBoxReachesThePlayersChatTopLayerFirst() {
        ServerLevel level = host.server.overworld();
        // The box runs from (0,70,0) to (1,71,0): the inscribing table is in the top layer at x =
        // 0, and the other table is in the bottom layer at x = 1.
        level.m_46597_(new BlockPos(0, 71, 0), StormwardBlocks.INSCRIBING_TABLE.get().m_49966_());
        level.m_46597_(new BlockPos(1, 70, 0), StormwardBlocks.ARTIFABRIANS_TABLE.get().m_49966_());
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // Autoflush makes sure every line the command prints has reached shown before it is read.
        System.setOut(new PrintStream(shown, true));
        try {
            assertEquals(1, host.run("/format_structure_element 0 70 0 1 71 0", s -> {}));
        } finally {
            // The real stream is restored in finally, so a failing command does not leave later
            // output captured.
            System.setOut(console);
        }
        assertTrue(shown.toString().startsWith("[chat] Click to copy structure element output (copies: {"), shown.toString());
        // Top layer first: row "# " is y = 71 with the inscribing table at x = 0, and row " $" is
        // y = 70 with the other table at x = 1.
        assertTrue(shown.toString().contains("\"shape\": [[\"# \"],[\" $\"]]"), shown.toString());
    }
}
