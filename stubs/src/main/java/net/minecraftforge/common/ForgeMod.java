// Stand-in for the host class net.minecraftforge.common.ForgeMod.
package net.minecraftforge.common;

public class ForgeMod {
}
