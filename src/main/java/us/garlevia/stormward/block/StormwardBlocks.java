/*
 * Declares the blocks of the "stormward" namespace as lazy entries of one Forge DeferredRegister,
 * and queues a matching item for most of them in StormwardItems.ITEMS. Each static field holds a
 * RegistryObject whose supplier builds its block only when the block registry event fires, and
 * suppliers run in declaration order, so a supplier that calls another entry's get() needs that
 * entry declared above it. The registerBlock and registerStormlightStorageBlock helpers pair a
 * block with a BlockItem or StormlightStorageBlockItem under the same name, while entries made
 * through BLOCKS.register directly get no item here. register attaches the block register to a mod
 * event bus, and the two color handlers tint the stone grass blocks and stumpweight leaves from
 * biome data, with fixed colors when no level or position is given.
 */
package us.garlevia.stormward.block;

import java.util.function.Supplier;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import us.garlevia.stormward.block.ascender.AscenderChainBlock;
import us.garlevia.stormward.block.ascender.AscenderCounterweightBlock;
import us.garlevia.stormward.block.ascender.AscenderWinchBlock;
import us.garlevia.stormward.block.ascender.MovingAscenderBlock;
import us.garlevia.stormward.block.pairedfabrial.ConjoinedBlock;
import us.garlevia.stormward.block.pairedfabrial.OathgateBlock;
import us.garlevia.stormward.block.pairedfabrial.ReversedBlock;
import us.garlevia.stormward.block.pairedfabrial.SpanswitchBlock;
import us.garlevia.stormward.block.stormlightstorage.CultivatorBlock;
import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.block.stormlightstorage.StormlightTankBlock;
import us.garlevia.stormward.block.stormlightstorage.TransferenceConnectorBlock;
import us.garlevia.stormward.block.stormlightstorage.TransferenceStandBlock;
import us.garlevia.stormward.block.stormlightstorage.TransferenceTubeBlock;
import us.garlevia.stormward.block.worldgen.BuddingSmokestoneBlock;
import us.garlevia.stormward.block.worldgen.CognitiveBeadsBlock;
import us.garlevia.stormward.block.worldgen.CremBlock;
import us.garlevia.stormward.block.worldgen.PerpendicularityBlock;
import us.garlevia.stormward.block.worldgen.ShadesmarSoilBlock;
import us.garlevia.stormward.block.worldgen.plant.CrystalSproutsBlock;
import us.garlevia.stormward.block.worldgen.plant.LavisPolypBlock;
import us.garlevia.stormward.block.worldgen.plant.MarkelLeafBlock;
import us.garlevia.stormward.block.worldgen.plant.RockbudBlock;
import us.garlevia.stormward.block.worldgen.plant.RosharanDoublePlantBlock;
import us.garlevia.stormward.block.worldgen.plant.RosharanPlantBlock;
import us.garlevia.stormward.block.worldgen.plant.RosharanSoilBlock;
import us.garlevia.stormward.block.worldgen.plant.RosharanTallGrassBlock;
import us.garlevia.stormward.block.worldgen.plant.ShadesmarBushBlock;
import us.garlevia.stormward.block.worldgen.plant.ShadesmarDoubleFractalBlock;
import us.garlevia.stormward.block.worldgen.plant.ShadesmarFractalBlock;
import us.garlevia.stormward.block.worldgen.plant.ShalebarkBlock;
import us.garlevia.stormward.block.worldgen.plant.SnarlbrushBlock;
import us.garlevia.stormward.block.worldgen.plant.StoneGrassBlock;
import us.garlevia.stormward.block.worldgen.plant.StumpweightLeavesBlock;
import us.garlevia.stormward.block.worldgen.plateaurun.ChrysalisAxisBlock;
import us.garlevia.stormward.block.worldgen.plateaurun.ChrysalisBlock;
import us.garlevia.stormward.block.worldgen.plateaurun.GemheartBlock;
import us.garlevia.stormward.block.worldgen.wood.MarkelBranchBlock;
import us.garlevia.stormward.block.worldgen.wood.MarkelLogBlock;
import us.garlevia.stormward.block.worldgen.wood.RosharanSaplingBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardFenceBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardFenceGateBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardHangingSignBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardLogBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardPlanksBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardSlabBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardStairBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardStandingSignBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardWallHangingSignBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardWallSignBlock;
import us.garlevia.stormward.block.worldgen.wood.StormwardWoodTypes;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.light.Light;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageBlockItem;
import us.garlevia.stormward.util.IBlockBehaviourProperties;
import us.garlevia.stormward.worldgen.tree.MarkelTreeGrower;
import us.garlevia.stormward.worldgen.tree.StumpweightGrower;

/**
 * Holds only static state: the register and the RegistryObject handles that the rest of the mod
 * reads, all filled in while the class initializes its fields from top to bottom.
 */
