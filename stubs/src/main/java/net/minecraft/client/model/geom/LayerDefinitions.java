// Stand-in for the host class net.minecraft.client.model.geom.LayerDefinitions.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.CubeDeformation;

/**
 * Lacks the game's createRoots method.
 */
public class LayerDefinitions {
    public static final CubeDeformation f_171106_ = new CubeDeformation(1.0F);
    public static final CubeDeformation f_171107_ = new CubeDeformation(0.5F);
}
