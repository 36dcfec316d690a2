// Stand-in for the host class net.minecraft.client.model.geom.EntityModelSet.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /**
     * Only register fills layers here; the game fills them on reload.
     */
    public void register(ModelLayerLocation loc, LayerDefinition def) { roots.put(loc, def); }
    public Map<ModelLayerLocation, LayerDefinition> roots() { return roots; }

    public ModelPart m_171103_(ModelLayerLocation loc) {
        LayerDefinition def = roots.get(loc);
        if (def == null) throw new IllegalArgumentException("No model for layer " + loc);
        return def.m_171564_();
    }
}
