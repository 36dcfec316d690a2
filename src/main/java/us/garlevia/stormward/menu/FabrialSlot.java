package us.garlevia.stormward.menu;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardItemTags;

/**
 * The artifabrian's table input that holds the fabrial itself. Only items tagged FABRIAL go in.
 */
public class FabrialSlot extends Slot {
    public FabrialSlot(Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack pStack) {
        return pStack.m_204117_(StormwardItemTags.FABRIAL);
    }
}
