/*
 * Shared base for the augmented tools, used by both the pickaxe and the shovel. It provides a tier
 * registered with Forge's TierSortingRegistry as stormward:augmented, a builder for the attribute
 * map those tools return while broken, and isBroken, which only forwards to
 * StormlightStorageHelper.isDun.
 */
package us.garlevia.stormward.item.tool;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.tag.StormwardBlockTags;

public interface IAugmentedTool {

    /**
     * Level 4, 100 uses, speed 12.0F, no attack damage bonus, enchantability 12. The tier is
     * sorted after Tiers.DIAMOND, names no tier it must come before, and is needed for blocks in
     * REQUIRES_AUGMENTED_TOOL.
     */
    Tier AUGMENTED_TIER = TierSortingRegistry.registerTier(
            new ForgeTier(4, 100, 12.0F, 0.0F, 12,
                StormwardBlockTags.REQUIRES_AUGMENTED_TOOL, () -> Ingredient.f_43901_),
            new ResourceLocation("stormward", "augmented"), List.of(Tiers.DIAMOND), List.of());

    /**
     * Holds exactly one ADDITION modifier on f_22283_, with the given UUID and amount and nothing
     * else, so a broken tool's main hand carries no other entry.
     */
    default Multimap<Attribute, AttributeModifier> buildBrokenModifiers(UUID pAttacKSpeedUuid, double pAttackSpeedModifier) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22283_, new AttributeModifier(pAttacKSpeedUuid, "Tool modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
        return builder.build();
    }

    default boolean isBroken(ItemStack stack) {
        return StormlightStorageHelper.isDun(stack);
    }
}
