// Stand-in for the host class net.minecraft.world.item.crafting.CraftingRecipeCodecs.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class CraftingRecipeCodecs {
    /**
     * Air is not rejected here, as it is by Minecraft's codec.
     */
    private static final Codec<Item> ITEM_NONAIR_CODEC = Codec.STRING.comapFlatMap(id -> {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return item == null ? DataResult.error(() -> "Unknown item: " + id) : DataResult.success(item);
    }, item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item)));

    /**
     * count takes any int here, while Minecraft's codec requires a positive one.
     */
    public static final Codec<ItemStack> f_290789_ = RecordCodecBuilder.create(i -> i.group(
            ITEM_NONAIR_CODEC.fieldOf("item").forGetter((ItemStack s) -> s.m_41720_()),
            Codec.INT.optionalFieldOf("count", 1).forGetter((ItemStack s) -> s.m_41613_())
    ).apply(i, (Item item, Integer count) -> new ItemStack(item, count)));
}
