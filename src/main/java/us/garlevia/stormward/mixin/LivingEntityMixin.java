/*
 * Changes how living entities take and block shardblade damage. At the start of hurt, damage of
 * type f_268464_ or f_268566_ from a wielder of a ShardbladeItem is swapped for a shardblade
 * damage source. Inside isDamageSourceBlocked, the tag check is then narrowed for that damage
 * type.
 */
package us.garlevia.stormward.mixin;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.damage.StormwardDamageTypes;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.weapon.ShardbladeItem;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity {
    public LivingEntityMixin(EntityType<?> pType, Level pLevel) {
        super(pType, pLevel);
    }

    @Shadow public abstract ItemStack m_21211_();

    @Shadow public abstract boolean m_21254_();

    @ModifyVariable(method = "hurt", at = @At("HEAD"), argsOnly = true)
    private DamageSource injected(DamageSource value) {
        // Only the item from m_21205_() on the source's m_7639_() counts; a null or non-living
        // m_7639_() keeps the original damage source.
        if ((value.m_276093_(DamageTypes.f_268464_) || value.m_276093_(DamageTypes.f_268566_)) && value.m_7639_() instanceof LivingEntity cause && cause.m_21205_().m_41720_() instanceof ShardbladeItem) {
            return StormwardDamageSources.shardblade(cause.m_9236_(), cause);
        }
        return value;
    }

    @Redirect(method = "isDamageSourceBlocked", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/damagesource/DamageSource;is(Lnet/minecraft/tags/TagKey;)Z"))
    private boolean onIsDamageSourceBlocked(DamageSource instance, TagKey<DamageType> pDamageTypeKey) {
        // Keeps the original tag result except for shardblade damage while m_21254_() is true and
        // m_21211_() is the half-shard shield; in that case the check reports false.
        return instance.m_269533_(pDamageTypeKey) && (!instance.m_276093_(StormwardDamageTypes.SHARDBLADE) || !this.m_21254_() || !this.m_21211_().m_150930_(StormwardItems.HALF_SHARD_SHIELD.get()));
    }
}
