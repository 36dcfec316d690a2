package us.garlevia.stormward.attribute;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

import standin.ClientHost;
import standin.ModLoader;
import standin.ServerHost;

class JumpHeightClientTest {
    /** The jump key makes the player jump, and the jump height attribute adds to it (vanilla rises about 1.25 blocks). */
    @Test
    void aPlayerJumpingWithTheJumpKeyRisesByItsJumpHeightAttribute() {
        ModLoader.load(true);
        ServerHost host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
        ClientHost client = host.client;
        host.run("/tp 0 64 40", s -> {});
        for (int i = 0; i < 5; i++) host.tick();
        host.player.m_21051_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get()).m_22100_(2);
        double ground = host.player.getY(), top = ground;
        client.press("key.jump", 1);
        for (int i = 0; i < 20; i++) {
            host.tick();
            top = Math.max(top, host.player.getY());
        }
        assertTrue(top - ground > 2.5, "rose " + (top - ground));
    }
}
