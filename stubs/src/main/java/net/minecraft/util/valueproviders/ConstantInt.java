// Stand-in for the host class net.minecraft.util.valueproviders.ConstantInt.
package net.minecraft.util.valueproviders;

public class ConstantInt {
}
