// Stand-in for the host class net.minecraft.commands.arguments.blocks.BlockStateParser.
package net.minecraft.commands.arguments.blocks;

import java.util.LinkedHashMap;
import java.util.Map;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockStateParser {
    public record BlockResult(BlockState f_234748_, Map<Property<?>, Comparable<?>> f_234749_, CompoundTag f_234750_) {
    }

    private static CommandSyntaxException error(StringReader reader, String message) {
        return new SimpleCommandExceptionType(new LiteralMessage(message)).createWithContext(reader);
    }

    static ResourceLocation readId(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && ResourceLocation.isAllowedInResourceLocation(reader.peek())) reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        ResourceLocation id = ResourceLocation.tryParse(text);
        if (id == null) {
            reader.setCursor(start);
            throw error(reader, "Invalid ID '" + text + "'");
        }
        return id;
    }

    public static BlockResult m_245437_(HolderLookup<Block> lookup, String input, boolean allowNbt) throws CommandSyntaxException {
        return parseForBlock(lookup, new StringReader(input), allowNbt);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockResult parseForBlock(HolderLookup<Block> lookup, StringReader reader, boolean allowNbt) throws CommandSyntaxException {
        int start = reader.getCursor();
        ResourceLocation id = readId(reader);
        Optional<Block> found = lookup.get(ResourceKey.create(Registries.f_256747_, id)).map(Holder.Reference::value);
        // Falls back to the Forge block registry when the lookup lacks the id; the game's parser
        // reports an unknown block instead.
        Block block = found.orElseGet(() -> ForgeRegistries.BLOCKS.getValue(id));
        if (block == null) {
            reader.setCursor(start);
            throw error(reader, "Unknown block type '" + id + "'");
        }
        BlockState state = block.m_49966_();
        Map<Property<?>, Comparable<?>> properties = new LinkedHashMap<>();
        if (reader.canRead() && reader.peek() == '[') {
            reader.skip();
            reader.skipWhitespace();
            while (reader.canRead() && reader.peek() != ']') {
                String name = reader.readString();
                Property<?> property = block.m_49965_().m_61081_(name);
                if (property == null) throw error(reader, "Block " + id + " does not have property '" + name + "'");
                reader.skipWhitespace();
                reader.expect('=');
                reader.skipWhitespace();
                String valueText = reader.readString();
                Optional<?> value = property.m_6215_(valueText);
                if (value.isEmpty()) throw error(reader, "Block " + id + " does not accept '" + valueText + "' for " + name + " property");
                state = state.m_61124_((Property) property, (Comparable) value.get());
                properties.put(property, (Comparable<?>) value.get());
                reader.skipWhitespace();
                // A value may be followed by another property with no comma, as in [a=1 b=2], and
                // a repeated property overrides the earlier one; the game's parser rejects both.
                if (reader.canRead() && reader.peek() == ',') {
                    reader.skip();
                    reader.skipWhitespace();
                }
            }
            reader.expect(']');
        }
        CompoundTag nbt = null;
        if (reader.canRead() && reader.peek() == '{') {
            // With NBT not allowed this throws the block-tag message; the game's parser leaves the
            // brace unread instead.
            if (!allowNbt) throw error(reader, "Tags aren't allowed here, only blocks");
            nbt = new TagParser(reader).readStruct();
        }
        return new BlockResult(state, properties, nbt);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String m_116769_(BlockState state) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        StringBuilder builder = new StringBuilder(String.valueOf(id));
        if (!state.m_61148_().isEmpty()) {
            builder.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Object> entry : state.m_61148_().entrySet()) {
                if (!first) builder.append(',');
                first = false;
                Property property = entry.getKey();
                builder.append(property.m_61708_()).append('=').append(property.m_6940_(entry.getValue()));
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
