/*
 * A harmful effect whose m_6742_ deals terror damage equal to the entity's current m_21223_ value
 * and then passes itself to m_21195_. m_19443_ returns true only once the amplifier reaches
 * MAX_AMPLIFIER.
 */
package us.garlevia.stormward.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.damage.StormwardDamageSources;

public class TerrorEffect extends MobEffect {

    /**
     * An amplifier of 4 or above makes m_19443_ true, and 3 or below makes it false.
     */
    public static final int MAX_AMPLIFIER = 4;

    public TerrorEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity livingEntity, int amplifier) {
        livingEntity.m_6469_(StormwardDamageSources.terror(livingEntity.m_9236_()), livingEntity.m_21223_());
        // The effect is handed to m_21195_ right after the single hit, so the damage is not
        // repeated on later calls.
        livingEntity.m_21195_(this);
    }

    @Override
    public boolean m_19443_(int duration, int amplifier) {
        return amplifier >= MAX_AMPLIFIER;
    }
}
