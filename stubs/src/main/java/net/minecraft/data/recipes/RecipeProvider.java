// Stand-in for the host class net.minecraft.data.recipes.RecipeProvider.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class RecipeProvider implements DataProvider {
    protected final PackOutput output;
    private final List<FinishedRecipe> recipes = new ArrayList<>();

    public RecipeProvider(PackOutput output) { this.output = output; }
    public List<FinishedRecipe> recipes() { return recipes; }
    /**
     * Unlike the real provider, this calls both m_245200_ overloads, does not reject two recipes
     * with the same id, and writes no root recipe advancement.
     */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        recipes.clear();
        m_245200_((RecipeOutput) recipes::add);
        m_245200_((Consumer<FinishedRecipe>) recipes::add);
        PackOutput.PathProvider recipePaths = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        PackOutput.PathProvider advancementPaths = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
        for (FinishedRecipe r : recipes) {
            if (r.m_126168_() == null) continue;
            DataProvider.m_253162_(cache, r.m_125966_(), recipePaths.json(r.m_126168_()));
            if (r.m_126373_() != null) DataProvider.m_253162_(cache, r.m_126373_().f_300862_().toJson(), advancementPaths.json(r.m_126373_().f_300992_()));
            else if (r.m_5860_() != null && r.m_6448_() != null) DataProvider.m_253162_(cache, r.m_5860_(), advancementPaths.json(r.m_6448_()));
        }
        return CompletableFuture.completedFuture(null);
    }
    public String m_6055_() { return "Recipes"; }
    /**
     * Both overloads are empty here; the real recipe-building method is abstract.
     */
    protected void m_245200_(RecipeOutput out) { }
    protected void m_245200_(Consumer<FinishedRecipe> out) { }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> m_206406_(ItemLike item) {
        return new Criterion<>(InventoryChangeTrigger.TriggerInstance.m_43199_(item));
    }
    protected static Criterion<InventoryChangeTrigger.TriggerInstance> m_125977_(TagKey<Item> tag) {
        return new Criterion<>(InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_204145_(tag).m_45077_()));
    }
    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }
    protected static String m_176632_(ItemLike item) { return RecipeIds.name(item); }
    protected static String m_176517_(ItemLike result, ItemLike ingredient) { return m_176632_(result) + "_from_" + m_176632_(ingredient); }

    protected static void m_126002_(RecipeOutput out, ItemLike wood, ItemLike log) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, wood, 3).m_126127_('#', log).m_126130_("##").m_126130_("##")
            .m_126145_("bark").m_126132_("has_log", m_206406_(log)).m_176498_(out);
    }
    protected static void m_126021_(RecipeOutput out, ItemLike boat, ItemLike planks) {
        // Here the in_water criterion fires on holding the planks; the real boat recipe unlocks on
        // standing inside water.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TRANSPORTATION, boat).m_126127_('#', planks).m_126130_("# #").m_126130_("###")
            .m_126145_("boat").m_126132_("in_water", m_206406_(planks)).m_176498_(out);
    }
    protected static void m_236371_(RecipeOutput out, ItemLike chestBoat, ItemLike boat) {
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.TRANSPORTATION, chestBoat).m_126209_(net.minecraft.world.level.block.Blocks.f_50087_).m_126209_(boat)
            .m_126145_("chest_boat").m_126132_("has_boat", m_206406_(boat)).m_176498_(out);
    }
    protected static void m_246977_(RecipeOutput out, ItemLike sign, ItemLike log) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, sign, 6).m_126145_("hanging_sign").m_126127_('#', log).m_126127_('X', net.minecraft.world.item.Items.f_42026_)
            .m_126130_("X X").m_126130_("###").m_126130_("###").m_126132_("has_stripped_logs", m_206406_(log)).m_176498_(out);
    }
    protected static void m_247540_(RecipeOutput out, RecipeCategory category, ItemLike packed, ItemLike unpacked) {
        ShapedRecipeBuilder.m_246608_(category, packed, 1).m_126127_('#', unpacked).m_126130_("##").m_126130_("##")
            .m_126132_(m_176602_(unpacked), m_206406_(unpacked)).m_176498_(out);
    }
    protected static void m_257929_(RecipeOutput out, ItemLike planks, TagKey<Item> logs, int count) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.BUILDING_BLOCKS, planks, count).m_206419_(logs)
            .m_126145_("planks").m_126132_("has_logs", m_125977_(logs)).m_176498_(out);
    }
    protected static void m_176580_(RecipeOutput out, BlockFamily family) {
        Block base = family.m_175951_();
        family.m_175954_().forEach((variant, block) -> {
            // Only these variants get a recipe here. The real provider also builds chiseled, cut
            // and polished variants, so this stub writes fewer recipes for such families.
            CraftingRecipeBuilder b = switch (variant) {
                case BUTTON -> ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, block).m_126209_(base);
                case DOOR -> ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, block, 3).m_126127_('#', base).m_126130_("##").m_126130_("##").m_126130_("##");
                // This always gives 3 fences with sticks here; the real fence recipe uses nether
                // bricks and yields 6 for the nether brick fence.
                case FENCE -> ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block, 3).m_126127_('#', base).m_126127_('X', net.minecraft.world.item.Items.f_42398_).m_126130_("#X#").m_126130_("#X#");
                case FENCE_GATE -> ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, block).m_126127_('W', base).m_126127_('#', net.minecraft.world.item.Items.f_42398_).m_126130_("#W#").m_126130_("#W#");
                case SIGN -> ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block, 3).m_126127_('#', base).m_126127_('X', net.minecraft.world.item.Items.f_42398_).m_126130_("###").m_126130_("###").m_126130_(" X ");
                case SLAB -> ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, block, 6).m_126127_('#', base).m_126130_("###");
                case STAIRS -> ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, block, 4).m_126127_('#', base).m_126130_("#  ").m_126130_("## ").m_126130_("###");
                case PRESSURE_PLATE -> ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, block).m_126127_('#', base).m_126130_("##");
                case TRAPDOOR -> ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, block, 2).m_126127_('#', base).m_126130_("###").m_126130_("###");
                case WALL -> ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block, 6).m_126127_('#', base).m_126130_("###").m_126130_("###");
                default -> null;
            };
            if (b == null || !family.m_175955_()) return;
            family.m_175956_().ifPresent(g -> b.m_126145_(g + (variant == BlockFamily.Variant.WALL_SIGN ? "_sign" : "_" + variant.m_175998_())));
            b.m_126132_(family.m_175957_().orElseGet(() -> m_176602_(base)), m_206406_(base));
            b.m_176498_(out);
        });
    }
}
