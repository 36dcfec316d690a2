// Stand-in for the host class net.minecraft.commands.arguments.item.ItemParser.
package net.minecraft.commands.arguments.item;

public class ItemParser {
    public static class ItemResult {
    }
}
