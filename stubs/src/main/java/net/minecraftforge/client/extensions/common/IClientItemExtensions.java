// Stand-in for the host class net.minecraftforge.client.extensions.common.IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
}
