// Stand-in for the host class net.minecraft.world.damagesource.CombatRules.
package net.minecraft.world.damagesource;

public class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) { return getDamageAfterAbsorb(damage, armor, toughness); }
    public static float getDamageAfterAbsorb(float damage, float armor, float toughness) {
        float f = 2.0F + toughness / 4.0F;
        float g = Math.max(0.0F, Math.min(armor - damage / f, 20.0F));
        g = Math.max(armor * 0.2F, g);
        return damage * (1.0F - g / 25.0F);
    }
    public static float m_19269_(float damage, float protection) { return getDamageAfterMagicAbsorb(damage, protection); }
    public static float getDamageAfterMagicAbsorb(float damage, float protection) { float f = Math.max(0.0F, Math.min(protection, 20.0F)); return damage * (1.0F - f / 25.0F); }
}
