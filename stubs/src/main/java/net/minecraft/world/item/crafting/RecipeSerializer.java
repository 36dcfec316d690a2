// Stand-in for the host class net.minecraft.world.item.crafting.RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new VanillaRecipeSerializers.CookingSerializer(RecipeType.f_44108_, 200);
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new VanillaRecipeSerializers.CookingSerializer(RecipeType.f_44109_, 100);

    /**
     * By default these give null and the network write does nothing here; in Minecraft they are
     * abstract.
     */
    default Codec<T> m_292673_() { return null; }
    default T m_6729_(ResourceLocation id, JsonObject json) { return null; }
    default T m_8005_(FriendlyByteBuf buf) { return null; }
    default T m_8005_(ResourceLocation id, FriendlyByteBuf buf) { return m_8005_(buf); }
    default void m_6178_(FriendlyByteBuf buf, T recipe) { }
}
