// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.TagEntry.
package net.minecraft.world.level.storage.loot.entries;

public class TagEntry {
}
