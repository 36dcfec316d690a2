// Stand-in for the host class net.minecraftforge.client.model.generators.loaders.CompositeModelBuilder.
package net.minecraftforge.client.model.generators.loaders;

public class CompositeModelBuilder {
}
