// Stand-in for the host class net.minecraft.world.entity.npc.VillagerType.
package net.minecraft.world.entity.npc;

public final class VillagerType {
    public static final VillagerType f_35819_ = new VillagerType("desert");
    public static final VillagerType f_35820_ = new VillagerType("jungle");
    public static final VillagerType f_35821_ = new VillagerType("plains");
    public static final VillagerType f_35822_ = new VillagerType("savanna");
    public static final VillagerType f_35823_ = new VillagerType("snow");
    public static final VillagerType f_35824_ = new VillagerType("swamp");
    public static final VillagerType f_35825_ = new VillagerType("taiga");
    private final String name;

    public VillagerType(String name) { this.name = name; }

    public static VillagerType m_204073_(net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> b) { return byBiome(b); }
    public static VillagerType byBiome(net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> b) { return f_35821_; }
    public String toString() { return name; }
}
