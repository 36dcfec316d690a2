package us.garlevia.stormward.item.book;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.screen.book.BookScreen;

class GuideBookClientTest {
    static ServerHost host;

    @BeforeAll
    static void boot() {
        ModLoader.load(true);
        host = ServerHost.start();
    }

    @Test
    void usingTheGuideBookOpensItOnTheClientAtItsFirstPage() {
        ItemStack book = new ItemStack(StormwardItems.THE_DIAGRAM.get());
        host.player.m_21008_(InteractionHand.MAIN_HAND, book);
        // The server sends the open packet; the client opens the book held in that hand.
        book.m_41720_().m_7203_(host.player.m_9236_(), host.player, InteractionHand.MAIN_HAND);
        BookScreen screen = assertInstanceOf(BookScreen.class, host.client.minecraft.f_91080_);
        // The forward button is added before the back button: at the first page only forward shows.
        List<Boolean> shown = screen.m_6702_().stream().filter(PageButton.class::isInstance).map(b -> ((PageButton) b).f_93624_).toList();
        assertEquals(List.of(true, false), shown);
    }
}
