// Stand-in for the host class net.minecraftforge.common.util.MutableHashedLinkedMap.
package net.minecraftforge.common.util;

public class MutableHashedLinkedMap<T, U> {
}
