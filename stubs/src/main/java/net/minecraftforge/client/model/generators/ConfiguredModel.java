// Stand-in for the host class net.minecraftforge.client.model.generators.ConfiguredModel.
package net.minecraftforge.client.model.generators;

public class ConfiguredModel {
}
