/*
 * Checks what the client's setup registered by running a server together with its client and
 * watching what the client gets. It covers the renderer and draw calls for a lightspren, the
 * particles that lightspren, angerspren and rainspren put out, and the screen a true spren's trade
 * opens. Each spren is added to the server's overworld, and the host is ticked so the client
 * receives it. The particle cases poll the client's particle list one tick at a time.
 */
package us.garlevia.stormward.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.client.renderer.LightsprenRenderer;
import us.garlevia.stormward.entity.spren.overworld.Angerspren;
import us.garlevia.stormward.entity.spren.overworld.Lightspren;
import us.garlevia.stormward.entity.spren.overworld.Rainspren;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.particle.AngersprenParticle;
import us.garlevia.stormward.particle.RainsprenParticle;
import us.garlevia.stormward.particle.SprenParticle;
import us.garlevia.stormward.screen.StormlightTraderScreen;

/** What the client's setup registered, met as the player meets it: a spren in view, a trade's screen. */
class ClientSetupClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        // Loaded with true, unlike the other test classes here; every case below reads
        // host.client.
        ModLoader.load(true);
        host = ServerHost.start();
        // no natural spawning: no creature meets the player but the case's own
        host.server.overworld().m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, host.server);
    }

    @Test
    void aLightsprenOnTheClientIsDrawnByItsRendererAndPulsesParticlesFromItsProvider() {
        Lightspren spren = StormwardEntities.LIGHTSPREN.get().m_20615_(host.server.overworld());
        spren.m_6034_(3.5, 65, 0.5);
        host.server.overworld().m_7967_(spren);
        // Twenty ticks give the client time to receive the spren and the spren time to put out the
        // particles checked below.
        for (int i = 0; i < 20; i++) host.tick();
        // The client's copy is looked up by the server entity's id.
        Entity seen = host.client.level().m_6815_(spren.getId());
        // The game draws each entity in view through the renderer the dispatcher holds for its type.
        assertInstanceOf(LightsprenRenderer.class, host.client.minecraft.m_91290_().m_114382_(seen));
        // The list records every render type the renderer asks for, and each request is handed the
        // same buffer. What is written to the buffer is never checked.
        List<RenderType> drawn = new ArrayList<>();
        BufferBuilder buffer = new BufferBuilder(256);
        host.client.minecraft.m_91290_().m_114384_(seen, 0, 0, 0, 0, 1, new PoseStack(), type -> { drawn.add(type); return buffer; }, 15728880);
        // A non-empty list shows the renderer drew something.
        assertFalse(drawn.isEmpty());
        // Its rings of light, made by the provider registered for the lightspren particle.
        assertTrue(host.client.minecraft.f_91061_.particles().stream().anyMatch(SprenParticle.UnlitParticle.class::isInstance));
    }

    @Test
    void anAngersprensBubblesPopIntoParticlesAddedDuringTheParticlesTick() {
        Angerspren spren = StormwardEntities.ANGERSPREN.get().m_20615_(host.server.overworld());
        spren.m_6034_(3.5, 64, -2.5);
        host.server.overworld().m_7967_(spren);
        assertTrue(appearsWithin400Ticks(AngersprenParticle.PopParticle.class));
    }

    @Test
    void aRainsprensDropsFallToTheGroundAndSplashWhereTheyLand() {
        Rainspren spren = StormwardEntities.RAINSPREN.get().m_20615_(host.server.overworld());
        spren.m_6034_(0.5, 64, 3.5);
        host.server.overworld().m_7967_(spren);
        assertTrue(appearsWithin400Ticks(RainsprenParticle.LandParticle.class));
    }

    /**
     * Ticks up to 400 times and checks the client's live particles after each tick, returning true
     * at the first particle of the given class. It returns false if none is seen after any of
     * those ticks.
     */
    private boolean appearsWithin400Ticks(Class<?> particle) {
        for (int i = 0; i < 400; i++) {
            host.tick();
            if (host.client.minecraft.f_91061_.particles().stream().anyMatch(particle::isInstance)) return true;
        }
        return false;
    }

    @Test
    void aTrueSprensTradeOpensItsScreenOnTheClientWithTheTradeTheServerSent() {
        TrueSprenShadesmar spren = StormwardEntities.HONORSPREN_SHADESMAR.get().m_20615_(host.server.overworld());
        spren.m_6034_(-2.5, 64, 0.5);
        host.server.overworld().m_7967_(spren);
        // The trade is set before the interaction, so the screen can carry this item and the cost
        // of 60.
        spren.setTrade(new ItemStack(Items.f_42415_), 60);
        // No tick runs before the screen is checked, so the screen must open on the client within
        // this call.
        spren.m_6096_(host.player, InteractionHand.MAIN_HAND);
        StormlightTraderScreen screen = assertInstanceOf(StormlightTraderScreen.class, host.client.minecraft.f_91080_);
        // The screen's menu must hold the same item and cost the server was given.
        assertTrue(screen.m_6262_().getTradeItem().m_150930_(Items.f_42415_));
        assertEquals(60, screen.m_6262_().getTradeCost());
    }
}
