// Stand-in for the host class net.minecraft.nbt.ShortTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private final short data;

    ShortTag(short data) { this.data = data; }

    /**
     * Always allocates; the game caches tags for values -128 to 1024.
     */
    public static ShortTag valueOf(short data) { return new ShortTag(data); }
    public static ShortTag m_129258_(short data) { return valueOf(data); }
    @Override public byte getId() { return 2; }
    @Override public ShortTag copy() { return this; }
    @Override public Number getAsNumber() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeShort(data); }
    @Override public String toString() { return data + "s"; }
}
