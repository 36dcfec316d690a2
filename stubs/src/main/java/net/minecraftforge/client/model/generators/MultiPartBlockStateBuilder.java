// Stand-in for the host class net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder.
package net.minecraftforge.client.model.generators;

public class MultiPartBlockStateBuilder {
}
