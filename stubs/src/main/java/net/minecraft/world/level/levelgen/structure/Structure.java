// Stand-in for the host class net.minecraft.world.level.levelgen.structure.Structure.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
