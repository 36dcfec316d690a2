// Stand-in for the host class net.minecraftforge.common.util.LazyOptional.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
