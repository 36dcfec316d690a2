// Stand-in for the host class net.minecraft.resources.ResourceLocation.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.ResourceLocationException;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";
    /**
     * Minecraft adds .stable() to this codec, so there its results carry a stable lifecycle; this
     * stub leaves that call out.
     */
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);
    public static final Codec<ResourceLocation> f_135803_ = CODEC;
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        if (!isValidNamespace(namespace)) throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!isValidPath(path)) throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }
    public ResourceLocation(String location) { this(split(location)[0], split(location)[1]); }

    private static String[] split(String s) {
        int i = s.indexOf(':');
        if (i < 0) return new String[]{DEFAULT_NAMESPACE, s};
        return new String[]{i == 0 ? DEFAULT_NAMESPACE : s.substring(0, i), s.substring(i + 1)};
    }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation parse(String location) { return new ResourceLocation(location); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation(DEFAULT_NAMESPACE, path); }
    public static ResourceLocation of(String location, char sep) {
        int i = location.indexOf(sep);
        return i < 0 ? new ResourceLocation(DEFAULT_NAMESPACE, location) : new ResourceLocation(i == 0 ? DEFAULT_NAMESPACE : location.substring(0, i), location.substring(i + 1));
    }
    public static ResourceLocation m_135822_(String location, char sep) { return of(location, sep); }
    public static ResourceLocation tryParse(String location) {
        try { return new ResourceLocation(location); } catch (ResourceLocationException e) { return null; }
    }
    public static ResourceLocation m_135820_(String location) { return tryParse(location); }
    public static ResourceLocation tryBuild(String namespace, String path) {
        return isValidNamespace(namespace) && isValidPath(path) ? new ResourceLocation(namespace, path) : null;
    }
    public static ResourceLocation m_214293_(String namespace, String path) { return tryBuild(namespace, path); }

    public static DataResult<ResourceLocation> read(String s) {
        try { return DataResult.success(new ResourceLocation(s)); } catch (ResourceLocationException e) { return DataResult.error(() -> "Not a valid resource location: " + s + " " + e.getMessage()); }
    }

    public String getPath() { return path; }
    public String m_135815_() { return getPath(); }
    public String getNamespace() { return namespace; }
    public String m_135827_() { return getNamespace(); }
    public ResourceLocation withPath(String p) { return new ResourceLocation(namespace, p); }
    public ResourceLocation m_247266_(String p) { return withPath(p); }
    public ResourceLocation withPrefix(String prefix) { return withPath(prefix + path); }
    public ResourceLocation m_246208_(String prefix) { return withPrefix(prefix); }
    public ResourceLocation withSuffix(String suffix) { return withPath(path + suffix); }
    public ResourceLocation m_266382_(String suffix) { return withSuffix(suffix); }
    public String toLanguageKey() { return namespace + "." + path; }
    public String m_214298_() { return toLanguageKey(); }
    public String toLanguageKey(String type) { return type + "." + toLanguageKey(); }
    public String m_214296_(String type) { return toLanguageKey(type); }
    public String toDebugFileName() { return toString().replace('/', '_').replace(':', '_'); }

    public static boolean isAllowedInResourceLocation(char c) { return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-'; }
    public static boolean validPathChar(char c) { return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '/' || c == '.'; }
    public static boolean validNamespaceChar(char c) { return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '.'; }
    public static boolean isValidPath(String p) { for (int i = 0; i < p.length(); i++) if (!validPathChar(p.charAt(i))) return false; return true; }
    public static boolean isValidNamespace(String n) { for (int i = 0; i < n.length(); i++) if (!validNamespaceChar(n.charAt(i))) return false; return true; }
    public static boolean isValidResourceLocation(String s) { String[] a = split(s); return isValidNamespace(a[0]) && isValidPath(a[1]); }

    @Override public boolean equals(Object o) { return this == o || o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
