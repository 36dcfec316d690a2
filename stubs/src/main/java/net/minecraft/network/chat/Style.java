// Stand-in for the host class net.minecraft.network.chat.Style.
package net.minecraft.network.chat;

import java.util.Objects;
import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public class Style {
    public static final ResourceLocation DEFAULT_FONT = new ResourceLocation("minecraft", "default");
    public static final Style EMPTY = new Style(null, null, null, null, null, null, null, null, null);
    public static final Style f_131099_ = EMPTY;
    private final TextColor color;
    /**
     * Holds no hover event, unlike Minecraft's Style, so no method here sets, merges or compares
     * one.
     */
    private final Boolean bold, italic, underlined, strikethrough, obfuscated;
    private final ClickEvent clickEvent;
    private final String insertion;
    private final ResourceLocation font;

    private Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, ClickEvent click, String insertion, ResourceLocation font) {
        this.color = color; this.bold = bold; this.italic = italic; this.underlined = underlined; this.strikethrough = strikethrough;
        this.obfuscated = obfuscated; this.clickEvent = click; this.insertion = insertion; this.font = font;
    }

    public TextColor getColor() { return color; }
    public TextColor m_131135_() { return getColor(); }
    public boolean isBold() { return bold == Boolean.TRUE; }
    public boolean m_131154_() { return isBold(); }
    public boolean isItalic() { return italic == Boolean.TRUE; }
    public boolean m_131161_() { return isItalic(); }
    public boolean isStrikethrough() { return strikethrough == Boolean.TRUE; }
    public boolean m_131168_() { return isStrikethrough(); }
    public boolean isUnderlined() { return underlined == Boolean.TRUE; }
    public boolean m_131171_() { return isUnderlined(); }
    public boolean isObfuscated() { return obfuscated == Boolean.TRUE; }
    public boolean m_131176_() { return isObfuscated(); }
    /**
     * This is also true for any style that equals EMPTY, whereas Minecraft's isEmpty checks only
     * identity with EMPTY.
     */
    public boolean isEmpty() { return this == EMPTY || equals(EMPTY); }
    public boolean m_131179_() { return isEmpty(); }
    public ClickEvent getClickEvent() { return clickEvent; }
    public ClickEvent m_131182_() { return getClickEvent(); }
    public String getInsertion() { return insertion; }
    public String m_131194_() { return getInsertion(); }
    public ResourceLocation getFont() { return font != null ? font : DEFAULT_FONT; }
    public ResourceLocation m_131192_() { return getFont(); }

    public Style withColor(TextColor c) { return new Style(c, bold, italic, underlined, strikethrough, obfuscated, clickEvent, insertion, font); }
    public Style m_131148_(TextColor c) { return withColor(c); }
    public Style withColor(ChatFormatting f) { return withColor(f != null ? TextColor.fromLegacyFormat(f) : null); }
    public Style m_131140_(ChatFormatting f) { return withColor(f); }
    public Style withColor(int rgb) { return withColor(TextColor.fromRgb(rgb)); }
    public Style m_178520_(int rgb) { return withColor(rgb); }
    public Style withBold(Boolean b) { return new Style(color, b, italic, underlined, strikethrough, obfuscated, clickEvent, insertion, font); }
    public Style m_131136_(Boolean b) { return withBold(b); }
    public Style withItalic(Boolean b) { return new Style(color, bold, b, underlined, strikethrough, obfuscated, clickEvent, insertion, font); }
    public Style m_131155_(Boolean b) { return withItalic(b); }
    public Style withUnderlined(Boolean b) { return new Style(color, bold, italic, b, strikethrough, obfuscated, clickEvent, insertion, font); }
    public Style m_131162_(Boolean b) { return withUnderlined(b); }
    public Style withStrikethrough(Boolean b) { return new Style(color, bold, italic, underlined, b, obfuscated, clickEvent, insertion, font); }
    public Style m_178522_(Boolean b) { return withStrikethrough(b); }
    public Style withObfuscated(Boolean b) { return new Style(color, bold, italic, underlined, strikethrough, b, clickEvent, insertion, font); }
    public Style m_178524_(Boolean b) { return withObfuscated(b); }
    public Style withClickEvent(ClickEvent e) { return new Style(color, bold, italic, underlined, strikethrough, obfuscated, e, insertion, font); }
    public Style m_131142_(ClickEvent e) { return withClickEvent(e); }
    public Style withInsertion(String s) { return new Style(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, s, font); }
    public Style m_131138_(String s) { return withInsertion(s); }
    public Style withFont(ResourceLocation f) { return new Style(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, insertion, f); }
    public Style m_131150_(ResourceLocation f) { return withFont(f); }
    public Style applyFormat(ChatFormatting f) {
        return switch (f) {
            case OBFUSCATED -> withObfuscated(true);
            case BOLD -> withBold(true);
            case STRIKETHROUGH -> withStrikethrough(true);
            case UNDERLINE -> withUnderlined(true);
            case ITALIC -> withItalic(true);
            case RESET -> EMPTY;
            default -> withColor(f);
        };
    }
    public Style m_131157_(ChatFormatting f) { return applyFormat(f); }
    public Style applyFormats(ChatFormatting... fs) { Style s = this; for (ChatFormatting f : fs) s = s.applyFormat(f); return s; }
    public Style m_131152_(ChatFormatting... fs) { return applyFormats(fs); }
    public Style applyTo(Style parent) {
        if (this == EMPTY) return parent;
        if (parent == EMPTY) return this;
        return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic,
            underlined != null ? underlined : parent.underlined, strikethrough != null ? strikethrough : parent.strikethrough,
            obfuscated != null ? obfuscated : parent.obfuscated, clickEvent != null ? clickEvent : parent.clickEvent,
            insertion != null ? insertion : parent.insertion, font != null ? font : parent.font);
    }
    public Style m_131146_(Style parent) { return applyTo(parent); }

    @Override public boolean equals(Object o) {
        return this == o || o instanceof Style s && Objects.equals(color, s.color) && Objects.equals(bold, s.bold) && Objects.equals(italic, s.italic)
            && Objects.equals(underlined, s.underlined) && Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated)
            && Objects.equals(clickEvent, s.clickEvent) && Objects.equals(insertion, s.insertion) && Objects.equals(font, s.font);
    }
    @Override public int hashCode() { return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, insertion, font); }
    /**
     * Prints only the color, the bold and italic flags and the font, and leaves out the other
     * fields that Minecraft's toString lists.
     */
    @Override public String toString() { return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", font=" + font + "}"; }
}
