// Stand-in for the host class net.minecraft.ResourceLocationException.
package net.minecraft;

public class ResourceLocationException {
}
