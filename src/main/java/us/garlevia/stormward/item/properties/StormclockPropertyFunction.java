/*
 * Produces a 0–1 property value for a stack. In the level keyed Level.f_46428_ whose object
 * implements IClientLevel, the value is 1 while level.m_46471_() holds, and otherwise rises as the
 * stored next rain tick approaches over a 48000-tick span. In any other level it is random. Each
 * result eases through a damped spring kept in this object's fields, so all stacks sharing the
 * instance share one motion.
 */
package us.garlevia.stormward.item.properties;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.util.IClientLevel;

public class StormclockPropertyFunction implements ClampedItemPropertyFunction {
    private double rotation;
    private double rota;
    private long lastUpdateTick;

    @Override
    public float m_142187_(@NotNull ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity living, int seed) {
        double ratio;

        Entity entity = living != null ? living : stack.m_41609_();

        if (entity == null) {
            return 0.0F;
        } else {
            if (level == null && entity.m_9236_() instanceof ClientLevel) {
                level = (ClientLevel) entity.m_9236_();
            }

            if (level == null) {
                return 0.0F;
            }

            if (level.m_46472_().equals(Level.f_46428_) && level instanceof IClientLevel clientLevel) {
                if (level.m_46471_()) {
                    ratio = 1;
                } else {
                    // For example, a difference of 12000 gives 0.25, so 0.75 goes to Mth.m_14008_
                    // with bounds 0 and 1. A difference of 48000 or more yields 0 or below before
                    // that call.
                    ratio = (clientLevel.stormward$getNextRainTick() - level.m_46467_()) / 48000D;
                    ratio = Mth.m_14008_(1 - ratio, 0d, 1d);
                }
            } else {
                ratio = Math.random();
            }

            ratio = wobble(level, ratio);

            return (float) ratio;
        }
    }

    private double wobble(Level level, double rotation) {
        // Moves at most once per distinct m_46467_() value. Starting at rest at 0 with a target of
        // 1, rota becomes 0.1 × 0.9 = 0.09, and the rotation becomes 0.09.
        if (level.m_46467_() != lastUpdateTick) {
            this.lastUpdateTick = level.m_46467_();

            this.rota += (rotation - this.rotation ) * 0.1;
            this.rota *= 0.9;
            this.rotation += this.rota;

            // At 0 or 1 the rotation is pinned and rota is reversed at 0.9 strength, so it
            // bounces.
            if (this.rotation > 1.0) {
                this.rotation = 1.0;
                this.rota *= -0.9;
            } else if (this.rotation < 0) {
                this.rotation = 0;
                this.rota *= -0.9;
            }
        }
        return this.rotation;
    }
}
