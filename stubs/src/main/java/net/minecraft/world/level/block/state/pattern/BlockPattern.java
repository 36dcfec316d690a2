// Stand-in for the host class net.minecraft.world.level.block.state.pattern.BlockPattern.
package net.minecraft.world.level.block.state.pattern;

public class BlockPattern {
    public static class BlockPatternMatch {
    }
}
