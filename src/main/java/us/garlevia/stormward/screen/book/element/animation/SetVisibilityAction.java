/*
 * Animation action that sets its target actor's visible flag when its step starts, with the value
 * taken from JSON or passed in directly.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SetVisibilityAction extends AnimationAction {
    private final boolean visible;
    
    public SetVisibilityAction(String pActor, JsonObject pActionJson) {
        super(pActor);
        // In the object form, a missing visible key means true.
        this.visible = !pActionJson.has("visible") || pActionJson.get("visible").getAsBoolean();
    }

    /**
     * In the bare form, the JSON value itself must be a boolean.
     */
    public SetVisibilityAction(String pActor, JsonElement pActionJson) {
        super(pActor);
        this.visible = pActionJson.getAsBoolean();
    }

    public SetVisibilityAction(String pActor, boolean pVisible) {
        super(pActor);
        this.visible = pVisible;
    }

    @Override
    public void startAction(AnimationActor pActor, AnimationStep pStep) {
        // Runs the inherited start logic before visibility is changed.
        super.startAction(pActor, pStep);
        pActor.visible = this.visible;
    }
}
