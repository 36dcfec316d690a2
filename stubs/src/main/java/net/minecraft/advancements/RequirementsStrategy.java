// Stand-in for the host class net.minecraft.advancements.RequirementsStrategy.
package net.minecraft.advancements;

public class RequirementsStrategy {
}
