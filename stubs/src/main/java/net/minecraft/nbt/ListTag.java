// Stand-in for the host class net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list;
    private byte type;

    public ListTag() { this(new ArrayList<>(), TAG_END); }
    ListTag(List<Tag> list, byte type) { this.list = list; this.type = type; }

    @Override public byte getId() { return TAG_LIST; }
    public int getElementType() { return type; }
    public int m_7264_() { return getElementType(); }
    @Override public int size() { return list.size(); }
    @Override public Tag get(int i) { return list.get(i); }
    @Override public Tag set(int i, Tag t) {
        if (!accept(t)) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
        return list.set(i, t);
    }
    @Override public void add(int i, Tag t) {
        if (!accept(t)) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
        list.add(i, t);
    }
    @Override public Tag remove(int i) {
        Tag t = list.remove(i);
        if (list.isEmpty()) type = TAG_END;
        return t;
    }
    @Override public void clear() { list.clear(); type = TAG_END; }
    private boolean accept(Tag t) {
        if (t.getId() == TAG_END) return false;
        if (type == TAG_END) { type = t.getId(); return true; }
        return type == t.getId();
    }

    public CompoundTag getCompound(int i) { return i >= 0 && i < size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public CompoundTag m_128728_(int i) { return getCompound(i); }
    public ListTag getList(int i) { return i >= 0 && i < size() && list.get(i) instanceof ListTag l ? l : new ListTag(); }
    public ListTag m_128744_(int i) { return getList(i); }
    public short getShort(int i) { return i >= 0 && i < size() && list.get(i) instanceof ShortTag t ? t.getAsShort() : 0; }
    public short m_128757_(int i) { return getShort(i); }
    public int getInt(int i) { return i >= 0 && i < size() && list.get(i) instanceof IntTag t ? t.getAsInt() : 0; }
    public int m_128763_(int i) { return getInt(i); }
    public int[] getIntArray(int i) { return i >= 0 && i < size() && list.get(i) instanceof IntArrayTag t ? t.getAsArray() : new int[0]; }
    public int[] m_128767_(int i) { return getIntArray(i); }
    public double getDouble(int i) { return i >= 0 && i < size() && list.get(i) instanceof DoubleTag t ? t.getAsDouble() : 0.0; }
    public double m_128772_(int i) { return getDouble(i); }
    public float getFloat(int i) { return i >= 0 && i < size() && list.get(i) instanceof FloatTag t ? t.getAsFloat() : 0.0F; }
    public float m_128775_(int i) { return getFloat(i); }
    public String getString(int i) { return i >= 0 && i < size() ? (list.get(i) instanceof StringTag s ? s.getAsString() : list.get(i).toString()) : ""; }
    public String m_128778_(int i) { return getString(i); }

    /**
     * Calls copy on every element, unlike the game's class, which shares immutable value tags such
     * as ints and strings between the two lists.
     */
    @Override public ListTag copy() {
        List<Tag> c = new ArrayList<>();
        for (Tag t : list) c.add(t.copy());
        return new ListTag(c, type);
    }
    @Override public void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? TAG_END : type);
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }
    @Override public String getAsString() { return toString(); }
    @Override public boolean equals(Object o) { return this == o || o instanceof ListTag l && list.equals(l.list); }
    @Override public int hashCode() { return list.hashCode(); }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) { if (i > 0) b.append(','); b.append(list.get(i)); }
        return b.append(']').toString();
    }
}
