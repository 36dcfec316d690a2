// Stand-in for the host class net.minecraft.client.gui.Font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.StringSplitter;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /**
     * Each glyph, spaces included, is this wide here; Minecraft's fonts give each glyph its own
     * width.
     */
    public static final int GLYPH_WIDTH = 6;
    public final int f_92713_ = 9;
    private final StringSplitter splitter = new StringSplitter(GLYPH_WIDTH);

    public StringSplitter m_92865_() { return splitter; }
    public int m_92895_(String text) { return text == null ? 0 : (int) Math.ceil(splitter.m_92353_(text)); }
    public int m_92852_(FormattedText text) { return (int) Math.ceil(splitter.m_92384_(text)); }
    public int m_92724_(FormattedCharSequence text) { return (int) Math.ceil(splitter.m_92336_(text)); }
    public String m_92834_(String text, int width) { return splitter.m_92410_(text, width); }
    public FormattedText m_92854_(FormattedText text, int width) { return splitter.m_92389_(text, width); }
    public List<FormattedCharSequence> m_92923_(FormattedText text, int width) {
        List<FormattedCharSequence> out = new ArrayList<>();
        for (FormattedText line : splitter.m_92414_(text, width)) {
            List<FormattedCharSequence> parts = new ArrayList<>();
            line.visit((style, s) -> { parts.add(FormattedCharSequence.forward(s, style)); return java.util.Optional.empty(); }, net.minecraft.network.chat.Style.EMPTY);
            out.add(FormattedCharSequence.composite(parts));
        }
        return out;
    }
    public int m_92920_(FormattedText text, int width) { return f_92713_ * m_92923_(text, width).size(); }
    /**
     * Always false here; Minecraft reports whether the current language reads right to left.
     */
    public boolean m_92718_() { return false; }
}
