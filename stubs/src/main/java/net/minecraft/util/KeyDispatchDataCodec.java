// Stand-in for the host class net.minecraft.util.KeyDispatchDataCodec.
package net.minecraft.util;

public class KeyDispatchDataCodec<T> {
}
