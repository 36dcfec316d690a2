/*
 * Declares the recipe data for the Stormward items and blocks. One entry method, m_245200_, sends
 * each recipe into the RecipeOutput it is given, grouped roughly by kind. Repeated shapes such as
 * spheres, sconces, caged gems, spears, armor, glyph blocks, movement blocks and transference
 * connectors go through small instance helpers that each build one or two recipes for the item
 * they are handed. Static helpers build nine-to-one storage pairs, smelting and blasting series,
 * food cooking, stonecutting, smithing and one-ingredient shapeless conversions, naming most
 * recipes through getItemNameWithMod so their ids land in the stormward namespace. The only state
 * the class holds is its static ore lists, which are filled when the class initializes and each
 * feed both a smelting and a blasting pass.
 */
package us.garlevia.stormward.datagen;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.SphereSconceBlock;
import us.garlevia.stormward.block.StormwardBlockFamilies;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.stormlightstorage.SphereItem;
import us.garlevia.stormward.recipe.FabrialRecipeBuilder;
import us.garlevia.stormward.recipe.GlyphwardRecipeBuilder;
import us.garlevia.stormward.tag.StormwardItemTags;

/**
 * Extends RecipeProvider and adds no instance fields, so every helper below works only from its
 * arguments and the static ore lists.
 */
