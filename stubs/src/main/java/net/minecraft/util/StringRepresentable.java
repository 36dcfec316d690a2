// Stand-in for the host class net.minecraft.util.StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();

    default String getSerializedName() { return m_7912_(); }

    public static class EnumCodec<T> {
    }
}
