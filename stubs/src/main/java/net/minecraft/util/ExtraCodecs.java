// Stand-in for the host class net.minecraft.util.ExtraCodecs.
package net.minecraft.util;

public class ExtraCodecs {
}
