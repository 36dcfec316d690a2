/*
 * Generates Stormward's block-state files, block models and item models during data generation,
 * building on Forge's BlockStateProvider. registerStatesAndModels is the only entry point. It
 * first walks every block family, then calls one helper per block, and each helper pairs a block
 * state definition with the item model that block needs, or with none for blocks such as the
 * perpendicularity, the dueling pit barrier and the ascender chain. Helpers name most generated
 * models from the block's registry id plus Java string suffixes, and choose a model per state from
 * properties such as the dun flag, an age or the plant reaction stage. Models fetched with
 * getExistingFile must already exist in resources or have been written earlier in the same run.
 */
package us.garlevia.stormward.datagen;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DaylightDetectorBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder;
import net.minecraftforge.client.model.generators.loaders.CompositeModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.DuelingPitBarrierBlock;
import us.garlevia.stormward.block.DuelingPitBlock;
import us.garlevia.stormward.block.SphereCageBlock;
import us.garlevia.stormward.block.StormwardBlockFamilies;
import us.garlevia.stormward.block.ascender.AscenderChainBlock;
import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.block.stormlightstorage.TransferenceConnectorBlock;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.block.worldgen.plant.LavisPolypBlock;
import us.garlevia.stormward.block.worldgen.plant.RosharanDoublePlantBlock;
import us.garlevia.stormward.gemstone.Gemstone;

import static us.garlevia.stormward.block.StormwardBlocks.*;

public class StormwardBlockStateProvider extends BlockStateProvider {

