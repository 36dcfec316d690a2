// Stand-in for the host class net.minecraftforge.common.data.ForgeAdvancementProvider.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class ForgeAdvancementProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;
    private final List<Advancement> advancements = new ArrayList<>();

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> generators) {
        this.output = output; this.registries = registries; this.existingFileHelper = existingFileHelper; this.generators = generators;
    }
    public List<Advancement> advancements() { return advancements; }
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenAccept(provider -> {
            advancements.clear();
            // This stub does not reject duplicate advancement ids, unlike Forge, which throws an
            // IllegalStateException on a repeated id.
            for (AdvancementGenerator g : generators) g.generate(provider, advancements::add, existingFileHelper);
            PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
            for (Advancement a : advancements) if (a.m_138327_() != null) DataProvider.m_253162_(cache, a.toJson(), paths.json(a.m_138327_()));
        });
    }
    public String m_6055_() { return "Advancements"; }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
