// Stand-in for the host class net.minecraft.client.StringSplitter.
package net.minecraft.client;

import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class StringSplitter {
    private final float glyphWidth;

    public StringSplitter(float glyphWidth) { this.glyphWidth = glyphWidth; }

    public float m_92353_(String text) { return text == null ? 0 : text.length() * glyphWidth; }
    public float m_92384_(FormattedText text) { return 0; }
    public float m_92336_(FormattedCharSequence text) { return 0; }
    public String m_92410_(String text, int width) {
        int n = (int) (width / glyphWidth);
        return text.length() <= n ? text : text.substring(0, Math.max(0, n));
    }
    public FormattedText m_92389_(FormattedText text, int width) { return text; }
    public List<FormattedCharSequence> m_92414_(FormattedText text, int width) { return List.of(); }
    public Style m_92386_(FormattedText text, int x) { return null; }
    public Style m_92338_(FormattedCharSequence text, int x) { return null; }
}
