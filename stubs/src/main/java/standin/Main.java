// Stand-in host: the start. Loads the mod as Forge does, then runs a server console (or, with --data, the data run).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

public final class Main {
    public static void main(String[] args) throws Exception {
        List<String> flags = List.of(args);
        // Forge's data run constructs the mod and fires the registry events, but no setup events.
        if (flags.contains("--data")) System.setProperty("standin.data", "true");
        ModLoader.load(flags.contains("--client"));
        if (flags.contains("--data")) {
            runData(Path.of("src/generated/resources"));
            return;
        }
        ServerHost host = ServerHost.start();
        host.startTicking();
        ModLoader.log("ready: type commands, one a line; 'stop' ends");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("stop") || line.equals("/stop")) break;
            System.out.println("> " + line);
            if (line.startsWith("press ") && host.client != null) {
                host.client.pressLine(line.substring(6), System.out::println);
                continue;
            }
            if (line.startsWith("mouse ") && host.client != null) {
                host.client.mouseLine(line.substring(6), System.out::println);
                continue;
            }
            System.out.println("[host] result " + host.run(line, System.out::println));
        }
        host.stop();
        ModLoader.log("stopped");
    }

    /** Fires GatherDataEvent with server and client providers and writes what they make under out. */
    static void runData(Path out) {
        DataGenerator generator = new DataGenerator(out);
        GatherDataEvent event = new GatherDataEvent(generator, new ExistingFileHelper(false),
                CompletableFuture.completedFuture(RegistryAccess.builtin()), true, true, false, false);
        ModLoader.load(false).modBus.post(event);
        ModLoader.log("data providers: " + generator.getProvidersView().size());
        generator.run();
        ModLoader.log("data written under " + out);
    }
}
