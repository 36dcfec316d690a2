// Stand-in for the host class net.minecraftforge.common.ForgeTier.
package net.minecraftforge.common;

public class ForgeTier {
}
