package us.garlevia.stormward.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    static final Path COMMITTED = Path.of("src/generated/resources");

    @Test
    void theDataRunWritesWhatIsCommitted(@TempDir Path run) throws IOException, InterruptedException {
        // The README's start with --data, run where it writes into a fresh src/generated/resources.
        Process data = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + new File("stubs/target/stormward-host-stubs-1.0.jar").getAbsolutePath(),
                "-cp", System.getProperty("java.class.path"), "standin.Main", "--data")
                .directory(run.toFile()).redirectErrorStream(true).redirectOutput(run.resolve("log").toFile()).start();
        assertEquals(0, data.waitFor());
        // One file of each kind: the first in each folder (a recipe, a loot table, a tag, an advancement, a model, a worldgen entry...).
        List<Path> folders;
        try (Stream<Path> walk = Files.walk(COMMITTED)) {
            folders = walk.filter(Files::isDirectory).toList();
        }
        for (Path folder : folders) {
            try (Stream<Path> files = Files.list(folder)) {
                Path first = files.filter(Files::isRegularFile).sorted().findFirst().orElse(null);
                if (first == null) continue;
                Path written = run.resolve(COMMITTED).resolve(COMMITTED.relativize(first));
                assertEquals(Files.readString(first), Files.readString(written), written.toString());
            }
        }
    }
}
