// Stand-in for the host class net.minecraft.nbt.IntTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int data;

    IntTag(int data) { this.data = data; }

    /**
     * Always allocates; the game caches tags for values -128 to 1024.
     */
    public static IntTag valueOf(int data) { return new IntTag(data); }
    public static IntTag m_128679_(int data) { return valueOf(data); }
    @Override public byte getId() { return 3; }
    @Override public IntTag copy() { return this; }
    @Override public Number getAsNumber() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeInt(data); }
    @Override public String toString() { return data + ""; }
}
