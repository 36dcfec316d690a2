// Stand-in for the host class net.minecraft.commands.arguments.item.ItemParser.
package net.minecraft.commands.arguments.item;

import java.util.Optional;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemParser {
    public record ItemResult(Holder<Item> f_235328_, CompoundTag f_235329_) {
    }

    public static ItemResult m_235305_(HolderLookup<Item> lookup, StringReader reader) throws CommandSyntaxException {
        return parseForItem(lookup, reader);
    }

    public static ItemResult parseForItem(HolderLookup<Item> lookup, StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && ResourceLocation.isAllowedInResourceLocation(reader.peek())) reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        ResourceLocation id = ResourceLocation.tryParse(text);
        if (id == null) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Invalid ID '" + text + "'")).createWithContext(reader);
        }
        Optional<Holder<Item>> holder = lookup.get(ResourceKey.create(Registries.f_256913_, id)).map(h -> (Holder<Item>) h);
        // Falls back to the Forge item registry when the lookup lacks the id; the game's parser
        // reports an unknown item instead.
        if (holder.isEmpty()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item != null) holder = ForgeRegistries.ITEMS.getHolder(item);
        }
        if (holder.isEmpty()) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Unknown item '" + id + "'")).createWithContext(reader);
        }
        CompoundTag nbt = reader.canRead() && reader.peek() == '{' ? new TagParser(reader).readStruct() : null;
        return new ItemResult(holder.get(), nbt);
    }
}
