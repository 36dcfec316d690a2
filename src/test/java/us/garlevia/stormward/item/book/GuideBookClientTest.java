package us.garlevia.stormward.item.book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.BufferBuilder;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.BookScreen;
import us.garlevia.stormward.screen.book.chapter.Chapter;
import us.garlevia.stormward.screen.book.chapter.ElementChapter;
import us.garlevia.stormward.screen.book.element.resources.StructuresLevel;

class GuideBookClientTest {
    static ServerHost host;
    static BookScreen screen;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
    }

    @BeforeEach
    void open() {
        ItemStack book = new ItemStack(StormwardItems.THE_DIAGRAM.get());
        host.player.m_21008_(InteractionHand.MAIN_HAND, book);
        // The server sends the open packet; the client opens the book held in that hand.
        book.m_41720_().m_7203_(host.player.m_9236_(), host.player, InteractionHand.MAIN_HAND);
        screen = assertInstanceOf(BookScreen.class, host.client.minecraft.f_91080_);
    }

    /** What a frame of the open book asks to draw: each sprite and texture, each item, each text. */
    static List<String> frame() {
        List<String> drawn = new ArrayList<>();
        GuiGraphics g = new GuiGraphics(host.client.minecraft, MultiBufferSource.m_109898_(new BufferBuilder(256))) {
            @Override public void m_295520_(ResourceLocation sprite, int x, int y, int z, int w, int h) { drawn.add("sprite " + sprite); }
            @Override public void m_280398_(ResourceLocation tex, int x, int y, int z, float u, float v, int w, int h, int texW, int texH) { drawn.add("texture " + tex); }
            @Override public void m_280480_(ItemStack stack, int x, int y) { drawn.add("item " + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())); }
            @Override public void m_280256_(ItemStack stack, int x, int y, int seed) { m_280480_(stack, x, y); }
            @Override public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { drawn.add("text " + text.getString()); return 0; }
            @Override public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add("text " + text); return 0; }
        };
        screen.m_88315_(g, 0, 0, 0.5F);
        return drawn;
    }

    @Test
    void usingTheGuideBookOpensItAtItsFirstPageAndDrawsItsBookmarksWithTheirIcons() {
        // The forward button is added before the back button: at the first page only forward shows.
        List<Boolean> shown = screen.m_6702_().stream().filter(PageButton.class::isInstance).map(b -> ((PageButton) b).f_93624_).toList();
        assertEquals(List.of(true, false), shown);
        // One bookmark a part, in the part's colour, with the part's icon.
        List<String> drawn = frame();
        for (String part : List.of("sprite stormward:widget/book/blue_bookmark", "item stormward:artifabrians_table", "sprite stormward:widget/book/orange_bookmark",
                "item stormward:soulcaster", "sprite stormward:widget/book/green_bookmark", "sprite stormward:widget/book/red_bookmark",
                "texture stormward:textures/radiant_ability/gravitation.png"))
            assertTrue(drawn.contains(part), part + " in " + drawn);
    }

    @Test
    void eachElementDrawsWhatItComputesFromTheLoadedData() {
        // Every spread, paged forward as a player clicks, after a second of ticks (so the cycling elements move on).
        List<String> drawn = new ArrayList<>();
        for (PageButton forward = null; forward == null || forward.f_93624_; ) {
            if (forward != null) forward.m_5691_();
            for (int t = 0; t < 25; t++) screen.m_86600_();
            drawn.addAll(frame());
            forward = (PageButton) screen.m_6702_().stream().filter(PageButton.class::isInstance).findFirst().orElseThrow();
        }
        for (String element : List.of(
                "sprite stormward:container/artifabrians_table/fabrial_slot", // sprite
                "item stormward:stumpweight_planks", // crafting recipe: an ingredient of the artifabrian's table's recipe
                "item stormward:ascender_winch", // fabrial recipe: the ascender recipe's second result
                "text 3", "item stormward:storms_glyphward", // glyphward recipe: its levels and result
                "item stormward:garnet_ore", "sprite stormward:book/obtaining_pickaxe", // cooking recipe's input; block loot: the ore's tool from its tags
                "item stormward:crem_brick_stairs", // single item recipe: the second stonecutting result
                "text item.stormward.soulcaster.gold", // soulcaster recipe: the topaz fabrial's essence
                "item stormward:netherite_spear", "item stormward:stone_spear", // netherite upgrade; items
                "item stormward:chull_meat", "text 1-3", // entity loot: the chull's drop and count
                "texture stormward:textures/gui/sprites/hud/radiant_ability_effect_beneficial.png", // radiant ability effects: lashed
                "texture stormward:textures/particle/stormlight.png", "item stormward:sapphire_mark", // animation: the emitted stormlight, the sphere
                "texture stormward:textures/gui/sprites/hud/stormlight_bar_progress.png"))
            assertTrue(drawn.contains(element), element + " in " + drawn);
    }

    @Test
    void aListItemTallerThanAPageStartsOnTheChaptersFirstPage() {
        Book book = new Book(screen, new ResourceLocation("stormward", "the_diagram"));
        JsonObject json = JsonParser.parseString("{\"elements\": {\"type\": \"text\", \"parts\": {\"list_item\": \"" + "word ".repeat(200) + "\"}}}").getAsJsonObject();
        List<Integer> lines = new ArrayList<>();
        GuiGraphics g = new GuiGraphics(host.client.minecraft, MultiBufferSource.m_109898_(new BufferBuilder(256))) {
            @Override public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { lines.add(x); return 0; }
        };
        new ElementChapter(book, Component.m_237113_("List"), json).render(g, 0, 0, 0);
        // The list's first line, with its prefix, opens the left page: no blank page comes first.
        assertTrue(lines.contains(Chapter.LEFT_PAGE_X), "lines drawn at " + lines);
    }

    @Test
    void aStructurePreviewGivenNoBiomeDrawsOnADefaultOne() {
        StructuresLevel preview = new StructuresLevel(new BlockState[][][] {{{Blocks.f_50069_.m_49966_()}}});
        preview.render(new GuiGraphics(host.client.minecraft, MultiBufferSource.m_109898_(new BufferBuilder(256))));
    }

    @Test
    void theChullsBookmarkIsDrawnUnderTheSameCameraEveryFrame() {
        Quaternionf camera = new Quaternionf().rotateX((float) Math.PI / 6).rotateY((float) Math.PI / 4).conjugate();
        for (int i = 0; i < 2; i++) {
            frame();
            assertEquals(camera, host.client.minecraft.m_91290_().m_253208_());
        }
    }
}
