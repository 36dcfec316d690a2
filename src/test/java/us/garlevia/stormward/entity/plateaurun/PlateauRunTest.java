package us.garlevia.stormward.entity.plateaurun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;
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
        // The wave has come; taken away, none of it kills the player while they break the gemheart.
        level.m_45976_(PlateauRunner.class, new AABB(gemheart).m_82400_(16)).forEach(PlateauRunner::m_146870_);

        // The player stands under it and breaks it with a pickaxe, as its client's start and stop reach the server: 12 / 25 / 30 of it a tick.
        host.run("/tp " + gemheart.m_123341_() + " 64 " + gemheart.m_123343_(), s -> {});
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.AUGMENTED_PICKAXE.get()));
        host.player.gameMode.startDestroyBlock(gemheart);
        for (int i = 0; i < 50; i++) host.tick();
        host.player.gameMode.stopDestroyBlock(gemheart);
        assertTrue(run.isVictory());
        // The won gemheart drops where it was, falls to the player under it and is picked up.
        Item gem = level.m_45976_(ItemEntity.class, new AABB(gemheart)).get(0).getItem().m_41720_();
        for (int i = 0; i < 60 && !host.player.getInventory().m_36063_(new ItemStack(gem)); i++) host.tick();
        assertTrue(host.player.getInventory().m_36063_(new ItemStack(gem)));
    }
}
