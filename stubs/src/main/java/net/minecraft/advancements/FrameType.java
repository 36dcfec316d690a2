// Stand-in for the host class net.minecraft.advancements.FrameType.
package net.minecraft.advancements;

public class FrameType {
}
