// Stand-in for the host class net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class BlockStateProviderType<T> {
}
