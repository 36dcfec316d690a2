// Stand-in for the host class net.minecraft.core.HolderSet.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public class HolderSet<T> implements Iterable<Holder<T>> {
    protected final List<Holder<T>> contents;

    protected HolderSet(List<Holder<T>> contents) { this.contents = new ArrayList<>(contents); }

    @SafeVarargs
    public static <T> HolderSet<T> direct(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return direct(holders); }
    public static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) { return new HolderSet<>(new ArrayList<>(holders)); }
    public static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) { return direct(holders); }
    public static <T> HolderSet<T> empty() { return new HolderSet<>(List.of()); }

    public Stream<Holder<T>> stream() { return contents.stream(); }
    public Stream<Holder<T>> m_203614_() { return stream(); }
    public int size() { return contents.size(); }
    public int m_203632_() { return size(); }
    public Holder<T> get(int i) { return contents.get(i); }
    public Holder<T> m_203662_(int i) { return get(i); }
    /**
     * A Named set inherits this list check, so membership is only what bind supplied; Minecraft's
     * named sets ask the holder whether it carries the tag.
     */
    public boolean contains(Holder<T> h) { return contents.contains(h); }
    public boolean m_203333_(Holder<T> h) { return contains(h); }
    public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
    @Override public Iterator<Holder<T>> iterator() { return contents.iterator(); }

    public static class Named<T> extends HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) { this(key, List.of()); }
        public Named(TagKey<T> key, List<Holder<T>> contents) { super(contents); this.key = key; }

        public TagKey<T> key() { return key; }
        public TagKey<T> m_203659_() { return key(); }
        public void bind(List<Holder<T>> c) { contents.clear(); contents.addAll(c); }
        @Override public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
