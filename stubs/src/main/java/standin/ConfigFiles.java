// Stand-in host: the mod's config files, as the loader keeps them: each registered config is read from (first written to)
// <game dir>/config/<file name> into its spec's values before common setup (ModConfigEvent.Loading), then watched: the server
// looks at the file once a second, and an edit is read back and fires ModConfigEvent.Reloading. The game dir is "run", or the
// standin.gameDir property.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

final class ConfigFiles {
    private static final List<ConfigFiles> WATCHED = new ArrayList<>();
    private static IEventBus modBus;
    private final ModConfig config;
    private final CommentedFileConfig data;
    private FileTime modified;

    private ConfigFiles(ModConfig config, CommentedFileConfig data) throws IOException {
        this.config = config;
        this.data = data;
        this.modified = Files.getLastModifiedTime(data.getNioPath());
    }

    static void load(IEventBus bus) {
        modBus = bus;
        Path dir = Path.of(System.getProperty("standin.gameDir", "run"), "config");
        try {
            Files.createDirectories(dir);
            for (ModConfig config : ModLoadingContext.get().getConfigs()) {
                CommentedFileConfig data = CommentedFileConfig.builder(dir.resolve(config.getFileName())).sync().preserveInsertionOrder().build();
                read(config, data);
                modBus.post(new ModConfigEvent.Loading(config));
                WATCHED.add(new ConfigFiles(config, data));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads back each watched file whose modification time changed, and fires ModConfigEvent.Reloading for it. */
    static void reloadChanged() {
        for (ConfigFiles watched : WATCHED) {
            try {
                FileTime now = Files.getLastModifiedTime(watched.data.getNioPath());
                if (now.equals(watched.modified)) continue;
                read(watched.config, watched.data);
                watched.modified = Files.getLastModifiedTime(watched.data.getNioPath());
            } catch (IOException e) {
                continue;
            }
            ModLoader.log("config " + watched.data.getNioPath().getFileName() + " reloaded");
            modBus.post(new ModConfigEvent.Reloading(watched.config));
        }
    }

    // Sets each value from the file; an entry that is missing or out of its range is written back as its default.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void read(ModConfig config, CommentedFileConfig data) {
        data.load();
        boolean corrected = false;
        for (ForgeConfigSpec.ConfigValue value : config.getSpec().getValues().values()) {
            Object raw = data.get(value.getPath());
            Object read = raw instanceof Number n && value.getDefault() instanceof Double ? n.doubleValue() : raw;
            if (value.test(read)) {
                value.set(read);
            } else {
                value.reset();
                data.set(value.getPath(), value.getDefault());
                data.setComment(value.getPath(), " " + String.join("\n ", value.getComment()));
                corrected = true;
            }
        }
        if (corrected) data.save();
    }
}
