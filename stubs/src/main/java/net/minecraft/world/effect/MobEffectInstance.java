// Stand-in for the host class net.minecraft.world.effect.MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    private final MobEffect effect;
    private int duration, amplifier;
    private boolean ambient, visible, showIcon;

    public MobEffectInstance(MobEffect e) { this(e, 0, 0); }
    public MobEffectInstance(MobEffect e, int d) { this(e, d, 0); }
    public MobEffectInstance(MobEffect e, int d, int a) { this(e, d, a, false, true); }
    public MobEffectInstance(MobEffect e, int d, int a, boolean amb, boolean vis) { this(e, d, a, amb, vis, vis); }
    public MobEffectInstance(MobEffect e, int d, int a, boolean amb, boolean vis, boolean icon) { this.effect = e; this.duration = d; this.amplifier = a; this.ambient = amb; this.visible = vis; this.showIcon = icon; }
    public MobEffectInstance(MobEffectInstance o) { this(o.effect, o.duration, o.amplifier, o.ambient, o.visible, o.showIcon); }

    public MobEffect m_19544_() { return getEffect(); }
    public MobEffect getEffect() { return effect; }
    public int m_19557_() { return getDuration(); }
    public int getDuration() { return duration; }
    public int m_19564_() { return getAmplifier(); }
    public int getAmplifier() { return amplifier; }
    public boolean m_19571_() { return isAmbient(); }
    public boolean isAmbient() { return ambient; }
    public boolean m_19572_() { return isVisible(); }
    public boolean isVisible() { return visible; }
    public boolean m_19575_() { return showIcon(); }
    public boolean showIcon() { return showIcon; }
    public boolean m_267577_() { return isInfiniteDuration(); }
    public boolean isInfiniteDuration() { return duration == -1; }
    public boolean m_19558_(MobEffectInstance o) { return update(o); }
    /**
     * Compares raw durations, so an incoming infinite (-1) duration never wins. Keeps no hidden
     * weaker effect and copies ambient on any difference. The game treats infinite as longest,
     * stores a lower-amplifier longer effect to resume later, and changes ambient only toward
     * false or when the amplifier or duration changed.
     */
    public boolean update(MobEffectInstance o) {
        boolean changed = false;
        if (o.amplifier > amplifier) { amplifier = o.amplifier; duration = o.duration; changed = true; }
        else if (o.amplifier == amplifier && o.duration > duration) { duration = o.duration; changed = true; }
        if (o.ambient != ambient) { ambient = o.ambient; changed = true; }
        if (o.visible != visible) { visible = o.visible; changed = true; }
        if (o.showIcon != showIcon) { showIcon = o.showIcon; changed = true; }
        return changed;
    }
    public boolean m_19552_(LivingEntity e, Runnable onExpire) { return tick(e, onExpire); }
    public boolean tick(LivingEntity e, Runnable onExpire) {
        if (duration > 0 || isInfiniteDuration()) {
            if (effect.m_19443_(duration, amplifier)) effect.m_6742_(e, amplifier);
            if (duration > 0) duration--;
            return duration != 0;
        }
        return false;
    }
    public String m_19576_() { return getDescriptionId(); }
    public String getDescriptionId() { return String.valueOf(effect); }
    public int compareTo(MobEffectInstance o) { return Integer.compare(duration, o.duration); }
    public String toString() { return getDescriptionId() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
