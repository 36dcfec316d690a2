// Stand-in for the host class net.minecraft.util.GsonHelper.
package net.minecraft.util;

public class GsonHelper {
}
