// Stand-in for the host class net.minecraft.world.level.block.SupportType.
package net.minecraft.world.level.block;

public enum SupportType {
    FULL,
    CENTER,
    RIGID
}
