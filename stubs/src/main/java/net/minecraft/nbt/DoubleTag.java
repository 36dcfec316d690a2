// Stand-in for the host class net.minecraft.nbt.DoubleTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
    private final double data;

    DoubleTag(double data) { this.data = data; }

    /**
     * Always allocates; the game reuses one shared tag for 0.0.
     */
    public static DoubleTag valueOf(double data) { return new DoubleTag(data); }
    public static DoubleTag m_128500_(double data) { return valueOf(data); }
    @Override public byte getId() { return 6; }
    @Override public DoubleTag copy() { return this; }
    @Override public Number getAsNumber() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeDouble(data); }
    @Override public String toString() { return data + "d"; }
}
