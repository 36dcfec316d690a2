// Stand-in for the host class net.minecraft.advancements.critereon.MobEffectsPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectsPredicate {
    public static final MobEffectsPredicate f_56547_ = new MobEffectsPredicate(new LinkedHashMap<>());
    private final Map<MobEffect, MobEffectInstancePredicate> effects;
    public MobEffectsPredicate(Map<MobEffect, MobEffectInstancePredicate> effects) { this.effects = effects; }
    public static MobEffectsPredicate m_56552_() { return new MobEffectsPredicate(new LinkedHashMap<>()); }
    public MobEffectsPredicate m_56553_(MobEffect effect) { effects.put(effect, new MobEffectInstancePredicate()); return this; }
    public MobEffectsPredicate m_154977_(MobEffect effect, MobEffectInstancePredicate p) { effects.put(effect, p); return this; }
    public Map<MobEffect, MobEffectInstancePredicate> effects() { return effects; }
    /** The entity has each effect, each within its bounds. */
    public boolean matches(Entity entity) {
        // An empty map passes for any entity. The game returns true for a non-living entity only
        // with its shared any-predicate, so an empty map built by m_56552_ or fromJson would fail
        // there.
        if (effects.isEmpty()) return true;
        if (!(entity instanceof LivingEntity living)) return false;
        for (Map.Entry<MobEffect, MobEffectInstancePredicate> e : effects.entrySet()) {
            MobEffectInstance instance = living.getEffect(e.getKey());
            if (instance == null || !e.getValue().matches(instance)) return false;
        }
        return true;
    }
    /** One object per effect id, with its bounds. */
    public JsonElement serializeToJson() {
        if (effects.isEmpty()) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        effects.forEach((effect, p) -> json.add(String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effect)), p.serializeToJson()));
        return json;
    }
    public static MobEffectsPredicate fromJson(JsonElement json) {
        if (json == null || !json.isJsonObject()) return f_56547_;
        MobEffectsPredicate p = m_56552_();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            // An unknown effect id is skipped here, while the game throws a JsonSyntaxException
            // for it.
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(e.getKey()));
            JsonObject o = e.getValue().getAsJsonObject();
            if (effect != null) p.m_154977_(effect, new MobEffectInstancePredicate(MinMaxBounds.Ints.fromJson(o.get("amplifier")), MinMaxBounds.Ints.fromJson(o.get("duration")),
                o.has("ambient") ? o.get("ambient").getAsBoolean() : null, o.has("visible") ? o.get("visible").getAsBoolean() : null));
        }
        return p;
    }

    public static class MobEffectInstancePredicate {
        private final MinMaxBounds.Ints amplifier;
        private final MinMaxBounds.Ints duration;
        private final Boolean ambient;
        private final Boolean visible;
        public MobEffectInstancePredicate(MinMaxBounds.Ints amplifier, MinMaxBounds.Ints duration, Boolean ambient, Boolean visible) {
            this.amplifier = amplifier; this.duration = duration; this.ambient = ambient; this.visible = visible;
        }
        public MobEffectInstancePredicate() { this(MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, null, null); }
        public MinMaxBounds.Ints amplifier() { return amplifier; }
        public MinMaxBounds.Ints duration() { return duration; }
        boolean matches(MobEffectInstance instance) {
            return amplifier.m_55390_(instance.getAmplifier()) && duration.m_55390_(instance.getDuration())
                && (ambient == null || ambient == instance.isAmbient()) && (visible == null || visible == instance.isVisible());
        }
        JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.add("amplifier", amplifier.m_55328_());
            json.add("duration", duration.m_55328_());
            if (ambient != null) json.addProperty("ambient", ambient);
            if (visible != null) json.addProperty("visible", visible);
            return json;
        }
    }
}
