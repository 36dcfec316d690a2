// Stand-in for the host class net.minecraft.world.entity.npc.Villager.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.item.Item;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager implements VillagerDataHolder {
    public static final Map<Item, Integer> f_35369_ = ImmutableMap.of();
    private VillagerData villagerData;
    private int villagerXp;

    public Villager(EntityType<? extends Villager> type, Level level) { this(type, level, VillagerType.f_35821_); }
    public Villager(EntityType<? extends Villager> type, Level level, VillagerType vt) { super(type, level); this.villagerData = new VillagerData(vt, VillagerProfession.f_35585_, 1); }

    @SuppressWarnings("unchecked")
    public Brain<Villager> m_6274_() { return (Brain<Villager>) super.m_6274_(); }
    public VillagerData m_7141_() { return getVillagerData(); }
    public VillagerData getVillagerData() { return villagerData; }
    public void m_34375_(VillagerData d) { setVillagerData(d); }
    public void setVillagerData(VillagerData d) { villagerData = d; }
    public int getVillagerXp() { return villagerXp; }
    public void m_35546_(int xp) { setVillagerXp(xp); }
    public void setVillagerXp(int xp) { villagerXp = xp; }
    public boolean canRestock() { return true; }
    public int m_35532_(Player p) { return getPlayerReputation(p); }
    public int getPlayerReputation(Player p) { return 0; }
}
