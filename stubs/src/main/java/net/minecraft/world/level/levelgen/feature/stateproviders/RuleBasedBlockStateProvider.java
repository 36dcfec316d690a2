// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.RuleBasedBlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class RuleBasedBlockStateProvider {
    public static class Rule {
    }
}
