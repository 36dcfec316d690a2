// Stand-in for the host class net.minecraft.util.valueproviders.ConstantFloat.
package net.minecraft.util.valueproviders;

public class ConstantFloat {
}
