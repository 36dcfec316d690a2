// Stand-in for the host class net.minecraft.data.loot.BlockLootSubProvider.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final LootItemCondition.Builder f_243905_ = net.minecraft.world.level.storage.loot.predicates.MatchTool.m_81997_(net.minecraft.advancements.critereon.ItemPredicate.Builder.m_45068_().enchantment(net.minecraft.world.item.enchantment.Enchantments.SILK_TOUCH, 1));
    protected static final float[] f_244509_ = new float[]{0.05F, 0.0625F, 0.083333336F, 0.1F};
    protected final Set<Item> f_243678_;
    protected final FeatureFlagSet f_243739_;
    protected final Map<Block, LootTable.Builder> f_244441_ = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.f_243678_ = explosionResistant; this.f_243739_ = enabledFeatures;
    }
    /**
     * The map argument is ignored here; in the real class it is the store that the tables are
     * collected in.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, Map<ResourceLocation, LootTable.Builder> map) {
        this(explosionResistant, enabledFeatures);
    }

    /**
     * This is empty here, but abstract in the real class, so every block provider must override it
     * to register its tables.
     */
    protected void m_245660_() { }
    /**
     * This returns no blocks here, unlike the Forge class, which iterates the block registry. With
     * this stub, any table added before m_245126_ runs ends in its non-blocks exception.
     */
    protected Iterable<Block> getKnownBlocks() { return List.of(); }
    public Map<Block, LootTable.Builder> tables() { return f_244441_; }

    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_245660_();
        java.util.Set<ResourceLocation> seen = new java.util.HashSet<>();
        // Unlike the real class, no block is skipped for lying outside the enabled feature set
        // f_243739_.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            if (id == null || !seen.add(id)) { f_244441_.remove(block); continue; }
            LootTable.Builder b = f_244441_.remove(block);
            if (b == null) throw new IllegalStateException("Missing loottable for block " + block);
            output.accept(id, b);
        }
        if (!f_244441_.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + f_244441_.keySet());
    }

    protected void m_247577_(Block block, LootTable.Builder builder) { f_244441_.put(block, builder); }
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { m_247577_(block, factory.apply(block)); }
    protected void m_245724_(Block block) { m_246481_(block, b -> m_247033_(b)); }
    protected void m_245644_(Block block) { m_246481_(block, b -> m_245602_(b)); }
    protected void m_246535_(Block block, ItemLike drop) { m_247577_(block, m_247033_(drop)); }

    /**
     * This returns the builder unchanged; the real method adds explosion decay unless the item is
     * in the explosion-resistant set.
     */
    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) { return builder.m_79073_(); }
    /**
     * This returns the builder unchanged; the real method adds an explosion-survival condition
     * unless the item is in the explosion-resistant set.
     */
    protected <T extends ConditionUserBuilder<T>> T m_247733_(ItemLike item, ConditionUserBuilder<T> builder) { return builder.m_79073_(); }

    /**
     * No explosion condition is added here, unlike the real single-item table.
     */
    public LootTable.Builder m_247033_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }
    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> alternative) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(block).m_79080_(f_243905_).m_7170_(alternative)));
    }
    protected LootTable.Builder m_245602_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79080_(f_243905_).m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }
    protected static LootTable.Builder m_246463_(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }
    protected LootTable.Builder m_245514_(Block block, ItemLike item) {
        return m_247502_(block, LootItem.m_79579_(item));
    }
    protected LootTable.Builder m_245142_(Block block, ItemLike item, NumberProvider count) {
        return m_247502_(block, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(count)));
    }
    protected LootTable.Builder m_246109_(Block block, Item item) {
        return m_247502_(block, LootItem.m_79579_(item));
    }
    protected LootTable.Builder m_247233_(Block block) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(block)));
    }
    protected LootTable.Builder m_247398_(Block block) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(block)
            .m_79080_(net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition.m_81769_(block)
                .m_81784_(net.minecraft.advancements.critereon.StatePropertiesPredicate.Builder.m_67693_().m_67700_(net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61401_, net.minecraft.world.level.block.state.properties.DoubleBlockHalf.LOWER)))));
    }
    /**
     * Only the first chance is used, as a looting-based random chance, and no stick drop is added.
     * The real leaves table picks the sapling chance from all the values by fortune level and can
     * also drop sticks.
     */
    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        return m_247502_(leaves, LootItem.m_79579_(sapling).m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(chances.length > 0 ? chances[0] : 0.0F, 0.0F)));
    }
    protected LootTable.Builder m_246142_(Block block, ItemLike item, float min, float max) {
        return m_247502_(block, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max))));
    }
    public static LootTable.Builder m_246386_() { return LootTable.m_79147_(); }
}
