// Stand-in for the host class net.minecraft.client.resources.model.ModelManager.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private final BakedModel missingModel = () -> false;

    public TextureAtlas m_119428_(ResourceLocation location) { return atlases.computeIfAbsent(location, TextureAtlas::new); }
    public BakedModel m_119409_() { return missingModel; }
}
