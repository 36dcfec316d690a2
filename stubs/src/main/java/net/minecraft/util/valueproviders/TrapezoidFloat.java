// Stand-in for the host class net.minecraft.util.valueproviders.TrapezoidFloat.
package net.minecraft.util.valueproviders;

public class TrapezoidFloat {
}
