// Stand-in for the host class net.minecraft.data.tags.ItemTagsProvider.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper efh) {
        // The key comes from the Forge item registry and is null for an unregistered item, unlike
        // the public class, which takes it from the item's built-in registry holder.
        super(output, Registries.f_256913_, lookup, item -> java.util.Optional.ofNullable(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item)).map(id -> net.minecraft.resources.ResourceKey.create(Registries.f_256913_, id)).orElse(null), modId, efh);
        this.blockTags = blockTags;
    }
    public Map<TagKey<Block>, TagKey<Item>> copies() { return tagsToCopy; }
    protected void afterContents() {
        TagLookup<Block> blocks = blockTags.join();
        tagsToCopy.forEach((blockTag, itemTag) -> {
            java.util.List<String> from = blocks.entries(blockTag);
            if (from == null) throw new IllegalStateException("Missing block tag " + blockTag.location() + " to copy into " + itemTag.location());
            m_236451_(itemTag).addAll(from);
        });
    }
    protected void m_206421_(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        tagsToCopy.put(blockTag, itemTag);
        m_236451_(itemTag);
    }
}
