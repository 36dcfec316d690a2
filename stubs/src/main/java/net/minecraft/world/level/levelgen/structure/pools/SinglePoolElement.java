// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

public class SinglePoolElement {
}
