/*
 * A harmful effect that deals impaled damage from m_6742_. m_19443_ answers true only when the
 * duration is divisible by 10. The damage is dealt only while the level's f_46443_ flag is false
 * and the entity reports m_20142_ or has a positive m_7098_ on m_20184_.
 */
package us.garlevia.stormward.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.damage.StormwardDamageSources;

public class ImpaledEffect extends MobEffect {

    protected ImpaledEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_19443_(int duration, int amplifier) {
        // Durations 40 and 30 return true, while 35 returns false.
        return duration % 10 == 0;
    }

    @Override
    public void m_6742_(@NotNull LivingEntity livingEntity, int amplifier) {
        if (!livingEntity.m_9236_().f_46443_ && (livingEntity.m_20142_() || livingEntity.m_20184_().m_7098_() > 0.0D)) {
            // Amplifier 0 deals 1 damage, and amplifier 2 deals 3.
            livingEntity.m_6469_(StormwardDamageSources.impaled(livingEntity.m_9236_()), (1 + amplifier));
        }
    }

}
