// Stand-in for the host class net.minecraft.world.level.block.FireBlock.
package net.minecraft.world.level.block;

public class FireBlock extends BaseFireBlock {
    public FireBlock(Properties properties) {
        super(properties, 1.0F);
    }
}
