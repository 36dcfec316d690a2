/*
 * Computes an item property value from a stack, a level and the entity holding it, and returns 0
 * when no holder or client level can be found. For a player, a detector with a stored position
 * turns toward that position relative to the player's facing. A detector without a stored position
 * swings toward a new random target on each call. Turning goes through DetectorWobble objects,
 * which move at most once per tick value and stay between -0.125 and 0.125. The three wobbles are
 * fields of this function object, so every stack it evaluates shares them: one for the main hand,
 * one for the off hand, and one random fallback used for non-local players.
 */
package us.garlevia.stormward.item.properties;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.tool.EssenceDetectorItem;

public class EssenceDetectorPropertyFunction implements ClampedItemPropertyFunction {

    private final DetectorWobble mainWobble = new DetectorWobble();
    private final DetectorWobble offWobble = new DetectorWobble();
    private final DetectorWobble randomWobble = new DetectorWobble();

    @Override
    public float m_142187_(@NotNull ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity living, int seed) {
        // When no living holder is passed, the entity comes from stack.m_41609_(). If both are
        // null, the property is 0.
        Entity entity = living != null ? living : stack.m_41609_();
        if (entity == null) {
            return 0.0F;
        } else {
            // A missing level is taken from the entity only when the entity's level is a
            // ClientLevel.
            level = tryFetchLevelIfMissing(entity, level);
            return level == null ? 0.0F : getDetectorRotation(stack, level, entity);
        }
    }

    private float getDetectorRotation(ItemStack detector, ClientLevel level, Entity entity) {
        BlockPos pos = EssenceDetectorItem.getPos(detector);
        long gameTime = level.m_46467_();
        if (entity instanceof Player player) {
            boolean local = player.m_7578_();
            if (pos != null) {
                // Both hands are checked by stored position, main hand first, so if both hands
                // hold matching detectors the main-hand wobble wins. A position that matches
                // neither hand ends at 0.
                if (hasMatchingPos(player.m_21205_(), pos) ) {
                    return getRotationTowardsDetectorTarget(entity, pos, gameTime, local ? mainWobble : null);
                }

                if (hasMatchingPos(player.m_21206_(), pos)) {
                    return getRotationTowardsDetectorTarget(entity, pos, gameTime, local ? offWobble : null);
                }
            } else {
                // Without a position, the stack is matched by identity against the held stacks, so
                // an equal copy of a held stack falls through to 0.
                if (detector == player.m_21205_()) {
                    return getRotationToward(gameTime, Math.random(), local ? mainWobble : randomWobble);
                }
                if (detector == player.m_21206_()) {
                    return getRotationToward(gameTime, Math.random(), local ? offWobble : randomWobble);
                }

            }
        }
        return 0.0F;
    }

    private boolean hasMatchingPos(ItemStack heldStack, @NotNull BlockPos pos) {
        return heldStack.m_150930_(StormwardItems.ESSENCE_DETECTOR.get()) && pos.equals(EssenceDetectorItem.getPos(heldStack));
    }

    private float getRotationTowardsDetectorTarget(Entity entity, BlockPos pos, long ticks, @Nullable DetectorWobble wobble) {
        double targetAngle = getAngleFromEntityToPos(entity, pos);
        double entityAngle = getWrappedVisualRotationY(entity);
        if (wobble != null) {
            if (wobble.shouldUpdate(ticks)) {
                // For example, a targetAngle of 0.25 and an entityAngle of 0.5 give a wobble
                // target of 0.25 + 0.5 - 0.25 = 0.5.
                wobble.update(ticks, targetAngle + 0.5D - (entityAngle - 0.25D));
            }
            return Mth.m_14091_((float) wobble.rotation, 1.0F);
        } else {
            // This gives the same value as the wobble target above. It is then shifted by 0.5,
            // passed through Mth.m_14109_ with 1.0, shifted back, and limited by Mth.m_14008_ to
            // the same ±0.125 that DetectorWobble uses.
            double clamped = 0.5D - (entityAngle - 0.25D - targetAngle);
            clamped = Mth.m_14109_(clamped + 0.5D, 1.0D) - 0.5D;
            clamped = Mth.m_14008_(clamped, -0.125D, 0.125D);
            return Mth.m_14091_((float)clamped, 1.0F);
        }
    }

    private float getRotationToward(long ticks, double rotation, DetectorWobble wobble) {
        if (wobble.shouldUpdate(ticks)) {
            wobble.update(ticks, rotation);
        }
        return Mth.m_14091_((float) wobble.rotation, 1.0F);
    }

    @Nullable
    private ClientLevel tryFetchLevelIfMissing(Entity entity, @Nullable ClientLevel level) {
        return level == null && entity.m_9236_() instanceof ClientLevel ? (ClientLevel)entity.m_9236_() : level;
    }

    private double getAngleFromEntityToPos(Entity entity, BlockPos pos) {
        Vec3 vec3 = Vec3.m_82512_(pos);
        // atan2 of the offset from the entity to the point built from pos, divided by 2π, so a
        // full turn is 1.0 and results lie between -0.5 and 0.5.
        return Math.atan2(vec3.m_7094_() - entity.m_20189_(), vec3.m_7096_() - entity.m_20185_()) / (double) ((float) Math.PI * 2.0F);
    }

    private double getWrappedVisualRotationY(Entity entity) {
        return Mth.m_14109_(entity.m_213816_() / 360.0F, 1.0D);
    }

    static class DetectorWobble {
        double rotation;
        private double deltaRotation;
        private long lastUpdateTick;

        DetectorWobble() {
        }

        /**
         * Several calls with the same tick value move the wobble only once. Because lastUpdateTick
         * starts at 0, a first call at tick 0 does not move it.
         */
        boolean shouldUpdate(long ticks) {
            return this.lastUpdateTick != ticks;
        }

        void update(long ticks, double rotation) {
            this.lastUpdateTick = ticks;
            double delta = rotation - this.rotation;
            delta = Mth.m_14109_(delta + 0.5D, 1.0D) - 0.5D;
            // Works as a damped spring: a tenth of the offset is added and the sum is scaled by
            // 0.8. For example, starting at rest with an offset of 0.1 gives a deltaRotation of
            // 0.008, and the rotation becomes 0.008.
            this.deltaRotation += delta * 0.1D;
            this.deltaRotation *= 0.8D;
            this.rotation += this.deltaRotation;
            // Hitting a bound pins the rotation there and bounces the velocity back at 0.9
            // strength, so 0.05 becomes -0.045.
            if (this.rotation > 0.125) {
                this.rotation = 0.125;
                this.deltaRotation *= -0.9D;
            } else if (this.rotation < -0.125) {
                this.rotation = -0.125;
                this.deltaRotation *= -0.9D;
            }

        }
    }
}
