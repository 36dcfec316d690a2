// Stand-in for the host class net.minecraftforge.client.model.generators.ConfiguredModel.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ConfiguredModel {
    public static final int DEFAULT_WEIGHT = 1;
    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;
    public final int weight;

    /**
     * Stores the arguments as given, whereas Forge's constructor throws for a null model, an X or
     * Y rotation other than 0, 90, 180 or 270, or a weight below 1.
     */
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight) {
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
        this.weight = weight;
    }
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) { this(model, rotationX, rotationY, uvLock, DEFAULT_WEIGHT); }
    public ConfiguredModel(ModelFile model) { this(model, 0, 0, false); }

    public static ConfiguredModel[] allYRotations(ModelFile model, int x, boolean uvlock) { return allYRotations(model, x, uvlock, DEFAULT_WEIGHT); }
    public static ConfiguredModel[] allYRotations(ModelFile model, int x, boolean uvlock, int weight) {
        return new ConfiguredModel[]{
                new ConfiguredModel(model, x, 0, uvlock, weight), new ConfiguredModel(model, x, 90, uvlock, weight),
                new ConfiguredModel(model, x, 180, uvlock, weight), new ConfiguredModel(model, x, 270, uvlock, weight)};
    }
    public static ConfiguredModel[] allRotations(ModelFile model, boolean uvlock) {
        List<ConfiguredModel> out = new ArrayList<>();
        for (int x = 0; x < 360; x += 90) for (int y = 0; y < 360; y += 90) out.add(new ConfiguredModel(model, x, y, uvlock));
        return out.toArray(new ConfiguredModel[0]);
    }

    public JsonObject toJSON(boolean includeWeight) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (uvLock) json.addProperty("uvlock", true);
        if (includeWeight && weight != DEFAULT_WEIGHT) json.addProperty("weight", weight);
        return json;
    }

    public static Builder<?> builder() { return new Builder<>(null, new ArrayList<>()); }

    public static class Builder<T> {
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;
        private int weight = DEFAULT_WEIGHT;
        private final Function<ConfiguredModel[], T> callback;
        private final List<ConfiguredModel> previousModels;

        Builder(Function<ConfiguredModel[], T> callback, List<ConfiguredModel> previous) {
            this.callback = callback;
            this.previousModels = previous;
        }

        public Builder<T> modelFile(ModelFile model) { this.model = model; return this; }
        public Builder<T> rotationX(int x) { this.rotationX = x; return this; }
        public Builder<T> rotationY(int y) { this.rotationY = y; return this; }
        public Builder<T> uvLock(boolean v) { this.uvLock = v; return this; }
        public Builder<T> weight(int w) { this.weight = w; return this; }
        /**
         * Builds even when no model file was set, whereas Forge's builder throws for a null model.
         */
        public ConfiguredModel buildLast() { return new ConfiguredModel(model, rotationX, rotationY, uvLock, weight); }
        public ConfiguredModel[] build() {
            List<ConfiguredModel> all = new ArrayList<>(previousModels);
            all.add(buildLast());
            return all.toArray(new ConfiguredModel[0]);
        }
        public T addModel() { return callback.apply(build()); }
        public Builder<T> nextModel() {
            List<ConfiguredModel> all = new ArrayList<>(previousModels);
            all.add(buildLast());
            return new Builder<>(callback, all);
        }

        static <T> Builder<T> create(Function<ConfiguredModel[], T> callback) { return new Builder<>(callback, new ArrayList<>()); }
    }
}
