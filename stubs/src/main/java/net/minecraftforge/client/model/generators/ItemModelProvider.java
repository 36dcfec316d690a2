// Stand-in for the host class net.minecraftforge.client.model.generators.ItemModelProvider.
package net.minecraftforge.client.model.generators;

public class ItemModelProvider {
}
