// Stand-in for the host class net.minecraft.nbt.NbtOps.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    public static final NbtOps f_128958_ = INSTANCE;

    protected NbtOps() {}

    @Override public Tag empty() { return EndTag.INSTANCE; }
    @Override public Tag createNumeric(Number n) { return DoubleTag.valueOf(n.doubleValue()); }
    @Override public Tag createByte(byte v) { return ByteTag.valueOf(v); }
    @Override public Tag createShort(short v) { return ShortTag.valueOf(v); }
    @Override public Tag createInt(int v) { return IntTag.valueOf(v); }
    @Override public Tag createLong(long v) { return LongTag.valueOf(v); }
    @Override public Tag createFloat(float v) { return FloatTag.valueOf(v); }
    @Override public Tag createDouble(double v) { return DoubleTag.valueOf(v); }
    @Override public Tag createBoolean(boolean v) { return ByteTag.valueOf(v); }
    @Override public DataResult<Number> getNumberValue(Tag t) {
        return t instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + t);
    }
    @Override public Tag createString(String s) { return StringTag.valueOf(s); }
    @Override public DataResult<String> getStringValue(Tag t) {
        return t instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + t);
    }
    /**
     * Always builds a ListTag, so an EndTag element makes add throw; the game turns a stream that
     * starts with a byte, int or long tag into a byte, int or long array tag, and skips EndTag
     * elements.
     */
    @Override public Tag createList(Stream<Tag> input) {
        ListTag l = new ListTag();
        input.forEach(l::add);
        return l;
    }
    @Override public DataResult<Stream<Tag>> getStream(Tag t) {
        if (t instanceof ListTag l) return DataResult.success(new ArrayList<>(l).stream());
        if (t instanceof IntArrayTag a) { List<Tag> l = new ArrayList<>(); for (int i : a.getAsArray()) l.add(IntTag.valueOf(i)); return DataResult.success(l.stream()); }
        if (t instanceof LongArrayTag a) { List<Tag> l = new ArrayList<>(); for (long i : a.getAsArray()) l.add(LongTag.valueOf(i)); return DataResult.success(l.stream()); }
        if (t instanceof ByteArrayTag a) { List<Tag> l = new ArrayList<>(); for (byte i : a.getAsArray()) l.add(ByteTag.valueOf(i)); return DataResult.success(l.stream()); }
        return DataResult.error(() -> "Not a list: " + t);
    }
    @Override public Tag createMap(Stream<Pair<Tag, Tag>> map) {
        CompoundTag c = new CompoundTag();
        map.forEach(p -> c.put(p.getFirst().getAsString(), p.getSecond()));
        return c;
    }
    @Override public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag t) {
        if (!(t instanceof CompoundTag c)) return DataResult.error(() -> "Not a map: " + t);
        List<Pair<Tag, Tag>> l = new ArrayList<>();
        for (String k : c.getAllKeys()) l.add(Pair.of(createString(k), c.get(k)));
        return DataResult.success(l.stream());
    }
    @Override public String toString() { return "NBT"; }
}
