// Stand-in for the host class net.minecraft.util.valueproviders.UniformInt.
package net.minecraft.util.valueproviders;

public class UniformInt {
}
