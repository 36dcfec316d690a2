// Stand-in for the host class net.minecraftforge.common.util.NonNullLazy.
package net.minecraftforge.common.util;

public class NonNullLazy<T> {
}
