/*
 * Moves a paired block's partner, and everything the partner would push, whenever the paired block
 * itself is moved. canMovePair follows partners recursively and checks that every push they
 * trigger can resolve. It uses one shared set of visited positions, and a position reached twice
 * makes the check fail. onMoved shifts both entities' stored pair positions to where the blocks
 * will end up, then calls moveBlocks. moveBlocks pushes the partner's structure in the same steps
 * a piston push uses. getPairFacing lets a subclass change which way the partner travels.
 */
package us.garlevia.stormward.block.pairedfabrial;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementBlockEntity;
import us.garlevia.stormward.blockentity.pairedfabrial.PairedMovementMovingBlockEntity;

/**
 * T is the block entity type registered for this block; it is a PairedMovementBlockEntity, so pair
 * data can be read from it.
 */
public class PairedMovementBlock<T extends PairedMovementBlockEntity> extends PairedBlock<T> {

	/**
	 * Fixed at construction; it is the value the resolver's isStickyBlock checks see for every
	 * state of this block.
	 */
	private final boolean isSticky;

	public PairedMovementBlock(boolean isSticky, ForgeConfigSpec.ConfigValue<Integer> stormlightConfigValue,
							   RegistryObject<BlockEntityType<T>> blockEntity, BlockBehaviour.Properties properties) {
		super(stormlightConfigValue, blockEntity, properties);
		this.isSticky = isSticky;
	}

	/**
	 * The state is ignored, so either all states of this block pull their neighbours along or none
	 * do.
	 */
	public boolean isStickyBlock(BlockState state) {
		return this.isSticky;
	}
	
	@Override
	public boolean canStickTo(BlockState state, BlockState neighbour) {
		// Can't stick to honey blocks
		if (neighbour.m_60734_() == Blocks.f_50719_)
			return false;
		return super.canStickTo(state, neighbour);
	}

	/**
	 * Each call starts a fresh visited set, so separate checks share nothing. The result is true
	 * when pos holds no paired entity or the entity has no pair.
	 */
	public boolean canMovePair(Level level, BlockPos pos, Direction direction, boolean extending) {
		return canMovePairHelper(level, pos, direction, extending, new HashSet<>());
	}

	/**
	 * A position seen earlier in the same check fails the check. For example, if A's partner push
	 * carries B and B's partner push carries A, this returns false instead of looping. Only
	 * positions that have a pair are registered.
	 */
	private boolean canMovePairHelper(Level level, BlockPos pos, Direction direction, boolean extending, Set<BlockPos> registered) {
		if (registered.contains(pos))
			return false;
		if (level.m_7702_(pos) instanceof PairedMovementBlockEntity blockEntity) {
			if (blockEntity.hasPair()) {
				BlockPos pairPos = blockEntity.getPair();
				registered.add(pos);
				registered.add(pairPos);
				// The reassigned direction is passed down the recursion, so a reversing override
				// flips the direction once more at every link of the chain.
				direction = this.getPairFacing(direction);
				// The partner's position is the start of its own push, so the partner is itself
				// the first entry in getToPush.
				PairedMovementStructureResolver blockPush = new PairedMovementStructureResolver(level, pairPos, direction, extending);
				if (!blockPush.resolve())
					return false;
				List<BlockPos> moveBlocksList = blockPush.getToPush();
				for (BlockPos movePos : moveBlocksList) {
					// The partner is already registered; recursing on it would hit the visited
					// check and fail.
					if (pairPos.equals(movePos))
						continue;
					if (!this.canMovePairHelper(level, movePos, direction, extending, registered)) // getPairFacing is factored in here
						return false;
				}
			}
		}
		// Blocks with no pair, or no paired entity, never stop the move.
		return true;
	}
	
	/**
	 * Both pair pointers are rewritten before the partner's structure moves. Example with identity
	 * facing, extending east: mover at x=0, partner at x=5. The partner's pointer becomes x=1 and
	 * the mover's becomes x=6. With a reversing subclass the direction becomes west, so the
	 * pointers become x=1 and x=4.
	 */
	public void onMoved(Level level, BlockPos pos, Direction direction, boolean extending) {
		if (level.m_7702_(pos) instanceof PairedMovementBlockEntity blockEntity) {
			if (blockEntity.hasPair()) {
				direction = this.getPairFacing(direction);
				// This is the way the partner actually travels: the facing when extending, its
				// opposite when retracting, matching the resolver.
				Direction pushDirection = extending ? direction : direction.m_122424_();
				BlockPos pairPos = blockEntity.getPair();
				if (level.m_7702_(pairPos) instanceof PairedMovementBlockEntity pairBlockEntity) {
					// getPairFacing undoes the remap, giving the mover's own travel direction.
					// This is correct only when applying it twice returns the original direction.
					pairBlockEntity.setPair(pos.m_121945_(this.getPairFacing(pushDirection)));
					pairBlockEntity.applyMoveCost();
				}
				blockEntity.setPair(pairPos.m_121945_(pushDirection));
				blockEntity.applyMoveCost();
				// Moves the partner with the same transformed direction the pointers were computed
				// from.
				moveBlocks(level, pairPos, direction, extending);
			}
		}
	}

	/**
	 * The identity by default, so the partner moves the same way as the mover.
	 */
	protected Direction getPairFacing(Direction direction) {
		return direction;
	}

