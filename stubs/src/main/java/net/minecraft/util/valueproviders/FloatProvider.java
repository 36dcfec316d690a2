// Stand-in for the host class net.minecraft.util.valueproviders.FloatProvider.
package net.minecraft.util.valueproviders;

public class FloatProvider {
}
