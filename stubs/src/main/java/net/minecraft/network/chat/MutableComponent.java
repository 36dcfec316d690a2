// Stand-in for the host class net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings;
    private Style style;

    public MutableComponent(ComponentContents contents, List<Component> siblings, Style style) {
        this.contents = contents; this.siblings = siblings; this.style = style;
    }

    public static MutableComponent create(ComponentContents contents) { return new MutableComponent(contents, new ArrayList<>(), Style.EMPTY); }
    public static MutableComponent m_237204_(ComponentContents contents) { return create(contents); }

    @Override public ComponentContents getContents() { return contents; }
    @Override public List<Component> getSiblings() { return siblings; }
    @Override public Style getStyle() { return style; }
    public MutableComponent setStyle(Style s) { this.style = s; return this; }
    public MutableComponent m_6270_(Style s) { return setStyle(s); }
    public MutableComponent append(String text) { return append(Component.literal(text)); }
    public MutableComponent m_130946_(String text) { return append(text); }
    public MutableComponent append(Component c) { siblings.add(c); return this; }
    public MutableComponent m_7220_(Component c) { return append(c); }
    public MutableComponent withStyle(UnaryOperator<Style> op) { return setStyle(op.apply(style)); }
    public MutableComponent m_130938_(UnaryOperator<Style> op) { return withStyle(op); }
    public MutableComponent withStyle(Style s) { return setStyle(s.applyTo(style)); }
    public MutableComponent m_130948_(Style s) { return withStyle(s); }
    public MutableComponent withStyle(ChatFormatting... fs) { return setStyle(style.applyFormats(fs)); }
    public MutableComponent m_130944_(ChatFormatting... fs) { return withStyle(fs); }
    public MutableComponent withStyle(ChatFormatting f) { return setStyle(style.applyFormat(f)); }
    public MutableComponent m_130940_(ChatFormatting f) { return withStyle(f); }
    public MutableComponent withColor(int rgb) { return setStyle(style.withColor(rgb)); }

    @Override public boolean equals(Object o) {
        return this == o || o instanceof MutableComponent m && contents.equals(m.contents) && style.equals(m.style) && siblings.equals(m.siblings);
    }
    @Override public int hashCode() { return Objects.hash(contents, style, siblings); }
    /**
     * This format differs from the game's, which prints the contents and adds a bracketed style
     * and siblings part only when those are non-empty.
     */
    @Override public String toString() { return "Component{" + contents + ", style=" + style + ", siblings=" + siblings + "}"; }
}
