/*
 * Tests the regrower's healing. A class-wide boot turns off natural spawning. Before each case,
 * the player is set to 10 health and starts using a full regrower held in the main hand. One case
 * counts healing and stormlight spent over 20 ticks; the other deals a deadly hit while regrowing.
 */
package us.garlevia.stormward.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

class RegrowerTest {
    static ServerHost host;
    static ServerPlayer player;
    static ItemStack regrower;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @BeforeEach
    void aHurtPlayerStartsRegrowing() {
        player = host.player;
        player.m_5810_();
        player.setHealth(10);
        regrower = new ItemStack(StormwardItems.REGROWER.get());
        StormlightStorageHelper.setFull(regrower);
        player.m_21008_(InteractionHand.MAIN_HAND, regrower);
        regrower.m_41720_().m_7203_(player.level(), player, InteractionHand.MAIN_HAND);
    }

    static int stormlight() {
        // orElseThrow fails the case if the stack has no stormlight capability.
        return regrower.getCapability(StormwardCapabilities.STORMLIGHT).map(s -> s.getStormlight()).orElseThrow();
    }

    @Test
    void regrowingHealsAPointEveryFiveTicksForTwoStormlight() {
        int charge = stormlight();
        // 20 ticks at one point every five ticks is 4 heals: 10 to 14 health, and 4 × 2 = 8
        // stormlight spent.
        for (int i = 0; i < 20; i++) host.tick();
        assertEquals(14, player.getHealth());
        assertEquals(charge - 8, stormlight());
    }

    @Test
    void aDeadlyHitWhileRegrowingLeavesOnePoint() {
        // 100 damage is more than the player's 10 health, yet regrowing must leave exactly 1.
        player.hurt(player.damageSources().m_269264_(), 100);
        assertEquals(1, player.getHealth());
    }
}
