// Stand-in for the host class net.minecraft.world.level.block.state.properties.WoodType.
package net.minecraft.world.level.block.state.properties;

public class WoodType {
}
