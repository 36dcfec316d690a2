// Stand-in for the host class net.minecraft.world.effect.MobEffects.
package net.minecraft.world.effect;

/**
 * These effects carry no attribute modifiers and no per-tick behaviour, unlike the game's, where
 * for example movement speed adds a speed modifier and poison deals damage.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751);
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528);
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624);
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 5578058);
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603);
    public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9520880);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16750848);
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187);
    public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 15978425);
    public static final MobEffect f_19594_ = new MobEffect(MobEffectCategory.NEUTRAL, 745784);
    public static final MobEffect f_19595_ = new MobEffect(MobEffectCategory.BENEFICIAL, 4521796);
    public static final MobEffect f_216964_ = new MobEffect(MobEffectCategory.HARMFUL, 2696993);
    public static final MobEffect MOVEMENT_SPEED = f_19596_, MOVEMENT_SLOWDOWN = f_19597_, DAMAGE_BOOST = f_19600_, CONFUSION = f_19604_,
        REGENERATION = f_19605_, DAMAGE_RESISTANCE = f_19606_, FIRE_RESISTANCE = f_19607_, BLINDNESS = f_19610_, WEAKNESS = f_19613_,
        POISON = f_19614_, SLOW_FALLING = f_19591_, BAD_OMEN = f_19594_, HERO_OF_THE_VILLAGE = f_19595_, DARKNESS = f_216964_;
}
