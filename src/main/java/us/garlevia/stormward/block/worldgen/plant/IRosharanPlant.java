/*
 * Gives plants a PLANT_REACTION cycle between extended and retracted resting stages. extend and
 * retract only choose an intermediate stage and schedule a tick after REACTION_RATE ticks;
 * tickPlant then steps with next() and reschedules until a resting stage is reached. Random ticks
 * choose the direction through canExtend. Living entities stepping on the plant, a blocking
 * neighbour above, and highstorm ticks all force retraction. Implementers must be Blocks, because
 * scheduling casts this to Block, and must register PLANT_REACTION.
 */
package us.garlevia.stormward.block.worldgen.plant;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.lighting.LightEngine;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.PlantType;

import us.garlevia.stormward.weather.Highstorm;

public interface IRosharanPlant
{
    EnumProperty<PlantReaction> PLANT_REACTION = EnumProperty.m_61587_("plant_reaction", PlantReaction.class);
    PlantType TYPE = PlantType.get("rosharan");
    int REACTION_RATE = 4;

    default BlockState getStateForPlantPlacement(BlockPlaceContext pContext, BlockState pDefaultBlockState)
    {
        // Unpacks the context's level and clicked position into the overload below.
        return this.getStateForPlantPlacement(pContext.m_43725_(), pContext.m_8083_(), pDefaultBlockState);
    }

    default BlockState getStateForPlantPlacement(Level pLevel, BlockPos pPos, BlockState pDefaultBlockState)
    {
        if (pDefaultBlockState == null)
        {
            return null;
        }
        // A null default state is passed through. Otherwise the plant starts at the resting stage
        // it would move toward, so new plants don't animate on placement.
        return pDefaultBlockState.m_61124_(PLANT_REACTION, canExtend(pDefaultBlockState, pLevel, pPos) ? PlantReaction.EXTENDED : PlantReaction.RETRACTED);
    }

    default void retract(Level pLevel, BlockPos pPos, BlockState pState)
    {
        PlantReaction plantReaction = pState.m_61143_(PLANT_REACTION);
        if (plantReaction.compareTo(PlantReaction.EXTENDED) <= 0) //if plant reaction extended or in progress of extending then...
        {
            PlantReaction newReaction = switch (plantReaction)
                    {
                        // Reverses an unfinished extension into the matching retraction stage, so
                        // the swap continues from roughly the same point instead of restarting.
                        case EXTENDED, EXTENDING_1 -> PlantReaction.RETRACTING_0;
                        case EXTENDING_0 -> PlantReaction.RETRACTING_1;
                        default -> plantReaction; //retract, retracting don't need changes
                    };
            // Flag 3 is passed when setting the state, and the tick scheduled four ticks later
            // makes tickPlant advance the new stage.
            pLevel.m_7731_(pPos, pState.m_61124_(PLANT_REACTION, newReaction), 3);
            pLevel.m_186460_(pPos, (Block) this, REACTION_RATE);
        }
    }

    default void extend(Level pLevel, BlockPos pPos, BlockState pState)
    {
        PlantReaction plantReaction = pState.m_61143_(PLANT_REACTION);
        // Matches only stages declared after EXTENDED, meaning retracted or retracting ones, so an
        // extended or extending plant is left alone.
        if (plantReaction.compareTo(PlantReaction.EXTENDED) > 0)
        {
            PlantReaction newReaction = switch (plantReaction)
                    {
                        case RETRACTED, RETRACTING_1 -> PlantReaction.EXTENDING_0;
                        case RETRACTING_0 -> PlantReaction.EXTENDING_1;
                        default -> plantReaction;
                    };

            pLevel.m_7731_(pPos, pState.m_61124_(PLANT_REACTION, newReaction), 3);
            pLevel.m_186460_(pPos, (Block) this, REACTION_RATE);
        }
    }

    default void stepOnPlant(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity)
    {
        // Only living entities trigger retraction; items and projectiles do not.
        if (pEntity instanceof LivingEntity)
        {
            this.retract(pLevel, pPos, pState);
        }
    }

    default void updatePlantState(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos)
    {
        if (pLevel instanceof Level level)
        {
            // Only a change directly above can block the plant. This path never extends, so
            // reopening waits for a random tick.
            if (pDirection == Direction.UP && isBlocked(pLevel, pState, pPos, pNeighborState, pNeighborPos))
            {
                retract(level, pPos, pState);
            }
        }
    }

    default void tickPlant(Level pLevel, BlockPos pPos, BlockState pState)
    {
        PlantReaction plantReaction = pState.m_61143_(PLANT_REACTION);
        // Resting stages ignore stray scheduled ticks.
        if (plantReaction.isMoving())
        {
            PlantReaction newReaction = plantReaction.next();
            pLevel.m_7731_(pPos, pState.m_61124_(PLANT_REACTION, newReaction), 3);
            // No tick is scheduled once a resting stage is reached, which ends the cycle.
            if (newReaction.isMoving())
            {
                pLevel.m_186460_(pPos, (Block) this, REACTION_RATE);
            }
        }
    }

    default void randomTickPlant(Level pLevel, BlockPos pPos, BlockState pState)
    {
        if (this.canExtend(pState, pLevel, pPos))
        {
            this.extend(pLevel, pPos, pState);
        }
        else
        {
            this.retract(pLevel, pPos, pState);
        }
    }

    default boolean canExtend(BlockState pState, Level pLevel, BlockPos pPos)
    {
        BlockPos blockpos = pPos.m_7494_();
        // Checks the block above against the same rule updatePlantState uses.
        if (isBlocked(pLevel, pState, pPos, pLevel.m_8055_(blockpos), blockpos))
        {
            return false;
        }
        if (Highstorm.isBlockExposedToHighstorm(pLevel, pPos))
        {
            return false;
        }

        // For a plant at (0, 64, 0) the box spans x 0 to 1, y 64 to 65.01, z 0 to 1. It covers the
        // plant's cell and a thin sliver of the cell above, so entities standing on top also
        // count.
        AABB axisalignedbb = new AABB(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), blockpos.m_123341_() + 1, blockpos.m_123342_() + 0.01D, blockpos.m_123343_() + 1);
        return pLevel.m_45976_(LivingEntity.class, axisalignedbb).isEmpty();
    }

    default boolean isBlocked(LevelAccessor pLevel, BlockState pState, BlockPos pPos, BlockState pAboveState, BlockPos pAbovePos)
    {
        //blocked when the block above fully stops light or holds a fluid
        return LightEngine.m_284282_(pLevel, pState, pPos, pAboveState, pAbovePos, Direction.UP, pAboveState.m_60739_(pLevel, pAbovePos)) >= pLevel.m_7469_() || !pAboveState.m_60819_().m_76178_();
    }

    default void highstormTick(Level pLevel, BlockPos pPos, BlockState pState)
    {
        // A highstorm always retracts, just as canExtend refuses while exposed.
        retract(pLevel, pPos, pState);
    }
}
