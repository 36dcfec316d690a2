// Stand-in for the host class net.minecraft.advancements.DisplayInfo.
package net.minecraft.advancements;

public class DisplayInfo {
}
