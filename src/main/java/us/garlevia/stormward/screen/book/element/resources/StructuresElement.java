/*
 * Shows a small block structure as an isometric book element, read from the element JSON under
 * "structures". StructureData turns a JSON grid of letters into a 3D array of block states indexed
 * [y][z][x], plus a biome key. A StructuresLevel holds that array and a biome, and draws the
 * blocks. setResource pushes new data into that same level, so the displayed structure is always
 * the one last set.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.screen.book.Book;

public class StructuresElement extends IsometricResourcesElement<StructuresElement.StructureData> {
    /**
     * Field initializers run after the parent constructor returns, so resource must already be
     * non-null at that point.
     */
    private final StructuresLevel structureLevel = new StructuresLevel(resource.getBlockStates(), getBiomeFromResource(resource));

    public StructuresElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    @Override
    protected String getResourceKey() {
        return "structures";
    }

    @Override
    protected StructureData loadResource(Book pBook, JsonElement pResourceJson) {
        return new StructureData(pBook, pResourceJson.getAsJsonObject());
    }

    @Override
    protected float getDefaultSpin() {
        return 1;
    }

    @Override
    protected void setResource(StructureData pResource) {
        super.setResource(pResource);
        // The level is reused rather than rebuilt. Its array and biome are replaced in place.
        this.structureLevel.setBlockStates(resource.getBlockStates());
        this.structureLevel.setBiome(getBiomeFromResource(resource));
    }

    private Biome getBiomeFromResource(StructureData pData) {
        // With no client level loaded there is no registry to look in, so null is returned. At
        // construction the level then falls back to its default biome.
        if(Minecraft.m_91087_().f_91073_ == null) return null;
        // Looks the key up in the client level's biome registry. orElseThrow makes an unregistered
        // biome key fail with an exception instead of rendering.
        return Minecraft.m_91087_().f_91073_.m_246945_(Registries.f_256952_).m_254902_(pData.getBiome()).orElseThrow().get();
    }

    @Override
    protected void renderResource(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.renderResource(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Shifts back by half of each dimension so the structure is centred on the point the
        // parent transform set up. For example, a structure 3 wide, 2 high and 5 deep is shifted
        // by (-1.5, -1, -2.5).
        pGuiGraphics.m_280168_().m_252880_(-resource.getWidth()/2f, -resource.getHeight()/2f, -resource.getDepth()/2f);
        structureLevel.render(pGuiGraphics);
    }

    public static class StructureData extends IsometricResourceData {
        protected final BlockState[][][] blockStates;
        protected final int width;
        protected final int height;
        protected final int depth;
        protected final ResourceKey<Biome> biome;

        public StructureData(Book pBook, JsonObject pResourceJson) {
            super(pBook, pResourceJson);

            // A space maps to the same default state used for any character missing from "states".
            Map<Character, BlockState> mapping = new HashMap<>();
            mapping.put(' ', Blocks.f_50016_.m_49966_());

            // Only the first character of each key is used, so later keys starting with the same
            // character overwrite earlier ones, and a key starting with a space overrides the
            // default. An empty key throws.
            for(Map.Entry<String, JsonElement> entry : pResourceJson.getAsJsonObject("states").entrySet()) {
                String state = entry.getValue().getAsString();
                mapping.put(entry.getKey().charAt(0), pBook.getStateFromString(state));
            }

            JsonArray slices = pResourceJson.getAsJsonArray("shape");
            this.blockStates = new BlockState[slices.size()][][];
            for(int y = 0; y < slices.size(); y++) {
                // JSON lists the top layer first. With slices [A, B, C], C becomes y = 0 and A
                // becomes y = 2.
                JsonArray slice = slices.get(slices.size() - 1 - y).getAsJsonArray(); // Bottom->Top
                this.blockStates[y] = new BlockState[slice.size()][];
                // Rows become z and their characters become x. Rows may differ in length, which
                // leaves the array jagged.
                for(int z = 0; z < slice.size(); z++) {
                    String row = slice.get(z).getAsString();
                    this.blockStates[y][z] = new BlockState[row.length()];
                    for(int x = 0; x < row.length(); x++) {
                        char key = row.charAt(x);
                        this.blockStates[y][z][x] = mapping.getOrDefault(key, Blocks.f_50016_.m_49966_());
                    }
                }
            }

            this.biome = pResourceJson.has("biome") ? ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(pResourceJson.get("biome").getAsString())) : Biomes.f_48202_;

            // Sizes come from the bottom slice and its first row only. An empty "shape" array
            // fails here with an index error.
            this.height = blockStates.length;
            this.depth = blockStates[0].length;
            this.width = blockStates[0][0].length;
        }

        @Override
        protected float getDefaultScale() {
            // Structures default to scale 10, while item resources such as FabrialData use 1.
            return 10;
        }

        public BlockState[][][] getBlockStates() {
            // Returns the array itself, and StructuresLevel reads that same array.
            return blockStates;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDepth() {
            return depth;
        }

        public ResourceKey<Biome> getBiome() {
            return biome;
        }
    }
}
