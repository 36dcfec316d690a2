/*
 * Holds the resource locations of the mod's loot tables as constants, built once when the class
 * loads. Every id is first made in the stormward namespace from the given path. chestLoot then
 * passes it through m_246208_ with "chests/", and gameplayLoot does the same with "gameplay/", so
 * the helper chosen decides which folder argument a table gets.
 */
package us.garlevia.stormward.loot;

import net.minecraft.resources.ResourceLocation;

public class StormwardLootTables {
    public static final ResourceLocation CHULL_CHEST = chestLoot("chull_chest");
    public static final ResourceLocation SPHERE_CAGE = chestLoot("sphere_cage");
    public static final ResourceLocation DUELING_PIT = chestLoot("dueling_pit");
    public static final ResourceLocation VILLAGE_ALETHI_HOUSE = chestLoot("village/village_alethi_house");
    public static final ResourceLocation VILLAGE_ALETHI_STUMPWEIGHT_HOUSE = chestLoot("village/village_alethi_stumpweight_house");
    public static final ResourceLocation ROSHAR_CARTOGRAPHER = chestLoot("village/roshar_cartographer");
    public static final ResourceLocation ROSHAR_TANNERY = chestLoot("village/roshar_tannery");
    public static final ResourceLocation ROSHAR_TEMPLE = chestLoot("village/roshar_temple");
    public static final ResourceLocation ROSHAR_WEAPONSMITH = chestLoot("village/roshar_weaponsmith");
    public static final ResourceLocation SHADESMAR_SHIP_BARREL = chestLoot("shadesmar/shadesmar_ship_barrel");
    public static final ResourceLocation SHADESMAR_SHIP_CHEST = chestLoot("shadesmar/shadesmar_ship_chest");
    public static final ResourceLocation SHADESMAR_OUTPOST = chestLoot("shadesmar/shadesmar_outpost");
    public static final ResourceLocation ALETHI_GARRISON = chestLoot("alethi_garrison");

    /**
     * The only table built with the gameplay folder argument instead of the chests one.
     */
    public static final ResourceLocation ARDENT_GIFT = gameplayLoot("hero_of_the_village/ardent_gift");

    private static ResourceLocation chestLoot(String pPath) {
        return loot(pPath).m_246208_("chests/");
    }

    private static ResourceLocation gameplayLoot(String pPath) {
        return loot(pPath).m_246208_("gameplay/");
    }

    /**
     * Shared by both helpers so the namespace is fixed in one place; pPath may itself contain
     * subfolders such as "village/".
     */
    private static ResourceLocation loot(String pPath) {
        return ResourceLocation.fromNamespaceAndPath("stormward", pPath);
    }
}
