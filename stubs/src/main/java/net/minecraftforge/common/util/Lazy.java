// Stand-in for the host class net.minecraftforge.common.util.Lazy.
package net.minecraftforge.common.util;

public class Lazy<T> {
}
