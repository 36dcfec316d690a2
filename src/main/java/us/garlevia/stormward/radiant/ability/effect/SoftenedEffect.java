/*
 * Weakens a living entity for the Tension ability by subtracting 20 armor through the inherited
 * attribute-modifier handling, and marks the effect as harmful. On the client, each tick emits
 * crit particles from random points on a sphere around the entity's middle, moving outward.
 */
package us.garlevia.stormward.radiant.ability.effect;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

public class SoftenedEffect extends AttributeModifierEffect {
    private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("17ceb43f-a630-4cca-9414-faa1dafff265");
    /**
     * ADDITION of -20 removes flat armor; the fixed UUID keeps the modifier's identity constant.
     */
    private static final AttributeModifier ARMOR_MODIFIER = new AttributeModifier(ARMOR_MODIFIER_UUID, "Softened modifier", -20, AttributeModifier.Operation.ADDITION);

    public SoftenedEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.TENSION.get(), Attributes.ARMOR, ARMOR_MODIFIER);
    }

    @Override
    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        if (pLevel.isClientSide) {
            // getSize is the average of the box's three extents, so a 0.6 × 1.8 × 0.6 player gives
            // 1.0, which is halved and rounded up to one particle per tick; larger mobs get more.
            var num = Mth.ceil(pEntity.getBoundingBox().getSize() / 2);
            var center = pEntity.position().add(0, pEntity.getBbHeight() * 0.5, 0);

            for (var i = 0; i < num; i++) {
                var rot = (float) Math.random() * Mth.PI * 2;
                // A uniform height in [-1, 1] with radius sqrt(1 - y²) places dir uniformly on the
                // unit sphere, always with length 1.
                var y = (float) Math.random() * 2 - 1;
                var radius = Mth.sqrt(1 - y * y);
                var dir = new Vec3(radius * Mth.cos(rot), y, radius * Mth.sin(rot));
                // Points sit half the entity's width from the centre and move outward at 0.66
                // blocks per tick along the same direction.
                var pos = center.add(dir.scale(pEntity.getBbWidth() / 2f));
                var speed = dir.scale(0.66);

                pLevel.addParticle(ParticleTypes.CRIT, pos.x, pos.y, pos.z, speed.x, speed.y, speed.z);
            }
        }
    }

    @Override
    public int getCostPerSecond() {
        return Config.getTensionCost();
    }

    @Override
    public boolean isBeneficial() {
        return false;
    }
}
