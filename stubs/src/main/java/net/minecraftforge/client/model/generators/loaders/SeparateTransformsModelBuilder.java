// Stand-in for the host class net.minecraftforge.client.model.generators.loaders.SeparateTransformsModelBuilder.
package net.minecraftforge.client.model.generators.loaders;

public class SeparateTransformsModelBuilder {
}
