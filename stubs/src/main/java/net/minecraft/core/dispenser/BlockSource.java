// Stand-in for the host class net.minecraft.core.dispenser.BlockSource.
package net.minecraft.core.dispenser;

public class BlockSource {
}
