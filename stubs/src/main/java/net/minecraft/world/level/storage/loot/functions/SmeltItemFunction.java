// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.SmeltItemFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class SmeltItemFunction extends LootItemConditionalFunction {
    public SmeltItemFunction(List<LootItemCondition> conditions) {
        super(conditions);
        
    }
    /**
     * Returns the stack untouched, while the game's function turns it into its smelting result.
     */
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
    public static LootItemConditionalFunction.Builder<?> m_81271_() { return m_80683_(SmeltItemFunction::new); }
}
