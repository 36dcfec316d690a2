// Stand-in for the host class net.minecraft.world.entity.ai.village.poi.PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PoiTypes {
    public static final ResourceKey<PoiType> f_218060_ = key("home");
    public static final ResourceKey<PoiType> f_218061_ = key("meeting");
    public static final ResourceKey<PoiType> f_218062_ = key("beehive");
    public static final ResourceKey<PoiType> f_218063_ = key("bee_nest");

    /** The registered type whose states hold this one. */
    public static java.util.Optional<net.minecraft.core.Holder<PoiType>> forState(net.minecraft.world.level.block.state.BlockState s) {
        for (PoiType t : net.minecraftforge.registries.ForgeRegistries.POI_TYPES.getValues()) if (t.is(s)) return net.minecraftforge.registries.ForgeRegistries.POI_TYPES.getHolder(t);
        return java.util.Optional.empty();
    }

    private static ResourceKey<PoiType> key(String n) { return ResourceKey.m_135785_(Registries.POINT_OF_INTEREST_TYPE, new ResourceLocation("minecraft", n)); }
}
