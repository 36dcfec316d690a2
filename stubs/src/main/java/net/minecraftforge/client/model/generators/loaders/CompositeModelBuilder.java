// Stand-in for the host class net.minecraftforge.client.model.generators.loaders.CompositeModelBuilder.
package net.minecraftforge.client.model.generators.loaders;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.CustomLoaderBuilder;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class CompositeModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private final Map<String, T> childModels = new LinkedHashMap<>();

    protected CompositeModelBuilder(T parent, ExistingFileHelper helper) { super(new ResourceLocation("forge", "composite"), parent, helper); }

    public static <T extends ModelBuilder<T>> CompositeModelBuilder<T> begin(T parent, ExistingFileHelper helper) { return new CompositeModelBuilder<>(parent, helper); }

    public CompositeModelBuilder<T> child(String name, T model) { childModels.put(name, model); return this; }

    @Override
    public JsonObject toJson(JsonObject json) {
        json = super.toJson(json);
        JsonObject children = new JsonObject();
        childModels.forEach((k, v) -> children.add(k, v.toJson()));
        json.add("children", children);
        return json;
    }
}
