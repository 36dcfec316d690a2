/*
 * Makes a particle emitter actor emit particles during a step. Every interval ticks it emits
 * amount particles, each with a random start within the spread of the emitter's origin and a
 * random end around the configured distance. startAction keeps the actor only when it is a
 * ParticleEmitterActor, so before that the action emits nothing.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

public class EmitAction extends AnimationAction {
    private final int amount;
    private final int interval;
    private final double xSpread;
    private final double ySpread;
    private final double xDist;
    private final double yDist;
    private final double xDistSpread;
    private final double yDistSpread;
    private final boolean absolute;
    /**
     * Set in startAction and never cleared, so it keeps the last emitter seen.
     */
    private ParticleEmitterActor actor;

    public EmitAction(String pActor, JsonObject pActionJson) {
        super(pActor);
        amount = pActionJson.has("amount") ? pActionJson.get("amount").getAsInt() : 1;
        // With the default interval of 1, particles are emitted every tick; with 5, at stepTime 0,
        // 5, 10 and so on.
        interval = pActionJson.has("interval") ? pActionJson.get("interval").getAsInt() : 1;
        // These values are read with getAsDouble, so fractional JSON values are kept when
        // stored as doubles.
        xSpread = pActionJson.has("x_spread") ? pActionJson.get("x_spread").getAsDouble() : 0;
        ySpread = pActionJson.has("y_spread") ? pActionJson.get("y_spread").getAsDouble() : 0;
        xDist = pActionJson.has("x_distance") ? pActionJson.get("x_distance").getAsDouble() : 0;
        yDist = pActionJson.has("y_distance") ? pActionJson.get("y_distance").getAsDouble() : 0;
        xDistSpread = pActionJson.has("x_distance_spread") ? pActionJson.get("x_distance_spread").getAsDouble() : 0;
        yDistSpread = pActionJson.has("y_distance_spread") ? pActionJson.get("y_distance_spread").getAsDouble() : 0;
        absolute = pActionJson.has("absolute") && pActionJson.get("absolute").getAsBoolean();
    }

    @Override
    public void startAction(AnimationActor pActor, AnimationStep pStep) {
        if (pActor instanceof ParticleEmitterActor particleActor) {
            actor = particleActor;
        }
    }

    @Override
    public void tickAction(AnimationActor pActor, int pStepTime) {
        if (actor != null && pStepTime % interval == 0) {
            for (int i = 0; i < amount; i++) {
                // (r - 0.5) * 2 * spread: with xSpread 4, r = 0.75 gives 2 and r = 0 gives -4.
                double startX = (actor.random.m_188500_() - 0.5) * 2 * xSpread;
                double startY = (actor.random.m_188500_() - 0.5) * 2 * ySpread;
                // The end is centred on the distance: with xDist 10, xDistSpread 2 and r = 0.25 it
                // is 10 - 1 = 9.
                double endX = xDist + (actor.random.m_188500_() - 0.5) * 2 * xDistSpread;
                double endY = yDist + (actor.random.m_188500_() - 0.5) * 2 * yDistSpread;
                // Unless absolute, the end point is relative to the start point
                if (!absolute) {
                    endX += startX;
                    endY += startY;
                }
                actor.emit(startX, startY, endX, endY);
            }
        }
    }
}
