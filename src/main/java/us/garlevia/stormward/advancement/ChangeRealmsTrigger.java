/*
 * Advancement criterion keyed on how a player moved between realms, named by the Method enum. Each
 * instance holds an optional Method: m_7214_ reads it from the "method" key, m_7683_ writes it
 * back in lowercase, and trigger asks each instance through matches whether the reported method
 * fits. A null method acts as a wildcard, so an instance without the key matches every way of
 * changing realms. The static factories build one instance per method, or one with a given player
 * predicate.
 */
package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public class ChangeRealmsTrigger extends SimpleCriterionTrigger<ChangeRealmsTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "change_realms");

    protected ChangeRealmsTrigger.TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                          @NotNull DeserializationContext pDeserializationContext)
    {
        // An absent key gives null, the wildcard; a present but unknown name does not fail but
        // becomes OATHGATE through getByName, so "portal" yields OATHGATE.
        ChangeRealmsTrigger.Method method = pJson.has("method") ? ChangeRealmsTrigger.Method.getByName(pJson.get("method").getAsString()) : null;

        return new ChangeRealmsTrigger.TriggerInstance(pPlayer, method);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, ChangeRealmsTrigger.Method pMethod)
    {
        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(pMethod));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        /**
         * Null means any method is accepted.
         */
        private final ChangeRealmsTrigger.Method method;

        public TriggerInstance(ContextAwarePredicate pPlayer, ChangeRealmsTrigger.Method pMethod)
        {
            super(ChangeRealmsTrigger.ID, pPlayer);

            this.method = pMethod;
        }

        public static ChangeRealmsTrigger.TriggerInstance oathgate()
        {
            return new ChangeRealmsTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ChangeRealmsTrigger.Method.OATHGATE);
        }

        public static ChangeRealmsTrigger.TriggerInstance perpendicularity()
        {
            return new ChangeRealmsTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ChangeRealmsTrigger.Method.PERPENDICULARITY);
        }

        public static ChangeRealmsTrigger.TriggerInstance radiant()
        {
            return new ChangeRealmsTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ChangeRealmsTrigger.Method.RADIANT);
        }

        public static ChangeRealmsTrigger.TriggerInstance enter(ContextAwarePredicate pPlayer, ChangeRealmsTrigger.Method pMethod)
        {
            return new ChangeRealmsTrigger.TriggerInstance(pPlayer, pMethod);
        }

        /**
         * Identity comparison is enough for enum constants; an instance from radiant() returns
         * true for RADIANT and false for OATHGATE, while one holding null returns true for both.
         */
        public boolean matches(ChangeRealmsTrigger.Method pMethod)
        {
            return this.method == null || this.method == pMethod;
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Skipped when null so the output has no "method" key, which m_7214_ reads back as
            // null again.
            if (this.method != null)
                jsonObject.add("method", new JsonPrimitive(this.method.getName()));

            return jsonObject;
        }
    }

    public enum Method
    {
        OATHGATE, PERPENDICULARITY, RADIANT;

        /**
         * Cached once because values() returns a fresh array on every call.
         */
        private static final ChangeRealmsTrigger.Method[] VALUES = values();

        static ChangeRealmsTrigger.Method getByName(String pName)
        {
            // Case-insensitive, so "RADIANT", "radiant" and "Radiant" all resolve to RADIANT.
            for (ChangeRealmsTrigger.Method method : VALUES)
                if (pName.equalsIgnoreCase(method.name()))
                    return method;

            return OATHGATE;
        }

        public String getName()
        {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
