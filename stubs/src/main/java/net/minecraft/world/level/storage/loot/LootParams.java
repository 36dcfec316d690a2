// Stand-in for the host class net.minecraft.world.level.storage.loot.LootParams.
package net.minecraft.world.level.storage.loot;

public class LootParams {
    public static class Builder {
    }
}
