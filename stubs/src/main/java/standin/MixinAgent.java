// Stand-in host: a Java agent that passes every host and mod class through the Mixin transformer as it loads.
package standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    public static final String CONFIG = "stormward.mixins.json";
    private static final String[] TRANSFORMED = {"net/minecraft/", "net/minecraftforge/", "com/mojang/", "mezz/jei/", "terrablender/", "us/garlevia/"};
    private static IMixinTransformer transformer;
    private static boolean installed;
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private static final java.util.List<String> FAILED = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void premain(String args, Instrumentation inst) {
        installed = true;
        // The side (and so the "client" mixins) is fixed before the first class is transformed: --client on the command line picks the client.
        if (java.util.List.of(System.getProperty("sun.java.command", "").split(" ")).contains("--client")) System.setProperty("standin.client", "true");
        inst.addTransformer(new MixinAgent());
    }

    /** True when the agent runs, so the host can refuse to start without its mixins. */
    public static boolean isInstalled() { return installed; }

    /** A class whose mixins failed still loads (the JVM ignores a transformer's error), so the host checks this and stops. */
    public static void checkApplied() {
        if (!FAILED.isEmpty()) throw new IllegalStateException("mixins failed to apply to " + FAILED);
    }

    private static synchronized IMixinTransformer transformer() throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration(CONFIG);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = StandInMixinService.factory.createTransformer();
        }
        return transformer;
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (className == null || redefined != null || BUSY.get()) return null;
        boolean ours = false;
        for (String p : TRANSFORMED) ours |= className.startsWith(p);
        if (!ours) return null;
        BUSY.set(true);
        try {
            String name = className.replace('/', '.');
            return transformer().transformClassBytes(name, name, bytes);
        } catch (Throwable t) {
            System.err.println("[mixin] failed to transform " + className + ": " + t);
            FAILED.add(className);
            return null;
        } finally {
            BUSY.set(false);
        }
    }
}
