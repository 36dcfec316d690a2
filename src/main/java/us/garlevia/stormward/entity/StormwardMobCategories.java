/*
 * Creates the SHADESMAR_MONSTER mob category through MobCategory.create: limit 15, not friendly,
 * not persistent, despawn distance 128.
 */
package us.garlevia.stormward.entity;

import net.minecraft.world.entity.MobCategory;

public class StormwardMobCategories {
	public static MobCategory SHADESMAR_MONSTER = MobCategory.create("SHADESMAR_MONSTER", "shadesmar_monster", 15, false, false, 128);
}
