// Stand-in for the host interface net.minecraft.core.dispenser.DispenseItemBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface DispenseItemBehavior {
    DispenseItemBehavior NOOP = (source, stack) -> stack;

    ItemStack dispense(BlockSource source, ItemStack stack);
    default ItemStack m_6115_(BlockSource source, ItemStack stack) { return dispense(source, stack); }
}
