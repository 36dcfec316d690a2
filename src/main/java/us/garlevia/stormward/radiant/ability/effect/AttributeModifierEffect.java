package us.garlevia.stormward.radiant.ability.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.instance.EffectAbilityInstance;

/**
 * An effect that holds one attribute modifier on the entity while it runs. The modifier is
 * transient: the effect's own saved state puts it back when the effect starts again after a load.
 */
public abstract class AttributeModifierEffect extends RadiantAbilityEffect {
    private final Attribute attribute;
    private final AttributeModifier modifier;

    public AttributeModifierEffect(ResourceLocation pId, RadiantAbility<? extends EffectAbilityInstance> pAbility, Attribute pAttribute, AttributeModifier pModifier) {
        super(pId, pAbility);
        attribute = pAttribute;
        modifier = pModifier;
    }

    @Override
    public void start(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        super.start(pLevel, pEntity, pTag);
        AttributeInstance instance = pEntity.getAttribute(attribute);
        if (instance != null && !instance.hasModifier(modifier)) {
            instance.addTransientModifier(modifier);
        }
    }

    @Override
    public void stop(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        super.stop(pLevel, pEntity, pTag);
        AttributeInstance instance = pEntity.getAttribute(attribute);
        if (instance != null) {
            instance.removeModifier(modifier.getId());
        }
    }

    /**
     * Entities without the attribute cannot carry the modifier.
     */
    @Override
    public boolean canAffectEntity(LivingEntity pEntity) {
        return super.canAffectEntity(pEntity) && pEntity.getAttribute(attribute) != null;
    }
}
