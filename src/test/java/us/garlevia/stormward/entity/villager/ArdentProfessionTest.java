package us.garlevia.stormward.entity.villager;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;

class ArdentProfessionTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
    }

    @Test
    void ardentIsRegisteredAndItsTradesOfferTheStormsGlyphwardUpgrade() {
        assertSame(StormwardVillagerProfessions.ARDENT.get(),
                ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("stormward", "ardent")));
        // The server start fires VillagerTradesEvent; level 4 gets the glyphward -> storms glyphward upgrade.
        VillagerTrades.ItemListing[] level4 = VillagerTrades.f_35627_.get(StormwardVillagerProfessions.ARDENT.get()).get(4);
        assertTrue(Arrays.stream(level4).map(l -> l.m_213663_(null, host.server.overworld().m_213780_())).anyMatch(
                (MerchantOffer o) -> o.m_45364_().m_150930_(StormwardItems.GLYPHWARD.get())
                        && o.m_45368_().m_150930_(StormwardItems.STORMS_GLYPHWARD.get())));
    }
}
