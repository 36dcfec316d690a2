// Stand-in for the host class net.minecraft.core.dispenser.DispenseItemBehavior.
package net.minecraft.core.dispenser;

public interface DispenseItemBehavior {
}
