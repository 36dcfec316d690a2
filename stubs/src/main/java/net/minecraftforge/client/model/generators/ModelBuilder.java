// Stand-in for the host class net.minecraftforge.client.model.generators.ModelBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;
    protected String renderType;
    protected boolean ambientOcclusion = true;
    protected BlockModel.GuiLight guiLight;
    protected CustomLoaderBuilder<T> customLoader;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    @Override protected boolean exists() { return true; }

    /**
     * Forge asserts that the parent model exists before storing it, but this stub never checks.
     */
    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }
    /**
     * A string with no namespace gets minecraft here, whereas Forge uses this model's own
     * namespace.
     */
    public T texture(String key, String texture) {
        textures.put(key, texture.charAt(0) == '#' ? texture : new ResourceLocation(texture).toString());
        return self();
    }
    /**
     * Forge throws if this texture exists in no known resource pack, but this stub never checks.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }
    public T renderType(String renderType) { this.renderType = renderType; return self(); }
    public T renderType(ResourceLocation renderType) { this.renderType = renderType.toString(); return self(); }
    public T ao(boolean ao) { this.ambientOcclusion = ao; return self(); }
    public T guiLight(BlockModel.GuiLight light) { this.guiLight = light; return self(); }
    public <L extends CustomLoaderBuilder<T>> L customLoader(BiFunction<T, ExistingFileHelper, L> factory) {
        L loader = factory.apply(self(), existingFileHelper);
        this.customLoader = loader;
        return loader;
    }

    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        if (parent != null) root.addProperty("parent", parent.getUncheckedLocation().toString());
        if (!ambientOcclusion) root.addProperty("ambientocclusion", false);
        if (guiLight != null) root.addProperty("gui_light", guiLight.name().toLowerCase(java.util.Locale.ROOT));
        if (renderType != null) root.addProperty("render_type", renderType);
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            root.add("textures", tex);
        }
        if (customLoader != null) customLoader.toJson(root);
        return root;
    }
}
