// Stand-in for the host class net.minecraftforge.common.util.INBTSerializable.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
}
