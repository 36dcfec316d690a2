// Stand-in for the host class net.minecraft.world.level.block.HoneyBlock.
package net.minecraft.world.level.block;

public class HoneyBlock extends Block {
    public HoneyBlock(Properties properties) {
        super(properties);
    }
}
