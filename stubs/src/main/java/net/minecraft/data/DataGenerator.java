// Stand-in for the host class net.minecraft.data.DataGenerator.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final Path rootOutputFolder;
    private final PackOutput vanillaPackOutput;
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) {
        this.rootOutputFolder = rootOutputFolder;
        this.vanillaPackOutput = new PackOutput(rootOutputFolder);
    }
    public PackOutput getPackOutput() { return vanillaPackOutput; }
    public PackOutput getPackOutput(String path) { return new PackOutput(rootOutputFolder.resolve(path)); }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // A duplicate name gets a count suffix here; the real class throws instead.
        if (run) providersToRun.put(provider.m_6055_() + "#" + providersToRun.size(), provider);
        return provider;
    }
    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) { return addProvider(run, factory.m_253182_(vanillaPackOutput)); }
    public Map<String, DataProvider> getProvidersView() { return providersToRun; }
    public void run() {
        // Always writes, ignoring the hash that the real cache uses to skip unchanged files.
        CachedOutput output = (path, data, hash) -> {
            java.nio.file.Files.createDirectories(path.getParent());
            java.nio.file.Files.write(path, data);
        };
        for (DataProvider p : providersToRun.values()) p.m_213708_(output).join();
    }
}
