// Stand-in for the host class net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

import net.minecraft.util.Mth;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        this.effectiveDifficulty = calculateDifficulty(base, levelTime, chunkInhabitedTime, moonBrightness);
    }

    public Difficulty getDifficulty() { return base; }
    public Difficulty m_19048_() { return getDifficulty(); }
    public float getEffectiveDifficulty() { return effectiveDifficulty; }
    public float m_19056_() { return getEffectiveDifficulty(); }
    public boolean isHard() { return effectiveDifficulty >= (float) Difficulty.HARD.ordinal(); }
    public boolean isHarderThan(float f) { return effectiveDifficulty > f; }
    public boolean m_19049_(float f) { return isHarderThan(f); }
    public float getSpecialMultiplier() {
        if (effectiveDifficulty < 2.0F) return 0.0F;
        return effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
    }
    public float m_19057_() { return getSpecialMultiplier(); }

    private float calculateDifficulty(Difficulty d, long levelTime, long inhabited, float moon) {
        if (d == Difficulty.PEACEFUL) return 0.0F;
        boolean hard = d == Difficulty.HARD;
        float f = 0.75F;
        float f1 = Mth.clamp(((float) levelTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f += f1;
        float f2 = 0.0F;
        f2 += Mth.clamp((float) inhabited / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        f2 += Mth.clamp(moon * 0.25F, 0.0F, f1);
        if (d == Difficulty.EASY) f2 *= 0.5F;
        f += f2;
        return (float) d.getId() * f;
    }
}