    public StormwardBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // Passing "stormward" as the mod id makes every modLoc call in this class resolve into
        // that namespace, which the texture and model helpers below depend on.
        super(output, "stormward", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Families run first: each family's base block gets a cube_all model and item, and its
        // variants get their shapes, before the individually listed blocks below.
        StormwardBlockFamilies.getAllFamilies().forEach(this::family);

        // The four equally weighted Y rotations of one cube model let neighbouring blocks show
        // different orientations.
        this.randomRotateBlock(SOULCAST_MEAT_BLOCK);

        // The side texture comes before the end texture; the item reuses the vertical column model
        // through blockItem.
        this.axisBlockWithItem(CHULL_MEAT_BLOCK, this.texture("chull_meat_block"), this.texture("chull_meat_block_top"));
        this.randomRotateBlock(LAVIS_GRAIN_BLOCK);
        this.blockWithItem(CHRYSALIS_SHELL);
        this.blockWithItem(CHRYSALIS_INNARDS);
        this.blockWithItem(LIFESPREN_BULB_BLOCK);
        // Uses a hand-made model from resources instead of a generated one, so
        // block/fearspren_jelly_block must exist in the stormward namespace or generation stops.
        this.simpleBlockWithItem(FEARSPREN_JELLY_BLOCK.get(), this.getStormwardModel("fearspren_jelly_block"));
        this.axisBlockWithItem(GREATSHELL_BONE_BLOCK, this.texture("greatshell_bone_block_side"), this.texture("greatshell_bone_block_top"));
        this.blockWithItem(CREM);
        this.blockWithItem(HARDENED_CREM);
        // The grass block and both grass plants choose their models from the plant reaction
        // property, so each reaction stage needs its own textures.
        this.rosharanGrassBlock(STONE_GRASS_BLOCK);
        this.rosharanTintedBushBlock(STONE_GRASS);
        this.rosharanTintedDoublePlantBlock(TALL_STONE_GRASS);

        // Each of these plant helpers gives every reaction stage a separate model, built through
        // getPlantReactionSuffix.
        this.lavisPolypBlock(LAVIS_POLYP);
        this.rockbudBlock(ROCKBUD);
        this.rosharanBushBlock(SNARLBRUSH);
        this.crossBlock(MARKEL_SAPLING);
        this.branchBlock(MARKEL_BRANCH);
        this.markelLeafBlock(MARKEL_LEAF);

        // The beads pick between two hand-made models depending on the UP property.
        this.beadBlock(COGNITIVE_BEADS);
        this.blockWithItem(COGNITIVE_OBSIDIAN);
        this.directionalCrossBlock(FRACTAL_FERN);
        this.directionalDoubleCrossBlock(LARGE_FRACTAL_FERN);
        this.blockWithItem(COGNITIVE_CRYSTAL);
        this.blockWithItem(LUMINOUS_CRYSTAL);
        this.crossBlock(CRYSTAL_SPROUTS);
        this.crossBlock(CRYSTAL_FRONDS);
        this.crossBlock(CRYSTAL_SPINES);

        // The propagule is a plain cross, whereas the leaves are horizontal and
        // reaction-dependent.
        this.stumpweightLeavesBlock(STUMPWEIGHT_LEAVES);
        this.crossBlock(STUMPWEIGHT_PROPAGULE);

        // Every shalebark colour shares the "shalebark" parent and differs only in its "big" and
        // "small" textures.
        this.shalebarkBlock(YELLOW_SHALEBARK);
        this.shalebarkBlock(ORANGE_SHALEBARK);
        this.shalebarkBlock(RED_SHALEBARK);
        this.shalebarkBlock(PINK_SHALEBARK);
        this.shalebarkBlock(BLUE_SHALEBARK);

        this.blockWithItem(SCOURED_ROCK);
        this.blockWithItem(RED_SCOURED_ROCK);

        // Only a block state is written here, with no item model for the perpendicularity.
        this.simpleBlock(PERPENDICULARITY.get(), this.getStormwardModel("perpendicularity"));

        this.logBlockWithItem(MARKEL_LOG);
        // Wood blocks pass the log's side texture for both side and end, so every face shows bark.
        this.axisBlockWithItem(MARKEL_WOOD, this.texture("markel_log"));
        this.axisBlockWithItem(STRIPPED_MARKEL_LOG, this.texture("stripped_markel_log"), this.texture("stripped_markel_log_top"));
        this.axisBlockWithItem(STRIPPED_MARKEL_WOOD, this.texture("stripped_markel_log"));

        // The standing and wall hanging signs share a single sign model built from the planks
        // texture, and no item model is written.
        this.hangingSignBlock(MARKEL_HANGING_SIGN.get(), MARKEL_WALL_HANGING_SIGN.get(), this.texture("markel_planks"));

        this.logBlockWithItem(STUMPWEIGHT_LOG);
        this.axisBlockWithItem(STUMPWEIGHT_WOOD, this.texture("stumpweight_log"));
        this.axisBlockWithItem(STRIPPED_STUMPWEIGHT_LOG, this.texture("stripped_stumpweight_log"), this.texture("stripped_stumpweight_log_top"));
        this.axisBlockWithItem(STRIPPED_STUMPWEIGHT_WOOD, this.texture("stripped_stumpweight_log"));

        // Each sconce uses the sphere_sconce template textured from its own id, together with a
        // flat item sprite.
        this.sconceBlock(SMOKESTONE_SPHERE_SCONCE);
        this.sconceBlock(TOPAZ_SPHERE_SCONCE);
        this.sconceBlock(GARNET_SPHERE_SCONCE);
        this.sconceBlock(RUBY_SPHERE_SCONCE);
        this.sconceBlock(AMETHYST_SPHERE_SCONCE);
        this.sconceBlock(SAPPHIRE_SPHERE_SCONCE);
        this.sconceBlock(ZIRCON_SPHERE_SCONCE);
        this.sconceBlock(DIAMOND_SPHERE_SCONCE);
        this.sconceBlock(EMERALD_SPHERE_SCONCE);

        this.horizontalBlock(TRANSFERENCE_STAND.get(), this.getStormwardModel("transference_stand"));
        this.sphereCageBlock(SPHERE_CAGE);
        this.tubeBlock(TRANSFERENCE_TUBE);
        // Both connectors are given the tube block so they reuse the tube's part models and add a
        // connector part on top.
        this.tubeConnectorBlock(TRANSFERENCE_OUTPUT, TRANSFERENCE_TUBE);
        this.tubeConnectorBlock(TRANSFERENCE_INPUT, TRANSFERENCE_TUBE);
        this.horizontalBlockWithItem(ARTIFABRIANS_TABLE, this.getStormwardModel("artifabrians_table"));

        // Each of these four blocks switches models on a block state property; see the matching
        // helpers.
        this.detectorBlock(STORM_DETECTOR);
        this.duelingPitBlock(DUELING_PIT_BLOCK);
        this.duelingPitBarrierBlock(DUELING_PIT_BARRIER);
        this.stormlightTankBlock(STORMLIGHT_TANK);

        // Ores, gemheart blocks and gem blocks are plain cubes, each with one texture named after
        // its id.
        this.blockWithItem(TOPAZ_ORE);
        this.blockWithItem(RUBY_ORE);
        this.blockWithItem(SAPPHIRE_ORE);
        this.blockWithItem(GARNET_ORE);
        this.blockWithItem(ZIRCON_ORE);
        this.blockWithItem(DEEPSLATE_TOPAZ_ORE);
        this.blockWithItem(DEEPSLATE_RUBY_ORE);
        this.blockWithItem(DEEPSLATE_SAPPHIRE_ORE);
        this.blockWithItem(DEEPSLATE_GARNET_ORE);
        this.blockWithItem(DEEPSLATE_ZIRCON_ORE);
        this.blockWithItem(SHADESMAR_SMOKESTONE_ORE);
        this.blockWithItem(SHADESMAR_TOPAZ_ORE);
        this.blockWithItem(SHADESMAR_GARNET_ORE);
        this.blockWithItem(SHADESMAR_RUBY_ORE);
        this.blockWithItem(SHADESMAR_AMETHYST_ORE);
        this.blockWithItem(SHADESMAR_SAPPHIRE_ORE);
        this.blockWithItem(SHADESMAR_ZIRCON_ORE);
        this.blockWithItem(SHADESMAR_DIAMOND_ORE);
        this.blockWithItem(SHADESMAR_EMERALD_ORE);
        this.blockWithItem(SMOKESTONE_BLOCK);
        // The cluster and the buds use directionalBlock, so their cross models follow the facing
        // property.
        this.blockWithItem(BUDDING_SMOKESTONE);
        this.directionalCrossBlock(SMOKESTONE_CLUSTER);
        this.budBlock(LARGE_SMOKESTONE_BUD);
        this.budBlock(MEDIUM_SMOKESTONE_BUD);
        this.budBlock(SMALL_SMOKESTONE_BUD);
        this.blockWithItem(SMOKESTONE_GEMHEART_BLOCK);
        this.blockWithItem(TOPAZ_GEMHEART_BLOCK);
        this.blockWithItem(GARNET_GEMHEART_BLOCK);
        this.blockWithItem(RUBY_GEMHEART_BLOCK);
        this.blockWithItem(AMETHYST_GEMHEART_BLOCK);
        this.blockWithItem(SAPPHIRE_GEMHEART_BLOCK);
        this.blockWithItem(ZIRCON_GEMHEART_BLOCK);
        this.blockWithItem(DIAMOND_GEMHEART_BLOCK);
        this.blockWithItem(EMERALD_GEMHEART_BLOCK);
        this.blockWithItem(TOPAZ_BLOCK);
        this.blockWithItem(RUBY_BLOCK);
        this.blockWithItem(GARNET_BLOCK);
        this.blockWithItem(SAPPHIRE_BLOCK);
        this.blockWithItem(ZIRCON_BLOCK);

        // Fragment blocks take a "_side" and a "_top" texture derived from their own id.
        this.cubeTopBlockWithItem(SMOKESTONE_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(TOPAZ_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(RUBY_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(GARNET_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(AMETHYST_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(SAPPHIRE_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(ZIRCON_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(DIAMOND_FRAGMENT_BLOCK);
        this.cubeTopBlockWithItem(EMERALD_FRAGMENT_BLOCK);

        // Every glyph block shares one top/bottom texture and has its own side texture.
        this.glyphBlock(SMOKESTONE_GLYPH_BLOCK);
        this.glyphBlock(TOPAZ_GLYPH_BLOCK);
        this.glyphBlock(GARNET_GLYPH_BLOCK);
        this.glyphBlock(RUBY_GLYPH_BLOCK);
        this.glyphBlock(AMETHYST_GLYPH_BLOCK);
        this.glyphBlock(SAPPHIRE_GLYPH_BLOCK);
        this.glyphBlock(ZIRCON_GLYPH_BLOCK);
        this.glyphBlock(DIAMOND_GLYPH_BLOCK);
        this.glyphBlock(EMERALD_GLYPH_BLOCK);

        // These cubes swap to a "_dun" cube model and item model when the DUN property is set.
        this.stormlightStorageCubeBlock(CONJOINED_BLOCK);
        this.stormlightStorageCubeBlock(REVERSED_BLOCK);
        this.stormlightStorageCubeBlock(STICKY_CONJOINED_BLOCK);
        this.stormlightStorageCubeBlock(STICKY_REVERSED_BLOCK);

        // The oathgate uses an orientable model whose dun state changes only the front texture.
        this.stormlightStorageHorizontalBlock(OATHGATE);
        this.horizontalBlockWithItem(ASCENDER_WINCH, this.getStormwardModel("ascender_winch"));
        // The chain and counterweight get block states only, with no item models.
        this.ascenderChainBlock(ASCENDER_CHAIN);
        this.simpleBlock(ASCENDER_COUNTERWEIGHT.get(), this.getStormwardModel("ascender_counterweight"));
        this.spanswitchBlock(SPANSWITCH);
        // The spanswitch and cultivator each build their models from a template plus a "gem"
        // texture that changes when dun.
        this.cultivatorBlock(CULTIVATOR);
    }

    private String name(RegistryObject<? extends Block> block) {
        // Works from the RegistryObject's id alone, so no registry lookup is needed.
        return block.getId().m_135815_();
    }

    private String name(Block block) {
        // Resolves the block through the Forge block registry, so the block must already be
        // registered.
        return this.key(block).m_135815_();
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private ResourceLocation blockPrefix(ResourceLocation texture) {
        // Every texture and parent handed to the model builders passes through here, so they all
        // resolve against the block/ folder.
        return texture.m_246208_("block/");
    }

    private ResourceLocation itemPrefix(ResourceLocation texture) {
        // Used for items whose sprite lives in the item texture folder rather than the block one,
        // such as the rockbud, spanswitch and cultivator.
        return texture.m_246208_("item/");
    }

    private ResourceLocation texture(RegistryObject<? extends Block> block) {
        return blockPrefix(block.getId());
    }

    private ResourceLocation texture(String textureName) {
        // Builds the location in the stormward namespace through modLoc before applying
        // blockPrefix; for example, texture("chull_meat_block") gives the chull meat side texture.
        return blockPrefix(modLoc(textureName));
    }

    private ModelFile getStormwardModel(String name) {
        // Always looks under "block/" in the stormward namespace; getExistingFile asserts through
        // the ExistingFileHelper that the model exists, so a missing file stops generation instead
        // of leaving a dangling reference.
        return this.models().getExistingFile(new ResourceLocation("stormward", "block/" + name));
    }

    private ModelFile getSingleTextureModel(ResourceLocation name, ResourceLocation parentModelName) {
        // Writes a model named from name, parented to parentModelName, with its single "texture"
        // slot set to name as well, so each model gets its own texture.
        return this.models().singleTexture(name.m_135815_(), blockPrefix(parentModelName), blockPrefix(name));
    }

    private ModelFile getSingleTextureModel(ResourceLocation name, ResourceLocation parentModelName, ResourceLocation textureName) {
        // Same as the two-argument form, except the texture comes from textureName, which lets
        // several models share one texture as getBranchParts does.
        return this.models().singleTexture(name.m_135815_(), blockPrefix(parentModelName), blockPrefix(textureName));
    }

    private void blockItem(RegistryObject<? extends Block> blockRegistryObject) {
        // Requires the RegistryObject to be resolved already, because get() is called right away.
        this.blockItem(blockRegistryObject.get());
    }

    private void blockItem(Block block) {
        // An unregistered block has no key, so no item model is written for it instead of failing.
        ResourceLocation registeredBlock = ForgeRegistries.BLOCKS.getKey(block);
        if (registeredBlock != null) {
            // The unchecked model file skips the existence check, so the item can point at a block
            // model that this run has not yet written.
            this.simpleBlockItem(block, new ModelFile.UncheckedModelFile(this.modLoc(this.blockPrefix(registeredBlock).m_135815_())));
        }
    }

    private void blockWithItem(RegistryObject<? extends Block> blockRegistryObject) {
        // cubeAll textures all six faces with the block's own texture, and simpleBlockWithItem
        // makes the item inherit that same model.
        this.simpleBlockWithItem(blockRegistryObject.get(), this.cubeAll(blockRegistryObject.get()));
    }

    private void blockWithItem(RegistryObject<? extends Block> blockRegistryObject, ResourceLocation parent) {
        // The block's id both names the model and supplies its texture, while the parent comes
        // from the argument.
        this.simpleBlockWithItem(blockRegistryObject.get(), this.getSingleTextureModel(blockRegistryObject.getId(), parent));
    }

    private void blockWithBasicItem(RegistryObject<? extends Block> blockRegistryObject, ModelFile model) {
        // The block keeps its real model, but the item is a flat sprite; cross plants use this
        // because their block model would look wrong in the inventory.
        this.simpleBlock(blockRegistryObject.get(), model);
        this.basicItem(blockRegistryObject);
    }

    private void basicItem(RegistryObject<? extends Block> blockRegistryObject) {
        // Defaults the sprite to the block texture of the same id.
        this.basicItem(blockRegistryObject, this.texture(blockRegistryObject));
    }

    private void basicItem(RegistryObject<? extends Block> blockRegistryObject, ResourceLocation texture) {
        // The item model shares the block's name and uses the vanilla item/generated parent with
        // one layer0 texture.
        this.itemModels().getBuilder(this.name(blockRegistryObject))
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", texture);
    }

    private void basicStormlightStorageItem(RegistryObject<? extends Block> blockRegistryObject, ResourceLocation texture) {
        String name = this.name(blockRegistryObject);
        // When the client reports a "dun" property value of at least 1, the override swaps to a
        // second generated item model named name + "_dun", whose layer0 is the texture derived
        // with "_dun".
        this.itemModels().getBuilder(name)
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", texture)
                .override().predicate(modLoc("dun"), 1f)
                .model(this.itemModels().getBuilder(name + "_dun")
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", texture.m_266382_("_dun"))).end();
    }

    private void cubeTopBlockWithItem(RegistryObject<? extends Block> block) {
        // The model is named from the registry key, with side and top textures derived from the
        // block's id; the block and the item share it.
        ModelFile model = this.models().cubeTop(this.name(block.get()), this.texture(block).m_266382_("_side"), this.texture(block).m_266382_("_top"));
        this.simpleBlock(block.get(), model);
        this.simpleBlockItem(block.get(), model);
    }

    private void horizontalBlockWithItem(RegistryObject<? extends Block> block, ModelFile model) {
        // The block and its item use the same model, so the item shows the unrotated, north-facing
        // form.
        this.horizontalBlock(block.get(), model);
        this.simpleBlockItem(block.get(), model);
    }

    private void logBlockWithItem(RegistryObject<? extends RotatedPillarBlock> block) {
        // Forge's logBlock derives the side and end textures from the block's own texture, and
        // blockItem then points the item at the block model by key.
        this.logBlock(block.get());
        this.blockItem(block);
    }

    private void axisBlockWithItem(RegistryObject<? extends Block> block, ResourceLocation texture) {
        // Passing one texture as both side and end gives an all-bark look, as used for the wood
        // blocks.
        this.axisBlockWithItem(block, texture, texture);
    }

    private void axisBlockWithItem(RegistryObject<? extends Block> block, ResourceLocation side, ResourceLocation end) {
        this.axisBlock(block.get(), side, end);
        this.blockItem(block);
    }

    public void axisBlock(Block block, ResourceLocation side, ResourceLocation end) {
        // The horizontal model is named name + "_horizontal", so both models can exist for one
        // block.
        this.axisBlock(block,
                this.models().cubeColumn(this.name(block), side, end),
                this.models().cubeColumnHorizontal(this.name(block) + "_horizontal", side, end));
    }

    public void axisBlock(Block block, ModelFile vertical, ModelFile horizontal) {
        // The RotatedPillarBlock property f_55923_ takes Direction.Axis values. Y uses the
        // vertical model, while Z and X both use the horizontal one rotated 90 degrees on X; X
        // also turns 90 degrees on Y, so the two horizontal axes lie at right angles.
        this.getVariantBuilder(block)
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.Y).modelForState().modelFile(vertical).addModel()
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.Z).modelForState().modelFile(horizontal).rotationX(90).addModel()
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.X).modelForState().modelFile(horizontal).rotationX(90).rotationY(90).addModel();
    }

    private void crossBlock(RegistryObject<? extends Block> block) {
        // Produces a cutout cross model with no suffix and a flat item sprite.
        this.blockWithBasicItem(block, crossModel(block));
    }

    private void budBlock(RegistryObject<? extends Block> block) {
        // directionalBlock rotates this cross to follow the block's facing property, so buds can
        // grow from any face.
        ModelFile modelFile = this.models().cross(this.name(block), this.texture(block)).renderType("cutout");
        this.directionalBlock(block.get(), modelFile);
        // The item inherits from the stormward "item/bud" model rather than item/generated, so bud
        // items can use their own display settings.
        this.itemModels().getBuilder(this.name(block))
                .parent(new ModelFile.UncheckedModelFile(this.modLoc("item/bud")))
                .texture("layer0", this.texture(block));
    }

    private void directionalCrossBlock(RegistryObject<? extends Block> block) {
        // Same as budBlock, except that the item is a plain generated sprite.
        ModelFile modelFile = this.models().cross(this.name(block), this.texture(block)).renderType("cutout");
        this.directionalBlock(block.get(), modelFile);
        this.basicItem(block);
    }

    private void directionalDoubleCrossBlock(RegistryObject<? extends Block> block) {
        // The double block half property chooses the texture suffix: LOWER gives "_bottom" and any
        // other value gives "_top", and directionalBlock then rotates whichever cross is chosen.
        this.directionalBlock(block.get(), state -> {
            DoubleBlockHalf half = state.m_61143_(RosharanDoublePlantBlock.f_52858_);
            return this.crossModel(block, half == DoubleBlockHalf.LOWER ? "_bottom" : "_top");
        });
        // The item shows only the upper half's texture.
        this.basicItem(block, this.texture(block).m_266382_("_top"));
    }

    private void variantBlock(RegistryObject<? extends Block> block, BooleanProperty variant, ModelFile model, ModelFile variantModel) {
        // The model is chosen by the boolean alone: true selects variantModel and false selects
        // model, whatever the block's other properties are.
        this.getVariantBuilder(block.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(state.m_61143_(variant) ? variantModel : model).build());
    }

    private void randomRotateBlock(RegistryObject<? extends Block> block) {
        ModelFile model = this.cubeAll(block.get());
        // One partial state with no conditions covers every block state, and the four models are
        // picked at random with equal weight.
        this.getVariantBuilder(block.get()).partialState()
                .setModels(ConfiguredModel.builder()
                        .modelFile(model).nextModel()
                        .modelFile(model).rotationY(90).nextModel()
                        .modelFile(model).rotationY(180).nextModel()
                        .modelFile(model).rotationY(270).build());
        // The item uses the unrotated cube model.
        this.simpleBlockItem(block.get(), model);
    }

    private void stormlightStorageBlock(RegistryObject<? extends Block> block, ModelFile model, ModelFile dunModel) {
        // StormlightStorageBlock.DUN selects the dun model for the block, and the item gets a
        // matching override.
        this.variantBlock(block, StormlightStorageBlock.DUN, model, dunModel);
        this.StormlightStorageBlockItem(block, model, dunModel);
    }

    private void StormlightStorageBlockItem(RegistryObject<? extends Block> block, ModelFile model, ModelFile dunModel) {
        // The item inherits the normal block model and switches to dunModel through a "dun"
        // predicate override at threshold 1.
        this.itemModels().getBuilder(this.name(block)).parent(model)
                .override()
                .model(dunModel)
                .predicate(modLoc("dun"), 1f)
                .end();
    }

    private void stormlightStorageCubeBlock(RegistryObject<? extends Block> block) {
        // The dun cube is named name + "_dun" and textured from the block texture derived with
        // "_dun".
        ModelFile dunModel = this.models().cubeAll(this.name(block) + "_dun", this.texture(block).m_266382_("_dun"));
        this.stormlightStorageBlock(block, this.cubeAll(block.get()), dunModel);
    }

    private void stormlightStorageHorizontalBlock(RegistryObject<? extends Block> block) {
        // The side texture also serves as the top, and only the front differs.
        ResourceLocation side = this.texture(block), front = side.m_266382_("_front");
        ModelFile model = this.models().orientable(this.name(block), side, front, side);
        // In the dun model only the front texture changes; the sides and top stay the same.
        ModelFile dunModel = this.models().orientable(this.name(block) + "_dun", side, front.m_266382_("_dun"), side);
        // horizontalBlock applies the facing rotation on top of the DUN choice, so all four
        // facings get both looks.
        this.horizontalBlock(block.get(), state -> state.m_61143_(StormlightStorageBlock.DUN) ? dunModel : model);
        this.StormlightStorageBlockItem(block, model, dunModel);
    }

    private void stormlightTankBlock(RegistryObject<? extends Block> block) {
        // Side, bottom and top textures are all derived from the block's id.
        ModelFile model = this.models().cubeBottomTop(this.name(block), this.texture(block),
                this.texture(block).m_266382_("_bottom"), this.texture(block).m_266382_("_top"));
        // When dun, the side and top change while the bottom texture stays shared with the normal
        // model.
        ModelFile dunModel = this.models().cubeBottomTop(this.name(block) + "_dun", this.texture(block).m_266382_("_dun"),
                this.texture(block).m_266382_("_bottom"), this.texture(block).m_266382_("_top_dun"));
        this.stormlightStorageBlock(block, model, dunModel);
    }

    /**
     * Holds the three model pieces of a pipe-like multipart: center is always drawn, while front
     * and back are placed per connection.
     */
    private record PipeParts(ModelFile front, ModelFile center, ModelFile back) {
    }

    /**
     * Each piece is named from id and parented to the matching piece of the template modelName.
     * Through the two-argument getSingleTextureModel, each piece is also textured from its own
     * derived name, so for the tube the front, center and back each need a separate texture.
     */
    private PipeParts getPipeParts(ResourceLocation id, String modelName) {
        ResourceLocation parent = modLoc(modelName);
        return new PipeParts(
                getSingleTextureModel(id.m_266382_("_front"), parent.m_266382_("_front")),
                getSingleTextureModel(id.m_266382_("_center"), parent.m_266382_("_center")),
                getSingleTextureModel(id.m_266382_("_back"), parent.m_266382_("_back")));
    }

    private MultiPartBlockStateBuilder pipeBlock(RegistryObject<? extends Block> block, PipeParts parts) {
        // The center is unconditional, and each of the six PipeBlock booleans adds either the
        // front or the back piece, unrotated, rotated -90 on X, or rotated 90 on Y. The builder is
        // returned so callers can append more parts, as tubeConnectorBlock does.
        return this.getMultipartBuilder(block.get())
                .part().modelFile(parts.center).addModel().end()
                .part().modelFile(parts.front).rotationX(-90).addModel().condition(PipeBlock.f_55152_, true).end()
                .part().modelFile(parts.back).rotationX(-90).addModel().condition(PipeBlock.f_55153_, true).end()
                .part().modelFile(parts.front).addModel().condition(PipeBlock.f_55148_, true).end()
                .part().modelFile(parts.back).addModel().condition(PipeBlock.f_55150_, true).end()
                .part().modelFile(parts.front).rotationY(90).addModel().condition(PipeBlock.f_55149_, true).end()
                .part().modelFile(parts.back).rotationY(90).addModel().condition(PipeBlock.f_55151_, true).end();
    }

    protected void pipeItemModel(String path, PipeParts parts) {
        ItemModelBuilder builder = itemModels().getBuilder(path)
                .parent(new ModelFile.UncheckedModelFile("block/block"));
        // These builders are built directly instead of through getBuilder, so they only exist as
        // inline children of the composite and are not written as separate files.
        ItemModelBuilder front = new ItemModelBuilder(null, itemModels().existingFileHelper).parent(parts.front);
        ItemModelBuilder center = new ItemModelBuilder(null, itemModels().existingFileHelper).parent(parts.center);
        ItemModelBuilder back = new ItemModelBuilder(null, itemModels().existingFileHelper).parent(parts.back);
        // The composite loader renders front, center and back together, so the item shows a
        // straight section of pipe.
        builder.customLoader((itemModelBuilder, existingFileHelper) ->
                        CompositeModelBuilder.begin(null, existingFileHelper))
                .child("front", front)
                .child("center", center)
                .child("back", back)
                .end();
    }

    private void tubeBlock(RegistryObject<? extends Block> block) {
        // The tube's own id names and textures its part models.
        PipeParts data = this.getPipeParts(block.getId(), "tube");
        this.pipeBlock(block, data);
        this.pipeItemModel(this.name(block), data);
    }

    private void tubeConnectorBlock(RegistryObject<? extends Block> block, RegistryObject<? extends Block> tubeBlock) {
        // The parts come from the tube's id rather than the connector's, so connectors reuse the
        // tube's textures and models.
        PipeParts data = this.getPipeParts(tubeBlock.getId(), "tube");
        ModelFile connector = this.getSingleTextureModel(block.getId(), this.modLoc("tube_connector"));
        // On top of the tube multipart, one connector piece is added for the FACING direction:
        // north is unrotated, UP and DOWN rotate -90 and 90 on X, and east, south and west rotate
        // 90, 180 and 270 on Y.
        this.pipeBlock(block, data)
                .part().modelFile(connector).rotationX(-90).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.UP).end()
                .part().modelFile(connector).rotationX(90).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.DOWN).end()
                .part().modelFile(connector).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.NORTH).end()
                .part().modelFile(connector).rotationY(90).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.EAST).end()
                .part().modelFile(connector).rotationY(180).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.SOUTH).end()
                .part().modelFile(connector).rotationY(270).addModel()
                .condition(TransferenceConnectorBlock.FACING, Direction.WEST).end();
        // The item puts the connector in the front slot, so the inventory model shows the
        // connector end.
        this.pipeItemModel(this.name(block), new PipeParts(connector, data.center, data.back));
    }

    private PipeParts getBranchParts(ResourceLocation id) {
        // Unlike getPipeParts, each piece here is textured by the branch id itself, so all three
        // pieces share one texture.
        ResourceLocation parent = modLoc("branch");
        return new PipeParts(
                this.getSingleTextureModel(id.m_266382_("_front"), parent.m_266382_("_front"), id),
                this.getSingleTextureModel(id.m_266382_("_center"), parent.m_266382_("_center"), id),
                this.getSingleTextureModel(id.m_266382_("_back"), parent.m_266382_("_back"), id));
    }

    private void branchBlock(RegistryObject<? extends Block> block) {
        // Branches use the same six-connection multipart and composite item as tubes.
        PipeParts data = this.getBranchParts(block.getId());
        this.pipeBlock(block, data);
        this.pipeItemModel(this.name(block), data);
    }

    private void sconceBlock(RegistryObject<? extends Block> block) {
        // The sphere_sconce template is textured by the sconce's own id, and horizontalBlock
        // rotates it by facing.
        this.horizontalBlock(block.get(), this.getSingleTextureModel(block.getId(), this.modLoc("sphere_sconce")));
        // The item becomes a generated sprite named after the block's item.
        this.itemModels().basicItem(block.get().m_5456_());
    }

    private void sphereCageBlock(RegistryObject<? extends Block> block) {
        ResourceLocation cage = modLoc("template_cage");
        ResourceLocation cageHanging = modLoc("template_cage_hanging");

        ResourceLocation path = block.getId();
        ResourceLocation hangingPath = block.getId().m_266382_("_hanging");
        // Every combination of GEMSTONE and HANGING gets its own model, built inside the state
        // loop, and no item model is written.
        this.getVariantBuilder(block.get()).forAllStates(state -> {
            Gemstone gemstone = state.m_61143_(SphereCageBlock.GEMSTONE);
            // NONE adds no suffix; any other gemstone adds "_lit_" plus the gemstone's string
            // form.
            String suffix = gemstone != Gemstone.NONE ? "_lit_" + gemstone : "";
            boolean hanging = state.m_61143_(SphereCageBlock.HANGING);
            // The model name and parent follow HANGING, but the texture always comes from the
            // standing path plus suffix, so the hanging and standing cages of one gem share a
            // texture.
            return ConfiguredModel.builder()
                    .modelFile(
                            getSingleTextureModel(
                                    (hanging ? hangingPath : path).m_266382_(suffix),
                                    hanging ? cageHanging : cage,
                                    path.m_266382_(suffix)))
                    .build();
        });
    }

    private void beadBlock(RegistryObject<? extends Block> block) {
        String name = block.getId().m_135815_();
        // UP set selects the model named exactly after the block, and UP clear selects name +
        // "_top"; both must exist in resources.
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(state.m_61143_(CognitiveBeadsBlock.UP) ? this.getStormwardModel(name) : this.getStormwardModel(name + "_top"))
                        .build());
        // The item shows the "_top" model.
        this.simpleBlockItem(block.get(), this.getStormwardModel(name + "_top"));
    }

