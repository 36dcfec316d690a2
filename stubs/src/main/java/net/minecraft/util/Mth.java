// Stand-in for the host class net.minecraft.util.Mth.
package net.minecraft.util;

public class Mth {
}
