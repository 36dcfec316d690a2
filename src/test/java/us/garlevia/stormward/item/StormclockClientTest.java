package us.garlevia.stormward.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;

class StormclockClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    /** A quarter of the clock's 48000-tick window is left before the next rain, so its needle settles at three quarters. */
    @Test
    void theNeedleShowsHowCloseTheNextRainIs() {
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(StormwardItems.STORMCLOCK.get()));
        host.server.overworld().m_8606_(12000, 0, false, false);
        ItemPropertyFunction time = ItemProperties.getProperty(StormwardItems.STORMCLOCK.get(), new ResourceLocation("time"));
        float needle = 0;
        for (int i = 0; i < 200; i++) {
            host.tick();
            // as the held clock's model reads it each frame
            needle = time.m_141951_(host.client.player().m_21120_(InteractionHand.MAIN_HAND), host.client.level(), host.client.player(), 0);
        }
        assertEquals(0.75, needle, 0.01);
    }
}
