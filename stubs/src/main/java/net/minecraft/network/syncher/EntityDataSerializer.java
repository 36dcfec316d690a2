// Stand-in for the host interface net.minecraft.network.syncher.EntityDataSerializer.
package net.minecraft.network.syncher;

import java.util.Optional;
import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    void write(FriendlyByteBuf buf, T value);
    T read(FriendlyByteBuf buf);
    /**
     * Any serializer here that does not override this returns the same object. In Minecraft, copy
     * has no default on this interface.
     */
    default T copy(T value) { return value; }
    default EntityDataAccessor<T> createAccessor(int id) { return new EntityDataAccessor<>(id, this); }
    default EntityDataAccessor<T> m_135021_(int id) { return createAccessor(id); }

    static <T> EntityDataSerializer<T> simple(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) {
        return new EntityDataSerializer<>() {
            @Override public void write(FriendlyByteBuf buf, T value) { writer.accept(buf, value); }
            @Override public T read(FriendlyByteBuf buf) { return reader.apply(buf); }
        };
    }
    static <T> EntityDataSerializer<T> m_238095_(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) { return simple(writer, reader); }
    static <T> EntityDataSerializer<Optional<T>> optional(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) {
        return simple((buf, o) -> { buf.writeBoolean(o.isPresent()); o.ifPresent(v -> writer.accept(buf, v)); },
            buf -> buf.readBoolean() ? Optional.of(reader.apply(buf)) : Optional.empty());
    }
    static <T> EntityDataSerializer<Optional<T>> m_238098_(FriendlyByteBuf.Writer<T> writer, FriendlyByteBuf.Reader<T> reader) { return optional(writer, reader); }
    static <T extends Enum<T>> EntityDataSerializer<T> simpleEnum(Class<T> c) { return simple(FriendlyByteBuf::writeEnum, buf -> buf.readEnum(c)); }
    static <T extends Enum<T>> EntityDataSerializer<T> m_238090_(Class<T> c) { return simpleEnum(c); }
}
