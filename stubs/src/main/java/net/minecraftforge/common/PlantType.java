// Stand-in for the host class net.minecraftforge.common.PlantType.
package net.minecraftforge.common;

public class PlantType {
}
