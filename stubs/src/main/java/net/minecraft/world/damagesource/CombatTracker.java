// Stand-in for the host class net.minecraft.world.damagesource.CombatTracker.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity mob;
    private DamageSource lastSource;

    public CombatTracker(LivingEntity mob) { this.mob = mob; }

    public void m_289194_(DamageSource s, float dmg) { recordDamage(s, dmg); }
    public void recordDamage(DamageSource s, float dmg) { lastSource = s; }
    public Component m_19293_() { return getDeathMessage(); }
    /**
     * Null here, while the game always returns a message built from recorded damage.
     */
    public Component getDeathMessage() { return null; }
    public LivingEntity m_19304_() { return mob; }
}
