// Stand-in for the host class net.minecraft.data.loot.LootTableProvider.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output; this.requiredTables = requiredTables; this.subProviders = subProviders;
    }
    public List<SubProviderEntry> getTables() { return subProviders; }
    public Map<ResourceLocation, LootTable> tables() { return tables; }
    /**
     * Unlike the real provider, nothing is validated here. The required tables are never checked
     * and no loot context checks run, so a missing or invalid table raises no error.
     */
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        for (SubProviderEntry e : getTables()) {
            e.f_243941_().get().m_245126_((id, builder) -> {
                if (tables.put(id, builder.m_79165_(e.f_244345_()).m_79167_()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        tables.forEach((id, table) -> { if (id != null) DataProvider.m_253162_(cache, net.minecraft.world.level.storage.loot.LootJson.table(table), paths.json(id)); });
        return CompletableFuture.completedFuture(null);
    }
    public String m_6055_() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<LootTableSubProvider> f_243941_, LootContextParamSet f_244345_) {
        public Supplier<LootTableSubProvider> provider() { return f_243941_; }
        public LootContextParamSet paramSet() { return f_244345_; }
    }
}
