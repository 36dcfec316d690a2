// Stand-in for the host class net.minecraft.util.valueproviders.UniformFloat.
package net.minecraft.util.valueproviders;

public class UniformFloat {
}
