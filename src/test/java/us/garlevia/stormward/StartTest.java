/*
 * Boots the mod once with a server host and checks what start-up registered: a block whose
 * properties go through a mixin-implemented interface, overworld regions weighted from the config
 * file, and network channels that accept their own messages.
 */
package us.garlevia.stormward;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.network.ClientboundTuskPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.radiant.ClientboundStormlightPacket;

/** Boots the mod through the stand-in host as the start does. */
class StartTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        // Loads the mod before the host starts; this class passes false and never uses the client.
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void blockMadeThroughTheMixinDuckCastIsRegistered() {
        // The leaves' properties are cast to IBlockBehaviourProperties, which only BlockBehaviorPropertiesMixin implements.
        assertSame(StormwardBlocks.STUMPWEIGHT_LEAVES.get(),
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Stormward.MODID, "stumpweight_leaves")));
    }

    @Test
    void theRegionsAreRegisteredWithTheWeightsReadFromTheConfigFile() throws Exception {
        // The file is read from the game directory named by the standin.gameDir system property,
        // so the test needs that property set.
        String file = Files.readString(Path.of(System.getProperty("standin.gameDir"), "config", "stormward.toml"));
        // toMap throws on a duplicate region name, and any region beyond the two expected fails
        // the map comparison.
        Map<String, Integer> weights = Regions.get(RegionType.OVERWORLD).stream()
                .collect(Collectors.toMap(region -> region.getName().toString(), Region::getWeight));
        assertEquals(Map.of("stormward:roshar", Config.ROSHAR_REGION_WEIGHT.get(),
                "stormward:shattered_plains", Config.SHATTERED_PLAINS_REGION_WEIGHT.get()), weights);
        // Checks the written file and not only the config values: each registered weight must
        // appear in it as an exact key = value line.
        assertTrue(file.contains("rosharRegionWeight = " + weights.get("stormward:roshar")), file);
        assertTrue(file.contains("shatteredPlainsRegionWeight = " + weights.get("stormward:shattered_plains")), file);
    }

    @Test
    void eachChannelCarriesTheMessagesRegisteredOnIt() {
        // A channel refuses a message it was not given: one from each of the two channels.
        assertDoesNotThrow(() -> PacketHandler.sendToPlayer(new ClientboundTuskPacket(2), host.player));
        assertDoesNotThrow(() -> PacketHandler.sendToPlayer(new ClientboundStormlightPacket(host.player, 5), host.player));
    }
}
