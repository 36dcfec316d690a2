/*
 * Walks one ability, gravitation for a windrunner at ideal 2, from the client's key presses to the
 * server. The steps are the hotbar choice, the tap that must send the start packet, the ability
 * then active in the player's radiant data, and stormlight spent over 40 ticks from the 100 set.
 */
package us.garlevia.stormward.radiant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

import standin.ClientHost;
import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

/** Drives an ability from the client's key through the mod's packets, as a player would. */
class RadiantAbilityClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    static int stormlight(Player player) {
        return player.getCapability(StormwardCapabilities.STORMLIGHT).orElseThrow(IllegalStateException::new).getStormlight();
    }

    @Test
    void tappingTheKeyStartsTheSelectedAbilityOnTheServerAndItCostsStormlight() {
        host.run("/radiance set @s windrunner 2", s -> {});
        host.run("/stormlight set @s 100", s -> {});
        ClientHost client = host.client;
        // Holding the ability key while pressing hotbar key 4 selects the fourth ability (gravitation).
        client.press(List.of(new ClientHost.Press(client.key("key.stormward.radiant_ability"), 0, 15),
                new ClientHost.Press(client.key("key.hotbar.4"), 12, 1)));
        // press returns descriptions of the packets sent during the press. The start packet's
        // class name is searched for among them, and the full list is shown on failure.
        List<String> packets = client.press("key.stormward.radiant_ability", 1);
        assertTrue(packets.stream().anyMatch(p -> p.contains("ServerboundStartAbilityPacket")), packets.toString());
        IRadiantData data = host.player.getCapability(StormwardCapabilities.RADIANT_DATA).orElseThrow(IllegalStateException::new);
        // This reads the server player's data, so it proves the packet was handled and not just
        // sent.
        assertTrue(data.isAbilityActive(StormwardRadiantAbilities.GRAVITATION.get()));
        // Forty ticks give the active ability time to draw stormlight down from 100.
        for (int i = 0; i < 40; i++) host.tick();
        assertTrue(stormlight(host.player) < 100);
    }
}
