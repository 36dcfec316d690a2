// Stand-in for the host class net.minecraft.advancements.Criterion.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.SerializationContext;

public class Criterion<T extends CriterionTriggerInstance> {
    private final T trigger;
    public Criterion(T trigger) { this.trigger = trigger; }
    public Criterion() { this(null); }
    public T m_11416_() { return trigger; }
    public T triggerInstance() { return trigger; }
    /**
     * A null trigger gives an empty object here. The game's class throws a JsonSyntaxException for
     * a missing trigger.
     */
    public JsonObject m_11425_() {
        JsonObject json = new JsonObject();
        if (trigger != null) {
            if (trigger.m_7294_() != null) json.addProperty("trigger", trigger.m_7294_().toString());
            JsonObject conditions = trigger.m_7683_(SerializationContext.f_64768_);
            if (conditions != null && conditions.size() > 0) json.add("conditions", conditions);
        }
        return json;
    }
}
