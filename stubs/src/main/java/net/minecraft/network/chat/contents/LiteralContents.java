// Stand-in for the host record net.minecraft.network.chat.contents.LiteralContents.
package net.minecraft.network.chat.contents;

import java.util.Optional;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

public record LiteralContents(String text) implements ComponentContents {
    @Override public <T> Optional<T> visit(FormattedText.ContentConsumer<T> c) { return c.accept(text); }
    @Override public <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> c, Style s) { return c.accept(s, text); }
    @Override public String toString() { return "literal{" + text + "}"; }
}
