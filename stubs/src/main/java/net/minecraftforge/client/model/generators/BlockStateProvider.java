// Stand-in for the host class net.minecraftforge.client.model.generators.BlockStateProvider.
package net.minecraftforge.client.model.generators;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    protected final Map<Block, IGeneratedBlockState> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() { }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() { }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }
    public ItemModelProvider itemModels() { return itemModels; }
    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    private ResourceLocation blockKey(Block block) { return ForgeRegistries.BLOCKS.getKey(block); }
    private String blockName(Block block) { return blockKey(block).m_135815_(); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = blockKey(block);
        return new ResourceLocation(key.m_135827_(), ModelProvider.BLOCK_FOLDER + "/" + key.m_135815_());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block b) {
        // If the block already holds a multipart builder, this cast fails with ClassCastException,
        // where Forge checks the stored builder's type and throws IllegalStateException.
        return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(b, VariantBlockStateBuilder::new);
    }
    public MultiPartBlockStateBuilder getMultipartBuilder(Block b) {
        return (MultiPartBlockStateBuilder) registeredBlocks.computeIfAbsent(b, MultiPartBlockStateBuilder::new);
    }

    public ModelFile cubeAll(Block block) { return models().cubeAll(blockName(block), blockTexture(block)); }
    public void simpleBlock(Block block) { simpleBlock(block, cubeAll(block)); }
    public void simpleBlock(Block block, ModelFile model) { simpleBlock(block, new ConfiguredModel(model)); }
    public void simpleBlock(Block block, ConfiguredModel... models) { getVariantBuilder(block).partialState().setModels(models); }
    public void simpleBlockItem(Block block, ModelFile model) { itemModels().getBuilder(blockName(block)).parent(model); }
    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation tex = blockTexture(block);
        ResourceLocation top = new ResourceLocation(tex.m_135827_(), tex.m_135815_() + "_top");
        String name = blockName(block);
        pillar(block, models().cubeColumn(name, tex, top), models().cubeColumnHorizontal(name + "_horizontal", tex, top));
    }
    private void pillar(Block block, ModelFile vertical, ModelFile horizontal) {
        getVariantBuilder(block).forAllStates(state -> switch (value(state, "axis")) {
            case "x" -> ConfiguredModel.builder().modelFile(horizontal).rotationX(90).rotationY(90).build();
            case "z" -> ConfiguredModel.builder().modelFile(horizontal).rotationX(90).build();
            default -> ConfiguredModel.builder().modelFile(vertical).build();
        });
    }

    public void horizontalBlock(Block block, ModelFile model) { horizontalBlock(block, s -> model); }
    public void horizontalBlock(Block block, Function<BlockState, ModelFile> modelFunc) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(modelFunc.apply(state)).rotationY((horizontalAngle(value(state, "facing")) + 180) % 360).build());
    }
    public void directionalBlock(Block block, ModelFile model) { directionalBlock(block, s -> model); }
    public void directionalBlock(Block block, Function<BlockState, ModelFile> modelFunc) {
        getVariantBuilder(block).forAllStates(state -> {
            String dir = value(state, "facing");
            int x = dir.equals("down") ? 180 : dir.equals("up") ? 0 : 90;
            int y = dir.equals("up") || dir.equals("down") ? 0 : (horizontalAngle(dir) + 180) % 360;
            return ConfiguredModel.builder().modelFile(modelFunc.apply(state)).rotationX(x).rotationY(y).build();
        });
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile post = models().fencePost(name + "_post", texture);
        ModelFile side = models().fenceSide(name + "_side", texture);
        MultiPartBlockStateBuilder b = getMultipartBuilder(block).part().modelFile(post).addModel().end();
        sideParts(block, b, side);
    }
    /**
     * The post part here has no condition, so it is added in every state, and low and tall sides
     * both use the one side model; Forge conditions the post on up being true and gives tall sides
     * a separate model.
     */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile post = models().wallPost(name + "_post", texture);
        ModelFile side = models().wallSide(name + "_side", texture);
        MultiPartBlockStateBuilder b = getMultipartBuilder(block).part().modelFile(post).addModel().end();
        sideParts(block, b, side);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sideParts(Block block, MultiPartBlockStateBuilder builder, ModelFile side) {
        String[] dirs = {"north", "east", "south", "west"};
        for (int i = 0; i < dirs.length; i++) {
            Property prop = block.m_49965_().m_61081_(dirs[i]);
            MultiPartBlockStateBuilder.PartBuilder part = builder.part().modelFile(side).rotationY(i * 90).uvLock(true).addModel();
            if (prop != null) {
                for (Object v : prop.m_6908_()) {
                    String name = prop.m_6940_(v);
                    if (!name.equals("false") && !name.equals("none")) part.condition(prop, v);
                }
            }
            part.end();
        }
    }
    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile gate = models().fenceGate(name, texture);
        ModelFile open = models().fenceGateOpen(name + "_open", texture);
        ModelFile wall = models().fenceGateWall(name + "_wall", texture);
        ModelFile wallOpen = models().fenceGateWallOpen(name + "_wall_open", texture);
        getVariantBuilder(block).forAllStates(state -> {
            boolean isOpen = value(state, "open").equals("true");
            boolean inWall = value(state, "in_wall").equals("true");
            ModelFile m = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
            return ConfiguredModel.builder().modelFile(m).rotationY(horizontalAngle(value(state, "facing"))).uvLock(true).build();
        });
    }
    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile stairs = models().stairs(name, texture, texture, texture);
        ModelFile inner = models().stairsInner(name + "_inner", texture, texture, texture);
        ModelFile outer = models().stairsOuter(name + "_outer", texture, texture, texture);
        getVariantBuilder(block).forAllStates(state -> {
            String shape = value(state, "shape");
            int y = (horizontalAngle(value(state, "facing")) + 90) % 360;
            boolean top = value(state, "half").equals("top");
            ModelFile m = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : stairs;
            if (shape.endsWith("left")) y = (y + 270) % 360;
            if (top && !shape.equals("straight")) y = (y + 90) % 360;
            return ConfiguredModel.builder().modelFile(m).rotationX(top ? 180 : 0).rotationY(y).uvLock(y != 0 || top).build();
        });
    }
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile bottom = models().slab(name, texture, texture, texture);
        ModelFile top = models().slabTop(name + "_top", texture, texture, texture);
        ModelFile full = models().getExistingFile(doubleslab);
        getVariantBuilder(block).forAllStates(state -> switch (value(state, "type")) {
            case "top" -> ConfiguredModel.builder().modelFile(top).build();
            case "double" -> ConfiguredModel.builder().modelFile(full).build();
            default -> ConfiguredModel.builder().modelFile(bottom).build();
        });
    }
    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().sign(blockName(signBlock), texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }
    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile up = models().pressurePlate(name, texture);
        ModelFile down = models().pressurePlateDown(name + "_down", texture);
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(value(state, "powered").equals("true") ? down : up).build());
    }
    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = blockName(block);
        ModelFile button = models().button(name, texture);
        ModelFile pressed = models().buttonPressed(name + "_pressed", texture);
        getVariantBuilder(block).forAllStates(state -> {
            String face = value(state, "face");
            int x = face.equals("ceiling") ? 180 : face.equals("wall") ? 90 : 0;
            // Floor and wall buttons use the facing's own angle here and ceiling ones add 180, so
            // a floor button facing east gets y 270; Forge uses the opposite direction's angle for
            // floor and wall and the facing's own for ceiling, giving that floor button y 90.
            int y = horizontalAngle(value(state, "facing"));
            if (face.equals("ceiling")) y = (y + 180) % 360;
            return ConfiguredModel.builder().modelFile(value(state, "powered").equals("true") ? pressed : button)
                    .rotationX(x).rotationY(y).uvLock(face.equals("wall")).build();
        });
    }
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = blockName(block);
        Map<String, ModelFile> m = new LinkedHashMap<>();
        for (String half : new String[]{"bottom", "top"}) {
            for (String hinge : new String[]{"left", "right"}) {
                for (String open : new String[]{"", "_open"}) {
                    String key = half + "_" + hinge + open;
                    m.put(key, models().door(name + "_" + key, "door_" + key, bottom, top).renderType(renderType));
                }
            }
        }
        getVariantBuilder(block).forAllStates(state -> {
            boolean open = value(state, "open").equals("true");
            boolean right = value(state, "hinge").equals("right");
            int y = (horizontalAngle(value(state, "facing")) + 90) % 360;
            if (open) y = (y + (right ? 270 : 90)) % 360;
            // With the door open the model switches to the other hinge's name here, so an open
            // right-hinged door takes the bottom_left_open or top_left_open model; Forge picks the
            // model by the hinge alone.
            String key = (value(state, "half").equals("upper") ? "top" : "bottom") + "_" + (right ^ open ? "right" : "left") + (open ? "_open" : "");
            return ConfiguredModel.builder().modelFile(m.get(key)).rotationY(y).build();
        });
    }
    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = blockName(block);
        String prefix = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = models().trapdoor(name + "_bottom", prefix + "bottom", texture).renderType(renderType);
        ModelFile top = models().trapdoor(name + "_top", prefix + "top", texture).renderType(renderType);
        ModelFile open = models().trapdoor(name + "_open", prefix + "open", texture).renderType(renderType);
        getVariantBuilder(block).forAllStates(state -> {
            boolean isOpen = value(state, "open").equals("true");
            boolean isTop = value(state, "half").equals("top");
            int x = 0;
            // The facing's angle is used as is here, so a north trapdoor gets y 180; Forge adds
            // 180 before the orientable and closed cases, so north gets 0.
            int y = horizontalAngle(value(state, "facing"));
            if (orientable && isOpen && isTop) { x = 180; y = (y + 180) % 360; }
            if (!orientable && !isOpen) y = 0;
            return ConfiguredModel.builder().modelFile(isOpen ? open : isTop ? top : bottom).rotationX(x).rotationY(y).build();
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String value(BlockState state, String propertyName) {
        for (Map.Entry<Property<?>, Object> e : state.m_61148_().entrySet()) {
            if (e.getKey().m_61708_().equals(propertyName)) return ((Property) e.getKey()).m_6940_(e.getValue());
        }
        // A property the state lacks gives an empty string here, which horizontalAngle turns into
        // 0 and the equals checks into false; Forge reads typed values with getValue, which throws
        // for a missing property.
        return "";
    }
    private static int horizontalAngle(String dir) {
        return switch (dir) {
            case "south" -> 0;
            case "west" -> 90;
            case "north" -> 180;
            case "east" -> 270;
            default -> 0;
        };
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        models().generatedModels.clear();
        itemModels().generatedModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        models().generatedModels.values().forEach(m -> saveModel(cache, m));
        itemModels().generatedModels.values().forEach(m -> saveModel(cache, m));
        registeredBlocks.forEach((block, state) -> {
            ResourceLocation key = blockKey(block);
            Path target = output.m_245114_().resolve("assets").resolve(key.m_135827_()).resolve("blockstates").resolve(key.m_135815_() + ".json");
            ModelProvider.save(cache, state.toJson(), target);
        });
        // The future returned here is already complete; Forge returns one joined from the model
        // and blockstate save futures.
        return CompletableFuture.completedFuture(null);
    }

    private void saveModel(CachedOutput cache, ModelBuilder<?> model) {
        ResourceLocation loc = model.getLocation();
        ModelProvider.save(cache, model.toJson(), output.m_245114_().resolve("assets").resolve(loc.m_135827_()).resolve("models").resolve(loc.m_135815_() + ".json"));
    }

    @Override
    public String m_6055_() { return "Block States: " + modid; }
}
