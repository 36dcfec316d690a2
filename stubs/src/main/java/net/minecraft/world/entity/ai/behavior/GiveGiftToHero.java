// Stand-in for the host class net.minecraft.world.entity.ai.behavior.GiveGiftToHero.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.entity.npc.Villager;

public class GiveGiftToHero extends Behavior<Villager> {
    // The gift loot table of each working profession.
    private static final java.util.Map<net.minecraft.world.entity.npc.VillagerProfession, net.minecraft.resources.ResourceLocation> f_147550_ = gifts(
            net.minecraft.world.entity.npc.VillagerProfession.f_35586_, "armorer", net.minecraft.world.entity.npc.VillagerProfession.f_35587_, "butcher",
            net.minecraft.world.entity.npc.VillagerProfession.f_35588_, "cartographer", net.minecraft.world.entity.npc.VillagerProfession.f_35589_, "cleric",
            net.minecraft.world.entity.npc.VillagerProfession.f_35590_, "farmer", net.minecraft.world.entity.npc.VillagerProfession.f_35591_, "fisherman",
            net.minecraft.world.entity.npc.VillagerProfession.f_35592_, "fletcher", net.minecraft.world.entity.npc.VillagerProfession.f_35593_, "leatherworker",
            net.minecraft.world.entity.npc.VillagerProfession.f_35594_, "librarian", net.minecraft.world.entity.npc.VillagerProfession.f_35595_, "mason",
            net.minecraft.world.entity.npc.VillagerProfession.f_35597_, "shepherd", net.minecraft.world.entity.npc.VillagerProfession.f_35598_, "toolsmith",
            net.minecraft.world.entity.npc.VillagerProfession.f_35599_, "weaponsmith");
    private static final net.minecraft.resources.ResourceLocation BABY_GIFT = new net.minecraft.resources.ResourceLocation("gameplay/hero_of_the_village/baby_gift");
    private static final net.minecraft.resources.ResourceLocation UNEMPLOYED_GIFT = new net.minecraft.resources.ResourceLocation("gameplay/hero_of_the_village/unemployed_gift");

    private static java.util.Map<net.minecraft.world.entity.npc.VillagerProfession, net.minecraft.resources.ResourceLocation> gifts(Object... pairs) {
        ImmutableMap.Builder<net.minecraft.world.entity.npc.VillagerProfession, net.minecraft.resources.ResourceLocation> b = ImmutableMap.builder();
        for (int i = 0; i < pairs.length; i += 2) b.put((net.minecraft.world.entity.npc.VillagerProfession) pairs[i], new net.minecraft.resources.ResourceLocation("gameplay/hero_of_the_village/" + pairs[i + 1] + "_gift"));
        return b.build();
    }

    /**
     * Declares no memory requirements and no start or tick logic, unlike Minecraft's, which needs
     * a nearest visible player and throws the gift.
     */
    public GiveGiftToHero() { super(ImmutableMap.of(), 350, 350); }

    /** The loot table of the gift a villager throws to the hero: a baby's, its profession's, or the unemployed one. */
    public static net.minecraft.resources.ResourceLocation getLootTableToThrow(Villager v) {
        if (v.isBaby()) return BABY_GIFT;
        return f_147550_.getOrDefault(v.m_7141_().getProfession(), UNEMPLOYED_GIFT);
    }
}
