// Stand-in for the host class net.minecraft.data.PackOutput.
package net.minecraft.data;

public class PackOutput {
}
