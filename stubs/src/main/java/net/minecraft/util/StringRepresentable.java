// Stand-in for the host class net.minecraft.util.StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
    public static class EnumCodec<T> {
    }
}
