// Stand-in for the host interface net.minecraft.util.FormattedCharSequence.
package net.minecraft.util;

import java.util.List;
import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSequence {
    FormattedCharSequence EMPTY = sink -> true;
    FormattedCharSequence f_13691_ = EMPTY;

    boolean accept(FormattedCharSink sink);
    default boolean m_13731_(FormattedCharSink sink) { return accept(sink); }

    static FormattedCharSequence codepoint(int cp, Style style) { return sink -> sink.accept(0, style, cp); }
    static FormattedCharSequence m_13693_(int cp, Style style) { return codepoint(cp, style); }
    /**
     * The host goes through StringDecomposer, which turns an unpaired surrogate into U+FFFD. This
     * loop passes the surrogate on as it is.
     */
    static FormattedCharSequence forward(String text, Style style) {
        return sink -> {
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                if (!sink.accept(i, style, cp)) return false;
                i += Character.charCount(cp);
            }
            return true;
        };
    }
    static FormattedCharSequence m_13714_(String text, Style style) { return forward(text, style); }
    static FormattedCharSequence composite(FormattedCharSequence a, FormattedCharSequence b) { return sink -> a.accept(sink) && b.accept(sink); }
    static FormattedCharSequence m_13696_(FormattedCharSequence a, FormattedCharSequence b) { return composite(a, b); }
    static FormattedCharSequence composite(List<FormattedCharSequence> parts) {
        return sink -> { for (FormattedCharSequence p : parts) if (!p.accept(sink)) return false; return true; };
    }
    static FormattedCharSequence m_13722_(List<FormattedCharSequence> parts) { return composite(parts); }
}
