// Stand-in for the host interface net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText, Message {
    @Override default String getString() { return FormattedText.super.getString(); }
    Style getStyle();
    default Style m_7383_() { return getStyle(); }
    ComponentContents getContents();
    default ComponentContents m_214077_() { return getContents(); }
    List<Component> getSiblings();
    default List<Component> m_7360_() { return getSiblings(); }

    default MutableComponent plainCopy() { return MutableComponent.create(getContents()); }
    default MutableComponent m_6879_() { return plainCopy(); }
    default MutableComponent copy() {
        MutableComponent c = MutableComponent.create(getContents()).setStyle(getStyle());
        for (Component s : getSiblings()) c.append(s.copy());
        return c;
    }
    default MutableComponent m_6881_() { return copy(); }
    /**
     * This builds the sequence directly in logical order and keeps no cache, whereas the game's
     * component asks the current Language for its visual order, which can reorder right-to-left
     * text.
     */
    default FormattedCharSequence getVisualOrderText() {
        List<FormattedCharSequence> parts = new ArrayList<>();
        visit((style, text) -> { parts.add(FormattedCharSequence.forward(text, style)); return Optional.empty(); }, Style.EMPTY);
        return FormattedCharSequence.composite(parts);
    }
    default FormattedCharSequence m_7532_() { return getVisualOrderText(); }
    @Override default <T> Optional<T> visit(FormattedText.ContentConsumer<T> consumer) {
        Optional<T> r = getContents().visit(consumer);
        if (r.isPresent()) return r;
        for (Component s : getSiblings()) { r = s.visit(consumer); if (r.isPresent()) return r; }
        return Optional.empty();
    }
    @Override default <T> Optional<T> visit(FormattedText.StyledContentConsumer<T> consumer, Style parent) {
        Style style = getStyle().applyTo(parent);
        Optional<T> r = getContents().visit(consumer, style);
        if (r.isPresent()) return r;
        for (Component s : getSiblings()) { r = s.visit(consumer, style); if (r.isPresent()) return r; }
        return Optional.empty();
    }
    default String getString(int maxLength) {
        String s = getString();
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }
    default boolean contains(Component other) { return equals(other) || getSiblings().stream().anyMatch(s -> s.contains(other)); }

    static MutableComponent literal(String text) { return MutableComponent.create(new LiteralContents(text)); }
    static MutableComponent m_237113_(String text) { return literal(text); }
    static MutableComponent translatable(String key) { return MutableComponent.create(new TranslatableContents(key, null, TranslatableContents.NO_ARGS)); }
    static MutableComponent m_237115_(String key) { return translatable(key); }
    static MutableComponent translatable(String key, Object... args) { return MutableComponent.create(new TranslatableContents(key, null, args)); }
    static MutableComponent m_237110_(String key, Object... args) { return translatable(key, args); }
    static MutableComponent translatableWithFallback(String key, String fallback) { return MutableComponent.create(new TranslatableContents(key, fallback, TranslatableContents.NO_ARGS)); }
    static MutableComponent m_264568_(String key, String fallback) { return translatableWithFallback(key, fallback); }
    static MutableComponent translatableWithFallback(String key, String fallback, Object... args) { return MutableComponent.create(new TranslatableContents(key, fallback, args)); }
    static MutableComponent m_264642_(String key, String fallback, Object... args) { return translatableWithFallback(key, fallback, args); }
    static MutableComponent empty() { return MutableComponent.create(ComponentContents.EMPTY); }
    static MutableComponent m_237119_() { return empty(); }
    static Component nullToEmpty(String text) { return text != null ? literal(text) : CommonComponents.EMPTY; }
    static Component m_130674_(String text) { return nullToEmpty(text); }
}
