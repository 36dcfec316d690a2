// Stand-in for the host class net.minecraft.world.entity.npc.VillagerProfession.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    public static final VillagerProfession f_35585_ = new VillagerProfession("none", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    /**
     * Both job-site tests of each profession here are always false, and no profession requests
     * items, has secondary blocks or a work sound. So no block ever counts as a job site, and a
     * villager never takes a profession. In the game, each working profession matches its own
     * workstation, and some request items and have secondary blocks.
     */
    public static final VillagerProfession f_35586_ = new VillagerProfession("armorer", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35587_ = new VillagerProfession("butcher", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35588_ = new VillagerProfession("cartographer", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35589_ = new VillagerProfession("cleric", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35591_ = new VillagerProfession("fisherman", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35592_ = new VillagerProfession("fletcher", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35593_ = new VillagerProfession("leatherworker", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35595_ = new VillagerProfession("mason", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35596_ = new VillagerProfession("nitwit", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35597_ = new VillagerProfession("shepherd", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35598_ = new VillagerProfession("toolsmith", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    public static final VillagerProfession f_35599_ = new VillagerProfession("weaponsmith", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null);
    // The game's professions are in the registry under their names, as the mod's are under theirs.
    static { for (VillagerProfession p : new VillagerProfession[]{f_35585_, f_35586_, f_35587_, f_35588_, f_35589_, f_35590_, f_35591_, f_35592_, f_35593_, f_35594_, f_35595_, f_35596_, f_35597_, f_35598_, f_35599_})
        net.minecraftforge.registries.ForgeRegistries.VILLAGER_PROFESSIONS.register(new net.minecraft.resources.ResourceLocation(p.name), p); }
    public String f_219628_() { return name; }
    public Predicate<Holder<PoiType>> f_219629_() { return heldJobSite; }
    public Predicate<Holder<PoiType>> f_219630_() { return acquirableJobSite; }
    public String toString() { return name; }
}
