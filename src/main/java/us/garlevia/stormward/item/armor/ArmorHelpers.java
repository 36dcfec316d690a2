/*
 * Applies armor wear and sums shardplate protection for a living entity's equipped armor. The
 * filtered hurtArmor overload does the work: it scales the incoming damage and wears each armor
 * stack that the filter accepts. The other two overloads only supply a filter, either accepting
 * everything or only stacks in the shardplate item tag. getShardplatePercent walks the same armor
 * list but only reads it.
 */
package us.garlevia.stormward.item.armor;

import java.util.function.Function;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.tag.StormwardItemTags;

public class ArmorHelpers {

    /**
     * pShouldHurt decides which stacks are even considered; the tag and ArmorItem checks still
     * apply afterwards.
     */
    public static void hurtArmor(LivingEntity pEntity, DamageSource pDamageSource, float pDamageAmount, Function<ItemStack, Boolean> pShouldHurt) {
        // Armor takes a quarter of the damage, but always at least one point
        pDamageAmount /= 4.0F;
        // The floor applies before the cast, so after the cast 3 damage gives 0.75 and then 1, 10
        // gives 2.5 and then 2, and 6 gives 1.5 and then 1.
        if (pDamageAmount < 1.0F) {
            pDamageAmount = 1.0F;
        }

        for(ItemStack itemstack : pEntity.m_6168_()) {
            // When the damage source carries that damage-type tag, any item whose m_41475_ flag is
            // set is skipped. The instanceof pattern also binds armorItem, which the callback
            // needs for the slot.
            if (pShouldHurt.apply(itemstack) && (!pDamageSource.m_269533_(DamageTypeTags.f_268745_) || !itemstack.m_41720_().m_41475_()) && itemstack.m_41720_() instanceof ArmorItem armorItem) {
                // The callback runs with the wearer and passes the armor item's slot to m_21166_.
                itemstack.m_41622_((int)pDamageAmount, pEntity, (item) -> {
                    item.m_21166_(armorItem.m_40402_());
                });
            }
        }

    }

    public static void hurtArmor(LivingEntity pEntity, DamageSource pDamageSource, float pDamageAmount){
        hurtArmor(pEntity, pDamageSource, pDamageAmount, (itemStack) -> true);
    }

    public static void hurtShardplate(LivingEntity pEntity, DamageSource pDamageSource, float pDamageAmount){
        hurtArmor(pEntity, pDamageSource, pDamageAmount, (itemStack) -> itemStack.m_204117_(StormwardItemTags.SHARDPLATE));
    }

    /**
     * Adds the material's reduction for each worn ShardplateItem that is not dun. The result is 0
     * with no such pieces, and the sum is not capped.
     */
    public static float getShardplatePercent(LivingEntity pEntity){
        float percent = 0;

        for (ItemStack itemstack : pEntity.m_6168_()) {
            if (itemstack.m_41720_() instanceof ShardplateItem shardplateItem && !StormlightStorageHelper.isDun(itemstack)){
                percent += ShardplateMaterial.getDamageReductionForType(shardplateItem.m_266204_());
            }
        }
        return percent;
    }
}
