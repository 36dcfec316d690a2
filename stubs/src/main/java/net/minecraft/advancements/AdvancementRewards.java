// Stand-in for the host class net.minecraft.advancements.AdvancementRewards.
package net.minecraft.advancements;

public class AdvancementRewards {
    public static class Builder {
    }
}
