/*
 * Base for one scripted change to a named actor. The page element calls startAction when a step
 * begins, tickAction on each tick with the ticks elapsed, and endAction when the step is left; all
 * three do nothing here.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class AnimationAction {
    public final String actor;

    public AnimationAction(String pActor) {
        actor = pActor;
    }

    public void startAction(AnimationActor pActor, AnimationStep pStep) {
    }

    public void tickAction(AnimationActor pActor, int pStepTime) {
    }

    public void endAction(AnimationActor pActor) {
    }

    public String getActor() {
        return actor;
    }

    public static AnimationAction getActionFromJson(String pActor, JsonElement pActionJson) {
        if (pActionJson.isJsonObject()) {
            JsonObject json = pActionJson.getAsJsonObject();
            // An unrecognised type string becomes a SetVisibilityAction.
            return switch (json.get("type").getAsString()) {
                case "move" -> new MoveAction(pActor, json);
                case "emit" -> new EmitAction(pActor, json);
                case "interact" -> new InteractAction(pActor);
                default -> new SetVisibilityAction(pActor, json);
            };
        }
        // A value that is not an object, such as a bare literal, is passed whole to
        // SetVisibilityAction.
        return new SetVisibilityAction(pActor, pActionJson);
    }
}