	/**
	 * Pushes the structure starting at mainPos, which is the partner, not a piston. It returns
	 * false before touching the world if the push does not resolve or any other paired block in
	 * the structure cannot move its own partner.
	 */
	private boolean moveBlocks(Level level, BlockPos mainPos, Direction direction, boolean extending) {
        PairedMovementStructureResolver blockPush = new PairedMovementStructureResolver(level, mainPos, direction, extending);
        if (!blockPush.resolve())
            return false;

        // Snapshots every pushed state before anything changes. The map later shrinks to just the
        // cells left empty.
        Map<BlockPos, BlockState> moveBlocksMap = Maps.newHashMap();
        List<BlockPos> moveBlocksList = blockPush.getToPush();
        List<BlockState> pushedBlockStates = Lists.newArrayList();
        
        for (BlockPos pos : moveBlocksList) {
            BlockState state = level.m_8055_(pos);
            pushedBlockStates.add(state);
            moveBlocksMap.put(pos, state);
        }

        // One paired block that cannot drag its partner cancels the whole move.
        for (BlockPos defaultPos : moveBlocksList) {
        	if (mainPos.equals(defaultPos))
        		continue;
        	BlockState defaultState = moveBlocksMap.get(defaultPos);
        	Block defaultBlock = defaultState.m_60734_();
			if (defaultBlock instanceof PairedMovementBlock<?> pairedBlock) {
				if (!pairedBlock.canMovePair(level, defaultPos, direction, extending))
					return false;
			}
        }

		// Let all paired blocks perform any extra functions they need
		for (BlockPos pos : moveBlocksList) {
			// The partner is skipped because its pair is the original mover, whose structure would
			// otherwise be moved again.
			if (mainPos.equals(pos))
        		continue;
			if (moveBlocksMap.get(pos).m_60734_() instanceof PairedMovementBlock<?> pairedBlock)
				pairedBlock.onMoved(level, pos, direction, extending);
		}
        
        List<BlockPos> destroyBlocksList = blockPush.getToDestroy();
        // Holds destroyed states, then moved states, in processing order; the final update loops
        // read it back in that same order.
        BlockState[] blocks = new BlockState[moveBlocksList.size() + destroyBlocksList.size()];
        Direction pushDirection = extending ? direction : direction.m_122424_();
        int l1 = 0;

        int i;
        BlockPos blockPos;
        BlockState blockState;
        BlockEntity blockEntity;
		// Each destroyed block is handed, with its block entity if it has one, to the inherited
		// helper. It is then replaced by the same empty state later used for vacated cells, and a
		// game event is emitted.
		for (i = destroyBlocksList.size() - 1; i >= 0; --i) {
			blockPos = destroyBlocksList.get(i);
			blockState = level.m_8055_(blockPos);
			blockEntity = blockState.m_155947_() ? level.m_7702_(blockPos) : null;
			m_49892_(blockState, level, blockPos, blockEntity);
			level.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 18);
			level.m_220407_(GameEvent.f_157794_, blockPos, GameEvent.Context.m_223722_(blockState));
			if (!blockState.m_204336_(BlockTags.f_13076_)) {
				level.m_142052_(blockPos, blockState);
			}

			blocks[l1++] = blockState;
		}

        BlockState pushState;
        BlockState movingState;
		// The list is ordered rear to front, so walking from the end moves the front block first.
		// Each old cell's state and block entity are therefore read before the block behind
		// overwrites that cell.
		for (i = moveBlocksList.size() - 1; i >= 0; --i) {
			blockPos = moveBlocksList.get(i);
			blockState = level.m_8055_(blockPos);
			blockPos = blockPos.m_121945_(pushDirection);
			// A filled destination is no longer vacated. Example: blocks at x=1 and x=2 pushed
			// east land on x=2 and x=3, leaving only x=1 in the map.
			moveBlocksMap.remove(blockPos);
			movingState = Blocks.f_50110_.m_49966_().m_61124_(PistonBaseBlock.f_52588_, direction);
			level.m_7731_(blockPos, movingState, 68);
			// Paired blocks get a moving entity that is given their current block entity; other
			// blocks get the standard moving-piston entity with the snapshot state.
			if (level.m_7702_(moveBlocksList.get(i)) instanceof PairedMovementBlockEntity blockEntity2)
				level.m_151523_(
						new PairedMovementMovingBlockEntity(blockPos, movingState, pushedBlockStates.get(i), direction, extending, blockEntity2));
			else
				level.m_151523_(
						MovingPistonBlock.m_155881_(blockPos, movingState, pushedBlockStates.get(i), direction, extending, false));

			blocks[l1++] = blockState;
		}

		pushState = Blocks.f_50016_.m_49966_();
		// Whatever is left in the map is a cell no block moved into, so it is cleared.
		for (BlockPos pos : moveBlocksMap.keySet())
			level.m_7731_(pos, pushState, 82);

		for (Map.Entry<BlockPos, BlockState> entry : moveBlocksMap.entrySet()) {
			BlockPos vacatedPos = entry.getKey();
			BlockState oldState = entry.getValue();
			// Runs neighbour updates for the old state and then the new empty state at each
			// vacated cell.
			oldState.m_60758_(level, vacatedPos, 2);
			pushState.m_60701_(level, vacatedPos, 2);
			pushState.m_60758_(level, vacatedPos, 2);
		}

		// Resets the index so blocks is read in the order it was filled.
		l1 = 0;
        
		for (i = destroyBlocksList.size() - 1; i >= 0; --i) {
			blockState = blocks[l1++];
			blockPos = destroyBlocksList.get(i);
			blockState.m_60758_(level, blockPos, 2);
			level.m_46672_(blockPos, blockState.m_60734_());
		}

		// Neighbours of each moved block's old position are notified using the block that was
		// there.
		for (i = moveBlocksList.size() - 1; i >= 0; --i) {
			level.m_46672_(moveBlocksList.get(i), blocks[l1++].m_60734_());
		}

		return true;
	}
}
