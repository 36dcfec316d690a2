/*
 * Plays a looping, tick-driven animation on a book page, where actions grouped into steps move and
 * show named actors. Each tick advances stepTime and, once it passes the step's duration, starts
 * the next step, wrapping back to the first. The current step's actions then tick on their actors,
 * and then every actor ticks. render draws each visible actor relative to the element's centre.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;

public class AnimationPageElement extends PageElement {
    private final Map<String, AnimationActor> actors;
    private final List<AnimationStep> steps;
    private int stepIndex;
    private AnimationStep step;
    private int stepTime;
    private int stepDuration;

    public AnimationPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);

        actors = new HashMap<>();

        // The keys of "actors" are the names that actions refer to; an action naming an absent key
        // receives a null actor.
        for (Map.Entry<String, JsonElement> entry : pElementJson.getAsJsonObject("actors").entrySet()) {
            AnimationActor actor = AnimationActor.getActorFromJson(pBook, entry.getValue().getAsJsonObject());
            actor.reset();
            actors.put(entry.getKey(), actor);
        }

        steps = new ArrayList<>();
        JsonElement stepsJson = pElementJson.get("steps");
        // A single value that is not an array is treated as the only step.
        if (stepsJson.isJsonArray()) {
            for (JsonElement element : stepsJson.getAsJsonArray()) {
                steps.add(new AnimationStep(element));
            }
        }
        else steps.add(new AnimationStep(stepsJson));

        // Step 0 is started at once, so step, stepDuration and each action's start state exist
        // before the first tick.
        setStep(0);
    }

    @Override
    public void tick() {
        stepTime++;
        // After a switch, the new step's actions tick with stepTime 0 in that same tick. With
        // duration 3 they then see 1, 2 and 3, and the next tick moves on. A duration of 0 changes
        // step on every tick.
        if (stepTime > stepDuration) {
            setStep(++stepIndex);
        }
        for (AnimationAction action : step.getActions()) {
            action.tickAction(actors.get(action.getActor()), stepTime);
        }
        for (AnimationActor actor : actors.values()) {
            actor.tick();
        }
    }

    protected void setStep(int pStep) {
        if (step != null) for (AnimationAction action : step.getActions()) action.endAction(actors.get(action.getActor()));
        // The modulo wraps past the last step to 0. Actors are reset there after the old step's
        // endAction and before the new startAction, so each loop starts from the initial state.
        stepIndex = pStep % steps.size();
        step = steps.get(stepIndex);
        stepTime = 0;
        stepDuration = step.getDuration();
        if (stepIndex == 0) for (AnimationActor actor : actors.values()) {
            actor.reset();
        }
        for (AnimationAction action : step.getActions()) action.startAction(actors.get(action.getActor()), step);
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        for (AnimationActor actor : actors.values()) {
            if (actor.isVisible()) {
                // Actor coordinates are offsets from the element's centre, not its corner.
                double x = getX() + getWidth() / 2f + actor.getX(pPartialTick);
                double y = getY() + getHeight() / 2f + actor.getY(pPartialTick);

                pGuiGraphics.m_280168_().m_85836_();
                pGuiGraphics.m_280168_().m_85837_(x, y, 0);
                actor.render(pGuiGraphics, pMouseX - Mth.m_14107_(x), pMouseY - Mth.m_14107_(y), pPartialTick);
                pGuiGraphics.m_280168_().m_85849_();
            }
        }
    }
}
