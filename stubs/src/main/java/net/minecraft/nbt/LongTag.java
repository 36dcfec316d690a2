// Stand-in for the host class net.minecraft.nbt.LongTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
    private final long data;

    LongTag(long data) { this.data = data; }

    /**
     * Always allocates; the game caches tags for values -128 to 1024.
     */
    public static LongTag valueOf(long data) { return new LongTag(data); }
    public static LongTag m_128882_(long data) { return valueOf(data); }
    @Override public byte getId() { return 4; }
    @Override public LongTag copy() { return this; }
    @Override public Number getAsNumber() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeLong(data); }
    @Override public String toString() { return data + "L"; }
}
