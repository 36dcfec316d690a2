// Stand-in for the host class net.minecraft.nbt.StringTag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
    private final String data;

    StringTag(String data) { this.data = data; }

    public static StringTag valueOf(String data) { return new StringTag(data); }
    public static StringTag m_129297_(String data) { return valueOf(data); }
    @Override public byte getId() { return TAG_STRING; }
    @Override public StringTag copy() { return this; }
    @Override public String getAsString() { return data; }
    @Override public void write(DataOutput out) throws IOException { out.writeUTF(data); }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    @Override public String toString() { return quoteAndEscape(data); }
    /**
     * Always double-quotes; the game single-quotes text whose first quote character is a double
     * quote.
     */
    public static String quoteAndEscape(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