public class StormwardRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Each ore list is built once, when the class initializes, by calling get() on registry
     * objects, so those blocks must already be registered by then. Each list is handed to both
     * m_246272_ and m_245412_ near the end of m_245200_, and those make one recipe per entry; this
     * single-entry list therefore yields one smelting and one blasting recipe.
     */
    public static final ImmutableList<ItemLike> SMOKESTONE_SMELTABLES = ImmutableList.of(StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get());

    /**
     * Three ores, so the smelting and blasting passes each make three recipes that share the topaz
     * result and the "topaz" group and differ in their ids only by the ore item.
     */
    public static final ImmutableList<ItemLike> TOPAZ_SMELTABLES = ImmutableList.of(
            StormwardBlocks.TOPAZ_ORE.get(),
            StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get(),
            StormwardBlocks.SHADESMAR_TOPAZ_ORE.get()
    );

    public static final ImmutableList<ItemLike> GARNET_SMELTABLES = ImmutableList.of(
            StormwardBlocks.GARNET_ORE.get(),
            StormwardBlocks.DEEPSLATE_GARNET_ORE.get(),
            StormwardBlocks.SHADESMAR_GARNET_ORE.get()
    );

    public static final ImmutableList<ItemLike> RUBY_SMELTABLES = ImmutableList.of(
            StormwardBlocks.RUBY_ORE.get(),
            StormwardBlocks.DEEPSLATE_RUBY_ORE.get(),
            StormwardBlocks.SHADESMAR_RUBY_ORE.get()
    );

    /**
     * Like the smokestone, diamond and emerald lists this holds one ore, and its result in both
     * passes is a Minecraft Items constant rather than a Stormward item.
     */
    public static final ImmutableList<ItemLike> AMETHYST_SMELTABLES = ImmutableList.of(
            StormwardBlocks.SHADESMAR_AMETHYST_ORE.get()
    );

    public static final ImmutableList<ItemLike> SAPPHIRE_SMELTABLES = ImmutableList.of(
            StormwardBlocks.SAPPHIRE_ORE.get(),
            StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get(),
            StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get()
    );

    public static final ImmutableList<ItemLike> ZIRCON_SMELTABLES = ImmutableList.of(
            StormwardBlocks.ZIRCON_ORE.get(),
            StormwardBlocks.DEEPSLATE_ZIRCON_ORE.get(),
            StormwardBlocks.SHADESMAR_ZIRCON_ORE.get()
    );

    /**
     * Both passes turn this ore into Items.f_42415_, the same item the diamond mark sphere and the
     * diamond spear take as ingredients further down.
     */
    public static final ImmutableList<ItemLike> DIAMOND_SMELTABLES = ImmutableList.of(
            StormwardBlocks.SHADESMAR_DIAMOND_ORE.get()
    );

    public static final ImmutableList<ItemLike> EMERALD_SMELTABLES = ImmutableList.of(
            StormwardBlocks.SHADESMAR_EMERALD_ORE.get()
    );

    /**
     * Only forwards pOutput to the RecipeProvider constructor.
     */
    public StormwardRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }


    /**
     * Writes all recipes into pRecipeOutput. The order of calls does not link recipes, but several
     * helpers derive ids from item names alone, so a second recipe for an item that already has
     * one needs its own id, as the "_swap", "_stonecutting" and "_from_" suffixes provide.
     */
    protected void m_245200_(@NotNull RecipeOutput pRecipeOutput) {
        // One m_176580_ call per family returned by StormwardBlockFamilies.getAllFamilies(), each
        // writing into the same output.
        StormwardBlockFamilies.getAllFamilies().forEach(family -> m_176580_(pRecipeOutput, family));
        // m_247540_ gets the building-block category, the crem block and then crem sludge; the
        // bulb, jelly and smokestone blocks use the same call shape.
        m_247540_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CREM.get(), StormwardItems.CREM_SLUDGE.get());
        // Goes through m_246272_ with a one-item list, so exactly one smelting recipe is made,
        // with 0.3 experience, 200 as cooking time and an empty group string. Its id is
        // getItemNameWithMod(CREM_BRICK) followed by "_from_smelting_" and m_176632_ of the
        // sludge.
        m_246272_(pRecipeOutput, List.of(StormwardItems.CREM_SLUDGE.get()), RecipeCategory.MISC, StormwardItems.CREM_BRICK.get(), 0.3f, 200, "");

        // Each m_247655_ call writes two recipes: a shapeless one turning one packed block into
        // nine items, and a shaped three-by-three grid turning nine items back into the block,
        // each saved under its result's stormward name.
        m_247655_(pRecipeOutput, RecipeCategory.FOOD, StormwardItems.SOULCAST_MEAT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.SOULCAST_MEAT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.FOOD, StormwardItems.CHULL_MEAT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CHULL_MEAT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.FOOD, StormwardItems.LAVIS_GRAIN.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.LAVIS_GRAIN_BLOCK.get());

        // Each food call writes three cooking recipes for one raw-to-cooked pair, all with 0.35
        // experience and times of 200, 100 and 600; only the second and third get explicit ids,
        // with the "_from_smoking" and "_from_campfire_cooking" suffixes.
        food(pRecipeOutput, StormwardItems.SOULCAST_MEAT, StormwardItems.COOKED_SOULCAST_MEAT);
        food(pRecipeOutput, StormwardItems.CHULL_MEAT, StormwardItems.COOKED_CHULL_MEAT);
        food(pRecipeOutput, StormwardItems.ANTICIPATIONSPREN_TONGUE, StormwardItems.COOKED_ANTICIPATIONSPREN_TONGUE);

        // A single row of three lavis grain makes one flatbread.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.FOOD, StormwardItems.LAVIS_FLATBREAD.get())
                .m_126130_("###")
                .m_126127_('#', StormwardItems.LAVIS_GRAIN.get())
                .m_126132_(m_176602_(StormwardItems.LAVIS_GRAIN.get()), m_206406_(StormwardItems.LAVIS_GRAIN.get())).m_176498_(pRecipeOutput);

        // The 'M' and '#' keys are bound to item tags, so any item in COOKED_MEAT over any item in
        // BREAD works, yet the unlock criterion watches only the lavis flatbread.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.FOOD, StormwardItems.CHOUTA.get())
                .m_126130_("M")
                .m_126130_("#")
                .m_206416_('M', StormwardItemTags.COOKED_MEAT)
                .m_206416_('#', StormwardItemTags.BREAD)
                .m_126132_(m_176602_(StormwardItems.LAVIS_FLATBREAD.get()), m_206406_(StormwardItems.LAVIS_FLATBREAD.get())).m_176498_(pRecipeOutput);

        // Four '#' items surround one zircon in a plus shape, leaving the corners empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, StormwardItems.STORMCLOCK.get())
                .m_126130_(" # ")
                .m_126130_("#Z#")
                .m_126130_(" # ")
                .m_126127_('#', Items.f_42417_)
                .m_126127_('Z', StormwardItems.ZIRCON.get())
                .m_126132_(m_176602_(StormwardItems.ZIRCON.get()), m_206406_(StormwardItems.ZIRCON.get())).m_176498_(pRecipeOutput);

        // Two greatshell bones stacked in one column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, StormwardItems.STEERING_POLE.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126127_('#', StormwardItems.GREATSHELL_BONE.get())
                .m_126132_(m_176602_(StormwardItems.GREATSHELL_BONE.get()), m_206406_(StormwardItems.GREATSHELL_BONE.get())).m_176498_(pRecipeOutput);

        // Same m_247540_ call shape as the crem line above, pairing each block with the item it is
        // named after.
        m_247540_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.LIFESPREN_BULB_BLOCK.get(), StormwardItems.LIFESPREN_BULB.get());
        m_247540_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.FEARSPREN_JELLY_BLOCK.get(), StormwardItems.FEARSPREN_JELLY.get());
        // The bone pair uses the building-block category for both halves, whereas the food and gem
        // pairs give the loose item its own category.
        m_247655_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardItems.GREATSHELL_BONE.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.GREATSHELL_BONE_BLOCK.get());

        // 'G' accepts any item from the GEM_MEDIUM tag, but the criterion named "has_gems" is
        // built by m_125977_ from the separate GEM tag rather than from an item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardItems.THE_DIAGRAM.get())
                .m_126130_("L#")
                .m_126130_("G#")
                .m_126130_("L#")
                .m_126127_('#', Items.f_42516_)
                .m_126127_('L', Items.f_42454_)
                .m_206416_('G', StormwardItemTags.GEM_MEDIUM)
                .m_126132_("has_gems", m_125977_(StormwardItemTags.GEM))
                .m_176498_(pRecipeOutput);

        // m_176551_ makes one shapeless recipe turning one whitespine tusk into one greatshell
        // bone; its "greatshell_bone" group name is shared with the recipe that turns a bone into
        // three of Items.f_42499_.
        m_176551_(pRecipeOutput, StormwardItems.GREATSHELL_BONE.get(), StormwardItems.WHITESPINE_TUSK.get(), "greatshell_bone");

        // The inscribing table writes the storms glyphward on a blank glyphward with an ink sac.
        GlyphwardRecipeBuilder.glyphward(StormwardItems.STORMS_GLYPHWARD.get(), false, 3)
                .m_126132_(m_176602_(StormwardItems.GLYPHWARD.get()), m_206406_(StormwardItems.GLYPHWARD.get())).m_176498_(pRecipeOutput);

        // Shapeless, so the carapace, the whitespine tusk and the third item may sit anywhere in
        // the grid; one of each makes the stew.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, StormwardItems.HORNEATER_STEW.get())
                .m_126209_(StormwardItems.CARAPACE.get())
                .m_126209_(StormwardItems.WHITESPINE_TUSK.get())
                .m_126209_(Items.f_42399_)
                .m_126132_(m_176602_(StormwardItems.WHITESPINE_TUSK.get()), m_206406_(StormwardItems.WHITESPINE_TUSK.get())).m_176498_(pRecipeOutput);


        // Markel and stumpweight each get the same six calls in the same order, pairing wood with
        // log, stripped wood with stripped log, planks with a log tag, the hanging sign with the
        // stripped log, the boat with the planks and the chest boat with the boat; a new wood type
        // needs all six.
        m_126002_(pRecipeOutput, StormwardBlocks.MARKEL_WOOD.get(), StormwardBlocks.MARKEL_LOG.get());
        m_126002_(pRecipeOutput, StormwardBlocks.STRIPPED_MARKEL_WOOD.get(), StormwardBlocks.STRIPPED_MARKEL_LOG.get());
        // The planks call takes the MARKEL_LOGS item tag rather than a single log block, with 4
        // passed as the count.
        m_257929_(pRecipeOutput, StormwardBlocks.MARKEL_PLANKS.get(), StormwardItemTags.MARKEL_LOGS, 4);
        m_246977_(pRecipeOutput, StormwardItems.MARKEL_HANGING_SIGN.get(), StormwardBlocks.STRIPPED_MARKEL_LOG.get());
        m_126021_(pRecipeOutput, StormwardItems.MARKEL_BOAT.get(), StormwardBlocks.MARKEL_PLANKS.get());
        // The chest boat call takes the boat item from the previous line, so both must name the
        // same wood.
        m_236371_(pRecipeOutput, StormwardItems.MARKEL_CHEST_BOAT.get(), StormwardItems.MARKEL_BOAT.get());
        m_126002_(pRecipeOutput, StormwardBlocks.STUMPWEIGHT_WOOD.get(), StormwardBlocks.STUMPWEIGHT_LOG.get());
        m_126002_(pRecipeOutput, StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get(), StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get());
        m_257929_(pRecipeOutput, StormwardBlocks.STUMPWEIGHT_PLANKS.get(), StormwardItemTags.STUMPWEIGHT_LOGS, 4);
        m_246977_(pRecipeOutput, StormwardItems.STUMPWEIGHT_HANGING_SIGN.get(), StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get());
        m_126021_(pRecipeOutput, StormwardItems.STUMPWEIGHT_BOAT.get(), StormwardBlocks.STUMPWEIGHT_PLANKS.get());
        m_236371_(pRecipeOutput, StormwardItems.STUMPWEIGHT_CHEST_BOAT.get(), StormwardItems.STUMPWEIGHT_BOAT.get());

        // Four crem bricks in a two-by-two square make the crem bricks block, which then feeds the
        // three stonecutting lines below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CREM_BRICKS.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', StormwardItems.CREM_BRICK.get())
                .m_126132_(m_176602_(StormwardItems.CREM_BRICK.get()), m_206406_(StormwardItems.CREM_BRICK.get())).m_176498_(pRecipeOutput);
        // m_247600_ makes a stonecutting recipe yielding two slabs per crem bricks block, saved as
        // withMod(m_176517_(slab, bricks)) plus "_stonecutting".
        m_247600_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CREM_BRICK_SLAB.get(), StormwardBlocks.CREM_BRICKS.get(), 2);
        // m_247298_ is m_247600_ with a count of 1, so one stair per block.
        m_247298_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CREM_BRICK_STAIRS.get(), StormwardBlocks.CREM_BRICKS.get());
        // Same one-for-one stonecutting, but filed under decorations.
        m_247298_(pRecipeOutput, RecipeCategory.DECORATIONS, StormwardBlocks.CREM_BRICK_WALL.get(), StormwardBlocks.CREM_BRICKS.get());

        // Seven '#' items form a cup, with an 'S' item in the top centre and the middle slot left
        // empty; the 'S' item unlocks the recipe.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardBlocks.SPHERE_CAGE.get())
                .m_126130_("#S#")
                .m_126130_("# #")
                .m_126130_("###")
                .m_126127_('#', Items.f_42749_)
                .m_126127_('S', Items.f_42401_)
                .m_126132_(m_176602_(Items.f_42401_), m_206406_(Items.f_42401_)).m_176498_(pRecipeOutput);

        // A two-row recipe: '#' items at both ends of the lower row with a ruby between, and 'I'
        // items directly above those ends.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardBlocks.TRANSFERENCE_STAND.get())
                .m_126130_("I I")
                .m_126130_("#R#")
                .m_126127_('#', Items.f_41905_)
                .m_126127_('R', StormwardItems.RUBY.get())
                .m_126127_('I', Items.f_42749_)
                .m_126132_(m_176602_(StormwardItems.RUBY.get()), m_206406_(StormwardItems.RUBY.get())).m_176498_(pRecipeOutput);

        // Five '#' items form a fork around a smokestone shard in the centre slot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, StormwardItems.TUNING_FORK.get())
                .m_126130_("# #")
                .m_126130_("#S#")
                .m_126130_(" # ")
                .m_126127_('#', Items.f_151052_)
                .m_126127_('S', StormwardItems.SMOKESTONE_SHARD.get())
                .m_126132_(m_176602_(StormwardItems.SMOKESTONE_SHARD.get()), m_206406_(StormwardItems.SMOKESTONE_SHARD.get())).m_176498_(pRecipeOutput);

        // Uses m_246608_ with a count of 6, so two rows of three '#' items with an empty row
        // between give six tubes; the '#' item also unlocks it.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, StormwardBlocks.TRANSFERENCE_TUBE.get(), 6)
                .m_126130_("###")
                .m_126130_("   ")
                .m_126130_("###")
                .m_126127_('#', Items.f_151052_)
                .m_126132_(m_176602_(Items.f_151052_), m_206406_(Items.f_151052_)).m_176498_(pRecipeOutput);


        /*
         * Transference Connectors
         */
        transferenceConnector(pRecipeOutput, StormwardBlocks.TRANSFERENCE_INPUT, StormwardBlocks.TRANSFERENCE_OUTPUT);
        // Each call makes both the shaped connector and a shapeless swap from the other connector,
        // so the two calls together let input and output be turned into each other in either
        // direction.
        transferenceConnector(pRecipeOutput, StormwardBlocks.TRANSFERENCE_OUTPUT, StormwardBlocks.TRANSFERENCE_INPUT);

        // Two rubies over two 'G' items over two items from the ItemTags.f_13168_ tag, stacked in
        // a two-wide column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardBlocks.ARTIFABRIANS_TABLE.get())
                .m_126130_("RR")
                .m_126130_("GG")
                .m_126130_("##")
                .m_206416_('#', ItemTags.f_13168_)
                .m_126127_('G', Items.f_42417_)
                .m_126127_('R', StormwardItems.RUBY.get())
                .m_126132_(m_176602_(StormwardItems.RUBY.get()), m_206406_(StormwardItems.RUBY.get())).m_176498_(pRecipeOutput);

        // Three full rows: 'G' blocks on top, three zircons in the middle and three items from the
        // ItemTags.f_13175_ tag at the bottom.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, StormwardBlocks.STORM_DETECTOR.get())
                .m_126130_("GGG")
                .m_126130_("ZZZ")
                .m_126130_("###")
                .m_206416_('#', ItemTags.f_13175_)
                .m_126127_('G', Blocks.f_50058_)
                .m_126127_('Z', StormwardItems.ZIRCON.get())
                .m_126132_(m_176602_(StormwardItems.ZIRCON.get()), m_206406_(StormwardItems.ZIRCON.get())).m_176498_(pRecipeOutput);

        // Carapace above an 'S' item; the recipe unlocks on having a crem block, which is neither
        // of its ingredients.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, StormwardItems.CREM_SCRAPER.get())
                .m_126130_("C")
                .m_126130_("S")
                .m_126127_('C', StormwardItems.CARAPACE.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(StormwardBlocks.CREM.get()), m_206406_(StormwardBlocks.CREM.get())).m_176498_(pRecipeOutput);

        // Seven 'I' items hold two topaz stacked in the centre column, with the bottom row all
        // 'I'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardBlocks.STORMLIGHT_TANK.get())
                .m_126130_("ITI")
                .m_126130_("ITI")
                .m_126130_("III")
                .m_126127_('I', Items.f_42416_)
                .m_126127_('T', StormwardItems.TOPAZ.get())
                .m_126132_(m_176602_(StormwardItems.TOPAZ.get()), m_206406_(StormwardItems.TOPAZ.get())).m_176498_(pRecipeOutput);


        /*
         * Sphere Sconces
         */
        sconce(pRecipeOutput, StormwardBlocks.SMOKESTONE_SPHERE_SCONCE, StormwardItems.SMOKESTONE_CHIP.get());
        // Each sconce takes a chip sphere of its own gem as the 'S' ingredient, and those chips
        // are crafted in the sphere section further down.
        sconce(pRecipeOutput, StormwardBlocks.TOPAZ_SPHERE_SCONCE, StormwardItems.TOPAZ_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.GARNET_SPHERE_SCONCE, StormwardItems.GARNET_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.RUBY_SPHERE_SCONCE, StormwardItems.RUBY_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.AMETHYST_SPHERE_SCONCE, StormwardItems.AMETHYST_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.SAPPHIRE_SPHERE_SCONCE, StormwardItems.SAPPHIRE_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.ZIRCON_SPHERE_SCONCE, StormwardItems.ZIRCON_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.DIAMOND_SPHERE_SCONCE, StormwardItems.DIAMOND_CHIP.get());
        sconce(pRecipeOutput, StormwardBlocks.EMERALD_SPHERE_SCONCE, StormwardItems.EMERALD_CHIP.get());

        // The tag overload is used where the spear head comes from an item tag; since the
        // criterion helpers take an ItemLike, the caller names a separate item to unlock the
        // recipe.
        spear(pRecipeOutput, StormwardItems.WOODEN_SPEAR, ItemTags.f_13168_, Items.f_42398_);
        // Same overload, with the ItemTags.f_13165_ tag as head and Items.f_42594_ as the unlock
        // item.
        spear(pRecipeOutput, StormwardItems.STONE_SPEAR, ItemTags.f_13165_, Items.f_42594_);
        // Plain items go through the ItemLike overload, which unlocks on the head material itself.
        spear(pRecipeOutput, StormwardItems.IRON_SPEAR, Items.f_42416_);
        spear(pRecipeOutput, StormwardItems.GOLDEN_SPEAR, Items.f_42417_);
        spear(pRecipeOutput, StormwardItems.DIAMOND_SPEAR, Items.f_42415_);
        // m_246630_ turns the diamond spear into the netherite spear through a smithing transform
        // saved as getItemNameWithMod(result) plus "_smithing".
        m_246630_(pRecipeOutput, StormwardItems.DIAMOND_SPEAR.get(), RecipeCategory.COMBAT, StormwardItems.NETHERITE_SPEAR.get());

        // The four armor helpers use 5, 8, 7 and 4 carapace respectively, as counted from their
        // patterns.
        helmet(pRecipeOutput, StormwardItems.CARAPACE_HELMET, StormwardItems.CARAPACE.get());
        chestplate(pRecipeOutput, StormwardItems.CARAPACE_CHESTPLATE, StormwardItems.CARAPACE.get());
        leggings(pRecipeOutput, StormwardItems.CARAPACE_LEGGINGS, StormwardItems.CARAPACE.get());
        boots(pRecipeOutput, StormwardItems.CARAPACE_BOOTS, StormwardItems.CARAPACE.get());

        // Smelting pass: one recipe per ore in each list, all with 1.0 experience and time 200,
        // the gem name serving as group. TOPAZ_SMELTABLES thus gives three recipes whose ids end
        // in "_from_smelting_" plus m_176632_ of each ore.
        m_246272_(pRecipeOutput, SMOKESTONE_SMELTABLES, RecipeCategory.MISC, StormwardItems.SMOKESTONE_SHARD.get(), 1.0F, 200, "smokestone");
        m_246272_(pRecipeOutput, TOPAZ_SMELTABLES, RecipeCategory.MISC, StormwardItems.TOPAZ.get(), 1.0F, 200, "topaz");
        m_246272_(pRecipeOutput, GARNET_SMELTABLES, RecipeCategory.MISC, StormwardItems.GARNET.get(), 1.0F, 200, "garnet");
        m_246272_(pRecipeOutput, RUBY_SMELTABLES, RecipeCategory.MISC, StormwardItems.RUBY.get(), 1.0F, 200, "ruby");
        // The amethyst, diamond and emerald results are Items constants, yet getItemNameWithMod
        // still gives their recipe ids the stormward prefix.
        m_246272_(pRecipeOutput, AMETHYST_SMELTABLES, RecipeCategory.MISC, Items.f_151049_, 1.0F, 200, "amethyst");
        m_246272_(pRecipeOutput, SAPPHIRE_SMELTABLES, RecipeCategory.MISC, StormwardItems.SAPPHIRE.get(), 1.0F, 200, "sapphire");
        m_246272_(pRecipeOutput, ZIRCON_SMELTABLES, RecipeCategory.MISC, StormwardItems.ZIRCON.get(), 1.0F, 200, "zircon");
        m_246272_(pRecipeOutput, DIAMOND_SMELTABLES, RecipeCategory.MISC, Items.f_42415_, 1.0F, 200, "diamond");
        m_246272_(pRecipeOutput, EMERALD_SMELTABLES, RecipeCategory.MISC, Items.f_42616_, 1.0F, 200, "emerald");

        // Blasting pass over the same lists with time 100 instead of 200; the "_from_blasting"
        // suffix keeps these ids apart from the smelting ones.
        m_245412_(pRecipeOutput, SMOKESTONE_SMELTABLES, RecipeCategory.MISC, StormwardItems.SMOKESTONE_SHARD.get(), 1.0F, 100, "smokestone");
        m_245412_(pRecipeOutput, TOPAZ_SMELTABLES, RecipeCategory.MISC, StormwardItems.TOPAZ.get(), 1.0F, 100, "topaz");
        m_245412_(pRecipeOutput, GARNET_SMELTABLES, RecipeCategory.MISC, StormwardItems.GARNET.get(), 1.0F, 100, "garnet");
        m_245412_(pRecipeOutput, RUBY_SMELTABLES, RecipeCategory.MISC, StormwardItems.RUBY.get(), 1.0F, 100, "ruby");
        m_245412_(pRecipeOutput, AMETHYST_SMELTABLES, RecipeCategory.MISC, Items.f_151049_, 1.0F, 100, "amethyst");
        m_245412_(pRecipeOutput, SAPPHIRE_SMELTABLES, RecipeCategory.MISC, StormwardItems.SAPPHIRE.get(), 1.0F, 100, "sapphire");
        m_245412_(pRecipeOutput, ZIRCON_SMELTABLES, RecipeCategory.MISC, StormwardItems.ZIRCON.get(), 1.0F, 100, "zircon");
        m_245412_(pRecipeOutput, DIAMOND_SMELTABLES, RecipeCategory.MISC, Items.f_42415_, 1.0F, 100, "diamond");
        m_245412_(pRecipeOutput, EMERALD_SMELTABLES, RecipeCategory.MISC, Items.f_42616_, 1.0F, 100, "emerald");

        /*
         * Blocks
         */
        m_247540_(pRecipeOutput, RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.SMOKESTONE_BLOCK.get(), StormwardItems.SMOKESTONE_SHARD.get());
        // Topaz, ruby, garnet, sapphire and zircon each get a gem-to-block pair through m_247655_,
        // while the smokestone block on the line above goes through m_247540_.
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.TOPAZ.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.TOPAZ_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.RUBY.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.RUBY_BLOCK.get());

        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.GARNET.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.GARNET_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.SAPPHIRE.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.SAPPHIRE_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.ZIRCON.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.ZIRCON_BLOCK.get());

        // Fragment blocks are listed for all nine gems, each as a nine-to-one pair through
        // m_247655_.
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.SMOKESTONE_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.TOPAZ_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.RUBY_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.RUBY_FRAGMENT_BLOCK.get());

        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.GARNET_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.GARNET_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.AMETHYST_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.SAPPHIRE_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.ZIRCON_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get());

        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.DIAMOND_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get());
        m_247655_(pRecipeOutput, RecipeCategory.MISC, StormwardItems.EMERALD_FRAGMENT.get(), RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get());

        /*
         * Glyph Block
         */
        glyphBlock(pRecipeOutput, StormwardBlocks.SMOKESTONE_GLYPH_BLOCK, StormwardItems.SMOKESTONE_FRAGMENT.get());
        // Each glyph block has five '#' blocks at the corners and centre, with four fragments of
        // its gem on the edges.
        glyphBlock(pRecipeOutput, StormwardBlocks.TOPAZ_GLYPH_BLOCK, StormwardItems.TOPAZ_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.GARNET_GLYPH_BLOCK, StormwardItems.GARNET_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.RUBY_GLYPH_BLOCK, StormwardItems.RUBY_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.AMETHYST_GLYPH_BLOCK, StormwardItems.AMETHYST_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.SAPPHIRE_GLYPH_BLOCK, StormwardItems.SAPPHIRE_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.ZIRCON_GLYPH_BLOCK, StormwardItems.ZIRCON_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.DIAMOND_GLYPH_BLOCK, StormwardItems.DIAMOND_FRAGMENT.get());
        glyphBlock(pRecipeOutput, StormwardBlocks.EMERALD_GLYPH_BLOCK, StormwardItems.EMERALD_FRAGMENT.get());

        /*
         * Spheres
         */
        sphere(pRecipeOutput, StormwardItems.DIAMOND_CHIP, StormwardItems.DIAMOND_FRAGMENT.get());
        // Each sphere is eight PANE-tagged items around one gem: chips take a fragment, marks a
        // full gem and broams a gemheart.
        sphere(pRecipeOutput, StormwardItems.DIAMOND_MARK, Items.f_42415_);
        sphere(pRecipeOutput, StormwardItems.DIAMOND_BROAM, StormwardItems.DIAMOND_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.EMERALD_CHIP, StormwardItems.EMERALD_FRAGMENT.get());
        // The emerald mark takes Items.f_42616_, the same item the emerald ore list smelts and
        // blasts into.
        sphere(pRecipeOutput, StormwardItems.EMERALD_MARK, Items.f_42616_);
        sphere(pRecipeOutput, StormwardItems.EMERALD_BROAM, StormwardItems.EMERALD_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.AMETHYST_CHIP, StormwardItems.AMETHYST_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.AMETHYST_MARK, Items.f_151049_);
        sphere(pRecipeOutput, StormwardItems.AMETHYST_BROAM, StormwardItems.AMETHYST_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.SMOKESTONE_CHIP, StormwardItems.SMOKESTONE_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.SMOKESTONE_MARK, StormwardItems.SMOKESTONE_SHARD.get());
        sphere(pRecipeOutput, StormwardItems.SMOKESTONE_BROAM, StormwardItems.SMOKESTONE_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.TOPAZ_CHIP, StormwardItems.TOPAZ_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.TOPAZ_MARK, StormwardItems.TOPAZ.get());
        sphere(pRecipeOutput, StormwardItems.TOPAZ_BROAM, StormwardItems.TOPAZ_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.RUBY_CHIP, StormwardItems.RUBY_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.RUBY_MARK, StormwardItems.RUBY.get());
        sphere(pRecipeOutput, StormwardItems.RUBY_BROAM, StormwardItems.RUBY_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.GARNET_CHIP, StormwardItems.GARNET_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.GARNET_MARK, StormwardItems.GARNET.get());
        sphere(pRecipeOutput, StormwardItems.GARNET_BROAM, StormwardItems.GARNET_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.SAPPHIRE_CHIP, StormwardItems.SAPPHIRE_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.SAPPHIRE_MARK, StormwardItems.SAPPHIRE.get());
        sphere(pRecipeOutput, StormwardItems.SAPPHIRE_BROAM, StormwardItems.SAPPHIRE_GEMHEART.get());

        sphere(pRecipeOutput, StormwardItems.ZIRCON_CHIP, StormwardItems.ZIRCON_FRAGMENT.get());
        sphere(pRecipeOutput, StormwardItems.ZIRCON_MARK, StormwardItems.ZIRCON.get());
        sphere(pRecipeOutput, StormwardItems.ZIRCON_BROAM, StormwardItems.ZIRCON_GEMHEART.get());

        /*
         * Caged Gems
         */
        cagedGem(pRecipeOutput, StormwardItems.CAGED_SMOKESTONE, StormwardItems.SMOKESTONE_GEMHEART.get());
        // Four '#' items around a gemheart in a plus shape; the same gemheart is the broam
        // sphere's ingredient, so the two recipes draw on one item.
        cagedGem(pRecipeOutput, StormwardItems.CAGED_TOPAZ, StormwardItems.TOPAZ_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_GARNET, StormwardItems.GARNET_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_RUBY, StormwardItems.RUBY_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_AMETHYST, StormwardItems.AMETHYST_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_SAPPHIRE, StormwardItems.SAPPHIRE_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_ZIRCON, StormwardItems.ZIRCON_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_DIAMOND, StormwardItems.DIAMOND_GEMHEART.get());
        cagedGem(pRecipeOutput, StormwardItems.CAGED_EMERALD, StormwardItems.EMERALD_GEMHEART.get());


        /*
         * Fabrials
         */
        FabrialRecipeBuilder.fabrial(RecipeCategory.COMBAT, StormwardItems.SHARDHAMMER.get(), StormwardItems.SMOKESTONE_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Blocks.f_50075_)
                .m_126132_(m_176602_(StormwardItems.SMOKESTONE_FABRIAL.get()), m_206406_(StormwardItems.SMOKESTONE_FABRIAL.get())).m_176498_(pRecipeOutput);

        // Like the shardhammer recipe before it, this names the category, the result and the
        // fabrial item, then two more ingredients through requires; as in every fabrial recipe
        // here, the criterion watches the fabrial item.
        FabrialRecipeBuilder.fabrial(RecipeCategory.COMBAT, StormwardItems.GRANDBOW.get(), StormwardItems.SAPPHIRE_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Items.f_42401_)
                .m_126132_(m_176602_(StormwardItems.SAPPHIRE_FABRIAL.get()), m_206406_(StormwardItems.SAPPHIRE_FABRIAL.get())).m_176498_(pRecipeOutput);

        // The topaz fabrial result takes Blocks.f_50327_ and Items.f_42454_ as its two extra
        // ingredients.
        FabrialRecipeBuilder.fabrial(RecipeCategory.COMBAT, StormwardItems.HALF_SHARD_SHIELD.get(), StormwardItems.TOPAZ_FABRIAL.get())
                .requires(Blocks.f_50327_)
                .requires(Items.f_42454_)
                .m_126132_(m_176602_(StormwardItems.TOPAZ_FABRIAL.get()), m_206406_(StormwardItems.TOPAZ_FABRIAL.get())).m_176498_(pRecipeOutput);

        // The four augmented tools share DIAMOND_FABRIAL and a greatshell bone and differ only in
        // the second requires item.
        FabrialRecipeBuilder.fabrial(RecipeCategory.TOOLS, StormwardItems.AUGMENTED_PICKAXE.get(), StormwardItems.DIAMOND_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Items.f_42432_)
                .m_126132_(m_176602_(StormwardItems.DIAMOND_FABRIAL.get()), m_206406_(StormwardItems.DIAMOND_FABRIAL.get())).m_176498_(pRecipeOutput);

        FabrialRecipeBuilder.fabrial(RecipeCategory.TOOLS, StormwardItems.AUGMENTED_AXE.get(), StormwardItems.DIAMOND_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Items.f_42433_)
                .m_126132_(m_176602_(StormwardItems.DIAMOND_FABRIAL.get()), m_206406_(StormwardItems.DIAMOND_FABRIAL.get())).m_176498_(pRecipeOutput);

        FabrialRecipeBuilder.fabrial(RecipeCategory.TOOLS, StormwardItems.AUGMENTED_SHOVEL.get(), StormwardItems.DIAMOND_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Items.f_42431_)
                .m_126132_(m_176602_(StormwardItems.DIAMOND_FABRIAL.get()), m_206406_(StormwardItems.DIAMOND_FABRIAL.get())).m_176498_(pRecipeOutput);

        FabrialRecipeBuilder.fabrial(RecipeCategory.TOOLS, StormwardItems.AUGMENTED_HOE.get(), StormwardItems.DIAMOND_FABRIAL.get())
                .requires(StormwardItems.GREATSHELL_BONE.get())
                .requires(Items.f_42434_)
                .m_126132_(m_176602_(StormwardItems.DIAMOND_FABRIAL.get()), m_206406_(StormwardItems.DIAMOND_FABRIAL.get())).m_176498_(pRecipeOutput);

        // The regrower and the cultivator below both use EMERALD_FABRIAL and differ in their extra
        // ingredients.
        FabrialRecipeBuilder.fabrial(RecipeCategory.MISC, StormwardItems.REGROWER.get(), StormwardItems.EMERALD_FABRIAL.get())
                .requires(Items.f_42417_)
                .requires(Items.f_42436_)
                .m_126132_(m_176602_(StormwardItems.EMERALD_FABRIAL.get()), m_206406_(StormwardItems.EMERALD_FABRIAL.get())).m_176498_(pRecipeOutput);

        // The ascender is the one fabrial recipe here whose secondaryResult differs from its main
        // result, naming ASCENDER_WINCH.
        FabrialRecipeBuilder.fabrial(RecipeCategory.MISC, StormwardItems.ASCENDER.get(), StormwardItems.AMETHYST_FABRIAL.get())
                .secondaryResult(StormwardBlocks.ASCENDER_WINCH.get())
                .requires(Blocks.f_50184_)
                .requires(Blocks.f_50039_)
                .m_126132_(m_176602_(StormwardItems.AMETHYST_FABRIAL.get()), m_206406_(StormwardItems.AMETHYST_FABRIAL.get())).m_176498_(pRecipeOutput);

        // Garnet fabrial result, using Items.f_42417_ and Items.f_42522_ as its two extras.
        FabrialRecipeBuilder.fabrial(RecipeCategory.MISC, StormwardItems.ESSENCE_DETECTOR.get(), StormwardItems.GARNET_FABRIAL.get())
                .requires(Items.f_42417_)
                .requires(Items.f_42522_)
                .m_126132_(m_176602_(StormwardItems.GARNET_FABRIAL.get()), m_206406_(StormwardItems.GARNET_FABRIAL.get())).m_176498_(pRecipeOutput);

        // An ordinary shaped recipe rather than a fabrial one: three '#' blocks and three garnets
        // alternate over a row of three 'I' items, unlocked by the '#' block.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, StormwardItems.SOULCASTER.get())
                .m_126130_("#G#")
                .m_126130_("G#G")
                .m_126130_("III")
                .m_126127_('#', Blocks.f_50184_)
                .m_126127_('G', StormwardItems.GARNET.get())
                .m_126127_('I', Items.f_42417_)
                .m_126132_(m_176602_(Blocks.f_50184_), m_206406_(Blocks.f_50184_)).m_176498_(pRecipeOutput);

        /*
         * Movement Blocks
         */
        movementBlock(pRecipeOutput, StormwardBlocks.CONJOINED_BLOCK, StormwardItems.RUBY_FABRIAL.get());
        // movementBlock makes a fabrial recipe whose secondary result is the block itself, with an
        // item from ItemTags.f_13168_ and Items.f_42416_ as extras.
        movementBlock(pRecipeOutput, StormwardBlocks.REVERSED_BLOCK, StormwardItems.AMETHYST_FABRIAL.get());
        // Each sticky variant surrounds the plain block from the lines above with four 'S' items,
        // so the plain block has to be made first.
        stickyMovementBlock(pRecipeOutput, StormwardBlocks.STICKY_CONJOINED_BLOCK, StormwardBlocks.CONJOINED_BLOCK.get());
        stickyMovementBlock(pRecipeOutput, StormwardBlocks.STICKY_REVERSED_BLOCK, StormwardBlocks.REVERSED_BLOCK.get());

        // The oathgate sets its secondary result to its own block, as the movement blocks and the
        // spanswitch do.
        FabrialRecipeBuilder.fabrial(RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.OATHGATE.get(), StormwardItems.ZIRCON_FABRIAL.get())
                .secondaryResult(StormwardBlocks.OATHGATE.get())
                .requires(Blocks.f_50225_)
                .requires(Items.f_42584_)
                .m_126132_(m_176602_(StormwardItems.ZIRCON_FABRIAL.get()), m_206406_(StormwardItems.ZIRCON_FABRIAL.get())).m_176498_(pRecipeOutput);

        // Blocks.f_50146_ is passed to requires twice.
        FabrialRecipeBuilder.fabrial(RecipeCategory.REDSTONE, StormwardBlocks.SPANSWITCH.get(), StormwardItems.RUBY_FABRIAL.get())
                .secondaryResult(StormwardBlocks.SPANSWITCH.get())
                .requires(Blocks.f_50146_)
                .requires(Blocks.f_50146_)
                .m_126132_(m_176602_(StormwardItems.RUBY_FABRIAL.get()), m_206406_(StormwardItems.RUBY_FABRIAL.get())).m_176498_(pRecipeOutput);

        FabrialRecipeBuilder.fabrial(RecipeCategory.BUILDING_BLOCKS, StormwardBlocks.CULTIVATOR.get(), StormwardItems.EMERALD_FABRIAL.get())
                .requires(Blocks.f_50074_)
                .requires(StormwardItems.LIFESPREN_BULB.get())
                .m_126132_(m_176602_(StormwardItems.EMERALD_FABRIAL.get()), m_206406_(StormwardItems.EMERALD_FABRIAL.get())).m_176498_(pRecipeOutput);

        // Makes a Minecraft item and saves it through m_176500_ under getItemNameWithMod of the
        // result, so the id sits in the stormward namespace even though the item is not the mod's
        // own.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, Items.f_151056_)
                .m_126209_(Items.f_42532_)
                .m_126209_(StormwardItems.LIFESPREN_BULB.get())
                .m_126132_(m_176602_(StormwardItems.LIFESPREN_BULB.get()), m_206406_(StormwardItems.LIFESPREN_BULB.get()))
                .m_176500_(pRecipeOutput, getItemNameWithMod(Items.f_151056_));

        // One fearspren jelly converts into one Items.f_42493_ in the "fearspren_jelly" group.
        m_176551_(pRecipeOutput, Items.f_42493_, StormwardItems.FEARSPREN_JELLY.get(), "fearspren_jelly");
        // m_176556_ with count 3: one greatshell bone gives three of Items.f_42499_.
        m_176556_(pRecipeOutput, Items.f_42499_, StormwardItems.GREATSHELL_BONE.get(), "greatshell_bone", 3);

        // Count 4: a cognitive husk above one '#' item gives four of Items.f_42053_, saved under a
        // stormward id like the other Items results.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, Items.f_42053_, 4)
                .m_126130_("X")
                .m_126130_("#")
                .m_126127_('X', StormwardItems.COGNITIVE_HUSK.get())
                .m_126127_('#', Items.f_42398_)
                .m_126132_(m_176602_(StormwardItems.COGNITIVE_HUSK.get()), m_206406_(StormwardItems.COGNITIVE_HUSK.get()))
                .m_176500_(pRecipeOutput, getItemNameWithMod(Items.f_42053_));

        // A bottom row from the ItemTags.f_13182_ tag with 'S' items around a cognitive husk; the
        // explicit id keeps it under the stormward namespace.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, Blocks.f_50684_)
                .m_126130_(" S ")
                .m_126130_("SCS")
                .m_126130_("LLL")
                .m_206416_('L', ItemTags.f_13182_)
                .m_126127_('S', Items.f_42398_)
                .m_126127_('C', StormwardItems.COGNITIVE_HUSK.get())
                .m_126132_(m_176602_(StormwardItems.COGNITIVE_HUSK.get()), m_206406_(StormwardItems.COGNITIVE_HUSK.get()))
                .m_176500_(pRecipeOutput, getItemNameWithMod(Blocks.f_50684_));

        // Four cognitive husks in a square give one Items.f_42049_, with the count of 1 passed
        // explicitly.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Items.f_42049_, 1)
                .m_126130_("##")
                .m_126130_("##")
                .m_126127_('#', StormwardItems.COGNITIVE_HUSK.get())
                .m_126132_(m_176602_(StormwardItems.COGNITIVE_HUSK.get()), m_206406_(StormwardItems.COGNITIVE_HUSK.get()))
                .m_176500_(pRecipeOutput, getItemNameWithMod(Items.f_42049_));

        // Rockbud and the pink shalebark five lines down both make Items.f_42489_ in the
        // "pink_dye" group, each under an id from m_176517_ with its own ingredient.
        m_176551_(pRecipeOutput, Items.f_42489_, StormwardBlocks.ROCKBUD.get(), "pink_dye");

        // Each shalebark block converts one-to-one into the Items result beside it, grouped under
        // the matching dye string.
        m_176551_(pRecipeOutput, Items.f_42539_, StormwardBlocks.YELLOW_SHALEBARK.get(), "yellow_dye");
        m_176551_(pRecipeOutput, Items.f_42536_, StormwardBlocks.ORANGE_SHALEBARK.get(), "orange_dye");
        m_176551_(pRecipeOutput, Items.f_42497_, StormwardBlocks.RED_SHALEBARK.get(), "red_dye");
        m_176551_(pRecipeOutput, Items.f_42489_, StormwardBlocks.PINK_SHALEBARK.get(), "pink_dye");
        m_176551_(pRecipeOutput, Items.f_42494_, StormwardBlocks.BLUE_SHALEBARK.get(), "blue_dye");
    }

    /**
     * Eight slots from the StormwardItemTags.PANE tag surround the gemstone, which also unlocks
     * the recipe; every tier is filed under MISC.
     */
    protected void sphere(RecipeOutput pRecipeOutput, RegistryObject<SphereItem> sphere, ItemLike gemstone) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, sphere.get())
                .m_126130_("###")
                .m_126130_("#G#")
                .m_126130_("###")
                .m_206416_('#', StormwardItemTags.PANE)
                .m_126127_('G', gemstone)
                .m_126132_(m_176602_(gemstone), m_206406_(gemstone)).m_176498_(pRecipeOutput);
    }

    /**
     * The sphere sits between two '#' items with a third centred beneath; the sphere, not the '#'
     * item, unlocks the recipe.
     */
    protected void sconce(RecipeOutput pRecipeOutput, RegistryObject<SphereSconceBlock> sconce, ItemLike sphere) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, sconce.get())
                .m_126130_("#S#")
                .m_126130_(" # ")
                .m_126127_('#', Items.f_42749_)
                .m_126127_('S', sphere)
                .m_126132_(m_176602_(sphere), m_206406_(sphere)).m_176498_(pRecipeOutput);
    }

    /**
     * Four '#' items around the gemstone in a plus shape, with the corners empty and the gemstone
     * as the unlock item.
     */
    protected void cagedGem(RecipeOutput pRecipeOutput, RegistryObject<Item> cagedGem, ItemLike gemstone) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, cagedGem.get())
                .m_126130_(" # ")
                .m_126130_("#G#")
                .m_126130_(" # ")
                .m_126127_('#', Items.f_151052_)
                .m_126127_('G', gemstone)
                .m_126132_(m_176602_(gemstone), m_206406_(gemstone)).m_176498_(pRecipeOutput);
    }

    /**
     * The head slot 'X' accepts any item from the material tag; the diagonal of two '#' items
     * forms the shaft, and unlockedBy stands in for the tag in the criterion.
     */
    protected void spear(RecipeOutput pRecipeOutput, RegistryObject<Item> spear, TagKey<Item> material, ItemLike unlockedBy) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, spear.get())
                .m_126130_("  X")
                .m_126130_(" # ")
                .m_126130_("#  ")
                .m_126127_('#', Items.f_42398_)
                .m_206416_('X', material)
                .m_126132_(m_176602_(unlockedBy), m_206406_(unlockedBy)).m_176498_(pRecipeOutput);
    }

    /**
     * The same diagonal pattern with a single material item in 'X', which also unlocks the recipe.
     */
    protected void spear(RecipeOutput pRecipeOutput, RegistryObject<Item> spear, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, spear.get())
                .m_126130_("  X")
                .m_126130_(" # ")
                .m_126130_("#  ")
                .m_126127_('#', Items.f_42398_)
                .m_126127_('X', material)
                .m_126132_(m_176602_(material), m_206406_(material)).m_176498_(pRecipeOutput);
    }

    /**
     * Five material items in two rows leave the bottom centre open.
     */
    protected void helmet(RecipeOutput pRecipeOutput, RegistryObject<Item> item, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get())
                .m_126130_("###")
                .m_126130_("# #")
                .m_126127_('#', material)
                .m_126132_(m_176602_(material), m_206406_(material)).m_176498_(pRecipeOutput);
    }

    /**
     * Eight material items in three rows leave only the top centre open.
     */
    protected void chestplate(RecipeOutput pRecipeOutput, RegistryObject<Item> item, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get())
                .m_126130_("# #")
                .m_126130_("###")
                .m_126130_("###")
                .m_126127_('#', material)
                .m_126132_(m_176602_(material), m_206406_(material)).m_176498_(pRecipeOutput);
    }

    /**
     * Seven material items: a full top row and two rows with the middle empty.
     */
    protected void leggings(RecipeOutput pRecipeOutput, RegistryObject<Item> item, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get())
                .m_126130_("###")
                .m_126130_("# #")
                .m_126130_("# #")
                .m_126127_('#', material)
                .m_126132_(m_176602_(material), m_206406_(material)).m_176498_(pRecipeOutput);
    }

    /**
     * Four material items in two rows, the middle column empty.
     */
    protected void boots(RecipeOutput pRecipeOutput, RegistryObject<Item> item, ItemLike material) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, item.get())
                .m_126130_("# #")
                .m_126130_("# #")
                .m_126127_('#', material)
                .m_126132_(m_176602_(material), m_206406_(material)).m_176498_(pRecipeOutput);
    }

    /**
     * Files the result under REDSTONE and sets the block itself as the secondary result; the
     * fabrial item is both an input and the unlock item.
     */
    protected void movementBlock(RecipeOutput pRecipeOutput, RegistryObject<? extends Block> block, ItemLike fabrial) {
        FabrialRecipeBuilder.fabrial(RecipeCategory.REDSTONE, block.get(), fabrial)
                .secondaryResult(block.get())
                .requires(ItemTags.f_13168_)
                .requires(Items.f_42416_)
                .m_126132_(m_176602_(fabrial), m_206406_(fabrial)).m_176498_(pRecipeOutput);
    }

    /**
     * Four 'S' items ring the movement block in a plus shape, and the movement block unlocks the
     * recipe.
     */
    protected void stickyMovementBlock(RecipeOutput pRecipeOutput, RegistryObject<? extends Block> block, ItemLike movementBlock) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, block.get())
                .m_126130_(" S ")
                .m_126130_("SMS")
                .m_126130_(" S ")
                .m_126127_('S', Items.f_42518_)
                .m_126127_('M', movementBlock)
                .m_126132_(m_176602_(movementBlock), m_206406_(movementBlock)).m_176498_(pRecipeOutput);
    }

    /**
     * Makes two recipes per connector: a shaped one from the tube, and a shapeless swap from the
     * opposite connector.
     */
    protected void transferenceConnector(RecipeOutput pRecipeOutput,
                                         RegistryObject<? extends Block> connector,
                                         RegistryObject<? extends Block> oppositeConnector) {
        // The equals check against TRANSFERENCE_INPUT picks the layout: the input puts "# #" on
        // top with the tube 'T' at the bottom, and any other connector gets the mirror image, with
        // the tube on top.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, connector.get())
                .m_126130_(connector.equals(StormwardBlocks.TRANSFERENCE_INPUT) ? "# #" : " T ")
                .m_126130_(" S ")
                .m_126130_(connector.equals(StormwardBlocks.TRANSFERENCE_INPUT) ? " T " : "# #")
                .m_126127_('#', Items.f_151052_)
                .m_126127_('S', StormwardItems.SMOKESTONE_SHARD.get())
                .m_126127_('T', StormwardBlocks.TRANSFERENCE_TUBE.get())
                .m_126132_(m_176602_(StormwardBlocks.TRANSFERENCE_TUBE.get()), m_206406_(StormwardBlocks.TRANSFERENCE_TUBE.get())).m_176498_(pRecipeOutput);

        // The swap id is connector.getId().toString() plus "_swap", so it reads as
        // namespace:path_swap and stays apart from the shaped recipe for the same connector.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, connector.get())
                .m_126209_(oppositeConnector.get())
                .m_126132_(m_176602_(oppositeConnector.get()), m_206406_(oppositeConnector.get()))
                .m_176500_(pRecipeOutput, connector.getId().toString() + "_swap");
    }

    /**
     * Five '#' blocks at the corners and centre, with four fragments on the edges; the fragment
     * unlocks the recipe.
     */
    protected void glyphBlock(RecipeOutput pRecipeOutput, RegistryObject<? extends Block> pGlyphBLock, ItemLike pFragment) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, pGlyphBLock.get())
                .m_126130_("#F#")
                .m_126130_("F#F")
                .m_126130_("#F#")
                .m_126127_('#', Blocks.f_50069_)
                .m_126127_('F', pFragment)
                .m_126132_(m_176602_(pFragment), m_206406_(pFragment)).m_176498_(pRecipeOutput);
    }

    /**
     * Prepends "stormward:" to the given text with no checks, so "crem" becomes "stormward:crem".
     */
    private static String withMod(String pName) {
        return "stormward:" + pName;
    }

    /**
     * Looks up the item from m_5456_ in ForgeRegistries.ITEMS, keeps the part of its key given by
     * m_135815_, and passes that to withMod; if that part is "crem_brick" the result is
     * "stormward:crem_brick".
     */
    protected static String getItemNameWithMod(ItemLike pItem) {
        return withMod(ForgeRegistries.ITEMS.getKey(pItem.m_5456_()).m_135815_());
    }

    /**
     * Makes a nine-to-one storage pair whose two ids are exactly the two items' stormward names,
     * so each item should take part in at most one such pair.
     */
    protected static void m_247655_(@NotNull RecipeOutput pRecipeOutput, @NotNull RecipeCategory pUnpackedCategory, ItemLike pUnpacked, @NotNull RecipeCategory pPackedCategory, ItemLike pPacked) {
        // Turns the prefixed name into a ResourceLocation, which the shapeless recipe below is
        // saved under.
        ResourceLocation unpackedId = new ResourceLocation(getItemNameWithMod(pUnpacked));
        ResourceLocation packedId = new ResourceLocation(getItemNameWithMod(pPacked));

        // One packed item gives nine unpacked; m_126145_ gets null here, as in the shaped recipe.
        ShapelessRecipeBuilder.m_246517_(pUnpackedCategory, pUnpacked, 9)
                .m_126209_(pPacked)
                .m_126145_(null)
                .m_126132_(m_176602_(pPacked), m_206406_(pPacked))
                .m_126140_(pRecipeOutput, unpackedId);
        // Nine unpacked items filling the three-by-three grid give one packed item, saved under
        // packedId.
        ShapedRecipeBuilder.m_245327_(pPackedCategory, pPacked)
                .m_126127_('#', pUnpacked)
                .m_126130_("###")
                .m_126130_("###")
                .m_126130_("###")
                .m_126145_(null)
                .m_126132_(m_176602_(pUnpacked), m_206406_(pUnpacked))
                .m_126140_(pRecipeOutput, packedId);
    }

    /**
     * Delegates to m_245809_ with RecipeSerializer.f_44091_ and the "_from_smelting" id suffix.
     */
    protected static void m_246272_(RecipeOutput pRecipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pRecipeOutput, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Delegates to m_245809_ with RecipeSerializer.f_44092_ and the "_from_blasting" id suffix.
     */
    protected static void m_245412_(RecipeOutput pRecipeOutput, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pRecipeOutput, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Writes one cooking recipe per list item, so an empty list writes nothing.
     */
    private static void m_245809_(RecipeOutput pRecipeOutput, RecipeSerializer<? extends AbstractCookingRecipe> pSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pSuffix) {
        for (ItemLike itemlike : pIngredients) {
            // Each recipe gets the given group and a criterion on its own input item, and is saved
            // as getItemNameWithMod(result) + pSuffix + "_" + m_176632_(item); the input item is
            // the only part that varies within one call.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pSerializer)
                    .m_126145_(pGroup)
                    .m_126132_(m_176602_(itemlike), m_206406_(itemlike))
                    .m_176500_(pRecipeOutput, getItemNameWithMod(pResult) + pSuffix + "_" + m_176632_(itemlike));
        }

    }

    /**
     * Gathers the ingredient, criterion name, criterion and id prefix once, and all three cooking
     * recipes share them.
     */
    protected static void food(RecipeOutput pRecipeOutput, RegistryObject<Item> raw, RegistryObject<Item> cooked) {
        Ingredient rawIngredient = Ingredient.m_43929_(raw.get());
        String hasName = m_176602_(raw.get());
        Criterion<InventoryChangeTrigger.TriggerInstance> hasIngredient = m_206406_(raw.get());
        // The id prefix comes from the raw item, so a raw path of "chull_meat" gives
        // "stormward:chull_meat_from_smoking".
        String itemName = getItemNameWithMod(raw.get());

        // Time 200, saved through the one-argument m_176498_ without an explicit id.
        SimpleCookingRecipeBuilder.m_246179_(rawIngredient, RecipeCategory.FOOD, cooked.get(), 0.35f, 200)
                .m_126132_(hasName, hasIngredient).m_176498_(pRecipeOutput);
        // Time 100, saved under the "_from_smoking" id.
        SimpleCookingRecipeBuilder.m_246159_(rawIngredient, RecipeCategory.FOOD, cooked.get(), 0.35f, 100)
                .m_126132_(hasName, hasIngredient).m_176500_(pRecipeOutput, itemName + "_from_smoking");
        // Time 600, saved under the "_from_campfire_cooking" id.
        SimpleCookingRecipeBuilder.m_247020_(rawIngredient, RecipeCategory.FOOD, cooked.get(), 0.35f, 600)
                .m_126132_(hasName, hasIngredient).m_176500_(pRecipeOutput, itemName + "_from_campfire_cooking");
    }

    /**
     * Shorthand for m_247600_ with a result count of 1.
     */
    protected static void m_247298_(@NotNull RecipeOutput pRecipeOutput, @NotNull RecipeCategory pCategory, ItemLike pResult, ItemLike pMaterial) {
        m_247600_(pRecipeOutput, pCategory, pResult, pMaterial, 1);
    }

    /**
     * One material makes pResultCount results on the stonecutter; the id is
     * withMod(m_176517_(pResult, pMaterial)) followed by "_stonecutting".
     */
    protected static void m_247600_(@NotNull RecipeOutput pRecipeOutput, @NotNull RecipeCategory pCategory, ItemLike pResult, ItemLike pMaterial, int pResultCount) {
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(pMaterial), pCategory, pResult, pResultCount)
                .m_126132_(m_176602_(pMaterial), m_206406_(pMaterial))
                .m_176500_(pRecipeOutput, withMod(m_176517_(pResult, pMaterial)) + "_stonecutting");
    }

    /**
     * Builds a smithing transform from three ingredients in order, Items.f_265918_,
     * pIngredientItem and Items.f_42418_, unlocked by holding Items.f_42418_ under the name
     * "has_netherite_ingot".
     */
    protected static void m_246630_(@NotNull RecipeOutput pRecipeOutput, @NotNull Item pIngredientItem, @NotNull RecipeCategory pCategory, Item pResultItem) {
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(Items.f_265918_), Ingredient.m_43929_(pIngredientItem), Ingredient.m_43929_(Items.f_42418_), pCategory, pResultItem)
                .m_266439_("has_netherite_ingot", m_206406_(Items.f_42418_))
                .m_266260_(pRecipeOutput, getItemNameWithMod(pResultItem) + "_smithing");
    }

    /**
     * Shorthand for m_176556_ with a result count of 1.
     */
    protected static void m_176551_(@NotNull RecipeOutput pRecipeOutput, ItemLike pResult, ItemLike pIngredient, @Nullable String pGroup) {
        m_176556_(pRecipeOutput, pResult, pIngredient, pGroup, 1);
    }

    /**
     * One ingredient gives pResultCount results in a shapeless MISC recipe; pGroup may be null,
     * and the id is withMod(m_176517_(pResult, pIngredient)).
     */
    protected static void m_176556_(@NotNull RecipeOutput pRecipeOutput, ItemLike pResult, ItemLike pIngredient, @Nullable String pGroup, int pResultCount) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, pResult, pResultCount)
                .m_126209_(pIngredient)
                .m_126145_(pGroup)
                .m_126132_(m_176602_(pIngredient), m_206406_(pIngredient))
                .m_176500_(pRecipeOutput, withMod(m_176517_(pResult, pIngredient)));
    }
}
