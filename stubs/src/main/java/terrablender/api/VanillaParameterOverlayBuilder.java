// Stand-in for the host class terrablender.api.VanillaParameterOverlayBuilder.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public class VanillaParameterOverlayBuilder {
    private final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> entries = new ArrayList<>();
    public VanillaParameterOverlayBuilder add(Climate.ParameterPoint point, ResourceKey<Biome> biome) { entries.add(Pair.of(point, biome)); return this; }
    /**
     * Returns only the added pairs here; TerraBlender also overlays vanilla biome parameters.
     */
    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() { return new ArrayList<>(entries); }
}
