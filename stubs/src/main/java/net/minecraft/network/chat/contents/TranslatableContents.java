// Stand-in for the host class net.minecraft.network.chat.contents.TranslatableContents.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

public class TranslatableContents implements ComponentContents {
    public static final Object[] NO_ARGS = new Object[0];
    private final String key;
    private final String fallback;
    private final Object[] args;

    public TranslatableContents(String key, String fallback, Object[] args) { this.key = key; this.fallback = fallback; this.args = args; }

    public String getKey() { return key; }
    public String m_237508_() { return getKey(); }
    public String getFallback() { return fallback; }
    public Object[] getArgs() { return args; }
    public Object[] m_237523_() { return getArgs(); }
    /**
     * Visiting yields this raw text without filling in the args, unlike Minecraft, which looks the
     * key up in the loaded language and splices in the args.
     */
    private String text() { return fallback != null ? fallback : key; }
    @Override public <T> Optional<T> visit(FormattedText.ContentConsumer<T> c) { return c.accept(text()); }
    @Override public <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> c, Style s) { return c.accept(s, text()); }
    @Override public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key) && Objects.equals(t.fallback, fallback) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return Objects.hash(key, fallback, Arrays.hashCode(args)); }
    @Override public String toString() { return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}"; }
}
