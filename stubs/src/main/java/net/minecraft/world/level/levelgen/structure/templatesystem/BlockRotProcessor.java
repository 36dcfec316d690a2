// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.BlockRotProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockRotProcessor {
}
