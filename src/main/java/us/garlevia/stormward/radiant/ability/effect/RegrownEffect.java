package us.garlevia.stormward.radiant.ability.effect;

import java.util.UUID;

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
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

/**
 * Regrown state applied by the Progression ability: 20 extra maximum health, drawn by the HUD as
 * ten spirit hearts, and a heal every configured interval. On the client a spirit of the entity
 * trails behind its body, fainter the closer the entity is to full health.
 */
public class RegrownEffect extends AttributeModifierEffect {
    private static final String SPIRIT_POS_KEY = "SpiritPos";
    private static final String PREV_SPIRIT_POS_KEY = "PrevSpiritPos";
    private static final String ALPHA_KEY = "Alpha";
    private static final String PREV_ALPHA_KEY = "PrevAlpha";
    private static final UUID MAX_HEALTH_MODIFIER_UUID = UUID.fromString("43b57b88-19a2-4a61-8af3-53791e490254");
    private static final AttributeModifier MAX_HEALTH_MODIFIER = new AttributeModifier(MAX_HEALTH_MODIFIER_UUID, "Regrown modifier", 20, AttributeModifier.Operation.ADDITION);
    /**
     * Share of the gap to the body that the spirit closes each tick.
     */
    private static final double SPIRIT_FOLLOW = 0.2;
    private static final float MAX_SPIRIT_ALPHA = 0.6F;

    public RegrownEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.PROGRESSION.get(), Attributes.MAX_HEALTH, MAX_HEALTH_MODIFIER);
    }

    @Override
    public @Nullable CompoundTag createTag(Level pLevel, LivingEntity pEntity) {
        CompoundTag tag = new CompoundTag();
        tag.put(SPIRIT_POS_KEY, RadiantAbilityInstance.writeVector(pEntity.position()));
        tag.put(PREV_SPIRIT_POS_KEY, RadiantAbilityInstance.writeVector(pEntity.position()));
        return tag;
    }

    @Override
    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        if (!pLevel.isClientSide) {
            // Heals 1 point on every interval-th tick until the raised maximum is reached.
            if (pEntity.getHealth() < pEntity.getMaxHealth() && pLevel.getGameTime() % Config.getProgressionHealingInterval() == 0) {
                pEntity.heal(1.0F);
            }
        } else if (pTag != null && pTag.contains(SPIRIT_POS_KEY)) {
            Vec3 spirit = RadiantAbilityInstance.readVector(pTag.getList(SPIRIT_POS_KEY, 6));
            pTag.put(PREV_SPIRIT_POS_KEY, RadiantAbilityInstance.writeVector(spirit));
            pTag.put(SPIRIT_POS_KEY, RadiantAbilityInstance.writeVector(spirit.lerp(pEntity.position(), SPIRIT_FOLLOW)));

            // At full health the spirit is invisible; at half health its alpha is 0.3.
            float missing = 1.0F - Mth.clamp(pEntity.getHealth() / pEntity.getMaxHealth(), 0.0F, 1.0F);
            pTag.putFloat(PREV_ALPHA_KEY, pTag.getFloat(ALPHA_KEY));
            pTag.putFloat(ALPHA_KEY, missing * MAX_SPIRIT_ALPHA);
        }
    }

    /**
     * Removing the modifier lowers the maximum, so health above it is cut back to it.
     */
    @Override
    public void stop(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        super.stop(pLevel, pEntity, pTag);
        if (pEntity.getHealth() > pEntity.getMaxHealth()) {
            pEntity.setHealth(pEntity.getMaxHealth());
        }
    }

    @Override
    public int getCostPerSecond() {
        return Config.getProgressionCost();
    }

    public static boolean shouldRenderSpirit(LivingEntity pEntity, CompoundTag pTag) {
        return !pEntity.isInvisible() && pTag.contains(SPIRIT_POS_KEY) && Math.max(pTag.getFloat(ALPHA_KEY), pTag.getFloat(PREV_ALPHA_KEY)) > 0.0F;
    }

    /**
     * The spirit's world position, blended between the last two ticks.
     */
    public static Vec3 getSpiritPosition(CompoundTag pTag, float pPartialTick) {
        Vec3 spirit = RadiantAbilityInstance.readVector(pTag.getList(SPIRIT_POS_KEY, 6));
        Vec3 prevSpirit = pTag.contains(PREV_SPIRIT_POS_KEY) ? RadiantAbilityInstance.readVector(pTag.getList(PREV_SPIRIT_POS_KEY, 6)) : spirit;
        return prevSpirit.lerp(spirit, pPartialTick);
    }

    public static float getSpiritAlpha(CompoundTag pTag, float pPartialTick) {
        return Mth.lerp(pPartialTick, pTag.getFloat(PREV_ALPHA_KEY), pTag.getFloat(ALPHA_KEY));
    }
}
