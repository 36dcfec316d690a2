// Stand-in for the host class net.minecraft.advancements.AdvancementRequirements.
package net.minecraft.advancements;

public class AdvancementRequirements {
    public static class Strategy {
    }
}
