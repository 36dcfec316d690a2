// Stand-in for the host class net.minecraftforge.client.model.generators.ItemModelBuilder.
package net.minecraftforge.client.model.generators;

public class ItemModelBuilder {
}
