// Stand-in for the host class net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public void m_6742_(LivingEntity e, int amp) { applyEffectTick(e, amp); }
    /**
     * Does nothing here, while the game applies per-tick effects such as regeneration healing and
     * poison damage.
     */
    public void applyEffectTick(LivingEntity e, int amp) { }
    public void m_19461_(Entity src, Entity indirect, LivingEntity e, int amp, double health) { applyInstantenousEffect(src, indirect, e, amp, health); }
    public void applyInstantenousEffect(Entity src, Entity indirect, LivingEntity e, int amp, double health) { m_6742_(e, amp); }
    public boolean m_6584_(int d, int amp) { return isDurationEffectTick(d, amp); }
    public boolean m_19443_(int d, int amp) { return isDurationEffectTick(d, amp); }
    /**
     * Always false here, so ticking instances never call applyEffectTick, while the game returns
     * true on effect-specific intervals.
     */
    public boolean isDurationEffectTick(int d, int amp) { return false; }
    public boolean m_8093_() { return isInstantenous(); }
    public boolean isInstantenous() { return false; }
    public MobEffectCategory m_19483_() { return getCategory(); }
    public MobEffectCategory getCategory() { return category; }
    public int m_19484_() { return getColor(); }
    public int getColor() { return color; }
    public boolean m_19486_() { return isBeneficial(); }
    public boolean isBeneficial() { return category == MobEffectCategory.BENEFICIAL; }
    public MobEffect m_19472_(Attribute a, String uuid, double amount, AttributeModifier.Operation op) { return addAttributeModifier(a, uuid, amount, op); }
    public MobEffect addAttributeModifier(Attribute a, String uuid, double amount, AttributeModifier.Operation op) { attributeModifiers.put(a, new AttributeModifier(UUID.fromString(uuid), String.valueOf(this), amount, op)); return this; }
    public Map<Attribute, AttributeModifier> m_19485_() { return getAttributeModifiers(); }
    public Map<Attribute, AttributeModifier> getAttributeModifiers() { return attributeModifiers; }
}
