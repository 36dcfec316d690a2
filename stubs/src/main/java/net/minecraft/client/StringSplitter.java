// Stand-in for the host class net.minecraft.client.StringSplitter.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class StringSplitter {
    /**
     * Every code point counts as glyphWidth wide, whatever its character or style; Minecraft
     * measures each glyph through its width provider.
     */
    private final float glyphWidth;

    public StringSplitter(float glyphWidth) { this.glyphWidth = glyphWidth; }

    private record Piece(Style style, String text) { }

    private static List<Piece> pieces(FormattedText text) {
        List<Piece> out = new ArrayList<>();
        text.visit((style, s) -> { out.add(new Piece(style, s)); return Optional.empty(); }, Style.EMPTY);
        return out;
    }

    /**
     * Section-sign formatting codes count as characters here, unlike Minecraft, which skips them
     * when measuring a plain string.
     */
    public float m_92353_(String text) { return text == null ? 0 : text.codePointCount(0, text.length()) * glyphWidth; }
    public float m_92384_(FormattedText text) { return m_92353_(text.getString()); }
    public float m_92336_(FormattedCharSequence text) {
        int[] n = {0};
        text.accept((i, style, cp) -> { n[0]++; return true; });
        return n[0] * glyphWidth;
    }

    public String m_92410_(String text, int width) {
        int n = (int) (width / glyphWidth);
        int len = text.codePointCount(0, text.length());
        return len <= n ? text : text.substring(0, text.offsetByCodePoints(0, Math.max(0, n)));
    }

    public FormattedText m_92389_(FormattedText text, int width) {
        List<FormattedText> out = new ArrayList<>();
        float left = width;
        for (Piece p : pieces(text)) {
            String cut = m_92410_(p.text(), (int) left);
            if (!cut.isEmpty()) out.add(FormattedText.of(cut, p.style()));
            left -= m_92353_(cut);
            if (cut.length() < p.text().length()) break;
        }
        return FormattedText.composite(out);
    }

    public List<FormattedText> m_92414_(FormattedText text, int width) {
        List<FormattedText> lines = new ArrayList<>();
        List<FormattedText> line = new ArrayList<>();
        float used = 0;
        for (Piece p : pieces(text)) {
            String[] paragraphs = p.text().split("\n", -1);
            for (int k = 0; k < paragraphs.length; k++) {
                if (k > 0) { lines.add(FormattedText.composite(line)); line = new ArrayList<>(); used = 0; }
                StringBuilder current = new StringBuilder();
                for (String word : paragraphs[k].split("(?<= )")) {
                    float w = m_92353_(word);
                    if (used + w > width && (used > 0 || current.length() > 0)) {
                        if (current.length() > 0) line.add(FormattedText.of(current.toString(), p.style()));
                        lines.add(FormattedText.composite(line));
                        line = new ArrayList<>();
                        current.setLength(0);
                        used = 0;
                    }
                    current.append(word);
                    used += w;
                }
                if (current.length() > 0) line.add(FormattedText.of(current.toString(), p.style()));
            }
        }
        if (!line.isEmpty() || lines.isEmpty()) lines.add(FormattedText.composite(line));
        return lines;
    }

    public Style m_92386_(FormattedText text, int x) {
        float pos = 0;
        for (Piece p : pieces(text)) {
            float w = m_92353_(p.text());
            if (x < pos + w) return p.style();
            pos += w;
        }
        return null;
    }

    public Style m_92338_(FormattedCharSequence text, int x) {
        float[] pos = {0};
        Style[] found = {null};
        text.accept((i, style, cp) -> {
            pos[0] += glyphWidth;
            if (x < pos[0]) { found[0] = style; return false; }
            return true;
        });
        return found[0];
    }
}
