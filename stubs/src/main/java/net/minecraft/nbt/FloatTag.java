// Stand-in for the host class net.minecraft.nbt.FloatTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
    private final float data;

    FloatTag(float data) { this.data = data; }

    /**
     * Always allocates; the game reuses one shared tag for 0.0F.
     */
    public static FloatTag valueOf(float data) { return new FloatTag(data); }
    public static FloatTag m_128566_(float data) { return valueOf(data); }
    @Override public byte getId() { return 5; }
    @Override public FloatTag copy() { return this; }
    @Override public Number getAsNumber() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeFloat(data); }
    @Override public String toString() { return data + "f"; }
}
