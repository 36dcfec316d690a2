// Stand-in for the host class net.minecraft.world.food.FoodData.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int f_38696_ = 20;
    private float f_38697_ = 5.0F;
    private float f_38698_;
    private int f_38699_;
    private int f_38700_ = 20;

    public void m_38707_(int food, float sat) { eat(food, sat); }
    public void eat(int food, float sat) { f_38696_ = Math.min(food + f_38696_, 20); f_38697_ = Math.min(f_38697_ + food * sat * 2.0F, f_38696_); }
    public void m_38711_(Player p) { tick(p); }
    /** Each 4 points of exhaustion use up a point of saturation, or of food once saturation is gone. */
    public void tick(Player p) {
        // The player is ignored here: unlike the game, there is no peaceful-difficulty check, no
        // healing from a full bar and no starvation damage.
        f_38700_ = f_38696_;
        if (f_38698_ > 4.0F) {
            f_38698_ -= 4.0F;
            if (f_38697_ > 0.0F) f_38697_ = Math.max(f_38697_ - 1.0F, 0.0F); else f_38696_ = Math.max(f_38696_ - 1, 0);
        }
    }
    public int m_38702_() { return getFoodLevel(); }
    public int getFoodLevel() { return f_38696_; }
    public int m_150380_() { return getLastFoodLevel(); }
    public int getLastFoodLevel() { return f_38700_; }
    public void m_38705_(int f) { setFoodLevel(f); }
    public void setFoodLevel(int f) { f_38696_ = f; }
    public float m_38722_() { return getSaturationLevel(); }
    public float getSaturationLevel() { return f_38697_; }
    public void m_38717_(float s) { setSaturation(s); }
    public void setSaturation(float s) { f_38697_ = s; }
    public void m_38703_(float e) { addExhaustion(e); }
    public void addExhaustion(float e) { f_38698_ = Math.min(f_38698_ + e, 40.0F); }
    public boolean m_38721_() { return needsFood(); }
    public boolean needsFood() { return f_38696_ < 20; }
}
