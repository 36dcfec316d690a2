// Stand-in for the host class net.minecraftforge.client.model.generators.ModelProvider.
package net.minecraftforge.client.model.generators;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final String BLOCK_FOLDER = "block";
    public static final String ITEM_FOLDER = "item";
    /**
     * The pack type is null here, whereas Forge's MODEL type names the client resources pack type.
     */
    public static final ExistingFileHelper.ResourceType MODEL = new ExistingFileHelper.ResourceType(null, ".json", "models");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    public final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation rl) {
        return rl.m_135815_().contains("/") ? rl : new ResourceLocation(rl.m_135827_(), folder + "/" + rl.m_135815_());
    }

    public T getBuilder(String path) {
        ResourceLocation outputLoc = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        // Forge calls trackGenerated whether or not the helper is null, but this stub skips the
        // call for a null helper.
        if (existingFileHelper != null) existingFileHelper.trackGenerated(outputLoc, MODEL);
        return generatedModels.computeIfAbsent(outputLoc, loc -> factory.apply(loc, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

    /**
     * Forge asserts that the file exists and throws if it does not, but this stub returns it
     * unchecked, so withExistingParent and every template helper built on it accept missing
     * parents.
     */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
    }

    public T singleTexture(String name, ResourceLocation parent, ResourceLocation texture) { return singleTexture(name, parent, "texture", texture); }
    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) { return withExistingParent(name, parent).texture(textureKey, texture); }

    public T cube(String name, ResourceLocation down, ResourceLocation up, ResourceLocation north, ResourceLocation south, ResourceLocation east, ResourceLocation west) {
        return withExistingParent(name, "block/cube").texture("down", down).texture("up", up).texture("north", north)
                .texture("south", south).texture("east", east).texture("west", west).texture("particle", north);
    }
    public T cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }
    public T cubeTop(String name, ResourceLocation side, ResourceLocation top) { return withExistingParent(name, "block/cube_top").texture("side", side).texture("top", top); }
    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, "block/cube_bottom_top").texture("side", side).texture("bottom", bottom).texture("top", top);
    }
    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) { return withExistingParent(name, "block/cube_column").texture("side", side).texture("end", end); }
    public T cubeColumnHorizontal(String name, ResourceLocation side, ResourceLocation end) { return withExistingParent(name, "block/cube_column_horizontal").texture("side", side).texture("end", end); }
    public T orientable(String name, ResourceLocation side, ResourceLocation front, ResourceLocation top) {
        return withExistingParent(name, "block/orientable").texture("side", side).texture("front", front).texture("top", top);
    }
    public T cross(String name, ResourceLocation cross) { return singleTexture(name, mcLoc("block/cross"), "cross", cross); }
    public T sign(String name, ResourceLocation texture) { return getBuilder(name).texture("particle", texture); }
    public T fencePost(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/fence_post"), texture); }
    public T fenceSide(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/fence_side"), texture); }
    public T fenceGate(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/template_fence_gate"), texture); }
    public T fenceGateOpen(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/template_fence_gate_open"), texture); }
    public T fenceGateWall(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/template_fence_gate_wall"), texture); }
    public T fenceGateWallOpen(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/template_fence_gate_wall_open"), texture); }
    public T wallPost(String name, ResourceLocation wall) { return singleTexture(name, mcLoc("block/template_wall_post"), "wall", wall); }
    public T wallSide(String name, ResourceLocation wall) { return singleTexture(name, mcLoc("block/template_wall_side"), "wall", wall); }
    public T wallSideTall(String name, ResourceLocation wall) { return singleTexture(name, mcLoc("block/template_wall_side_tall"), "wall", wall); }
    public T stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) { return sideBottomTop(name, "block/stairs", side, bottom, top); }
    public T stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) { return sideBottomTop(name, "block/inner_stairs", side, bottom, top); }
    public T stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) { return sideBottomTop(name, "block/outer_stairs", side, bottom, top); }
    public T slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) { return sideBottomTop(name, "block/slab", side, bottom, top); }
    public T slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) { return sideBottomTop(name, "block/slab_top", side, bottom, top); }
    public T pressurePlate(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/pressure_plate_up"), texture); }
    public T pressurePlateDown(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/pressure_plate_down"), texture); }
    public T button(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/button"), texture); }
    public T buttonPressed(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/button_pressed"), texture); }
    public T door(String name, String parent, ResourceLocation bottom, ResourceLocation top) { return withExistingParent(name, "block/" + parent).texture("bottom", bottom).texture("top", top); }
    public T trapdoor(String name, String parent, ResourceLocation texture) { return singleTexture(name, mcLoc("block/" + parent), texture); }

    private T sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, parent).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    /**
     * Writes each model synchronously and returns an already completed future, whereas Forge hands
     * every model to DataProvider.saveStable and returns a future that combines those writes.
     */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        for (T model : generatedModels.values()) {
            ResourceLocation loc = model.getLocation();
            Path target = output.m_245114_().resolve("assets").resolve(loc.m_135827_()).resolve("models").resolve(loc.m_135815_() + ".json");
            save(cache, model.toJson(), target);
        }
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Pretty prints keys in insertion order, whereas Forge's DataProvider.saveStable reorders keys
     * with a fixed comparator, so the written bytes and their hash can differ.
     */
    static void save(CachedOutput cache, JsonElement json, Path target) {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        try {
            cache.m_213871_(target, bytes, Hashing.sha1().hashBytes(bytes));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't save " + target, e);
        }
    }

    @Override
    public String m_6055_() { return "Models: " + modid; }
}
