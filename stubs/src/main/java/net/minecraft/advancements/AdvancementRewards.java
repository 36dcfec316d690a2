// Stand-in for the host class net.minecraft.advancements.AdvancementRewards.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only experience, loot and recipe ids. The game's class also carries a function to run as a
 * reward.
 */
public class AdvancementRewards {
    public static final AdvancementRewards f_9978_ = new AdvancementRewards(0, new ArrayList<>(), new ArrayList<>());
    private final int experience;
    private final List<ResourceLocation> loot;
    private final List<ResourceLocation> recipes;

    public AdvancementRewards(int experience, List<ResourceLocation> loot, List<ResourceLocation> recipes) {
        this.experience = experience; this.loot = loot; this.recipes = recipes;
    }
    public int experience() { return experience; }
    public List<ResourceLocation> loot() { return loot; }
    public List<ResourceLocation> recipes() { return recipes; }

    public static class Builder {
        private int experience;
        private final List<ResourceLocation> loot = new ArrayList<>();
        private final List<ResourceLocation> recipes = new ArrayList<>();
        public static Builder m_10005_(int xp) { return new Builder().m_10007_(xp); }
        public Builder m_10007_(int xp) { this.experience += xp; return this; }
        public static Builder m_10009_(ResourceLocation recipe) { return new Builder().m_10011_(recipe); }
        public Builder m_10011_(ResourceLocation recipe) { this.recipes.add(recipe); return this; }
        public AdvancementRewards m_10004_() { return new AdvancementRewards(experience, new ArrayList<>(loot), new ArrayList<>(recipes)); }
    }
}
