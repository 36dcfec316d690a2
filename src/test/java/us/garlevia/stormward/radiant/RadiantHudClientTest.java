/*
 * Draws one client frame into a GuiGraphics that records its calls instead of drawing. It then
 * checks that the stormlight bar was asked for at the width matching the player's 60 stormlight,
 * and that the number 60 was written.
 */
package us.garlevia.stormward.radiant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.capability.StormwardCapabilities;

class RadiantHudClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
    }

    @Test
    void aFrameDrawsTheStormlightBarFilledToThePlayersStormlight() {
        host.run("/radiance set @s windrunner 2", s -> {});
        host.run("/stormlight set @s 60", s -> {});
        // A few ticks let the radiance and stormlight set on the server show up in the client
        // player's data, which the width check reads.
        for (int i = 0; i < 3; i++) host.tick();
        // What the frame asks to draw: each sprite with its width, each string.
        List<String> drawn = new ArrayList<>();
        GuiGraphics g = new GuiGraphics(host.client.minecraft, null) {
            // Only this blit form and this string form are recorded, so drawing done through other
            // overloads is ignored.
            @Override public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { drawn.add(tex.getPath() + " " + w); }
            @Override public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add(text); return 0; }
        };
        host.client.frame(g, 0.5F);
        int max = host.client.player().getCapability(StormwardCapabilities.STORMLIGHT).orElseThrow(IllegalStateException::new).getMaxStormlight();
        // The full bar is 179 wide and the fill is scaled with integer division, so with a max of
        // 100 it would be 60 * 179 / 100 = 107.
        assertTrue(drawn.contains("textures/gui/sprites/hud/stormlight_bar_progress.png " + 60 * 179 / max), drawn.toString());
        assertTrue(drawn.contains("60"), drawn.toString());
    }
}
