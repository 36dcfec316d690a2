// Stand-in host: loads the mod as Forge does (construct the @Mod class, register subscribers, fire the registry and setup events).
package standin;

import java.util.HashMap;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class ModLoader {
    public static final String MOD_PACKAGE = "us/garlevia/stormward";
    private static ModLoader loaded;

    public final boolean client;
    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public Object mod;
    public String modId;
    public java.util.List<String> jeiPlugins = java.util.List.of();
    public java.util.List<String> datapackProviders = java.util.List.of();

    private ModLoader(boolean client) {
        this.client = client;
    }

    /** Loads the mod once per process; later calls return the same loader. */
    public static synchronized ModLoader load(boolean client) {
        if (loaded == null) {
            loaded = new ModLoader(client);
            loaded.run();
        }
        return loaded;
    }

    public static void log(String line) {
        System.out.println("[host] " + line);
    }

    private void run() {
        if (!MixinAgent.isInstalled()) {
            throw new IllegalStateException("start the host with -javaagent:<the stand-in jar> so that the mod's mixins apply");
        }
        System.setProperty("standin.client", Boolean.toString(client));
        ModScanner scan = ModScanner.scan(MOD_PACKAGE);
        jeiPlugins = scan.jeiPlugins;
        datapackProviders = scan.datapackProviders;
        if (scan.modClass == null) throw new IllegalStateException("no @Mod class under " + MOD_PACKAGE);
        String dist = client ? "CLIENT" : "DEDICATED_SERVER";
        try {
            Class<?> modClass = Class.forName(scan.modClass);
            modId = modClass.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
            mod = modClass.getConstructor().newInstance();
            log("mod '" + modId + "' constructed (" + scan.modClass + ", " + dist + ")");
            int count = 0;
            for (ModScanner.Subscriber s : scan.subscribers) {
                if (!s.dists().contains(dist)) continue;
                (s.modBus() ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(s.className()));
                count++;
            }
            log(count + " event subscribers registered");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not construct the mod", e);
        }
        modBus.post(new NewRegistryEvent());
        net.minecraft.world.item.crafting.VanillaRecipeSerializers.register();
        for (ForgeRegistry<?> registry : RegistryManager.getRegistries()) {
            modBus.post(new RegisterEvent(registry));
            long ours = registry.getKeys().stream().filter(k -> k.getNamespace().equals(modId)).count();
            if (ours > 0) log("registry " + registry.getRegistryName() + ": " + ours + " entries");
        }
        ConfigFiles.load(modBus);
        if (!Boolean.getBoolean("standin.data")) setup(new FMLCommonSetupEvent());
        // Both attribute events write each entry through to the default attributes.
        modBus.post(new EntityAttributeCreationEvent(new HashMap<>()));
        modBus.post(new EntityAttributeModificationEvent(new HashMap<>()));
        modBus.post(new SpawnPlacementRegisterEvent());
        if (client) {
            setup(new FMLClientSetupEvent());
            net.minecraftforge.client.ForgeHooksClient.initClient(modBus);
        }
        MixinAgent.checkApplied();
        log("setup done");
    }

    /**
     * Forge dispatches setup events to mods on parallel worker threads; here the event is posted
     * on the calling thread, and the work queued with enqueueWork runs directly after the post.
     */
    private void setup(Event event) {
        modBus.post(event);
        if (event instanceof ParallelDispatchEvent p) p.runEnqueuedWork();
    }
}