    private void rosharanGrassBlock(RegistryObject<? extends Block> block) {
        // Each state gets all four Y rotations of its reaction model, so placed grass varies
        // randomly while still tracking the plant reaction.
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.allYRotations(this.rosharanGrassBlockModel(block, this.getPlantReactionSuffix(state)), 0, false));
        // The empty suffix gives the item the extended, base model.
        this.simpleBlockItem(block.get(), this.rosharanGrassBlockModel(block, ""));
    }

    private ModelFile rosharanGrassBlockModel(RegistryObject<? extends Block> block, String suffix) {
        // Only the overlay textures carry the reaction suffix; for example, suffix "_retracted"
        // produces a top overlay derived from top with "_retracted_overlay", while top, side and
        // bottom stay the same for every stage.
        ResourceLocation texture = this.texture(block),
                top = texture.m_266382_("_top"),
                side = texture.m_266382_("_side"),
                bottom = texture.m_266382_("_bottom"),
                topOverlay = top.m_266382_(suffix + "_overlay"),
                sideOverlay = side.m_266382_(suffix + "_overlay");
        // Model names follow name(block) + suffix, so the four reaction stages produce four
        // separate models from the shared rosharan_grass_block parent.
        return this.models().getBuilder(this.name(block) + suffix)
                .parent(this.getStormwardModel("rosharan_grass_block"))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top_overlay", topOverlay)
                .texture("side_overlay", sideOverlay);
    }

    private void rosharanBushBlock(RegistryObject<? extends Block> block) {
        // Picks a cutout cross model per reaction stage, and the item stays a flat sprite of the
        // base texture.
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(this.crossModel(block, this.getPlantReactionSuffix(state))).build());
        this.basicItem(block);
    }

    private ModelFile crossModel(RegistryObject<? extends Block> block) {
        // The empty suffix selects the base model and texture.
        return this.crossModel(block, "");
    }

    private ModelFile crossModel(RegistryObject<? extends Block> block, String suffix) {
        // The model is named name + suffix, inherits from the vanilla cross model, and fills its
        // "cross" slot with the block texture derived with the same suffix; for example,
        // "_retracted" gives the model <name>_retracted.
        return this.models().singleTexture(this.name(block) + suffix, mcLoc("cross"), "cross", this.texture(block).m_266382_(suffix))
                .renderType("cutout");
    }

    private void rosharanTintedBushBlock(RegistryObject<? extends Block> block) {
        // Same as rosharanBushBlock, but through the tinted cross parent.
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.builder()
                        .modelFile(this.tintedCrossModel(block, this.getPlantReactionSuffix(state))).build());
        this.basicItem(block);
    }

    private void rosharanTintedDoublePlantBlock(RegistryObject<? extends Block> block) {
        this.getVariantBuilder(block.get()).forAllStates(state -> {
            DoubleBlockHalf half = state.m_61143_(RosharanDoublePlantBlock.f_52858_);
            return ConfiguredModel.builder()
                    .modelFile(this.tintedCrossModel(block, (half == DoubleBlockHalf.LOWER ? "_bottom" : "_top") + this.getPlantReactionSuffix(state))).build();
        });
        // The item shows only the top half's base texture.
        this.basicItem(block, this.texture(block).m_266382_("_top"));
    }

    private ModelFile tintedCrossModel(RegistryObject<? extends Block> block, String suffix) {
        // The vanilla tinted_cross parent lets the cross take a colour tint, and the model is
        // otherwise built like crossModel.
        return this.models().singleTexture(this.name(block) + suffix, mcLoc("tinted_cross"), "cross", this.texture(block).m_266382_(suffix))
                .renderType("cutout");
    }

    // Extending and retracting stages share the same intermediate models
    private String getPlantReactionSuffix(BlockState state) {
        // The switch covers every constant with no default, so adding a reaction constant breaks
        // compilation until it is mapped here. For example, EXTENDING_1 and RETRACTING_0 both
        // return "_retracting_0", and EXTENDED returns "" and so uses the base models.
        return switch (state.m_61143_(IRosharanPlant.PLANT_REACTION)) {
            case RETRACTING_0, EXTENDING_1 -> "_retracting_0";
            case RETRACTING_1, EXTENDING_0 -> "_retracting_1";
            case RETRACTED -> "_retracted";
            case EXTENDED -> "";
        };
    }

    private void lavisPolypBlock(RegistryObject<? extends Block> block) {
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.allYRotations(lavisPolypModel(block, state.m_61143_(LavisPolypBlock.AGE), getPlantReactionSuffix(state)), 0, false));
        // The item uses the stage 3 model with no reaction suffix.
        this.simpleBlockItem(block.get(), lavisPolypModel(block, 3, ""));
    }

    private ModelFile lavisPolypModel(RegistryObject<? extends Block> block, int stage, String suffix) {
        // Only the top texture follows the reaction suffix, while side and bottom vary only by
        // stage; for example, stage 1 with "_retracted" takes its top from
        // "_top_stage1_retracted".
        ResourceLocation texture = this.texture(block),
                top = texture.m_266382_("_top_stage" + stage + suffix),
                side = texture.m_266382_("_side_stage" + stage),
                bottom = texture.m_266382_("_bottom_stage" + stage);
        // Each stage has its own parent, polyp_stage0, polyp_stage1 and so on, so the model name
        // name + "_stage" + stage + suffix is unique per combination.
        return this.models().getBuilder(this.name(block) + "_stage" + stage + suffix)
                .parent(this.getStormwardModel("polyp_stage" + stage))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
    }

    private void rockbudBlock(RegistryObject<? extends Block> block) {
        // One model per reaction stage, each in four random Y rotations.
        this.getVariantBuilder(block.get())
                .forAllStates(state -> ConfiguredModel.allYRotations(rockbudModel(block, getPlantReactionSuffix(state)), 0, false));
        // The item sprite comes from the item texture folder, not from the block texture.
        this.itemModels().getBuilder(this.name(block))
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", this.itemPrefix(block.getId()));
    }

    private ModelFile rockbudModel(RegistryObject<? extends Block> block, String suffix) {
        // The "rockbud" texture follows the reaction suffix, while the "roots" texture stays the
        // same at every stage.
        return this.models().getBuilder(this.name(block) + suffix)
                .parent(this.getStormwardModel("template_rockbud"))
                .texture("rockbud", this.texture(block).m_266382_(suffix))
                .texture("roots", this.texture(block).m_266382_("_roots"));
    }

    private void markelLeafBlock(RegistryObject<? extends Block> block) {
        // The models are hand-made ones named name + reaction suffix, and the facing property
        // f_61372_ decides how each one is rotated.
        this.getVariantBuilder(block.get()).forAllStates(state -> {
            Direction dir = state.m_61143_(BlockStateProperties.f_61372_);
            ModelFile model = getStormwardModel(name(block) + getPlantReactionSuffix(state));
            if (dir.m_122434_() == Direction.Axis.Y) {
                // Vertical facings keep random Y rotations, and DOWN also flips the model 180
                // degrees on X.
                return ConfiguredModel.allYRotations(model, dir == Direction.DOWN ? 180 : 0, false);
            } else {
                // Horizontal facings tip the model 90 degrees on X and then turn it by (value +
                // 180) % 360 on Y, where value is the facing's m_122435_ cast to int; for example,
                // a value of 90 gives 270.
                return ConfiguredModel.builder()
                        .modelFile(getStormwardModel(name(block) + getPlantReactionSuffix(state)))
                        .rotationX(90)
                        .rotationY((((int) dir.m_122435_()) + 180) % 360)
                        .build();
            }
        });
        // The item uses the base model with no reaction suffix.
        this.simpleBlockItem(block.get(), getStormwardModel(name(block)));
    }

    private void stumpweightLeavesBlock(RegistryObject<? extends Block> block) {
        // Each reaction stage gets a model from template_stumpweight_leaves, named and textured
        // from name + suffix, and horizontalBlock rotates it by facing.
        this.horizontalBlock(block.get(), state -> this.getSingleTextureModel(this.modLoc(this.name(block) + this.getPlantReactionSuffix(state)), this.modLoc("template_stumpweight_leaves")));
        this.basicItem(block);
    }

    private void detectorBlock(RegistryObject<? extends Block> block) {
        // The parent is the vanilla daylight detector template, looked up in the minecraft
        // namespace.
        ModelFile parent = this.models().getExistingFile(this.blockPrefix(mcLoc("template_daylight_detector")));
        ModelFile model = this.models().getBuilder(this.name(block))
                .parent(parent)
                .texture("top", this.texture(block).m_266382_("_top"))
                .texture("side", this.texture(block).m_266382_("_side"));
        // The inverted model changes only the top texture and keeps the same side.
        ModelFile inverted = this.models().getBuilder(this.name(block) + "_inverted")
                .parent(parent)
                .texture("top", this.texture(block).m_266382_("_inverted_top"))
                .texture("side", this.texture(block).m_266382_("_side"));
        // DaylightDetectorBlock's property f_52378_ set selects the inverted model.
        this.variantBlock(block, DaylightDetectorBlock.f_52378_, model, inverted);
        this.simpleBlockItem(block.get(), model);
    }

    private void shalebarkBlock(RegistryObject<? extends Block> block) {
        ResourceLocation texture = this.texture(block);
        // The stormward "shalebark" model is the parent, and each colour fills its "big" and
        // "small" slots.
        this.horizontalBlock(block.get(), this.models()
                .withExistingParent(this.name(block), this.texture("shalebark"))
                .texture("big", texture)
                .texture("small", texture.m_266382_("_small")));
        this.basicItem(block);
    }

    private void duelingPitBarrierBlock(RegistryObject<? extends Block> block) {
        // UP set selects dueling_pit_barrier and UP clear selects dueling_pit_barrier_upper; no
        // item model is written.
        this.getVariantBuilder(block.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(state.m_61143_(DuelingPitBarrierBlock.UP)
                        ? this.getStormwardModel("dueling_pit_barrier")
                        : this.getStormwardModel("dueling_pit_barrier_upper")).build());
    }

    private void duelingPitBlock(RegistryObject<? extends Block> block) {
        ResourceLocation texture = this.texture(block);
        // The closed block is a column with a "_top" end. The open block keeps "_top" as its
        // bottom and uses "_top_open" on top, so only the upper face changes.
        ModelFile closed = this.models().cubeColumn(this.name(block), texture, texture.m_266382_("_top")),
                open = this.models().cubeBottomTop(this.name(block) + "_open", texture, texture.m_266382_("_top"), texture.m_266382_("_top_open"));
        this.getVariantBuilder(block.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(state.m_61143_(DuelingPitBlock.OPEN) ? open : closed).build());
        // The item shows the closed form.
        this.simpleBlockItem(block.get(), closed);
    }

    private void ascenderChainBlock(RegistryObject<? extends Block> block) {
        // SHORT picks between two hand-made chain models, and no item model is written.
        this.getVariantBuilder(block.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(this.getStormwardModel(state.m_61143_(AscenderChainBlock.SHORT) ? "ascender_chain_short" : "ascender_chain"))
                .build());
    }

    private void spanswitchBlock(RegistryObject<? extends Block> block) {
        ModelFile parent = this.models().getExistingFile(this.blockPrefix(modLoc("template_spanswitch")));
        ResourceLocation texture = this.texture(block);
        ModelFile model = this.models().getBuilder(this.name(block))
                .parent(parent)
                .texture("texture", texture)
                .texture("gem", texture.m_266382_("_gem"));
        ModelFile dunModel = this.models().getBuilder(this.name(block) + "_dun")
                .parent(parent)
                .texture("texture", texture)
                .texture("gem", texture.m_266382_("_gem_dun"));
        ModelFile onModel = this.models().getBuilder(this.name(block) + "_on")
                .parent(parent)
                .texture("texture", texture.m_266382_("_on"))
                .texture("gem", texture.m_266382_("_gem"));
        // The choice is by priority: dun wins, then a value above 0 for f_61426_, and otherwise
        // the default; for example, a dun state whose value is 15 still shows dunModel.
        this.getVariantBuilder(block.get()).forAllStates(state -> {
            boolean dun = state.m_61143_(StormlightStorageBlock.DUN);
            int power = state.m_61143_(BlockStateProperties.f_61426_);
            return ConfiguredModel.builder()
                    .modelFile(dun ? dunModel : power > 0 ? onModel : model)
                    .build();
        });
        // The item sprite comes from the item texture folder, with a "_dun" override.
        this.basicStormlightStorageItem(block, this.itemPrefix(block.getId()));
    }

    private void cultivatorBlock(RegistryObject<? extends Block> block) {
        ModelFile parent = this.models().getExistingFile(this.blockPrefix(modLoc("template_cultivator")));
        ResourceLocation texture = this.texture(block);
        ModelFile model = this.models().getBuilder(this.name(block))
                .parent(parent)
                .texture("texture", texture)
                .texture("gem", texture.m_266382_("_gem"));
        // The dun model differs only in the "gem" texture.
        ModelFile dunModel = this.models().getBuilder(this.name(block) + "_dun")
                .parent(parent)
                .texture("texture", texture)
                .texture("gem", texture.m_266382_("_gem_dun"));
        // Unlike the spanswitch, only DUN matters, so this block has two models.
        this.variantBlock(block, StormlightStorageBlock.DUN, model, dunModel);
        this.basicStormlightStorageItem(block, this.itemPrefix(block.getId()));
    }

    private void glyphBlock(RegistryObject<? extends Block> block) {
        ResourceLocation top = this.texture("glyph_block_top");
        // The shared glyph_block_top texture serves as both bottom and top, and each block
        // supplies only its side texture.
        this.simpleBlockWithItem(block.get(), this.models()
                .cubeBottomTop(this.name(block.get()), this.texture(block), top, top));
    }

    private void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture) {
        // The sign model is named after the standing hanging sign, and the wall sign reuses it.
        ModelFile model = this.models().sign(this.name(signBlock), texture);
        this.hangingSignBlock(signBlock, wallSignBlock, model);
    }

    private void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile model) {
        // Both blocks point at the same model, so the wall variant needs no model of its own.
        this.simpleBlock(signBlock, model);
        this.simpleBlock(wallSignBlock, model);
    }

    private void family(BlockFamily blockFamily) {
        Block baseBlock = blockFamily.m_175951_();
        // Every variant except the door and the trapdoor takes its textures from the base block.
        ResourceLocation baseTexture = blockTexture(baseBlock);

        simpleBlockWithItem(baseBlock, cubeAll(baseBlock));

        // Variants without a case here, such as WALL_SIGN, get nothing from this loop; WALL_SIGN
        // is fetched inside the SIGN case instead.
        for (Map.Entry<BlockFamily.Variant, Block> pair : blockFamily.m_175954_().entrySet()) {
            Block block = pair.getValue();
            switch (pair.getKey()) {
                case FENCE:
                    fenceBlock((FenceBlock) block, baseTexture);
                    // Fence items use a separate inventory model built from vanilla
                    // fence_inventory, with a name derived from the fence's texture location with
                    // "_inventory".
                    simpleBlockItem(block,
                            models().singleTexture(
                                    blockTexture(block).m_266382_("_inventory").m_135815_(),
                                    blockPrefix(mcLoc("fence_inventory")), baseTexture));
                    break;
                case FENCE_GATE:
                    fenceGateBlock((FenceGateBlock) block, baseTexture);
                    blockItem(block);
                    break;
                case WALL:
                    wallBlock((WallBlock) block, baseTexture);
                    // The wall inventory parent names its texture slot "wall", so the slot key is
                    // passed explicitly.
                    simpleBlockItem(block,
                            models().singleTexture(
                                    blockTexture(block).m_266382_("_inventory").m_135815_(),
                                    blockPrefix(mcLoc("wall_inventory")),
                                    "wall",
                                    baseTexture));
                    break;
                case STAIRS:
                    stairsBlock((StairBlock) block, baseTexture);
                    blockItem(block);
                    break;
                case SLAB:
                    slabBlock((SlabBlock) block, baseTexture, baseTexture);
                    blockItem(block);
                    break;
                case SIGN:
                    // The standing and wall signs are fetched by variant and written together, and
                    // no item model is written here.
                    signBlock((StandingSignBlock) blockFamily.m_175952_(BlockFamily.Variant.SIGN),
                            (WallSignBlock) blockFamily.m_175952_(BlockFamily.Variant.WALL_SIGN),
                            baseTexture);
                    break;
                case PRESSURE_PLATE:
                    pressurePlateBlock((PressurePlateBlock) block, baseTexture);
                    blockItem(block);
                    break;
                case BUTTON:
                    buttonBlock((ButtonBlock) block, baseTexture);
                    // Buttons also get a separate inventory model, based on vanilla
                    // button_inventory.
                    simpleBlockItem(block,
                            models().singleTexture(
                                    blockTexture(block).m_266382_("_inventory").m_135815_(),
                                    blockPrefix(mcLoc("button_inventory")), baseTexture));
                    break;
                case DOOR:
                    // Doors use their own "_bottom" and "_top" textures instead of the base
                    // texture, with cutout rendering.
                    doorBlockWithRenderType((DoorBlock) block, blockTexture(block).m_266382_("_bottom"), blockTexture(block).m_266382_("_top"), "cutout");
                    // The door item is a flat generated sprite.
                    itemModels().basicItem(block.m_5456_());
                    break;
                case TRAPDOOR:
                    // The trapdoor uses its own texture with the orientable flag set and cutout
                    // rendering.
                    trapdoorBlockWithRenderType((TrapDoorBlock) block, blockTexture(block), true, "cutout");
                    // Looks up the bottom trapdoor model that the call above just wrote, so these
                    // two lines must stay in this order for the existence check to pass.
                    simpleBlockItem(block, models().getExistingFile(blockTexture(block).m_266382_("_bottom")));
                    break;
            }
        }
    }

}
