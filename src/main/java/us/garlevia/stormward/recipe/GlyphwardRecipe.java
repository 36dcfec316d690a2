/*
 * Defines a two-slot recipe that matches one of two ink items in container slot 0 and a glyphward
 * item in slot 1, and carries a result stack plus a levels cost. The glowing flag picks which ink
 * item is required. The nested Serializer builds instances from the JSON keys "result", "glowing"
 * and "levels", and sends the same three values over the network in a fixed order. The recipe
 * itself never checks levels; getLevels exposes it to callers.
 */
package us.garlevia.stormward.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import us.garlevia.stormward.item.StormwardItems;

public class GlyphwardRecipe implements Recipe<Container>
{
    private static final Logger log = LoggerFactory.getLogger(GlyphwardRecipe.class);

    protected final ResourceLocation id;
    final ItemStack result;
    final boolean glowing;
    /**
     * Cost read from JSON or the network and stored without a range check, so zero or negative
     * values pass through unchanged.
     */
    final int levels;

    public GlyphwardRecipe(ResourceLocation pId, ItemStack pResult, boolean pGlowing, int pLevels)
    {
        this.id = pId;
        this.result = pResult;
        this.glowing = pGlowing;
        this.levels = pLevels;
    }

    @Override
    public boolean m_5818_(Container pContainer, @NotNull Level pLevel)
    {
        ItemStack ink = pContainer.m_8020_(0);
        return ink.m_150930_(glowing? Items.f_151056_ : Items.f_42532_) && pContainer.m_8020_(1).m_150930_(StormwardItems.GLYPHWARD.get());
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull Container pContainer, @NotNull RegistryAccess pRegistryAccess)
    {
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight)
    {
        // Any grid size is accepted because matching reads fixed slot indices rather than a shape.
        return true;
    }

    public Ingredient getInk()
    {
        return Ingredient.m_43929_(glowing? Items.f_151056_ : Items.f_42532_);
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_()
    {
        // Ingredient order, ink then glyphward, mirrors the slot order the match check reads.
        return NonNullList.m_122783_(getInk(), Ingredient.m_43929_(StormwardItems.GLYPHWARD.get()));
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess pRegistryAccess)
    {
        return this.result.m_41777_();
    }

    @Override
    public @NotNull ResourceLocation m_6423_()
    {
        return this.id;
    }

    public int getLevels()
    {
        return levels;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_()
    {
        return StormwardRecipeSerializers.GLYPHWARD.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_()
    {
        return StormwardRecipeTypes.GLYPHWARD.get();
    }

    public static class Type implements RecipeType<GlyphwardRecipe>
    {
        @Override
        public String toString()
        {
            return "glyphward";
        }
    }

    public static class Serializer implements RecipeSerializer<GlyphwardRecipe>
    {
        @Override
        public @NotNull GlyphwardRecipe m_6729_(@NotNull ResourceLocation pRecipeId, @NotNull JsonObject pSerializedRecipe)
        {
            ItemStack result = CraftingHelper.getItemStack(pSerializedRecipe.getAsJsonObject("result"), true, true);
            // Gson's get returns null for a missing key, so a recipe file without "glowing" or
            // "levels" fails here with a NullPointerException instead of taking a default.
            boolean glowing = pSerializedRecipe.get("glowing").getAsBoolean();
            int levels = pSerializedRecipe.get("levels").getAsInt();
            return new GlyphwardRecipe(pRecipeId, result, glowing, levels);
        }

        @Override
        public @Nullable GlyphwardRecipe m_8005_(@NotNull ResourceLocation pRecipeId, @NotNull FriendlyByteBuf pBuffer)
        {
            // Fields are read in the order the writer below puts them: stack, then boolean, then
            // int. Changing one side without the other misreads every later field.
            ItemStack result = pBuffer.m_130267_();
            boolean glowing = pBuffer.readBoolean();
            int levels = pBuffer.readInt();
            return new GlyphwardRecipe(pRecipeId, result, glowing, levels);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf pBuffer, @NotNull GlyphwardRecipe pRecipe)
        {
            pBuffer.m_130055_(pRecipe.result);
            pBuffer.writeBoolean(pRecipe.glowing);
            pBuffer.writeInt(pRecipe.levels);
        }
    }
}