public class StormwardBlocks {
    /**
     * The namespace prefixes every name below, so "crem" is registered as stormward:crem. Entries
     * keep their insertion order, which is the order their suppliers run in when the registry
     * event fires.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "stormward");

    /**
     * Nothing is constructed here at class load; the lambda runs once, when BLOCKS fills the
     * registry, and calling get() on this field before that point fails because no block is
     * present yet.
     */
    public static final RegistryObject<Block> SOULCAST_MEAT_BLOCK = registerBlock("soulcast_meat_block",
            () -> new MeatBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283913_)
                    .m_60978_(0.5f).m_60918_(SoundType.f_56750_)));
    /**
     * The map color is picked per state by reading RotatedPillarBlock.f_55923_, so every state of
     * ChullMeatBlock must carry that property. A state with Direction.Axis.Y gives
     * MapColor.f_283942_; a state with X or Z gives MapColor.f_283750_.
     */
    public static final RegistryObject<Block> CHULL_MEAT_BLOCK = registerBlock("chull_meat_block",
            () -> new ChullMeatBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284495_(s -> s.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ?
                            MapColor.f_283942_ :
                            MapColor.f_283750_)
                    .m_60978_(0.5f).m_60918_(SoundType.f_56750_)));
    /**
     * A bare Block with no subclass, so everything it does comes from this Properties chain.
     */
    public static final RegistryObject<Block> LAVIS_GRAIN_BLOCK = registerBlock("lavis_grain_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283819_)
                    .m_60978_(0.5f).m_60918_(SoundType.f_56746_)));
    /**
     * The shell and the innards below are both ChrysalisBlock; the chains differ only in the
     * m_60978_ value, 12.0 here against 2.0 there, and in the shell having no m_60918_ sound call.
     */
    public static final RegistryObject<ChrysalisBlock> CHRYSALIS_SHELL = registerBlock("chrysalis_shell",
            () -> new ChrysalisBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283818_)
                    .m_60978_(12.0f)));
    public static final RegistryObject<ChrysalisBlock> CHRYSALIS_INNARDS = registerBlock("chrysalis_innards",
            () -> new ChrysalisBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283818_)
                    .m_60978_(2.0f).m_60918_(SoundType.f_56750_)));
    public static final RegistryObject<Block> LIFESPREN_BULB_BLOCK = registerBlock("lifespren_bulb_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_220860_)
                    .m_284180_(MapColor.f_283916_)));
    /**
     * Starts its chain from vanilla Blocks.f_50719_ and then adds its own map color, m_280606_ and
     * m_60911_ with 0.625.
     */
    public static final RegistryObject<FearsprenJellyBlock> FEARSPREN_JELLY_BLOCK = registerBlock("fearspren_jelly_block",
            () -> new FearsprenJellyBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50719_)
                    .m_284180_(MapColor.f_283889_)
                    .m_280606_()
                    .m_60911_(0.625f)));
    /**
     * ChrysalisAxisBlock is used here for a bone block built from vanilla Blocks.f_50453_, not for
     * either chrysalis entry above.
     */
    public static final RegistryObject<ChrysalisAxisBlock> GREATSHELL_BONE_BLOCK = registerBlock("greatshell_bone_block",
            () -> new ChrysalisAxisBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50453_)
                    .m_60978_(3.0f)));
    /**
     * CremBlock gets the same map color as LAVIS_GRAIN_BLOCK, MapColor.f_283819_, but chains
     * m_60999_ and m_60977_ as well.
     */
    public static final RegistryObject<CremBlock> CREM = registerBlock("crem",
            () -> new CremBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283819_)
                    .m_60999_().m_60977_()
                    .m_60978_(0.6f).m_60918_(SoundType.f_222469_)));
    /**
     * CREM_BRICKS builds its properties from this entry's get(), so this declaration has to stay
     * above CREM_BRICKS or that supplier runs before this block exists.
     */
    public static final RegistryObject<RosharanSoilBlock> HARDENED_CREM = registerBlock("hardened_crem",
            () -> new RosharanSoilBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283748_)
                    .m_60999_().m_60913_(1.5f, 6f).m_60918_(SoundType.f_56742_)));
    /**
     * The field type is RosharanPlantBlock while the supplier returns a StoneGrassBlock, which
     * only compiles if StoneGrassBlock is a subtype of it. Both color handlers at the bottom of
     * the class register this block for tinting.
     */
    public static final RegistryObject<RosharanPlantBlock> STONE_GRASS_BLOCK = registerBlock("stone_grass_block",
            () -> new StoneGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)
                    .m_60913_(1.0f, 4f)));
    /**
     * Tinted by the same block and item handlers as STONE_GRASS_BLOCK, so the two always share one
     * grass color at a given position.
     */
    public static final RegistryObject<RosharanTallGrassBlock> STONE_GRASS = registerBlock("stone_grass",
            () -> new RosharanTallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)));
    /**
     * Gets its own block handler because, as a double plant, its upper half samples color at a
     * position other than its own; its item color is a fixed GrassColor value.
     */
    public static final RegistryObject<RosharanDoublePlantBlock> TALL_STONE_GRASS = registerBlock("tall_stone_grass",
            () -> new RosharanDoublePlantBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));
    /**
     * Registered straight on BLOCKS rather than through registerBlock, so no BlockItem named
     * lavis_polyp is queued by this class.
     */
    public static final RegistryObject<LavisPolypBlock> LAVIS_POLYP = BLOCKS.register("lavis_polyp",
            () -> new LavisPolypBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283774_)
                    .m_60978_(0.6f).m_278183_()));
    /**
     * RockbudBlock chains m_60955_ and m_278183_ on top of its color and m_60978_ value of 0.2.
     */
    public static final RegistryObject<RockbudBlock> ROCKBUD = registerBlock("rockbud",
            () -> new RockbudBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283765_)
                    .m_60978_(0.2f).m_60955_().m_278183_()));
    public static final RegistryObject<SnarlbrushBlock> SNARLBRUSH = registerBlock("snarlbrush",
            () -> new SnarlbrushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50036_)));
    /**
     * The MarkelTreeGrower is created inside the supplier, so each constructed sapling owns one
     * grower; the field is typed SaplingBlock, which RosharanSaplingBlock must extend.
     */
    public static final RegistryObject<SaplingBlock> MARKEL_SAPLING = registerBlock("markel_sapling",
            () -> new RosharanSaplingBlock(new MarkelTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * MarkelBranchBlock is set with PushReaction.DESTROY through m_278166_, the same push reaction
     * the leaf below uses.
     */
    public static final RegistryObject<MarkelBranchBlock> MARKEL_BRANCH = registerBlock("markel_branch",
            () -> new MarkelBranchBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283761_)
                    .m_60978_(1.2f).m_60918_(SoundType.f_56736_)
                    .m_278183_().m_278166_(PushReaction.DESTROY)));
    /**
     * The never method reference is passed to three separate property hooks, m_60960_, m_60971_
     * and m_60924_, so each of those checks answers false for any state, level and position of
     * this leaf.
     */
    public static final RegistryObject<MarkelLeafBlock> MARKEL_LEAF = registerBlock("markel_leaf",
            () -> new MarkelLeafBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283916_)
                    .m_60910_()
                    .m_60978_(0.2f).m_60918_(SoundType.f_56740_).m_60955_()
                    .m_60960_(StormwardBlocks::never).m_60971_(StormwardBlocks::never)
                    .m_278183_().m_278166_(PushReaction.DESTROY).m_60924_(StormwardBlocks::never)));
    /**
     * No item is made for cognitive_beads here, since it goes through BLOCKS.register directly.
     */
    public static final RegistryObject<CognitiveBeadsBlock> COGNITIVE_BEADS = BLOCKS.register("cognitive_beads",
            () -> new CognitiveBeadsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152499_)
                    .m_284180_(MapColor.f_283772_)
                    .m_60978_(0.4f).m_60918_(SoundType.f_56744_)));
    /**
     * Typed as plain Block although it holds a ShadesmarSoilBlock. FRACTAL_FERN,
     * LARGE_FRACTAL_FERN and COGNITIVE_CRYSTAL all call this field's get() inside their suppliers,
     * so it must be declared before all three.
     */
    public static final RegistryObject<Block> COGNITIVE_OBSIDIAN = registerBlock("cognitive_obsidian",
            () -> new ShadesmarSoilBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283908_)
                    .m_60999_()
                    .m_60978_(1f)));
    /**
     * The Properties chain is cast to IBlockBehaviourProperties so setFacingOffset can be called
     * on it; the cast only succeeds when the runtime Properties object implements that interface,
     * and the result is what the constructor receives.
     */
    public static final RegistryObject<ShadesmarFractalBlock> FRACTAL_FERN = registerBlock("fractal_fern",
            () -> new ShadesmarFractalBlock(((IBlockBehaviourProperties)BlockBehaviour.Properties.m_60926_(COGNITIVE_OBSIDIAN.get())
                    .m_280170_()
                    .m_60910_()
                    .m_60978_(0.2f).m_278166_(PushReaction.DESTROY)).setFacingOffset()));
    /**
     * Uses the same chain as FRACTAL_FERN, down to the setFacingOffset cast; only the block class
     * differs, ShadesmarDoubleFractalBlock instead of ShadesmarFractalBlock.
     */
    public static final RegistryObject<ShadesmarDoubleFractalBlock> LARGE_FRACTAL_FERN = registerBlock("large_fractal_fern",
            () -> new ShadesmarDoubleFractalBlock(((IBlockBehaviourProperties)BlockBehaviour.Properties.m_60926_(COGNITIVE_OBSIDIAN.get())
                    .m_280170_()
                    .m_60910_()
                    .m_60978_(0.2f).m_278166_(PushReaction.DESTROY)).setFacingOffset()));
    /**
     * Builds on COGNITIVE_OBSIDIAN and is itself the base for LUMINOUS_CRYSTAL, a chain of three:
     * obsidian, then crystal, then luminous crystal, each needing the one before it declared
     * earlier.
     */
    public static final RegistryObject<Block> COGNITIVE_CRYSTAL = registerBlock("cognitive_crystal",
            () -> new Block(BlockBehaviour.Properties.m_60926_(COGNITIVE_OBSIDIAN.get())
                    .m_60978_(0.6f)
                    .m_60918_(SoundType.f_154660_)
                    .m_284180_(MapColor.f_283892_)));
    /**
     * The m_60953_ lambda ignores its state argument and returns 12 for every state, unlike the
     * sconces and cages below whose values depend on state.
     */
    public static final RegistryObject<Block> LUMINOUS_CRYSTAL = registerBlock("luminous_crystal",
            () -> new Block(BlockBehaviour.Properties.m_60926_(COGNITIVE_CRYSTAL.get())
                    .m_284180_(MapColor.f_283750_)
                    .m_60953_(s -> 12)));
    /**
     * Starts from vanilla Blocks.f_50694_ but swaps in the crystal sound and map color used by
     * COGNITIVE_CRYSTAL.
     */
    public static final RegistryObject<CrystalSproutsBlock> CRYSTAL_SPROUTS = registerBlock("crystal_sprouts",
            () -> new CrystalSproutsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50694_)
                    .m_60918_(SoundType.f_154660_)
                    .m_284180_(MapColor.f_283892_)));
    /**
     * CRYSTAL_FRONDS and CRYSTAL_SPINES share class and base block; only their MapColor differs,
     * f_283889_ here and f_283869_ below.
     */
    public static final RegistryObject<ShadesmarBushBlock> CRYSTAL_FRONDS = registerBlock("crystal_fronds",
            () -> new ShadesmarBushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50693_)
                    .m_284180_(MapColor.f_283889_)));
    public static final RegistryObject<ShadesmarBushBlock> CRYSTAL_SPINES = registerBlock("crystal_spines",
            () -> new ShadesmarBushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50693_)
                    .m_284180_(MapColor.f_283869_)));
    /**
     * Same IBlockBehaviourProperties cast and setFacingOffset step as the fractal ferns, here over
     * properties built from vanilla Blocks.f_50050_.
     */
    public static final RegistryObject<StumpweightLeavesBlock> STUMPWEIGHT_LEAVES = registerBlock("stumpweight_leaves",
            () -> new StumpweightLeavesBlock(((IBlockBehaviourProperties)BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)
                    .m_280170_()
                    .m_60910_()
                    .m_60966_()).setFacingOffset()));
    /**
     * Mirrors MARKEL_SAPLING with a StumpweightGrower instead, and both start from the same
     * vanilla Blocks.f_50746_.
     */
    public static final RegistryObject<SaplingBlock> STUMPWEIGHT_PROPAGULE = registerBlock("stumpweight_propagule",
            () -> new RosharanSaplingBlock(new StumpweightGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * Five shalebark entries follow with one identical chain each; the only change between them is
     * the MapColor, so a new color variant copies this block and swaps that single value.
     */
    public static final RegistryObject<ShalebarkBlock> YELLOW_SHALEBARK = registerBlock("yellow_shalebark",
            () -> new ShalebarkBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60910_()
                    .m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<ShalebarkBlock> ORANGE_SHALEBARK = registerBlock("orange_shalebark",
            () -> new ShalebarkBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283750_)
                    .m_60910_()
                    .m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<ShalebarkBlock> RED_SHALEBARK = registerBlock("red_shalebark",
            () -> new ShalebarkBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283913_)
                    .m_60910_()
                    .m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<ShalebarkBlock> PINK_SHALEBARK = registerBlock("pink_shalebark",
            () -> new ShalebarkBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283765_)
                    .m_60910_()
                    .m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<ShalebarkBlock> BLUE_SHALEBARK = registerBlock("blue_shalebark",
            () -> new ShalebarkBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283743_)
                    .m_60910_()
                    .m_60966_().m_60918_(SoundType.f_56736_).m_278166_(PushReaction.DESTROY)));
    /**
     * Red scoured rock below repeats this chain with MapColor.f_283913_ in place of f_283748_.
     */
    public static final RegistryObject<RosharanSoilBlock> SCOURED_ROCK = registerBlock("scoured_rock",
            () -> new RosharanSoilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_284180_(MapColor.f_283748_)
                    .m_60918_(SoundType.f_154659_)));
    public static final RegistryObject<RosharanSoilBlock> RED_SCOURED_ROCK = registerBlock("red_scoured_rock",
            () -> new RosharanSoilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                    .m_284180_(MapColor.f_283913_)
                    .m_60918_(SoundType.f_154659_)));
    /**
     * Registered without an item and built from vanilla Blocks.f_50257_ with m_60955_ added.
     */
    public static final RegistryObject<PerpendicularityBlock> PERPENDICULARITY = BLOCKS.register("perpendicularity",
            () -> new PerpendicularityBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50257_)
                    .m_284180_(MapColor.f_283869_)
                    .m_60955_()));
    /**
     * The same axis-based map color lambda as CHULL_MEAT_BLOCK: Y gives MapColor.f_283908_, X or Z
     * gives MapColor.f_283761_. The field type StormwardLogBlock holds a MarkelLogBlock, so the
     * latter must extend the former.
     */
    public static final RegistryObject<StormwardLogBlock> MARKEL_LOG = registerBlock("markel_log",
            () -> new MarkelLogBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284495_(s -> s.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ?
                            MapColor.f_283908_ :
                            MapColor.f_283761_)
                    .m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(2f).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Built from MARKEL_LOG.get() and then fixed to MapColor.f_283761_, the log lambda's X or Z
     * color, so the wood shows one color on every axis.
     */
    public static final RegistryObject<StormwardLogBlock> MARKEL_WOOD = registerBlock("markel_wood",
            () -> new MarkelLogBlock(BlockBehaviour.Properties.m_60926_(MARKEL_LOG.get()).m_284180_(MapColor.f_283761_)));
    /**
     * Also built from MARKEL_LOG.get() but fixed to MapColor.f_283908_, which is the log lambda's
     * Y color.
     */
    public static final RegistryObject<StormwardLogBlock> STRIPPED_MARKEL_LOG = registerBlock("stripped_markel_log",
            () -> new MarkelLogBlock(BlockBehaviour.Properties.m_60926_(MARKEL_LOG.get()).m_284180_(MapColor.f_283908_)));
    /**
     * Takes everything from STRIPPED_MARKEL_LOG with no color call of its own, so it inherits
     * MapColor.f_283908_ through that entry and must stay declared after it.
     */
    public static final RegistryObject<StormwardLogBlock> STRIPPED_MARKEL_WOOD = registerBlock("stripped_markel_wood",
            () -> new MarkelLogBlock(BlockBehaviour.Properties.m_60926_(STRIPPED_MARKEL_LOG.get())));
    /**
     * MapColor.f_283908_ recurs on the button, fence, gate, plate, slab, stairs, door and trapdoor
     * below, so the markel set shares one map color with its planks.
     */
    public static final RegistryObject<StormwardPlanksBlock> MARKEL_PLANKS = registerBlock("markel_planks",
            () -> new StormwardPlanksBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                    .m_284180_(MapColor.f_283908_)));
    /**
     * The four markel sign entries use BLOCKS.register and so get no BlockItem from this class;
     * each is tied to StormwardWoodTypes.MARKEL.
     */
    public static final RegistryObject<StormwardStandingSignBlock> MARKEL_SIGN = BLOCKS.register("markel_sign",
            () -> new StormwardStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), StormwardWoodTypes.MARKEL));
    public static final RegistryObject<StormwardWallSignBlock> MARKEL_WALL_SIGN = BLOCKS.register("markel_wall_sign",
            () -> new StormwardWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), StormwardWoodTypes.MARKEL));
    public static final RegistryObject<StormwardHangingSignBlock> MARKEL_HANGING_SIGN = BLOCKS.register("markel_hanging_sign",
            () -> new StormwardHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), StormwardWoodTypes.MARKEL));
    public static final RegistryObject<StormwardWallHangingSignBlock> MARKEL_WALL_HANGING_SIGN = BLOCKS.register("markel_wall_hanging_sign",
            () -> new StormwardWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), StormwardWoodTypes.MARKEL));
    /**
     * The markel and stumpweight buttons pass the same 30 and true after their block set type;
     * only the map color and set type differ.
     */
    public static final RegistryObject<ButtonBlock> MARKEL_BUTTON = registerBlock("markel_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_)
                    .m_284180_(MapColor.f_283908_), StormwardBlockSetTypes.MARKEL, 30, true));
    public static final RegistryObject<StormwardFenceBlock> MARKEL_FENCE = registerBlock("markel_fence",
            () -> new StormwardFenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)
                    .m_284180_(MapColor.f_283908_)));
    public static final RegistryObject<StormwardFenceGateBlock> MARKEL_FENCE_GATE = registerBlock("markel_fence_gate",
            () -> new StormwardFenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50192_)
                    .m_284180_(MapColor.f_283908_), StormwardWoodTypes.MARKEL));
    /**
     * Uses PressurePlateBlock.Sensitivity.EVERYTHING, and the stumpweight plate further down does
     * the same.
     */
    public static final RegistryObject<PressurePlateBlock> MARKEL_PRESSURE_PLATE = registerBlock("markel_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50167_)
                    .m_284180_(MapColor.f_283908_), StormwardBlockSetTypes.MARKEL));
    public static final RegistryObject<StormwardSlabBlock> MARKEL_SLAB = registerBlock("markel_slab",
            () -> new StormwardSlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)
                    .m_284180_(MapColor.f_283908_)));
    /**
     * The planks state is passed as a supplier, so MARKEL_PLANKS.get() and m_49966_ run only when
     * the stair asks for it, after both blocks exist, rather than while this supplier is running.
     */
    public static final RegistryObject<StormwardStairBlock> MARKEL_STAIRS = registerBlock("markel_stairs",
            () -> new StormwardStairBlock(() -> MARKEL_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)
                    .m_284180_(MapColor.f_283908_)));
    /**
     * Door and trapdoor both take StormwardBlockSetTypes.MARKEL, the set type the button and plate
     * use as well.
     */
    public static final RegistryObject<DoorBlock> MARKEL_DOOR = registerBlock("markel_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_)
                    .m_284180_(MapColor.f_283908_), StormwardBlockSetTypes.MARKEL));
    public static final RegistryObject<TrapDoorBlock> MARKEL_TRAPDOOR = registerBlock("markel_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_)
                    .m_284180_(MapColor.f_283908_), StormwardBlockSetTypes.MARKEL));
    /**
     * Unlike the markel log this is a plain StormwardLogBlock; its lambda gives MapColor.f_283875_
     * for axis Y and MapColor.f_283748_ for X or Z.
     */
    public static final RegistryObject<StormwardLogBlock> STUMPWEIGHT_LOG = registerBlock("stumpweight_log",
            () -> new StormwardLogBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284495_(s -> s.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ?
                            MapColor.f_283875_ :
                            MapColor.f_283748_)
                    .m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(2f).m_60918_(SoundType.f_56736_).m_278183_()));
    /**
     * Fixed to MapColor.f_283748_, the X or Z color of STUMPWEIGHT_LOG, so the wood shows the same
     * color on every axis.
     */
    public static final RegistryObject<StormwardLogBlock> STUMPWEIGHT_WOOD = registerBlock("stumpweight_wood",
            () -> new StormwardLogBlock(BlockBehaviour.Properties.m_60926_(STUMPWEIGHT_LOG.get()).m_284180_(MapColor.f_283748_)));
    /**
     * Fixed to MapColor.f_283875_, the Y color of the log, while still built from
     * STUMPWEIGHT_LOG.get().
     */
    public static final RegistryObject<StormwardLogBlock> STRIPPED_STUMPWEIGHT_LOG = registerBlock("stripped_stumpweight_log",
            () -> new StormwardLogBlock(BlockBehaviour.Properties.m_60926_(STUMPWEIGHT_LOG.get()).m_284180_(MapColor.f_283875_)));
    /**
     * Takes STRIPPED_STUMPWEIGHT_LOG as its only base and adds no color, so it depends on that
     * entry being declared first.
     */
    public static final RegistryObject<StormwardLogBlock> STRIPPED_STUMPWEIGHT_WOOD = registerBlock("stripped_stumpweight_wood",
            () -> new StormwardLogBlock(BlockBehaviour.Properties.m_60926_(STRIPPED_STUMPWEIGHT_LOG.get())));
    /**
     * Shares the vanilla base Blocks.f_50705_ with MARKEL_PLANKS; only the map color, f_283875_,
     * separates them.
     */
    public static final RegistryObject<StormwardPlanksBlock> STUMPWEIGHT_PLANKS = registerBlock("stumpweight_planks",
            () -> new StormwardPlanksBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                    .m_284180_(MapColor.f_283875_)));
    /**
     * As with the markel signs, these four go through BLOCKS.register and carry
     * StormwardWoodTypes.STUMPWEIGHT; no item is queued for them here.
     */
    public static final RegistryObject<StormwardStandingSignBlock> STUMPWEIGHT_SIGN = BLOCKS.register("stumpweight_sign",
            () -> new StormwardStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50095_), StormwardWoodTypes.STUMPWEIGHT));
    public static final RegistryObject<StormwardWallSignBlock> STUMPWEIGHT_WALL_SIGN = BLOCKS.register("stumpweight_wall_sign",
            () -> new StormwardWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50158_), StormwardWoodTypes.STUMPWEIGHT));
    public static final RegistryObject<StormwardHangingSignBlock> STUMPWEIGHT_HANGING_SIGN = BLOCKS.register("stumpweight_hanging_sign",
            () -> new StormwardHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244319_), StormwardWoodTypes.STUMPWEIGHT));
    public static final RegistryObject<StormwardWallHangingSignBlock> STUMPWEIGHT_WALL_HANGING_SIGN = BLOCKS.register("stumpweight_wall_hanging_sign",
            () -> new StormwardWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_244093_), StormwardWoodTypes.STUMPWEIGHT));
    public static final RegistryObject<ButtonBlock> STUMPWEIGHT_BUTTON = registerBlock("stumpweight_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50251_)
                    .m_284180_(MapColor.f_283875_), StormwardBlockSetTypes.STUMPWEIGHT, 30, true));
    public static final RegistryObject<StormwardFenceBlock> STUMPWEIGHT_FENCE = registerBlock("stumpweight_fence",
            () -> new StormwardFenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50132_)
                    .m_284180_(MapColor.f_283875_)));
    public static final RegistryObject<StormwardFenceGateBlock> STUMPWEIGHT_FENCE_GATE = registerBlock("stumpweight_fence_gate",
            () -> new StormwardFenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50192_)
                    .m_284180_(MapColor.f_283875_), StormwardWoodTypes.STUMPWEIGHT));
    public static final RegistryObject<PressurePlateBlock> STUMPWEIGHT_PRESSURE_PLATE = registerBlock("stumpweight_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50167_)
                    .m_284180_(MapColor.f_283875_), StormwardBlockSetTypes.STUMPWEIGHT));
    public static final RegistryObject<StormwardSlabBlock> STUMPWEIGHT_SLAB = registerBlock("stumpweight_slab",
            () -> new StormwardSlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)
                    .m_284180_(MapColor.f_283875_)));
    /**
     * The deferred supplier reads STUMPWEIGHT_PLANKS only when called, the same pattern as
     * MARKEL_STAIRS.
     */
    public static final RegistryObject<StormwardStairBlock> STUMPWEIGHT_STAIRS = registerBlock("stumpweight_stairs",
            () -> new StormwardStairBlock(() -> STUMPWEIGHT_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50086_)
                    .m_284180_(MapColor.f_283875_)));
    public static final RegistryObject<DoorBlock> STUMPWEIGHT_DOOR = registerBlock("stumpweight_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50154_)
                    .m_284180_(MapColor.f_283875_), StormwardBlockSetTypes.STUMPWEIGHT));
    public static final RegistryObject<TrapDoorBlock> STUMPWEIGHT_TRAPDOOR = registerBlock("stumpweight_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50216_)
                    .m_284180_(MapColor.f_283875_), StormwardBlockSetTypes.STUMPWEIGHT));
    /**
     * Built from HARDENED_CREM, then chains its own m_60913_ values of 2.0 and 4 and the BASEDRUM
     * instrument. The wall, stairs and slab below build from this entry.
     */
    public static final RegistryObject<Block> CREM_BRICKS = registerBlock("crem_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(HARDENED_CREM.get())
                    .m_60913_(2.0f, 4f).m_280658_(NoteBlockInstrument.BASEDRUM)));
    /**
     * The wall adds m_280606_ on top of everything it takes from CREM_BRICKS.
     */
    public static final RegistryObject<WallBlock> CREM_BRICK_WALL = registerBlock("crem_brick_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(CREM_BRICKS.get()).m_280606_()));
    /**
     * Vanilla StairBlock given a supplier of the brick state, so CREM_BRICKS.get() runs only when
     * the stair calls it.
     */
    public static final RegistryObject<StairBlock> CREM_BRICK_STAIRS = registerBlock("crem_brick_stairs",
            () -> new StairBlock(() -> CREM_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(CREM_BRICKS.get())));
    public static final RegistryObject<SlabBlock> CREM_BRICK_SLAB = registerBlock("crem_brick_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(CREM_BRICKS.get())));
    /**
     * Every sconce glows at 15 whatever its state, since this lambda ignores its argument. The
     * eight gem sconces below are built from this entry alone, so a change here reaches all nine.
     */
    public static final RegistryObject<SphereSconceBlock> SMOKESTONE_SPHERE_SCONCE = registerBlock("smokestone_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60910_().m_60966_()
                    .m_60953_(s -> 15).m_278166_(PushReaction.DESTROY).m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<SphereSconceBlock> TOPAZ_SPHERE_SCONCE = registerBlock("topaz_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> GARNET_SPHERE_SCONCE = registerBlock("garnet_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> RUBY_SPHERE_SCONCE = registerBlock("ruby_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> AMETHYST_SPHERE_SCONCE = registerBlock("amethyst_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> SAPPHIRE_SPHERE_SCONCE = registerBlock("sapphire_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> ZIRCON_SPHERE_SCONCE = registerBlock("zircon_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> DIAMOND_SPHERE_SCONCE = registerBlock("diamond_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    public static final RegistryObject<SphereSconceBlock> EMERALD_SPHERE_SCONCE = registerBlock("emerald_sphere_sconce",
            () -> new SphereSconceBlock(BlockBehaviour.Properties.m_60926_(SMOKESTONE_SPHERE_SCONCE.get())));
    /**
     * The stand's light is read per state: LIT true gives 7 and LIT false gives 0, so every
     * TransferenceStandBlock state must carry that property.
     */
    public static final RegistryObject<TransferenceStandBlock> TRANSFERENCE_STAND = registerBlock("transference_stand",
            () -> new TransferenceStandBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60953_(s -> s.m_61143_(TransferenceStandBlock.LIT) ? 7 : 0)
                    .m_284180_(MapColor.f_283947_)
                    .m_60999_().m_60913_(1.5f, 6f)));
    /**
     * Light follows the GEMSTONE property: Gemstone.NONE gives 0, and any other gem, such as a
     * ruby, gives 15.
     */
    public static final RegistryObject<SphereCageBlock> SPHERE_CAGE = registerBlock("sphere_cage",
            () -> new SphereCageBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.2f).m_60953_(s -> s.m_61143_(SphereCageBlock.GEMSTONE) != Gemstone.NONE ? 15 : 0)
                    .m_284180_(MapColor.f_283761_)
                    .m_60918_(SoundType.f_56756_)));
    /**
     * Glows at 15 while any held light shines, like a sphere cage holding a gem.
     */
    public static final RegistryObject<BasketBlock> BASKET = registerBlock("basket",
            () -> new BasketBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.8f).m_60953_(s -> s.m_61143_(BasketBlock.LIGHT) != Light.NONE ? 15 : 0)
                    .m_284180_(MapColor.f_283825_)
                    .m_60955_().m_60918_(SoundType.f_56736_)));
    /**
     * TRANSFERENCE_OUTPUT and TRANSFERENCE_INPUT take their properties from this entry, so it must
     * come first.
     */
    public static final RegistryObject<TransferenceTubeBlock> TRANSFERENCE_TUBE = registerBlock("transference_tube",
            () -> new TransferenceTubeBlock(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_284180_(MapColor.f_283750_).m_60978_(1.0f).m_60918_(SoundType.f_154663_).m_278166_(PushReaction.BLOCK)));
    /**
     * Field type TransferenceTubeBlock holds a TransferenceConnectorBlock, which compiles only
     * because the connector extends the tube. The input entry below is the same call with
     * StormwardBlockEntities.TRANSFERENCE_INPUT in place of TRANSFERENCE_OUTPUT.
     */
    public static final RegistryObject<TransferenceTubeBlock> TRANSFERENCE_OUTPUT = registerBlock("transference_output",
            () -> new TransferenceConnectorBlock<>(StormwardBlockEntities.TRANSFERENCE_OUTPUT, BlockBehaviour.Properties.m_60926_(TRANSFERENCE_TUBE.get())));
    public static final RegistryObject<TransferenceTubeBlock> TRANSFERENCE_INPUT = registerBlock("transference_input",
            () -> new TransferenceConnectorBlock<>(StormwardBlockEntities.TRANSFERENCE_INPUT, BlockBehaviour.Properties.m_60926_(TRANSFERENCE_TUBE.get())));
    /**
     * The artifabrian's table and inscribing table share an identical chain; only the block class
     * separates them.
     */
    public static final RegistryObject<ArtifabriansTableBlock> ARTIFABRIANS_TABLE = registerBlock("artifabrians_table",
            () -> new ArtifabriansTableBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_60978_(2.5F).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<InscribingTableBlock> INSCRIBING_TABLE = registerBlock("inscribing_table",
            () -> new InscribingTableBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_60978_(2.5F).m_60918_(SoundType.f_56736_)));
    /**
     * Takes all of its properties from vanilla Blocks.f_50329_ without further calls.
     */
    public static final RegistryObject<StormDetectorBlock> STORM_DETECTOR = registerBlock("storm_detector",
            () -> new StormDetectorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50329_)));
    /**
     * The dueling pit block uses m_60913_ with 5.0 and 1200.0 and the sound SoundType.f_56749_.
     */
    public static final RegistryObject<DuelingPitBlock> DUELING_PIT_BLOCK = registerBlock("dueling_pit_block",
            () -> new DuelingPitBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(5.0f, 1200.0f).m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56749_)));
    /**
     * The barrier chains m_60913_ with -1.0 and 3600000.0 and then m_222994_; these values set it
     * apart from the dueling pit block above.
     */
    public static final RegistryObject<DuelingPitBarrierBlock> DUELING_PIT_BARRIER = registerBlock("dueling_pit_barrier",
            () -> new DuelingPitBarrierBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(-1.0f, 3600000.0f).m_222994_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_56743_)));
    /**
     * Uses the two-argument storage helper, so its StormlightStorageBlockItem gets a default
     * Item.Properties. Light comes from the StormlightStorageBlock::dunBlockEmission reference,
     * evaluated per state.
     */
    public static final RegistryObject<StormlightTankBlock> STORMLIGHT_TANK = registerStormlightStorageBlock("stormlight_tank",
            () -> new StormlightTankBlock(BlockBehaviour.Properties.m_284310_().m_60953_(StormlightStorageBlock::dunBlockEmission)
                    .m_60913_(5f, 6f)
                    .m_284180_(MapColor.f_283947_).m_60918_(SoundType.f_56743_)));
    /**
     * The five ores from here to ZIRCON_ORE each build from vanilla Blocks.f_50264_ with a
     * UniformInt made from 3 and 7.
     */
    public static final RegistryObject<DropExperienceBlock> TOPAZ_ORE = registerBlock("topaz_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> RUBY_ORE = registerBlock("ruby_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> SAPPHIRE_ORE = registerBlock("sapphire_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> GARNET_ORE = registerBlock("garnet_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> ZIRCON_ORE = registerBlock("zircon_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_),
                    UniformInt.m_146622_(3, 7)));
    /**
     * The five deepslate ores use Blocks.f_152479_ as their base but the same UniformInt of 3 and
     * 7 as the plain ores.
     */
    public static final RegistryObject<DropExperienceBlock> DEEPSLATE_TOPAZ_ORE = registerBlock("deepslate_topaz_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152479_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> DEEPSLATE_RUBY_ORE = registerBlock("deepslate_ruby_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152479_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> DEEPSLATE_SAPPHIRE_ORE = registerBlock("deepslate_sapphire_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152479_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> DEEPSLATE_GARNET_ORE = registerBlock("deepslate_garnet_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152479_),
                    UniformInt.m_146622_(3, 7)));
    public static final RegistryObject<DropExperienceBlock> DEEPSLATE_ZIRCON_ORE = registerBlock("deepslate_zircon_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152479_),
                    UniformInt.m_146622_(3, 7)));
    /**
     * Base of the Shadesmar ore family: built from vanilla Blocks.f_49998_ with MapColor.f_283908_
     * and a UniformInt of 0 and 1. The eight gem ores below build from this entry's get().
     */
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_SMOKESTONE_ORE = registerBlock("shadesmar_smokestone_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49998_).m_284180_(MapColor.f_283908_),
                    UniformInt.m_146622_(0, 1)));
    /**
     * Each Shadesmar gem ore from here on copies SHADESMAR_SMOKESTONE_ORE's properties and repeats
     * the same 0 and 1 UniformInt.
     */
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_TOPAZ_ORE = registerBlock("shadesmar_topaz_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_GARNET_ORE = registerBlock("shadesmar_garnet_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_RUBY_ORE = registerBlock("shadesmar_ruby_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_AMETHYST_ORE = registerBlock("shadesmar_amethyst_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_SAPPHIRE_ORE = registerBlock("shadesmar_sapphire_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_ZIRCON_ORE = registerBlock("shadesmar_zircon_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_DIAMOND_ORE = registerBlock("shadesmar_diamond_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    public static final RegistryObject<DropExperienceBlock> SHADESMAR_EMERALD_ORE = registerBlock("shadesmar_emerald_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(SHADESMAR_SMOKESTONE_ORE.get()),
                    UniformInt.m_146622_(0, 1)));
    /**
     * A vanilla AmethystBlock used for smokestone, built from Blocks.f_152490_ with
     * MapColor.f_283818_.
     */
    public static final RegistryObject<AmethystBlock> SMOKESTONE_BLOCK = registerBlock("smokestone_block",
            () -> new AmethystBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152490_)
                    .m_284180_(MapColor.f_283818_)));
    /**
     * BuddingSmokestoneBlock builds from vanilla Blocks.f_152491_ and recolors to the smokestone
     * map color.
     */
    public static final RegistryObject<BuddingSmokestoneBlock> BUDDING_SMOKESTONE = registerBlock("budding_smokestone",
            () -> new BuddingSmokestoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152491_)
                    .m_284180_(MapColor.f_283818_)));
    /**
     * Four AmethystClusterBlock stages follow, each from its own vanilla base; their leading
     * integer pairs are 7 and 3, 5 and 3, 4 and 3, and 3 and 4.
     */
    public static final RegistryObject<AmethystClusterBlock> SMOKESTONE_CLUSTER = registerBlock("smokestone_cluster",
            () -> new AmethystClusterBlock(7, 3, BlockBehaviour.Properties.m_60926_(Blocks.f_152492_)
                    .m_284180_(MapColor.f_283818_)));
    public static final RegistryObject<AmethystClusterBlock> LARGE_SMOKESTONE_BUD = registerBlock("large_smokestone_bud",
            () -> new AmethystClusterBlock(5, 3, BlockBehaviour.Properties.m_60926_(Blocks.f_152493_)
                    .m_284180_(MapColor.f_283818_)));
    public static final RegistryObject<AmethystClusterBlock> MEDIUM_SMOKESTONE_BUD = registerBlock("medium_smokestone_bud",
            () -> new AmethystClusterBlock(4, 3, BlockBehaviour.Properties.m_60926_(Blocks.f_152494_)
                    .m_284180_(MapColor.f_283818_)));
    public static final RegistryObject<AmethystClusterBlock> SMALL_SMOKESTONE_BUD = registerBlock("small_smokestone_bud",
            () -> new AmethystClusterBlock(3, 4, BlockBehaviour.Properties.m_60926_(Blocks.f_152495_)
                    .m_284180_(MapColor.f_283818_)));
    /**
     * Goes through the three-argument registerBlock, so the item is built with the passed
     * Item.Properties carrying Rarity.UNCOMMON. The field type DropExperienceBlock holds a
     * GemheartBlock, which must extend it.
     */
    public static final RegistryObject<DropExperienceBlock> SMOKESTONE_GEMHEART_BLOCK = registerBlock("smokestone_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283818_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    /**
     * The nine gemheart blocks share m_60999_, m_60913_ with 25 and 12, the same sound and
     * UNCOMMON items; only the MapColor changes from one gem to the next.
     */
    public static final RegistryObject<DropExperienceBlock> TOPAZ_GEMHEART_BLOCK = registerBlock("topaz_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283750_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> RUBY_GEMHEART_BLOCK = registerBlock("ruby_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283913_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> GARNET_GEMHEART_BLOCK = registerBlock("garnet_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283765_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> SAPPHIRE_GEMHEART_BLOCK = registerBlock("sapphire_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283743_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> ZIRCON_GEMHEART_BLOCK = registerBlock("zircon_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283869_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> DIAMOND_GEMHEART_BLOCK = registerBlock("diamond_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283821_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> EMERALD_GEMHEART_BLOCK = registerBlock("emerald_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283812_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final RegistryObject<DropExperienceBlock> AMETHYST_GEMHEART_BLOCK = registerBlock("amethyst_gemheart_block",
            () -> new GemheartBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60999_()
                    .m_60913_(25f, 12f).m_60918_(SoundType.f_56743_)
                    .m_284180_(MapColor.f_283889_)), new Item.Properties().m_41497_(Rarity.UNCOMMON));
    /**
     * Five gem blocks, topaz to zircon, each built from vanilla Blocks.f_50090_ and differing only
     * in MapColor.
     */
    public static final RegistryObject<Block> TOPAZ_BLOCK = registerBlock("topaz_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283750_)));
    public static final RegistryObject<Block> RUBY_BLOCK = registerBlock("ruby_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283913_)));
    public static final RegistryObject<Block> GARNET_BLOCK = registerBlock("garnet_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283765_)));
    public static final RegistryObject<Block> SAPPHIRE_BLOCK = registerBlock("sapphire_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283743_)));
    public static final RegistryObject<Block> ZIRCON_BLOCK = registerBlock("zircon_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283869_)));
    /**
     * Nine fragment blocks follow on the same vanilla base as the gem blocks, again varying only
     * by MapColor.
     */
    public static final RegistryObject<Block> SMOKESTONE_FRAGMENT_BLOCK = registerBlock("smokestone_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283818_)));
    public static final RegistryObject<Block> TOPAZ_FRAGMENT_BLOCK = registerBlock("topaz_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283750_)));
    public static final RegistryObject<Block> GARNET_FRAGMENT_BLOCK = registerBlock("garnet_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283765_)));
    public static final RegistryObject<Block> RUBY_FRAGMENT_BLOCK = registerBlock("ruby_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283913_)));
    public static final RegistryObject<Block> AMETHYST_FRAGMENT_BLOCK = registerBlock("amethyst_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283889_)));
    public static final RegistryObject<Block> SAPPHIRE_FRAGMENT_BLOCK = registerBlock("sapphire_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283743_)));
    public static final RegistryObject<Block> ZIRCON_FRAGMENT_BLOCK = registerBlock("zircon_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283869_)));
    public static final RegistryObject<Block> DIAMOND_FRAGMENT_BLOCK = registerBlock("diamond_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283821_)));
    public static final RegistryObject<Block> EMERALD_FRAGMENT_BLOCK = registerBlock("emerald_fragment_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_284180_(MapColor.f_283812_)));
    /**
     * The nine glyph blocks are all built from vanilla Blocks.f_50222_ with no further call, so
     * they are alike in every property and differ only by registry name.
     */
    public static final RegistryObject<Block> SMOKESTONE_GLYPH_BLOCK = registerBlock("smokestone_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> TOPAZ_GLYPH_BLOCK = registerBlock("topaz_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> GARNET_GLYPH_BLOCK = registerBlock("garnet_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> RUBY_GLYPH_BLOCK = registerBlock("ruby_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> AMETHYST_GLYPH_BLOCK = registerBlock("amethyst_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> SAPPHIRE_GLYPH_BLOCK = registerBlock("sapphire_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> ZIRCON_GLYPH_BLOCK = registerBlock("zircon_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> DIAMOND_GLYPH_BLOCK = registerBlock("diamond_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    public static final RegistryObject<Block> EMERALD_GLYPH_BLOCK = registerBlock("emerald_glyph_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
    /**
     * The storage helper here takes item properties, so the block's StormlightStorageBlockItem
     * gets Rarity.RARE. The false passed first is what separates this block from
     * STICKY_CONJOINED_BLOCK, which passes true.
     */
    public static final RegistryObject<ConjoinedBlock> CONJOINED_BLOCK = registerStormlightStorageBlock("conjoined_block", ()->new ConjoinedBlock(false,
            BlockBehaviour.Properties.m_284310_().m_60953_(StormlightStorageBlock::dunBlockEmission)
                    .m_60913_(1.5f, 6f).m_284180_(MapColor.f_283765_)), new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * Same shape as CONJOINED_BLOCK: flag false, dunBlockEmission light, m_60913_ of 1.5 and 6,
     * but MapColor.f_283889_ and a ReversedBlock.
     */
    public static final RegistryObject<ReversedBlock> REVERSED_BLOCK = registerStormlightStorageBlock("reversed_block", ()->new ReversedBlock(false,
            BlockBehaviour.Properties.m_284310_().m_60953_(StormlightStorageBlock::dunBlockEmission)
                    .m_60913_(1.5f, 6f).m_284180_(MapColor.f_283889_)),new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * Passes true and builds its properties from CONJOINED_BLOCK.get(), so the non-sticky block
     * must be declared first and supplies the light and color.
     */
    public static final RegistryObject<ConjoinedBlock> STICKY_CONJOINED_BLOCK = registerStormlightStorageBlock("sticky_conjoined_block", ()->new ConjoinedBlock(true,
            BlockBehaviour.Properties.m_60926_(CONJOINED_BLOCK.get())),new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * The sticky reversed block pairs with REVERSED_BLOCK the same way: flag true, properties from
     * REVERSED_BLOCK.get().
     */
    public static final RegistryObject<ReversedBlock> STICKY_REVERSED_BLOCK = registerStormlightStorageBlock("sticky_reversed_block", ()->new ReversedBlock(true,
            BlockBehaviour.Properties.m_60926_(REVERSED_BLOCK.get())),new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * The oathgate has the largest m_60913_ second value among the storage blocks, 600, and also
     * chains m_60999_.
     */
    public static final RegistryObject<OathgateBlock> OATHGATE = registerStormlightStorageBlock("oathgate", ()->new OathgateBlock(
            BlockBehaviour.Properties.m_284310_().m_60953_(StormlightStorageBlock::dunBlockEmission)
                    .m_284180_(MapColor.f_283906_).m_60999_().m_60913_(3.5f, 600f).m_60918_(SoundType.f_56743_)),new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * Registered through registerBlock, not the storage helper, so its item is a plain BlockItem,
     * though it still gets Rarity.RARE. ASCENDER_COUNTERWEIGHT builds its properties from this
     * entry.
     */
    public static final RegistryObject<AscenderWinchBlock> ASCENDER_WINCH = registerBlock("ascender_winch", ()->new AscenderWinchBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(1.5f, 6f)), new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * The chain, counterweight and moving ascender entries go straight to BLOCKS and get no item
     * from this class.
     */
    public static final RegistryObject<AscenderChainBlock> ASCENDER_CHAIN = BLOCKS.register("ascender_chain", ()->new AscenderChainBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50184_)));
    public static final RegistryObject<AscenderCounterweightBlock> ASCENDER_COUNTERWEIGHT = BLOCKS.register("ascender_counterweight", ()->new AscenderCounterweightBlock(
            BlockBehaviour.Properties.m_60926_(ASCENDER_WINCH.get())));
    /**
     * Built from vanilla Blocks.f_50110_ plus m_222994_, the same extra call the dueling pit
     * barrier makes.
     */
    public static final RegistryObject<MovingAscenderBlock> MOVING_ASCENDER = BLOCKS.register("moving_ascender", ()->new MovingAscenderBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50110_).m_222994_()));
    /**
     * The spanswitch starts from vanilla Blocks.f_50146_ and replaces its light with
     * dunBlockEmission.
     */
    public static final RegistryObject<SpanswitchBlock> SPANSWITCH = registerStormlightStorageBlock("spanswitch", ()->new SpanswitchBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50146_).m_60953_(StormlightStorageBlock::dunBlockEmission)),new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * The cultivator uses PushReaction.DESTROY, an m_60978_ value of 5.0 and the dunBlockEmission
     * light, with a RARE StormlightStorageBlockItem.
     */
    public static final RegistryObject<CultivatorBlock> CULTIVATOR = registerStormlightStorageBlock("cultivator", ()->new CultivatorBlock(
            BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56749_)
                    .m_278166_(PushReaction.DESTROY).m_60978_(5.0f)
                    .m_284180_(MapColor.f_283812_).m_60953_(StormlightStorageBlock::dunBlockEmission)),new Item.Properties().m_41497_(Rarity.RARE));

    /**
     * Returns false for any state, level and position. Its three-argument shape matches the
     * predicates MARKEL_LEAF passes by method reference.
     */
    private static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
        return false;
    }

    /**
     * Returns true for any input and has the same three-argument shape as never, so it fits the
     * same property hooks by method reference.
     */
    private static boolean always(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    /**
     * Registers the block, then queues a BlockItem of the same name with a fresh Item.Properties;
     * the returned handle is the block's, and the item's handle is not kept.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, new Item.Properties());
        return toReturn;
    }

    /**
     * Same as the two-argument form but with caller-supplied item properties, such as the Rarity
     * settings on the gemheart and winch entries; the same Properties instance is captured for
     * that one item.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, Item.Properties properties) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, properties);
        return toReturn;
    }

    /**
     * Restricted to StormlightStorageBlock subtypes so the matching StormlightStorageBlockItem can
     * be built; the default Item.Properties path is used only by STORMLIGHT_TANK.
     */
    private static <T extends StormlightStorageBlock> RegistryObject<T> registerStormlightStorageBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerStormlightStorageBlockItem(name, toReturn, new Item.Properties());
        return toReturn;
    }

    /**
     * The overload used by the conjoined, reversed, oathgate, spanswitch and cultivator entries to
     * pass RARE item properties.
     */
    private static <T extends StormlightStorageBlock> RegistryObject<T> registerStormlightStorageBlock(String name, Supplier<T> block, Item.Properties properties) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerStormlightStorageBlockItem(name, toReturn, properties);
        return toReturn;
    }

    /**
     * The item supplier calls block.get() only when the item registry fills, which Forge does
     * after blocks, so the block exists by then. The same name goes into both registers, so each
     * name must be unique in each.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, Item.Properties properties) {
        return StormwardItems.ITEMS.register(name, ()-> new BlockItem(block.get(), properties));
    }

    /**
     * Identical to registerBlockItem except for the item class; choosing the wrong helper would
     * give a storage block a plain BlockItem.
     */
    private static <T extends StormlightStorageBlock> RegistryObject<Item> registerStormlightStorageBlockItem(
            String name, RegistryObject<T> block, Item.Properties properties) {
        return StormwardItems.ITEMS.register(name, ()-> new StormlightStorageBlockItem(block.get(), properties));
    }

    /**
     * Attaches only BLOCKS; it must run before the registry events fire, or no supplier above ever
     * runs. The queued items live in StormwardItems.ITEMS and need that register attached as well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * Item tints for four blocks: stone grass shares the block handler's result, while tall stone
     * grass and stumpweight leaves use fixed colors.
     */
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        // The blocks are passed as ItemLike values, so the handler is bound to the items
        // registerBlock made for them.
        event.register((stack, tintIndex) -> {
            // The cast holds because both blocks were registered with registerBlock and so carry a
            // BlockItem; the handler then takes that block's m_49966_ state.
            BlockState state = ((BlockItem)stack.m_41720_()).m_40614_().m_49966_();
            // With null level and position the stone grass block handler takes its fallback
            // branch, so the item shows GrassColor.m_276205_(), the same color as a block with no
            // world around it.
            return event.getBlockColors().m_92577_(state, null, null, tintIndex);
        }, STONE_GRASS_BLOCK.get(), STONE_GRASS.get());
        // Tall stone grass items get GrassColor.m_46415_ with 0.5 and 1.0 instead of going through
        // the block handler.
        event.register((stack, tintIndex) -> GrassColor.m_46415_(0.5, 1.0), TALL_STONE_GRASS.get());
        // The stumpweight leaves item uses FoliageColor.m_46113_(), the same value the block
        // handler falls back to without a level.
        event.register((stack, tintIndex) -> FoliageColor.m_46113_(), STUMPWEIGHT_LEAVES.get());
    }

    /**
     * Uses BiomeColors from the client package, so it only works where client classes exist. Each
     * handler checks level and pos for null first, as the item handler above passes both as null.
     */
    public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
        // With a level and position, the grass color comes from BiomeColors.m_108793_ at that
        // position; otherwise it is GrassColor.m_276205_().
        event.register((state, level, pos, tintIndex) -> (level == null || pos == null) ? GrassColor.m_276205_() : BiomeColors.m_108793_(level, pos), STONE_GRASS_BLOCK.get(), STONE_GRASS.get());
        // The UPPER half samples BiomeColors.m_108793_ at pos.m_7495_() rather than its own
        // position, while the lower half uses pos; the state must carry DoublePlantBlock.f_52858_
        // or the lookup fails.
        event.register((state, level, pos, tintIndex) -> (level == null || pos == null) ? GrassColor.m_276205_() : BiomeColors.m_108793_(level, state.m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos), TALL_STONE_GRASS.get());
        // Leaves read BiomeColors.m_108804_ at their own position in a world and
        // FoliageColor.m_46113_() otherwise.
        event.register((state, level, pos, tintIndex) -> (level == null || pos == null) ? FoliageColor.m_46113_() : BiomeColors.m_108804_(level, pos), STUMPWEIGHT_LEAVES.get());
    }
}
