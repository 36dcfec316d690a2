// Stand-in for the host class net.minecraft.advancements.critereon.MobEffectsPredicate.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffect;

public class MobEffectsPredicate {
    public static final MobEffectsPredicate f_56547_ = new MobEffectsPredicate(new LinkedHashMap<>());
    private final Map<MobEffect, MobEffectInstancePredicate> effects;
    public MobEffectsPredicate(Map<MobEffect, MobEffectInstancePredicate> effects) { this.effects = effects; }
    public static MobEffectsPredicate m_56552_() { return new MobEffectsPredicate(new LinkedHashMap<>()); }
    public MobEffectsPredicate m_56553_(MobEffect effect) { effects.put(effect, new MobEffectInstancePredicate()); return this; }
    public MobEffectsPredicate m_154977_(MobEffect effect, MobEffectInstancePredicate p) { effects.put(effect, p); return this; }
    public Map<MobEffect, MobEffectInstancePredicate> effects() { return effects; }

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
    }
}
