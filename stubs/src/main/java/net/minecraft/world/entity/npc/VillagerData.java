// Stand-in for the host class net.minecraft.world.entity.npc.VillagerData.
package net.minecraft.world.entity.npc;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class VillagerData {
    // Type and profession by their registry names, each with its default when missing or unknown, and the level.
    public static final Codec<VillagerData> f_35550_ = RecordCodecBuilder.create(i -> i.group(
            byName(RegistryManager.<VillagerType>forName(Registries.VILLAGER_TYPE.location())).fieldOf("type").orElse(VillagerType.f_35821_).forGetter(VillagerData::getType),
            byName(ForgeRegistries.VILLAGER_PROFESSIONS).fieldOf("profession").orElse(VillagerProfession.f_35585_).forGetter(VillagerData::getProfession),
            Codec.INT.fieldOf("level").orElse(1).forGetter(VillagerData::getLevel)).apply(i, VillagerData::new));
    private static <V> Codec<V> byName(IForgeRegistry<V> r) {
        return ResourceLocation.CODEC.comapFlatMap(id -> r.containsKey(id) ? DataResult.success(r.getValue(id)) : DataResult.error(() -> "Unknown " + r.getRegistryName() + " entry: " + id), r::getKey);
    }
    private static final int[] NEXT_LEVEL_XP_THRESHOLDS = new int[]{0, 10, 70, 150, 250};
    private final VillagerType type;
    private final VillagerProfession profession;
    private final int level;

    public VillagerData(VillagerType t, VillagerProfession p, int l) { this.type = t; this.profession = p; this.level = Math.max(1, l); }

    public VillagerType m_35560_() { return getType(); }
    public VillagerType getType() { return type; }
    public VillagerProfession m_35571_() { return getProfession(); }
    public VillagerProfession getProfession() { return profession; }
    public int m_35576_() { return getLevel(); }
    public int getLevel() { return level; }
    public VillagerData m_35567_(VillagerType t) { return setType(t); }
    public VillagerData setType(VillagerType t) { return new VillagerData(t, profession, level); }
    public VillagerData m_35565_(VillagerProfession p) { return setProfession(p); }
    public VillagerData setProfession(VillagerProfession p) { return new VillagerData(type, p, level); }
    public VillagerData m_35561_(int l) { return setLevel(l); }
    public VillagerData setLevel(int l) { return new VillagerData(type, profession, l); }
    public static int m_35572_(int l) { return getMinXpPerLevel(l); }
    public static int getMinXpPerLevel(int l) { return canLevelUp(l) ? NEXT_LEVEL_XP_THRESHOLDS[l - 1] : 0; }
    public static int m_35577_(int l) { return getMaxXpPerLevel(l); }
    public static int getMaxXpPerLevel(int l) { return canLevelUp(l) ? NEXT_LEVEL_XP_THRESHOLDS[l] : 0; }
    public static boolean m_35582_(int l) { return canLevelUp(l); }
    public static boolean canLevelUp(int l) { return l >= 1 && l < 5; }
}
