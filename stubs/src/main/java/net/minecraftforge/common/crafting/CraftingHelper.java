// Stand-in for the host class net.minecraftforge.common.crafting.CraftingHelper.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    public static Item getItem(String itemName, boolean disallowsAirInRecipe) {
        ResourceLocation itemKey = new ResourceLocation(itemName);
        Item item = ForgeRegistries.ITEMS.getValue(itemKey);
        if (item == null) throw new JsonSyntaxException("Unknown item '" + itemName + "'");
        if (disallowsAirInRecipe && itemKey.equals(new ResourceLocation("minecraft", "air"))) throw new JsonSyntaxException("Invalid item: " + itemName);
        return item;
    }

    public static ItemStack getItemStack(JsonObject json, boolean readNBT, boolean disallowsAirInRecipe) {
        if (json == null || !json.has("item")) throw new JsonSyntaxException("Missing item, expected to find a string");
        Item item = getItem(json.get("item").getAsString(), disallowsAirInRecipe);
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        ItemStack stack = new ItemStack(item, count);
        if (readNBT && json.has("nbt")) {
            JsonElement element = json.get("nbt");
            try {
                String nbt = element.isJsonObject() ? element.toString() : element.getAsString();
                // The whole parsed tag becomes the stack tag here, while Forge first moves a
                // ForgeCaps entry out of it into the stack's capability data.
                stack.m_41751_(TagParser.parseTag(nbt));
            } catch (CommandSyntaxException e) {
                throw new JsonSyntaxException("Invalid NBT Entry: " + e.getMessage());
            }
        }
        return stack;
    }
}
