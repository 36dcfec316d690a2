// Stand-in for the host class net.minecraftforge.client.model.generators.ModelFile.
package net.minecraftforge.client.model.generators;

public class ModelFile {
    public static class UncheckedModelFile {
    }
}
