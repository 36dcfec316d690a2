/*
 * Checks where start_plateau_run starts a run by reading the saved plateau-run data back as NBT.
 * runs writes the overworld's PlateauRuns into a fresh tag and returns its PlateauRuns list, so
 * each call shows the current saved state. The gemheart position of the first run is checked
 * against the teleport point and the ground height.
 */
package us.garlevia.stormward.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.level.PlateauRuns;

class StartPlateauRunCommandTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    static ListTag runs() {
        // Type 10 asks for compound entries, which is what each run is saved as.
        return PlateauRuns.get(host.server.overworld()).m_7176_(new CompoundTag()).m_128437_("PlateauRuns", 10);
    }

    @Test
    void aRunStartsOnlyNearTheShatteredPlainsSixBlocksAboveTheChrysalis() {
        // The spawn is far from any Shattered Plains.
        assertEquals(0, host.run("/start_plateau_run", s -> {}));
        assertEquals(0, runs().size());

        host.run("/tp -220 64 -350", s -> {});
        // The command returns 1 once the player stands near enough to the Shattered Plains.
        assertEquals(1, host.run("/start_plateau_run", s -> {}));
        assertEquals(1, runs().size());
        BlockPos gemheart = NbtUtils.m_129239_(runs().m_128728_(0).m_128469_("Gemheart"));
        // The gemheart must be 32 to 95 blocks from the teleport point on both axes: for example,
        // x = -290 gives dx = 70, which is inside that range.
        int dx = Math.abs(gemheart.m_123341_() + 220), dz = Math.abs(gemheart.m_123343_() + 350);
        assertTrue(dx >= 32 && dx < 96 && dz >= 32 && dz < 96, gemheart.toString());
        // The ground's surface is at 64, and the gemheart is 6 blocks above the chrysalis center.
        assertEquals(70, gemheart.m_123342_());
    }
}
