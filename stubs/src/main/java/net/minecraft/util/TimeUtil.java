// Stand-in for the host class net.minecraft.util.TimeUtil.
package net.minecraft.util;

public class TimeUtil {
}
