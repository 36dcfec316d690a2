/*
 * Adds one entry to GiveGiftToHero's static map from profession to loot table: the ARDENT
 * profession maps to ARDENT_GIFT. The map is rebuilt once, at the tail of the class's static
 * initializer, after the original map has been assigned.
 */
package us.garlevia.stormward.mixin.villager;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.npc.VillagerProfession;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.villager.StormwardVillagerProfessions;
import us.garlevia.stormward.loot.StormwardLootTables;

@Mixin(GiveGiftToHero.class)
public abstract class GiveGiftToHeroMixin {
	
	@Shadow @Final @Mutable
	private static Map<VillagerProfession, ResourceLocation> f_147550_;

	@Inject(method = "<clinit>", at = @At("TAIL"))
	private static void onClinit(CallbackInfo ci) {
		// Copies the original entries into a new ImmutableMap rather than putting into the old
		// map. Guava's build throws IllegalArgumentException if the original already holds an
		// ARDENT key. ARDENT.get() runs during GiveGiftToHero's class initialization, so its value
		// must be available by then.
		f_147550_ = new ImmutableMap.Builder<VillagerProfession, ResourceLocation>().putAll(f_147550_)
			.put(StormwardVillagerProfessions.ARDENT.get(), StormwardLootTables.ARDENT_GIFT).build();
	}
	
}
