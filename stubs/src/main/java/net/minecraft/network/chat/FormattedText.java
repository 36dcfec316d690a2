// Stand-in for the host interface net.minecraft.network.chat.FormattedText.
package net.minecraft.network.chat;

import java.util.List;
import java.util.Optional;

public interface FormattedText {
    /**
     * Holds Boolean.TRUE, typed as Optional<Object>; Minecraft's constant is
     * Optional.of(Unit.INSTANCE), typed Optional<Unit>.
     */
    Optional<Object> STOP_ITERATION = Optional.of(Boolean.TRUE);
    FormattedText EMPTY = new FormattedText() {
        @Override public <T> Optional<T> visit(ContentConsumer<T> c) { return Optional.empty(); }
        @Override public <T> Optional<T> visit(StyledContentConsumer<T> c, Style s) { return Optional.empty(); }
    };
    FormattedText f_130760_ = EMPTY;

    <T> Optional<T> visit(ContentConsumer<T> consumer);
    default <T> Optional<T> m_5651_(ContentConsumer<T> consumer) { return visit(consumer); }
    <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style style);
    default <T> Optional<T> m_7451_(StyledContentConsumer<T> consumer, Style style) { return visit(consumer, style); }
    default String getString() {
        StringBuilder b = new StringBuilder();
        visit(s -> { b.append(s); return Optional.empty(); });
        return b.toString();
    }

    static FormattedText of(String text) {
        return new FormattedText() {
            @Override public <T> Optional<T> visit(ContentConsumer<T> c) { return c.accept(text); }
            @Override public <T> Optional<T> visit(StyledContentConsumer<T> c, Style s) { return c.accept(s, text); }
        };
    }
    static FormattedText m_130775_(String text) { return of(text); }
    static FormattedText of(String text, Style style) {
        return new FormattedText() {
            @Override public <T> Optional<T> visit(ContentConsumer<T> c) { return c.accept(text); }
            @Override public <T> Optional<T> visit(StyledContentConsumer<T> c, Style s) { return c.accept(style.applyTo(s), text); }
        };
    }
    static FormattedText m_130762_(String text, Style style) { return of(text, style); }
    static FormattedText composite(FormattedText... parts) { return composite(List.of(parts)); }
    static FormattedText m_130773_(FormattedText... parts) { return composite(parts); }
    static FormattedText composite(List<? extends FormattedText> parts) {
        return new FormattedText() {
            @Override public <T> Optional<T> visit(ContentConsumer<T> c) {
                for (FormattedText p : parts) { Optional<T> r = p.visit(c); if (r.isPresent()) return r; }
                return Optional.empty();
            }
            @Override public <T> Optional<T> visit(StyledContentConsumer<T> c, Style s) {
                for (FormattedText p : parts) { Optional<T> r = p.visit(c, s); if (r.isPresent()) return r; }
                return Optional.empty();
            }
        };
    }
    static FormattedText m_130768_(List<? extends FormattedText> parts) { return composite(parts); }

    interface ContentConsumer<T> {
        Optional<T> accept(String text);
    }

    interface StyledContentConsumer<T> {
        Optional<T> accept(Style style, String text);
    }
}
