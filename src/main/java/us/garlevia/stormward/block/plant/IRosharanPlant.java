/*
 * Shared reaction logic for plants that retract when disturbed and extend again when left alone.
 * The PLANT_REACTION state moves through intermediate steps. retract and extend pick a starting
 * step and schedule a tick, and tickPlant then advances one step every REACTION_RATE ticks until
 * the plant rests. The stepping, neighbour-change, random-tick and highstorm hooks choose the
 * direction. Implementors must be Blocks that register PLANT_REACTION, since the defaults cast
 * this to Block and read that property.
 */
package us.garlevia.stormward.block.plant;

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

public interface IRosharanPlant {
    EnumProperty<PlantReaction> PLANT_REACTION = EnumProperty.m_61587_("plant_reaction", PlantReaction.class);


    PlantType TYPE = PlantType.get("rosharan");

    /**
     * Game ticks between reaction steps, used for every scheduled tick.
     */
    int REACTION_RATE = 4;

    default BlockState getStateForPlantPlacement(BlockPlaceContext pContext, BlockState pDefaultBlockState) {
        return getStateForPlantPlacement(pContext.m_43725_(), pContext.m_8083_(), pDefaultBlockState);
    }

    default BlockState getStateForPlantPlacement(Level pLevel, BlockPos pPos, BlockState pDefaultBlockState) {
        // A null default state passes through unchanged.
        if (pDefaultBlockState == null) {
            return null;
        }
        // A placed plant starts at rest, extended or retracted per canExtend, with no animation.
        return (BlockState) pDefaultBlockState.m_61124_(PLANT_REACTION,
                canExtend(pDefaultBlockState, pLevel, pPos) ? PlantReaction.EXTENDED : PlantReaction.RETRACTED);
    }

    default void retract(Level pLevel, BlockPos pPos, BlockState pState) {
        PlantReaction reaction = (PlantReaction) pState.m_61143_(PLANT_REACTION);
        // Acts only on constants declared no later than EXTENDED, the extending and extended ones;
        // a plant already retracting or retracted is left alone. A plant midway through extending
        // enters retraction at the matching step: EXTENDING_0 goes to RETRACTING_1, later steps to
        // RETRACTING_0.
        if (reaction.compareTo(PlantReaction.EXTENDED) <= 0) {
            PlantReaction newReaction = switch (reaction) {
                case EXTENDING_1, EXTENDED -> PlantReaction.RETRACTING_0;
                case EXTENDING_0 -> PlantReaction.RETRACTING_1;
                default -> reaction;
            };
            // Flag 3 notifies neighbours and sends the change to clients; the scheduled tick then
            // drives tickPlant.
            pLevel.m_7731_(pPos, (BlockState) pState.m_61124_(PLANT_REACTION, newReaction),
                    3);
            pLevel.m_186460_(pPos, ((Block) this), REACTION_RATE);
        }
    }

    default void extend(Level pLevel, BlockPos pPos, BlockState pState) {
        PlantReaction reaction = (PlantReaction) pState.m_61143_(PLANT_REACTION);
        // Mirrors retract and acts only on the retracting and retracted constants, reversing a
        // half-done retraction at the matching extension step.
        if (reaction.compareTo(PlantReaction.EXTENDED) > 0) {
            PlantReaction newReaction = switch (reaction) {
                case RETRACTED, RETRACTING_1 -> PlantReaction.EXTENDING_0;
                case RETRACTING_0 -> PlantReaction.EXTENDING_1;
                default -> reaction;
            };
            pLevel.m_7731_(pPos, (BlockState) pState.m_61124_(PLANT_REACTION, newReaction),
                    3);
            pLevel.m_186460_(pPos, ((Block) this), REACTION_RATE);
        }
    }


    default void stepOnPlant(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // Only living entities trigger a retraction; items and other entities do not.
        if (pEntity instanceof LivingEntity) {
            retract(pLevel, pPos, pState);
        }
    }

    default void updatePlantShape(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        if (pLevel instanceof Level level) {
            // Only a change above that blocks the plant causes a retraction; accessors that are
            // not a Level are skipped, because retract needs one.
            if (pDirection == Direction.UP && isBlocked(pLevel, pState, pPos, pNeighborState, pNeighborPos)) {
                retract(level, pPos, pState);
            }
        }
    }

    default void tickPlant(Level pLevel, BlockPos pPos, BlockState pState) {
        PlantReaction reaction = (PlantReaction) pState.m_61143_(PLANT_REACTION);
        if (reaction.isMoving()) {
            PlantReaction nextReaction = reaction.next();
            pLevel.m_7731_(pPos, (BlockState) pState.m_61124_(PLANT_REACTION, nextReaction), 3);
            // The tick is rescheduled only while the next step is still moving, so the chain stops
            // at a resting state.
            if (nextReaction.isMoving()) {
                pLevel.m_186460_(pPos, (Block) this, REACTION_RATE);
            }
        }
    }

    default void randomTickPlant(Level pLevel, BlockPos pPos, BlockState pState) {
        // Random ticks re-evaluate, which lets a plant extend again after an entity leaves or the
        // storm exposure ends.
        if (canExtend(pState, pLevel, pPos)) {
            extend(pLevel, pPos, pState);
        } else {
            retract(pLevel, pPos, pState);
        }
    }

    default boolean canExtend(BlockState pState, Level pLevel, BlockPos pPos) {
        BlockPos above = pPos.m_7494_();
        BlockState aboveState = pLevel.m_8055_(above);
        if (isBlocked(pLevel, pState, pPos, aboveState, above)) {
            return false;
        }

        if (Highstorm.isBlockExposedToHighstorm(pLevel, above)) {
            return false;
        }

        // The box spans the plant's cell plus 0.01 of the cell above, so an entity whose feet rest
        // exactly on top of the cell still counts.
        AABB aabb = new AABB(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(),
                above.m_123341_() + 1, above.m_123342_() + 0.01, above.m_123343_() + 1
        );
        return pLevel.m_45976_(LivingEntity.class, aabb).isEmpty();

    }

    default boolean isBlocked(LevelAccessor pLevel, BlockState pState, BlockPos pPos, BlockState pAboveState, BlockPos pAbovePos) {
        // Blocked when the block above stops light passing upward at the level's maximum, or when
        // it holds any fluid.
        return LightEngine.m_284282_(pLevel, pState, pPos, pAboveState, pAbovePos, Direction.UP, pAboveState.m_60739_(pLevel, pAbovePos)) >= pLevel.m_7469_() || !pAboveState.m_60819_().m_76178_();
    }

    default void highstormTick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Highstorms retract regardless of what canExtend would say.
        retract(pLevel, pPos, pState);
    }


}
