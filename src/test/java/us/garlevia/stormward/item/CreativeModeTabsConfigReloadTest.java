/*
 * Checks that editing the mod's config file on disk updates stormlight in the shard creative tab.
 * The test builds the tab's display items as the creative inventory would and reads the stormlight
 * of the first item. It rewrites one value in the file, bumps the file's modified time and ticks
 * the server. A finally block restores the original text.
 */
package us.garlevia.stormward.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

class CreativeModeTabsConfigReloadTest {
    /**
     * Reads the real config file under the game directory given by the standin.gameDir system
     * property.
     */
    static final Path FILE = Path.of(System.getProperty("standin.gameDir"), "config", "stormward.toml");

    /**
     * Replaces the text and moves the file's modified time 2 seconds into the future, then runs 20
     * ticks so the change can be picked up.
     */
    static void edit(String from, String to, ServerHost host) throws Exception {
        Files.writeString(FILE, Files.readString(FILE).replace(from, to));
        Files.setLastModifiedTime(FILE, FileTime.fromMillis(System.currentTimeMillis() + 2000));
        for (int i = 0; i < 20; i++) host.tick();
    }

    @Test
    void editingTheConfigFileRefillsTheShardTabToTheNewCapacity() throws Exception {
        ModLoader.load(false);
        ServerHost host = ServerHost.start();
        // What the creative inventory does when it opens.
        CreativeModeTab tab = StormwardCreativeModeTabs.SHARD_TAB.get();
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.m_246902_(), true, RegistryAccess.builtin()));
        // Takes the first item in the tab's display list.
        ItemStack blade = tab.m_260957_().iterator().next();
        assertEquals(1000, StormlightStorageHelper.getStormlight(blade));
        try {
            edit("shardbladeStormlight = 1000", "shardbladeStormlight = 1500", host);
            assertEquals(1500, StormlightStorageHelper.getStormlight(blade));
        } finally {
            edit("shardbladeStormlight = 1500", "shardbladeStormlight = 1000", host);
        }
    }
}
