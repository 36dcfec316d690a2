// Stand-in for the host class net.minecraftforge.common.data.BlockTagsProvider.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;

public class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper efh) {
        super(output, Registries.f_256747_, lookup, block -> java.util.Optional.ofNullable(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block)).map(id -> net.minecraft.resources.ResourceKey.create(Registries.f_256747_, id)).orElse(null), modId, efh);
    }
}
