// Stand-in for the host class net.minecraft.nbt.TagParser.
package net.minecraft.nbt;

public class TagParser {
}
