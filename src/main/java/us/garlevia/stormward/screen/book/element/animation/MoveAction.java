/*
 * Moves an actor during a step from its position at step start to the JSON "x" and/or "y",
 * touching only the axes given. Each tick the fraction stepTime/duration is shaped by a
 * MovementType, and start and end are mixed with the smooth setters. endAction snaps the actor to
 * the exact target. A duration of 0 or less jumps the actor at once.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.util.Mth;

public class MoveAction extends AnimationAction {
    private final boolean updateX;
    private final boolean updateY;
    private final double endX;
    private final double endY;
    private final MovementType movementType;
    /**
     * Held as a float so that stepTime / stepDuration divides in floating point.
     */
    private float stepDuration;
    private double startX;
    private double startY;

    public MoveAction(String pActor, JsonObject pActionJson) {
        super(pActor);
        updateX = pActionJson.has("x");
        endX = updateX ? pActionJson.get("x").getAsDouble() : 0;
        updateY = pActionJson.has("y");
        endY = updateY ? pActionJson.get("y").getAsDouble() : 0;
        movementType = MovementType.fromJson(pActionJson);
    }

    @Override
    public void startAction(AnimationActor pActor, AnimationStep pStep) {
        stepDuration = pStep.getDuration();
        if (stepDuration <= 0) {
            startX = endX;
            startY = endY;
            if (updateX) pActor.setX(endX);
            if (updateY) pActor.setY(endY);
        }
        else {
            // The start is read from the actor's latest set position, so a chained move continues
            // from the previous endpoint.
            startX = pActor.x;
            startY = pActor.y;
        }
    }

    @Override
    public void tickAction(AnimationActor pActor, int pStepTime) {
        if (stepDuration <= 0) return;
        // With duration 20 at stepTime 10 the fraction is 0.5: EASE_IN gives about 0.29, EASE_OUT
        // about 0.71 and EASE_IN_OUT 0.5.
        double percent = movementType.apply(pStepTime / stepDuration);
        if (updateX) pActor.setXSmooth(Mth.m_14139_(percent, startX, endX));
        if (updateY) pActor.setYSmooth(Mth.m_14139_(percent, startY, endY));
    }

    @Override
    public void endAction(AnimationActor pActor) {
        super.endAction(pActor);
        // setX/setY make the previous and current values equal, so the next step starts with no
        // leftover smooth motion.
        if (updateX) pActor.setX(endX);
        if (updateY) pActor.setY(endY);
    }

    public enum MovementType {
        LINEAR,
        EASE_IN,
        EASE_OUT,
        EASE_IN_OUT;

        public static MovementType fromJson(JsonObject pJson) {
            // A missing or unknown movement_type gives LINEAR.
            if (pJson.has("movement_type")) {
                return switch (pJson.get("movement_type").getAsString()) {
                    case "ease_in" -> EASE_IN;
                    case "ease_out" -> EASE_OUT;
                    case "ease_in_out" -> EASE_IN_OUT;
                    default -> LINEAR;
                };
            }
            return LINEAR;
        }

        public double apply(double pPercent) {
            return switch (this) {
                case EASE_IN -> 1 - Math.cos((pPercent * Math.PI) / 2);
                case EASE_OUT -> Math.sin((pPercent * Math.PI) / 2);
                case EASE_IN_OUT -> -(Math.cos(Math.PI * pPercent) - 1) / 2;
                default -> pPercent;
            };
        }
    }
}
