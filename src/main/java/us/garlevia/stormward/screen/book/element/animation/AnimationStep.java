/*
 * Parses one animation step. A bare number means a wait of that many ticks with no actions. An
 * object uses "duration" (default 0) for its length, and each of its other keys names an actor,
 * mapped to one action or an array of actions.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnimationStep {
    private final int duration;
    private final List<AnimationAction> actions;

    public AnimationStep(JsonElement pStepJson) {
        if (pStepJson.isJsonObject()) {
            JsonObject stepObject = pStepJson.getAsJsonObject();
            duration = stepObject.has("duration") ? stepObject.get("duration").getAsInt() : 0;
            actions = new ArrayList<>();

            // Actions keep the object's key order and, for each actor, the array order.
            for (Map.Entry<String, JsonElement> entry : stepObject.entrySet()) {
                if (!entry.getKey().equals("duration")) {
                    if (entry.getValue().isJsonArray()) for (JsonElement element : entry.getValue().getAsJsonArray()) {
                        actions.add(AnimationAction.getActionFromJson(entry.getKey(), element));
                    }
                    else actions.add(AnimationAction.getActionFromJson(entry.getKey(), entry.getValue()));
                }
            }
        }
        else {
            duration = pStepJson.getAsInt();
            actions = List.of();
        }
    }

    public int getDuration() {
        return duration;
    }

    public List<AnimationAction> getActions() {
        return actions;
    }
}
