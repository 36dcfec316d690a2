// Stand-in for the host class net.minecraft.data.tags.EntityTypeTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper efh) {
        // The key is looked up in the Forge entity registry and is null for an unregistered type,
        // unlike the public class, which takes it from the type's built-in registry holder.
        super(output, Registries.f_256939_, lookup, type -> java.util.Optional.ofNullable(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type)).map(id -> net.minecraft.resources.ResourceKey.create(Registries.f_256939_, id)).orElse(null), modId, efh);
    }
}
