// Stand-in for the host class net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootItemBlockStatePropertyCondition implements LootItemCondition {
    private final Block block;
    private final StatePropertiesPredicate properties;
    LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) { this.block = block; this.properties = properties; }
    public Block block() { return block; }
    public StatePropertiesPredicate properties() { return properties; }
    public boolean test(LootContext ctx) {
        BlockState state = ctx.m_78953_(LootContextParams.f_81461_);
        // Only the state's properties are checked here, while the game's condition also requires
        // the state to belong to block.
        return state != null && properties.m_67667_(state);
    }
    public static Builder m_81769_(Block block) { return new Builder(block); }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties = StatePropertiesPredicate.f_67658_;
        public Builder(Block block) { this.block = block; }
        public Builder m_81784_(StatePropertiesPredicate.Builder b) { this.properties = b.m_67706_(); return this; }
        public LootItemCondition m_6409_() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}
