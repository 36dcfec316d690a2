// Stand-in for the host class net.minecraft.client.model.geom.LayerDefinitions.
package net.minecraft.client.model.geom;

public class LayerDefinitions {
}
