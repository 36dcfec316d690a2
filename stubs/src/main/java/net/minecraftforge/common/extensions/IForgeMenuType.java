// Stand-in for the host class net.minecraftforge.common.extensions.IForgeMenuType.
package net.minecraftforge.common.extensions;

public class IForgeMenuType {
}
