/*
 * Lifts the actor briefly during a step and puts it back at its starting y when the step ends.
 */
package us.garlevia.stormward.screen.book.element.animation;

public class InteractAction extends AnimationAction {
    private double y;
    private int duration;

    public InteractAction(String pActor) {
        super(pActor);
    }


    @Override
    public void startAction(AnimationActor pActor, AnimationStep pStep) {
        y = pActor.y;
        duration = pStep.getDuration();
    }

    @Override
    public void tickAction(AnimationActor pActor, int pStepTime) {
        int peak = duration / 2;
        if (peak <= 0) return;
        // Short upward hop, highest at the middle of the step
        pActor.setYSmooth(y - Math.max(0,peak - (pStepTime - peak) * (pStepTime - peak)) / (double) peak * 3);
    }

    @Override
    public void endAction(AnimationActor pActor) {
        pActor.setY(y);
    }
}
