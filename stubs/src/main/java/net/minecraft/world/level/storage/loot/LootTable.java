// Stand-in for the host class net.minecraft.world.level.storage.loot.LootTable.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public static class Builder {
    }
}
