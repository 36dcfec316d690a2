// Stand-in for the host class net.minecraft.core.HolderGetter.
package net.minecraft.core;

public class HolderGetter<T> {
}
