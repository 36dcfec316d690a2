// Stand-in for the host class net.minecraft.server.packs.resources.MultiPackResourceManager: reads one pack type from the classpath.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/**
 * Unlike the game's manager, which is built from a list of packs, this one reads the given type's
 * folder from every classpath root its class loader finds, whether a plain folder or a jar.
 */
public class MultiPackResourceManager implements ResourceManager {
    private final PackType type;
    private final ClassLoader loader;

    public MultiPackResourceManager(PackType type, ClassLoader loader) {
        this.type = type;
        this.loader = loader;
    }

    private String pathOf(ResourceLocation location) {
        return type.getDirectory() + "/" + location.getNamespace() + "/" + location.getPath();
    }

    @Override
    public Optional<Resource> m_213713_(ResourceLocation location) {
        String path = pathOf(location);
        URL url = loader.getResource(path);
        // Each resource reports "classpath" as its pack id, and the class loader's first match
        // wins, unlike the game, where the top pack gives the resource.
        return url == null ? Optional.empty() : Optional.of(new Resource("classpath", url::openStream));
    }

    private Stream<Path> roots() {
        try {
            Set<Path> roots = new LinkedHashSet<>();
            Enumeration<URL> urls = loader.getResources(type.getDirectory());
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    roots.add(Path.of(url.toURI()));
                } else if (url.getProtocol().equals("jar")) {
                    FileSystem fs;
                    try {
                        fs = FileSystems.newFileSystem(url.toURI(), Map.of());
                    } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                        fs = FileSystems.getFileSystem(url.toURI());
                    }
                    roots.add(fs.getPath("/" + type.getDirectory()));
                }
            }
            return roots.stream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Set<String> m_7187_() {
        Set<String> namespaces = new LinkedHashSet<>();
        roots().forEach(root -> {
            try (Stream<Path> s = Files.list(root)) {
                s.filter(Files::isDirectory).forEach(p -> namespaces.add(p.getFileName().toString().replace("/", "")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return namespaces;
    }

    @Override
    public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> result = new TreeMap<>();
        roots().forEach(root -> {
            try (Stream<Path> namespaces = Files.list(root)) {
                for (Path nsDir : (Iterable<Path>) namespaces::iterator) {
                    String namespace = nsDir.getFileName().toString().replace("/", "");
                    Path dir = nsDir.resolve(path);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            if (!Files.isRegularFile(file)) continue;
                            String rel = nsDir.relativize(file).toString().replace('\\', '/');
                            ResourceLocation id = new ResourceLocation(namespace, rel);
                            // putIfAbsent keeps the first root's copy of a duplicate id, where the
                            // game lets the higher pack win.
                            if (filter.test(id)) result.putIfAbsent(id, new Resource("classpath", () -> Files.newInputStream(file)));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return result;
    }
}
