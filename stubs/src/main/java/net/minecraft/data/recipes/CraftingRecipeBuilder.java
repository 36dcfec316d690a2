// Stand-in for the host class net.minecraft.data.recipes.CraftingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder implements RecipeBuilder {
    protected final RecipeCategory category;
    protected final ItemLike result;
    protected final int count;
    protected String group;
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    protected CraftingRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category; this.result = result; this.count = count;
    }
    public RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { criteria.put(name, new Criterion<>(trigger)); return this; }
    public RecipeBuilder m_126132_(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
    public RecipeBuilder m_126145_(String group) { this.group = group; return this; }
    public Item m_142372_() { return result == null ? null : result.m_5456_(); }
    public RecipeCategory category() { return category; }
    public ItemLike result() { return result; }
    public int count() { return count; }
    public Map<String, Criterion<?>> criteria() { return criteria; }

    protected abstract void write(JsonObject json);
    protected RecipeSerializer<?> serializer() { return null; }
    protected void validate(ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
    }
    private Advancement.Builder advancement(Advancement.Builder b, ResourceLocation id) {
        b.m_138383_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id))
            .m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        criteria.forEach(b::m_138383_);
        return b;
    }
    public void m_126140_(Consumer<FinishedRecipe> out, ResourceLocation id) {
        validate(id);
        Advancement.Builder adv = advancement(Advancement.Builder.m_285878_(), id);
        out.accept(new Result(id, this, adv, null));
    }
    public void m_126140_(RecipeOutput out, ResourceLocation id) {
        validate(id);
        Advancement.Builder adv = advancement(out.m_293552_(), id);
        out.m_292927_(new Result(id, this, adv, adv.m_138403_(id.m_246208_("recipes/" + category.m_247710_() + "/"))));
    }

    static final class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final CraftingRecipeBuilder builder;
        private final Advancement.Builder advancement;
        private final AdvancementHolder holder;
        Result(ResourceLocation id, CraftingRecipeBuilder builder, Advancement.Builder advancement, AdvancementHolder holder) {
            this.id = id; this.builder = builder; this.advancement = advancement; this.holder = holder;
        }
        public void m_7917_(JsonObject json) {
            if (builder.group != null && !builder.group.isEmpty()) json.addProperty("group", builder.group);
            // Writes the RecipeCategory folder name, such as "building_blocks". The game's
            // crafting and cooking results write a book category name here instead.
            json.addProperty("category", builder.category.m_247710_());
            builder.write(json);
        }
        public ResourceLocation m_6445_() { return id; }
        public RecipeSerializer<?> m_6637_() { return builder.serializer(); }
        public JsonObject m_5860_() { return advancement.m_138400_(); }
        public ResourceLocation m_6448_() { return id.m_246208_("recipes/" + builder.category.m_247710_() + "/"); }
        public AdvancementHolder m_126373_() { return holder; }
    }
}
