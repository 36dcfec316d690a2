// Stand-in for the host class net.minecraft.client.model.geom.ModelLayerLocation.
package net.minecraft.client.model.geom;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = model;
        this.layer = layer;
    }

    public ResourceLocation m_171123_() { return model; }
    public String m_171124_() { return layer; }

    /**
     * A null model works here; the game's equals and hashCode would throw.
     */
    @Override public boolean equals(Object o) {
        return o instanceof ModelLayerLocation l && Objects.equals(model, l.model) && layer.equals(l.layer);
    }
    @Override public int hashCode() { return 31 * Objects.hashCode(model) + layer.hashCode(); }
    @Override public String toString() { return model + "#" + layer; }
}
