// Stand-in for the host class net.minecraft.core.GlobalPos.
package net.minecraft.core;

public class GlobalPos {
}
