// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.Set;
import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    /**
     * Gives null here, while in the game each function returns its own registered type.
     */
    default LootItemFunctionType m_7162_() { return null; }
    default Set<LootContextParam<?>> m_6231_() { return Set.of(); }

    interface Builder {
        LootItemFunction m_7453_();
    }
}
