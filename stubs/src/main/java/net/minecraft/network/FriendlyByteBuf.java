// Stand-in for the host class net.minecraft.network.FriendlyByteBuf.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private byte[] data;
    private int readerIndex, writerIndex;

    public FriendlyByteBuf() { this(new byte[64], 0); }
    public FriendlyByteBuf(byte[] bytes) { this(Arrays.copyOf(bytes, Math.max(bytes.length, 1)), bytes.length); }
    private FriendlyByteBuf(byte[] data, int written) { this.data = data; this.writerIndex = written; }

    private void ensure(int n) { if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n)); }
    private void need(int n) { if (readerIndex + n > writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")"); }

    public int readerIndex() { return readerIndex; }
    /**
     * There is no bounds check here, whereas the game's buffer throws IndexOutOfBoundsException
     * for an index below 0 or above writerIndex.
     */
    public FriendlyByteBuf readerIndex(int i) { readerIndex = i; return this; }
    public int writerIndex() { return writerIndex; }
    public FriendlyByteBuf writerIndex(int i) { writerIndex = i; return this; }
    public int readableBytes() { return writerIndex - readerIndex; }
    public boolean isReadable() { return readableBytes() > 0; }
    public FriendlyByteBuf clear() { readerIndex = writerIndex = 0; return this; }
    public byte[] array() { return Arrays.copyOf(data, writerIndex); }
    public FriendlyByteBuf copy() { return new FriendlyByteBuf(Arrays.copyOfRange(data, readerIndex, writerIndex)); }

    public FriendlyByteBuf writeByte(int v) { ensure(1); data[writerIndex++] = (byte) v; return this; }
    public byte readByte() { need(1); return data[readerIndex++]; }
    public short readUnsignedByte() { return (short) (readByte() & 0xFF); }
    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeShort(int v) { writeByte(v >> 8); return writeByte(v); }
    public short readShort() { return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF); }
    public int readUnsignedShort() { return readShort() & 0xFFFF; }
    public FriendlyByteBuf writeChar(int v) { return writeShort(v); }
    public char readChar() { return (char) readShort(); }
    public FriendlyByteBuf writeInt(int v) { writeShort(v >> 16); return writeShort(v); }
    public int readInt() { return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF; }
    public FriendlyByteBuf writeLong(long v) { writeInt((int) (v >> 32)); return writeInt((int) v); }
    public long readLong() { return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL; }
    public FriendlyByteBuf writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }
    public FriendlyByteBuf writeBytes(byte[] b) { ensure(b.length); System.arraycopy(b, 0, data, writerIndex, b.length); writerIndex += b.length; return this; }
    public FriendlyByteBuf readBytes(byte[] b) { need(b.length); System.arraycopy(data, readerIndex, b, 0, b.length); readerIndex += b.length; return this; }

    public FriendlyByteBuf writeVarInt(int v) {
        while ((v & -128) != 0) { writeByte(v & 127 | 128); v >>>= 7; }
        return writeByte(v);
    }
    public FriendlyByteBuf m_130130_(int v) { return writeVarInt(v); }
    public int readVarInt() {
        int v = 0, n = 0;
        byte b;
        do {
            b = readByte();
            v |= (b & 127) << n++ * 7;
            if (n > 5) throw new RuntimeException("VarInt too big");
        } while ((b & 128) == 128);
        return v;
    }
    public int m_130242_() { return readVarInt(); }
    public FriendlyByteBuf writeVarLong(long v) {
        while ((v & -128L) != 0L) { writeByte((int) (v & 127L) | 128); v >>>= 7; }
        return writeByte((int) v);
    }
    public FriendlyByteBuf m_130103_(long v) { return writeVarLong(v); }
    public long readVarLong() {
        long v = 0L; int n = 0; byte b;
        do {
            b = readByte();
            v |= (long) (b & 127) << n++ * 7;
            if (n > 10) throw new RuntimeException("VarLong too big");
        } while ((b & 128) == 128);
        return v;
    }
    public long m_130258_() { return readVarLong(); }
    public FriendlyByteBuf writeUtf(String s) { return writeUtf(s, 32767); }
    public FriendlyByteBuf m_130070_(String s) { return writeUtf(s); }
    public FriendlyByteBuf writeUtf(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(b.length);
        return writeBytes(b);
    }
    public FriendlyByteBuf m_130072_(String s, int max) { return writeUtf(s, max); }
    public String readUtf() { return readUtf(32767); }
    public String m_130277_() { return readUtf(); }
    public String readUtf(int max) {
        int n = readVarInt();
        // Only the byte count is checked, against max * 3 (32767 allows 98301 bytes), whereas the
        // game also rejects a negative count and a decoded string longer than max characters.
        if (n > max * 3) throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + max * 3 + ")");
        byte[] b = new byte[n];
        readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }
    public String m_130136_(int max) { return readUtf(max); }
    public FriendlyByteBuf writeUUID(UUID id) { writeLong(id.getMostSignificantBits()); return writeLong(id.getLeastSignificantBits()); }
    public FriendlyByteBuf m_130077_(UUID id) { return writeUUID(id); }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
    public UUID m_130259_() { return readUUID(); }
    public FriendlyByteBuf writeBlockPos(BlockPos p) { return writeLong(p.asLong()); }
    public FriendlyByteBuf m_130064_(BlockPos p) { return writeBlockPos(p); }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
    public BlockPos m_130135_() { return readBlockPos(); }
    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return writeResourceLocation(id); }
    public ResourceLocation readResourceLocation() { return new ResourceLocation(readUtf(32767)); }
    public ResourceLocation m_130281_() { return readResourceLocation(); }
    public FriendlyByteBuf writeEnum(Enum<?> e) { return writeVarInt(e.ordinal()); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return writeEnum(e); }
    public <T extends Enum<T>> T readEnum(Class<T> c) { return c.getEnumConstants()[readVarInt()]; }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return readEnum(c); }
    public FriendlyByteBuf writeByteArray(byte[] b) { writeVarInt(b.length); return writeBytes(b); }
    public FriendlyByteBuf m_130087_(byte[] b) { return writeByteArray(b); }
    public byte[] readByteArray() { byte[] b = new byte[readVarInt()]; readBytes(b); return b; }
    public byte[] m_130052_() { return readByteArray(); }
    public FriendlyByteBuf writeVarIntArray(int[] a) { writeVarInt(a.length); for (int i : a) writeVarInt(i); return this; }
    public FriendlyByteBuf m_130089_(int[] a) { return writeVarIntArray(a); }
    public int[] readVarIntArray() { int[] a = new int[readVarInt()]; for (int i = 0; i < a.length; i++) a[i] = readVarInt(); return a; }
    public int[] m_130100_() { return readVarIntArray(); }

    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        if (tag == null) return writeByte(Tag.TAG_END);
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            NbtIo.write(tag, new DataOutputStream(bo));
            return writeBytes(bo.toByteArray());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public FriendlyByteBuf m_130079_(CompoundTag tag) { return writeNbt(tag); }
    /**
     * This reads a tag of any size, whereas the game's readNbt limits it to 2097152 bytes through
     * an NbtAccounter and only readAnySizeNbt lifts that limit.
     */
    public CompoundTag readNbt() {
        need(1);
        if (data[readerIndex] == Tag.TAG_END) { readerIndex++; return null; }
        try {
            ByteArrayInputStream bi = new ByteArrayInputStream(data, readerIndex, writerIndex - readerIndex);
            int before = bi.available();
            CompoundTag t = NbtIo.read(new DataInputStream(bi));
            readerIndex += before - bi.available();
            return t;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public CompoundTag m_130260_() { return readNbt(); }
    public CompoundTag readAnySizeNbt() { return readNbt(); }
    public CompoundTag m_130261_() { return readAnySizeNbt(); }

    public FriendlyByteBuf writeItem(ItemStack stack) { return writeItemStack(stack, true); }
    public FriendlyByteBuf m_130055_(ItemStack stack) { return writeItem(stack); }
    // A stack travels as its item, its count and its share tag (Forge's getShareTag; the whole tag if not limited), read back with
    // readShareTag: its capabilities don't travel.
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        if (stack == null || stack.m_41619_()) return writeBoolean(false);
        writeBoolean(true);
        // The item is written as its registry name string, whereas the game writes its numeric
        // registry id as a VarInt, so these bytes don't match the game's.
        writeResourceLocation(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(stack.m_41720_())).writeByte(stack.m_41613_());
        // The tag is written for every item, whereas Forge writes it only when the item is
        // damageable or overrides multiplayer NBT, and writes null otherwise.
        return writeNbt(limitedTag ? stack.getShareTag() : stack.m_41783_());
    }
    public ItemStack readItem() {
        if (!readBoolean()) return ItemStack.EMPTY;
        ItemStack stack = new ItemStack(net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(readResourceLocation()), readByte());
        stack.readShareTag(readNbt());
        return stack;
    }
    public ItemStack m_130267_() { return readItem(); }

    public <T> void writeCollection(Collection<T> c, Writer<T> w) { writeVarInt(c.size()); for (T t : c) w.accept(this, t); }
    public <T> void m_236828_(Collection<T> c, Writer<T> w) { writeCollection(c, w); }
    public <T, C extends Collection<T>> C readCollection(IntFunction<C> factory, Reader<T> r) {
        int n = readVarInt();
        C c = factory.apply(n);
        for (int i = 0; i < n; i++) c.add(r.apply(this));
        return c;
    }
    public <T, C extends Collection<T>> C m_236838_(IntFunction<C> factory, Reader<T> r) { return readCollection(factory, r); }
    public <T> List<T> readList(Reader<T> r) { return readCollection(ArrayList::new, r); }
    public <T> List<T> m_236845_(Reader<T> r) { return readList(r); }

    @FunctionalInterface
    public interface Writer<T> extends BiConsumer<FriendlyByteBuf, T> {
    }

    @FunctionalInterface
    public interface Reader<T> extends Function<FriendlyByteBuf, T> {
    }
}
