// Stand-in for the host class net.minecraft.world.entity.npc.VillagerType.
package net.minecraft.world.entity.npc;

public final class VillagerType {
    public static final VillagerType f_35819_ = register("desert");
    public static final VillagerType f_35820_ = register("jungle");
    public static final VillagerType f_35821_ = register("plains");
    public static final VillagerType f_35822_ = register("savanna");
    public static final VillagerType f_35823_ = register("snow");
    public static final VillagerType f_35824_ = register("swamp");
    public static final VillagerType f_35825_ = register("taiga");
    private final String name;

    public VillagerType(String name) { this.name = name; }
    private static VillagerType register(String name) {
        VillagerType t = new VillagerType(name);
        net.minecraftforge.registries.RegistryManager.<VillagerType>forName(net.minecraft.core.registries.Registries.VILLAGER_TYPE.location()).register(new net.minecraft.resources.ResourceLocation(name), t);
        return t;
    }

    public static VillagerType m_204073_(net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> b) { return byBiome(b); }
    /**
     * Always plains here. The game picks the type from the biome and falls back to plains only for
     * an unmapped biome.
     */
    public static VillagerType byBiome(net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> b) { return f_35821_; }
    public String toString() { return name; }
}
