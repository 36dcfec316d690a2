// Stand-in for the host class net.minecraft.server.packs.PackType.
package net.minecraft.server.packs;

public class PackType {
}
