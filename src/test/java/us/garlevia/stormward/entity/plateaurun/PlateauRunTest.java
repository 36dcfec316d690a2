package us.garlevia.stormward.entity.plateaurun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.level.PlateauRuns;
import us.garlevia.stormward.tag.StormwardBlockTags;

class PlateauRunTest {
    @Test
    void aWaveComesAtTheChrysalisGemheartAndBreakingTheGemheartWinsTheRun() {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        ServerLevel level = host.server.overworld();
        // no natural spawning, so the listeners near the gemheart are the run's own
        level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        host.run("/tp -220 64 -350", s -> {});
        host.run("/start_plateau_run", s -> {});
        BlockPos gemheart = NbtUtils.m_129239_(PlateauRuns.get(level).m_7176_(new CompoundTag())
                .m_128437_("PlateauRuns", 10).m_128728_(0).m_128469_("Gemheart"));
        PlateauRun run = PlateauRuns.get(level).getPlateauRunForGemheart(gemheart);
        BlockState state = level.m_8055_(gemheart);
        assertTrue(state.m_204336_(StormwardBlockTags.GEMHEARTS), state.toString());

        // The first wave comes once its 400-tick countdown has run out.
        for (int i = 0; i < 400; i++) host.tick();
        assertTrue(level.m_45976_(PlateauRunner.class, new AABB(gemheart).m_82400_(16)).isEmpty());
        host.tick();
        assertFalse(run.isOver());
        assertFalse(level.m_45976_(PlateauRunner.class, new AABB(gemheart).m_82400_(16)).isEmpty());

        // What the game does when the player breaks the block: it is removed, then the block's playerDestroy runs.
        level.m_7471_(gemheart, false);
        state.m_60734_().m_6240_(level, host.player, gemheart, state, null, ItemStack.f_41583_);
        assertTrue(run.isVictory());
    }
}
