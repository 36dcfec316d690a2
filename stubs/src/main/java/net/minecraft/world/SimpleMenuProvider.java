// Stand-in for the host class net.minecraft.world.SimpleMenuProvider.
package net.minecraft.world;

public class SimpleMenuProvider {
}
