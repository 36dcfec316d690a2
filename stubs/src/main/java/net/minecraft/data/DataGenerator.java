// Stand-in for the host class net.minecraft.data.DataGenerator.
package net.minecraft.data;

public class DataGenerator {
}
