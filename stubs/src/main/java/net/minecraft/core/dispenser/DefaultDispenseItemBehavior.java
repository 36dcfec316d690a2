// Stand-in for the host class net.minecraft.core.dispenser.DefaultDispenseItemBehavior.
package net.minecraft.core.dispenser;

public class DefaultDispenseItemBehavior {
}
