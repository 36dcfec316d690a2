// Stand-in for the host class net.minecraftforge.client.model.generators.loaders.SeparateTransformsModelBuilder.
package net.minecraftforge.client.model.generators.loaders;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.model.generators.CustomLoaderBuilder;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SeparateTransformsModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private T base;
    private final Map<String, T> childModels = new LinkedHashMap<>();

    protected SeparateTransformsModelBuilder(T parent, ExistingFileHelper helper) { super(new ResourceLocation("forge", "separate_transforms"), parent, helper); }

    public static <T extends ModelBuilder<T>> SeparateTransformsModelBuilder<T> begin(T parent, ExistingFileHelper helper) { return new SeparateTransformsModelBuilder<>(parent, helper); }

    public SeparateTransformsModelBuilder<T> base(T model) { this.base = model; return this; }
    public SeparateTransformsModelBuilder<T> perspective(ItemDisplayContext ctx, T model) {
        // The key here is the lower-cased enum name, so THIRD_PERSON_LEFT_HAND becomes
        // third_person_left_hand; Forge's builder keys by the context's serialized name,
        // thirdperson_lefthand.
        childModels.put(ctx.name().toLowerCase(Locale.ROOT), model);
        return this;
    }

    @Override
    public JsonObject toJson(JsonObject json) {
        json = super.toJson(json);
        if (base != null) json.add("base", base.toJson());
        JsonObject parts = new JsonObject();
        childModels.forEach((k, v) -> parts.add(k, v.toJson()));
        json.add("perspectives", parts);
        return json;
    }
}
