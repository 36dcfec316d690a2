// Stand-in for the host class net.minecraft.data.PackOutput.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path m_245114_() { return outputFolder; }
    public Path getOutputFolder() { return outputFolder; }
    public Path m_247566_(Target target) { return outputFolder.resolve(target.directory); }
    public PathProvider m_245269_(Target target, String kind) { return new PathProvider(this, target, kind); }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets"), REPORTS("reports");
        final String directory;
        Target(String directory) { this.directory = directory; }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;
        PathProvider(PackOutput output, Target target, String kind) { this.root = output.m_247566_(target); this.kind = kind; }
        /**
         * Gives root/namespace/kind/path.ext, as the game's class does. An id whose text holds no
         * colon falls back to root/kind/text.ext, a branch the game's class does not have.
         */
        public Path m_245731_(ResourceLocation id, String ext) { String[] p = String.valueOf(id).split(":", 2); return p.length < 2 ? root.resolve(kind).resolve(p[0] + "." + ext) : root.resolve(p[0]).resolve(kind).resolve(p[1] + "." + ext); }
        public Path m_245731_(ResourceLocation id) { return m_245731_(id, "json"); }
        public Path json(ResourceLocation id) { return m_245731_(id, "json"); }
        public Path m_246104_(ResourceLocation id) { return m_245731_(id, "json"); }
    }
}
