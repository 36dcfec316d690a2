package us.garlevia.stormward.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

import us.garlevia.stormward.datagen.loot.StormwardBlockLootTables;
import us.garlevia.stormward.datagen.loot.StormwardChestLootTables;
import us.garlevia.stormward.datagen.loot.StormwardEntityLootTables;

/**
 * Gathers the block, entity and chest loot sub-providers into one provider. No table is required
 * to exist beyond what the sub-providers write.
 */
public class StormwardLootTableProvider {
    public static LootTableProvider create(PackOutput pOutput) {
        return new LootTableProvider(pOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(StormwardBlockLootTables::new, LootContextParamSets.f_81421_),
                new LootTableProvider.SubProviderEntry(StormwardEntityLootTables::new, LootContextParamSets.f_81415_),
                new LootTableProvider.SubProviderEntry(StormwardChestLootTables::new, LootContextParamSets.f_81411_)
        ));
    }
}
