// Stand-in for the host class net.minecraft.world.level.block.AmethystBlock.
package net.minecraft.world.level.block;

public class AmethystBlock extends Block {
    public AmethystBlock(Properties properties) {
        super(properties);
    }
}
