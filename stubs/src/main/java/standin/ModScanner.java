// Stand-in host: finds the @Mod class and the @Mod.EventBusSubscriber classes by reading the mod's class files, as Forge's scan does.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModScanner {
    public record Subscriber(String className, boolean modBus, List<String> dists) {}

    public String modClass;
    public final List<Subscriber> subscribers = new ArrayList<>();
    /** Classes annotated @JeiPlugin, which JEI loads on the client. */
    public final List<String> jeiPlugins = new ArrayList<>();
    /** Classes extending DatapackBuiltinEntriesProvider: the builders of the mod's datapack registry entries. */
    public final List<String> datapackProviders = new ArrayList<>();

    /** Reads every class file under the package path (e.g. us/garlevia/stormward) on the class path. */
    public static ModScanner scan(String packagePath) {
        ModScanner s = new ModScanner();
        try {
            Enumeration<URL> roots = ClassLoader.getSystemClassLoader().getResources(packagePath);
            for (URL root : Collections.list(roots)) {
                if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        if (e.getName().startsWith(packagePath) && e.getName().endsWith(".class")) {
                            // The annotation's modid is never read, so every subscriber class is
                            // listed; Forge registers a subscriber only for the mod whose id it
                            // names.
                            try (InputStream in = jar.getInputStream(e)) { s.read(in.readAllBytes()); }
                        }
                    }
                } else {
                    try (Stream<Path> files = Files.walk(Path.of(root.toURI()))) {
                        for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                            s.read(Files.readAllBytes(p));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    private void read(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        if ("net/minecraftforge/common/data/DatapackBuiltinEntriesProvider".equals(reader.getSuperName())) datapackProviders.add(name);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (desc.equals("Lnet/minecraftforge/fml/common/Mod;")) modClass = name;
                if (desc.equals("Lmezz/jei/api/JeiPlugin;")) jeiPlugins.add(name);
                if (!desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) return null;
                List<String> dists = new ArrayList<>();
                boolean[] modBus = {false};
                subscribers.add(new Subscriber(name, false, dists));
                int index = subscribers.size() - 1;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visitEnum(String key, String d, String value) {
                        if (key.equals("bus")) modBus[0] = value.equals("MOD");
                    }

                    @Override
                    public AnnotationVisitor visitArray(String key) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String k, String d, String value) {
                                if (key.equals("value")) dists.add(value);
                            }
                        };
                    }

                    @Override
                    public void visitEnd() {
                        if (dists.isEmpty()) dists.addAll(List.of("CLIENT", "DEDICATED_SERVER"));
                        subscribers.set(index, new Subscriber(name, modBus[0], dists));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
