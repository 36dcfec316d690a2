// Stand-in for the host class net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat, canAlwaysEat, fastFood;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder b) { this.nutrition = b.nutrition; this.saturationModifier = b.saturationModifier; this.isMeat = b.isMeat; this.canAlwaysEat = b.canAlwaysEat; this.fastFood = b.fastFood; this.effects = List.copyOf(b.effects); }

    public int m_38744_() { return getNutrition(); }
    public int getNutrition() { return nutrition; }
    public float m_38745_() { return getSaturationModifier(); }
    public float getSaturationModifier() { return saturationModifier; }
    public boolean m_38746_() { return isMeat(); }
    public boolean isMeat() { return isMeat; }
    public boolean m_38747_() { return canAlwaysEat(); }
    public boolean canAlwaysEat() { return canAlwaysEat; }
    public boolean m_38748_() { return isFastFood(); }
    public boolean isFastFood() { return fastFood; }
    public List<Pair<MobEffectInstance, Float>> m_38749_() { return getEffects(); }
    public List<Pair<MobEffectInstance, Float>> getEffects() { List<Pair<MobEffectInstance, Float>> l = new ArrayList<>(); for (Pair<Supplier<MobEffectInstance>, Float> p : effects) l.add(Pair.of(p.getFirst().get(), p.getSecond())); return l; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat, canAlwaysEat, fastFood;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int n) { return nutrition(n); }
        public Builder nutrition(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { return saturationMod(s); }
        public Builder saturationMod(float s) { saturationModifier = s; return this; }
        public Builder m_38757_() { return meat(); }
        public Builder meat() { isMeat = true; return this; }
        public Builder m_38765_() { return alwaysEat(); }
        public Builder alwaysEat() { canAlwaysEat = true; return this; }
        public Builder m_38766_() { return fast(); }
        public Builder fast() { fastFood = true; return this; }
        public Builder m_38762_(MobEffectInstance e, float p) { return effect(() -> e, p); }
        public Builder effect(Supplier<MobEffectInstance> e, float p) { effects.add(Pair.of(e, p)); return this; }
        public FoodProperties m_38767_() { return build(); }
        public FoodProperties build() { return new FoodProperties(this); }
    }
}
