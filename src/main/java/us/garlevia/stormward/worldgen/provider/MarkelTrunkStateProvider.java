/*
 * Supplies fixed block states for tree generation: the standard state lookup always returns the
 * trunk state, and a separate accessor returns the branch state. Neither method looks at the
 * random source or the position. The codec serializes both states, and the type lookup ties
 * instances to a registered provider type.
 */
package us.garlevia.stormward.worldgen.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;

import org.jetbrains.annotations.NotNull;

public class MarkelTrunkStateProvider extends BlockStateProvider {
	/**
	 * Both keys are required when decoding, and their values are passed to the two-state
	 * constructor in trunk-then-branch order.
	 */
	public static final Codec <MarkelTrunkStateProvider> CODEC = RecordCodecBuilder.create( instance -> instance.group(
			BlockState.f_61039_.fieldOf( "trunk_state" ).forGetter( getter -> getter.trunkState ),
			BlockState.f_61039_.fieldOf( "branch_state" ).forGetter( getter -> getter.branchState )
	).apply( instance, MarkelTrunkStateProvider::new ) );
	private final BlockState trunkState;
	private final BlockState branchState;

	public MarkelTrunkStateProvider( BlockState trunkState, BlockState branchState ) {
		this.trunkState = trunkState;
		this.branchState = branchState;
	}

	/**
	 * Turns each block into a state through the same call, then delegates.
	 */
	public MarkelTrunkStateProvider( Block trunkBlock, Block branchBlock ) {
		this( trunkBlock.m_49966_(), branchBlock.m_49966_() );
	}

	@NotNull
	@Override
	protected BlockStateProviderType <?> m_5923_() {
		return StormwardBlockStateProviders.MARKEL_TRUNK_PROVIDER.get();
	}

	@Override
	public @NotNull BlockState m_213972_( @NotNull RandomSource pRandom, @NotNull BlockPos pPos ) {
		return this.trunkState;
	}

	public BlockState getBranchState( @NotNull RandomSource pRandom, @NotNull BlockPos pPos ) {
		return this.branchState;
	}
}
