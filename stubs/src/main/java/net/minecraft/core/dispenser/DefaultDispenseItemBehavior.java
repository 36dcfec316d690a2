// Stand-in for the host class net.minecraft.core.dispenser.DefaultDispenseItemBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override public final ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack result = m_7498_(source, stack);
        m_6823_(source);
        return result;
    }
    /**
     * Shrinks the stack by one but spawns no item, unlike Minecraft.
     */
    protected ItemStack execute(BlockSource source, ItemStack stack) { stack.m_41620_(1); return stack; }
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) { return execute(source, stack); }
    protected void playSound(BlockSource source) {}
    protected void m_6823_(BlockSource source) { playSound(source); }
}
