// Stand-in for the host class net.minecraft.commands.arguments.ResourceArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

// Reads an id and resolves it in the registry of the given key.
public class ResourceArgument<T> implements ArgumentType<Holder.Reference<T>> {
    private final ResourceKey<? extends Registry<T>> registryKey;

    public ResourceArgument(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    public static <T> ResourceArgument<T> resource(ResourceKey<? extends Registry<T>> registryKey) {
        return new ResourceArgument<>(registryKey);
    }

    /**
     * Returns the holder without checking that the entity type can be summoned, which the game's
     * method checks before returning.
     */
    @SuppressWarnings("unchecked")
    public static Holder.Reference<EntityType<?>> getSummonableEntityType(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Holder.Reference.class);
    }

    /**
     * The registryKey argument is ignored; the game's method checks that the holder belongs to
     * that registry.
     */
    @SuppressWarnings("unchecked")
    public static <T> Holder.Reference<T> getResource(CommandContext<CommandSourceStack> context, String name, ResourceKey<Registry<T>> registryKey) {
        return context.getArgument(name, Holder.Reference.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Holder.Reference<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && ResourceLocation.isAllowedInResourceLocation(reader.peek())) reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        ResourceLocation id = ResourceLocation.tryParse(text);
        IForgeRegistry<T> registry = RegistryManager.getRegistry(registryKey.location());
        T value = id == null || registry == null ? null : registry.getValue(id);
        if (value == null) {
            reader.setCursor(start);
            throw new SimpleCommandExceptionType(new LiteralMessage("Can't find element '" + text + "' of type '" + registryKey.location() + "'")).createWithContext(reader);
        }
        return (Holder.Reference<T>) registry.getHolder(value).orElseThrow();
    }
}
