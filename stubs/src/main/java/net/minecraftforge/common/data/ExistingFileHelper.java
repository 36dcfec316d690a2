// Stand-in for the host class net.minecraftforge.common.data.ExistingFileHelper.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();
    private final boolean enabled;

    public ExistingFileHelper(boolean enabled) { this.enabled = enabled; }
    public ExistingFileHelper() { this(true); }
    public boolean isEnabled() { return enabled; }
    private static String key(ResourceLocation loc, PackType type, String suffix, String prefix) { return type + ":" + prefix + "/" + loc + suffix; }
    public void trackGenerated(ResourceLocation loc, PackType type, String suffix, String prefix) { generated.add(key(loc, type, suffix, prefix)); }
    public void trackGenerated(ResourceLocation loc, ResourceType type) { trackGenerated(loc, type.getPackType(), type.getSuffix(), type.getPrefix()); }
    /**
     * Only paths passed to trackGenerated count as existing here, while Forge also finds files in
     * the mod's and vanilla's resources.
     */
    public boolean exists(ResourceLocation loc, PackType type, String suffix, String prefix) { return !enabled || generated.contains(key(loc, type, suffix, prefix)); }
    public boolean exists(ResourceLocation loc, ResourceType type) { return exists(loc, type.getPackType(), type.getSuffix(), type.getPrefix()); }

    public interface IResourceType {
        PackType getPackType();
        String getSuffix();
        String getPrefix();
    }

    public static class ResourceType implements IResourceType {
        private final PackType packType;
        private final String suffix, prefix;
        public ResourceType(PackType type, String suffix, String prefix) { this.packType = type; this.suffix = suffix; this.prefix = prefix; }
        public PackType getPackType() { return packType; }
        public String getSuffix() { return suffix; }
        public String getPrefix() { return prefix; }
    }
}
