/*
 * Generates the block tag data for the "stormward" namespace during data generation by filling tag
 * builders inside one overridden method. Each statement asks the inherited m_206424_ for the
 * appender of one tag key, either a vanilla key from BlockTags or a mod key from
 * StormwardBlockTags. Additions are then chained onto that appender: m_255245_ adds a single
 * block, m_255179_ adds several, m_206428_ nests another tag key, and remove excludes a block.
 * Blocks come from StormwardBlocks through get(), so those values must be available when the
 * method runs. The method returns nothing, and the superclass writes whatever the builders hold
 * once it finishes.
 */
package us.garlevia.stormward.datagen.tag;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.tag.StormwardBlockTags;

/**
 * Declares no fields of its own. All state lives in the tag builders kept by the BlockTagsProvider
 * superclass, which is why every tag is reached through this.m_206424_ rather than through a local
 * collection.
 */
public class StormwardBlockTagsProvider extends BlockTagsProvider {
    public StormwardBlockTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, "stormward", existingFileHelper);
    }

    /**
     * Overrides the superclass hook that receives the resolved lookup provider. pProvider is never
     * read, because every entry here is a direct block value or a tag key rather than something
     * looked up.
     */
    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider pProvider) {
        // CREM is the only block added at this point. The same key is opened again further down
        // with two more blocks.
        this.m_206424_(BlockTags.f_144283_)
                .m_255245_(StormwardBlocks.CREM.get());
        // The largest list, grouped by blank lines. It starts with 19 ores (5 base, 5 deepslate, 9
        // shadesmar), then crem, stone grass and transference blocks, then gem, fragment,
        // gemheart, conjoined and ascender blocks. After those come shadesmar flora, crem bricks
        // and scoured rock, and finally machines and glyph blocks.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(StormwardBlocks.TOPAZ_ORE.get(),
                        StormwardBlocks.RUBY_ORE.get(),
                        StormwardBlocks.SAPPHIRE_ORE.get(),
                        StormwardBlocks.GARNET_ORE.get(),
                        StormwardBlocks.ZIRCON_ORE.get(),
                        StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get(),
                        StormwardBlocks.DEEPSLATE_RUBY_ORE.get(),
                        StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get(),
                        StormwardBlocks.DEEPSLATE_GARNET_ORE.get(),
                        StormwardBlocks.DEEPSLATE_ZIRCON_ORE.get(),
                        StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get(),
                        StormwardBlocks.SHADESMAR_TOPAZ_ORE.get(),
                        StormwardBlocks.SHADESMAR_GARNET_ORE.get(),
                        StormwardBlocks.SHADESMAR_RUBY_ORE.get(),
                        StormwardBlocks.SHADESMAR_AMETHYST_ORE.get(),
                        StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get(),
                        StormwardBlocks.SHADESMAR_ZIRCON_ORE.get(),
                        StormwardBlocks.SHADESMAR_DIAMOND_ORE.get(),
                        StormwardBlocks.SHADESMAR_EMERALD_ORE.get(),

                        StormwardBlocks.HARDENED_CREM.get(),
                        StormwardBlocks.STONE_GRASS_BLOCK.get(),
                        StormwardBlocks.TRANSFERENCE_STAND.get(),
                        StormwardBlocks.TRANSFERENCE_TUBE.get(),
                        StormwardBlocks.TRANSFERENCE_OUTPUT.get(),
                        StormwardBlocks.TRANSFERENCE_INPUT.get(),

                        StormwardBlocks.SMOKESTONE_BLOCK.get(),
                        StormwardBlocks.BUDDING_SMOKESTONE.get(),
                        StormwardBlocks.SMOKESTONE_CLUSTER.get(),
                        StormwardBlocks.LARGE_SMOKESTONE_BUD.get(),
                        StormwardBlocks.MEDIUM_SMOKESTONE_BUD.get(),
                        StormwardBlocks.SMALL_SMOKESTONE_BUD.get(),
                        StormwardBlocks.TOPAZ_BLOCK.get(),
                        StormwardBlocks.RUBY_BLOCK.get(),
                        StormwardBlocks.GARNET_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_BLOCK.get(),
                        StormwardBlocks.ZIRCON_BLOCK.get(),
                        StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.RUBY_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.GARNET_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get(),
                        StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get(),
                        StormwardBlocks.GARNET_GEMHEART_BLOCK.get(),
                        StormwardBlocks.RUBY_GEMHEART_BLOCK.get(),
                        StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get(),
                        StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get(),
                        StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get(),
                        StormwardBlocks.EMERALD_GEMHEART_BLOCK.get(),
                        StormwardBlocks.CONJOINED_BLOCK.get(),
                        StormwardBlocks.REVERSED_BLOCK.get(),
                        StormwardBlocks.STICKY_CONJOINED_BLOCK.get(),
                        StormwardBlocks.STICKY_REVERSED_BLOCK.get(),
                        StormwardBlocks.OATHGATE.get(),
                        StormwardBlocks.ASCENDER_WINCH.get(),
                        StormwardBlocks.ASCENDER_CHAIN.get(),
                        StormwardBlocks.ASCENDER_COUNTERWEIGHT.get(),

                        StormwardBlocks.CHRYSALIS_SHELL.get(),
                        StormwardBlocks.COGNITIVE_OBSIDIAN.get(),
                        StormwardBlocks.FRACTAL_FERN.get(),
                        StormwardBlocks.LARGE_FRACTAL_FERN.get(),
                        StormwardBlocks.COGNITIVE_CRYSTAL.get(),
                        StormwardBlocks.LUMINOUS_CRYSTAL.get(),
                        StormwardBlocks.CRYSTAL_SPROUTS.get(),
                        StormwardBlocks.CRYSTAL_FRONDS.get(),
                        StormwardBlocks.CRYSTAL_SPINES.get(),

                        StormwardBlocks.CREM_BRICKS.get(),
                        StormwardBlocks.CREM_BRICK_STAIRS.get(),
                        StormwardBlocks.CREM_BRICK_SLAB.get(),
                        StormwardBlocks.SCOURED_ROCK.get(),
                        StormwardBlocks.RED_SCOURED_ROCK.get(),

                        StormwardBlocks.GREATSHELL_BONE_BLOCK.get(),
                        StormwardBlocks.DUELING_PIT_BLOCK.get(),
                        StormwardBlocks.STORMLIGHT_TANK.get(),
                        StormwardBlocks.CULTIVATOR.get(),
                        StormwardBlocks.SMOKESTONE_GLYPH_BLOCK.get(),
                        StormwardBlocks.TOPAZ_GLYPH_BLOCK.get(),
                        StormwardBlocks.GARNET_GLYPH_BLOCK.get(),
                        StormwardBlocks.RUBY_GLYPH_BLOCK.get(),
                        StormwardBlocks.AMETHYST_GLYPH_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_GLYPH_BLOCK.get(),
                        StormwardBlocks.ZIRCON_GLYPH_BLOCK.get(),
                        StormwardBlocks.DIAMOND_GLYPH_BLOCK.get(),
                        StormwardBlocks.EMERALD_GLYPH_BLOCK.get()
                        );

        // Has twelve entries mixing meat, mechanical and plant blocks. Five of them also sit in
        // the f_144282_ list (the four conjoined/reversed blocks and ASCENDER_WINCH), so those
        // blocks end up in both tags.
        this.m_206424_(BlockTags.f_144280_).m_255179_(StormwardBlocks.SOULCAST_MEAT_BLOCK.get(),
                StormwardBlocks.CHULL_MEAT_BLOCK.get(),
                StormwardBlocks.CONJOINED_BLOCK.get(),
                StormwardBlocks.REVERSED_BLOCK.get(),
                StormwardBlocks.STICKY_CONJOINED_BLOCK.get(),
                StormwardBlocks.STICKY_REVERSED_BLOCK.get(),
                StormwardBlocks.ASCENDER_WINCH.get(),
                StormwardBlocks.ARTIFABRIANS_TABLE.get(),
                StormwardBlocks.LAVIS_POLYP.get(),
                StormwardBlocks.ROCKBUD.get(),
                StormwardBlocks.MARKEL_BRANCH.get(),
                StormwardBlocks.STORM_DETECTOR.get()
                );

        // Reopens the key first used for CREM. Calling m_206424_ with a key already used returns
        // the same builder, so these two blocks join CREM in one written tag instead of replacing
        // it.
        this.m_206424_(BlockTags.f_144283_)
                .m_255179_(StormwardBlocks.CHRYSALIS_INNARDS.get(),
                        StormwardBlocks.COGNITIVE_BEADS.get());

        // Holds one grain block and two leaf blocks. The two leaves are repeated under f_13035_
        // further down.
        this.m_206424_(BlockTags.f_144281_)
                .m_255179_(StormwardBlocks.LAVIS_GRAIN_BLOCK.get(),
                        StormwardBlocks.MARKEL_LEAF.get(),
                        StormwardBlocks.STUMPWEIGHT_LEAVES.get());
        // STONE_GRASS and TALL_STONE_GRASS are paired again under f_278411_ and are listed by hand
        // in LIFESPREN_SPAWNABLE_ON. A change to this pair has to be mirrored in all three places.
        this.m_206424_(BlockTags.f_278398_).m_255179_(StormwardBlocks.STONE_GRASS.get(),
                StormwardBlocks.TALL_STONE_GRASS.get());

        // Holds 33 blocks: the same 19 ores as the big list, the five plain gem blocks and the
        // nine fragment blocks. The nine gemheart blocks are left out here and go to f_144284_
        // instead.
        this.m_206424_(BlockTags.f_144285_)
                .m_255179_(StormwardBlocks.TOPAZ_ORE.get(),
                        StormwardBlocks.RUBY_ORE.get(),
                        StormwardBlocks.SAPPHIRE_ORE.get(),
                        StormwardBlocks.GARNET_ORE.get(),
                        StormwardBlocks.ZIRCON_ORE.get(),
                        StormwardBlocks.DEEPSLATE_TOPAZ_ORE.get(),
                        StormwardBlocks.DEEPSLATE_RUBY_ORE.get(),
                        StormwardBlocks.DEEPSLATE_SAPPHIRE_ORE.get(),
                        StormwardBlocks.DEEPSLATE_GARNET_ORE.get(),
                        StormwardBlocks.DEEPSLATE_ZIRCON_ORE.get(),
                        StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get(),
                        StormwardBlocks.SHADESMAR_TOPAZ_ORE.get(),
                        StormwardBlocks.SHADESMAR_GARNET_ORE.get(),
                        StormwardBlocks.SHADESMAR_RUBY_ORE.get(),
                        StormwardBlocks.SHADESMAR_AMETHYST_ORE.get(),
                        StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get(),
                        StormwardBlocks.SHADESMAR_ZIRCON_ORE.get(),
                        StormwardBlocks.SHADESMAR_DIAMOND_ORE.get(),
                        StormwardBlocks.SHADESMAR_EMERALD_ORE.get(),
                        StormwardBlocks.TOPAZ_BLOCK.get(),
                        StormwardBlocks.RUBY_BLOCK.get(),
                        StormwardBlocks.GARNET_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_BLOCK.get(),
                        StormwardBlocks.ZIRCON_BLOCK.get(),
                        StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.RUBY_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.GARNET_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get(),
                        StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get());

        // Nine gemheart blocks, one per gem kind from smokestone to emerald. They are the same
        // nine that appear in GEMHEARTS and in the f_144282_ list.
        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get(),
                        StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get(),
                        StormwardBlocks.GARNET_GEMHEART_BLOCK.get(),
                        StormwardBlocks.RUBY_GEMHEART_BLOCK.get(),
                        StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get(),
                        StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get(),
                        StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get(),
                        StormwardBlocks.EMERALD_GEMHEART_BLOCK.get());
        // From here through f_13102_, each vanilla tag receives the same pair: one MARKEL and one
        // STUMPWEIGHT variant. Adding another wood type means extending every pair in this run,
        // plus the log, planks, sapling and leaf entries that follow.
        this.m_206424_(BlockTags.f_13066_)
                .m_255179_(StormwardBlocks.MARKEL_SIGN.get(),
                        StormwardBlocks.STUMPWEIGHT_SIGN.get());
        this.m_206424_(BlockTags.f_13067_)
                .m_255179_(StormwardBlocks.MARKEL_WALL_SIGN.get(),
                        StormwardBlocks.STUMPWEIGHT_WALL_SIGN.get());
        this.m_206424_(BlockTags.f_243838_)
                .m_255179_(StormwardBlocks.MARKEL_HANGING_SIGN.get(),
                        StormwardBlocks.STUMPWEIGHT_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_244544_)
                .m_255179_(StormwardBlocks.MARKEL_WALL_HANGING_SIGN.get(),
                        StormwardBlocks.STUMPWEIGHT_WALL_HANGING_SIGN.get());
        this.m_206424_(BlockTags.f_13092_)
                .m_255179_(StormwardBlocks.MARKEL_BUTTON.get(),
                        StormwardBlocks.STUMPWEIGHT_BUTTON.get());
        this.m_206424_(BlockTags.f_13098_)
                .m_255179_(StormwardBlocks.MARKEL_FENCE.get(),
                        StormwardBlocks.STUMPWEIGHT_FENCE.get());
        this.m_206424_(BlockTags.f_13055_)
                .m_255179_(StormwardBlocks.MARKEL_FENCE_GATE.get(),
                        StormwardBlocks.STUMPWEIGHT_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13100_)
                .m_255179_(StormwardBlocks.MARKEL_PRESSURE_PLATE.get(),
                        StormwardBlocks.STUMPWEIGHT_PRESSURE_PLATE.get());
        this.m_206424_(BlockTags.f_13097_)
                .m_255179_(StormwardBlocks.MARKEL_SLAB.get(),
                        StormwardBlocks.STUMPWEIGHT_SLAB.get());
        this.m_206424_(BlockTags.f_13096_)
                .m_255179_(StormwardBlocks.MARKEL_STAIRS.get(),
                        StormwardBlocks.STUMPWEIGHT_STAIRS.get());
        this.m_206424_(BlockTags.f_13095_)
                .m_255179_(StormwardBlocks.MARKEL_DOOR.get(),
                        StormwardBlocks.STUMPWEIGHT_DOOR.get());
        this.m_206424_(BlockTags.f_13102_)
                .m_255179_(StormwardBlocks.MARKEL_TRAPDOOR.get(),
                        StormwardBlocks.STUMPWEIGHT_TRAPDOOR.get());
        // STUMPWEIGHT_PROPAGULE shares this tag with MARKEL_SAPLING. The tag is nested into
        // LIFESPREN_SPAWNABLE_ON, so both blocks reach that mod tag without being listed there.
        this.m_206424_(BlockTags.f_13104_)
                .m_255179_(StormwardBlocks.MARKEL_SAPLING.get(),
                        StormwardBlocks.STUMPWEIGHT_PROPAGULE.get());
        // This tag is nested into PURELAKE_CANNOT_REPLACE, which is how the two leaf blocks end up
        // in that mod tag as well.
        this.m_206424_(BlockTags.f_13035_)
                .m_255179_(StormwardBlocks.MARKEL_LEAF.get(),
                        StormwardBlocks.STUMPWEIGHT_LEAVES.get());
        // ROCKBUD is also in f_144280_. SNARLBRUSH appears nowhere else in this method.
        this.m_206424_(BlockTags.f_13037_)
                .m_255179_(StormwardBlocks.ROCKBUD.get(),
                        StormwardBlocks.SNARLBRUSH.get());
        // LAVIS_POLYP is also in f_144280_. Because this tag is nested into
        // LIFESPREN_SPAWNABLE_ON, the polyp counts there too.
        this.m_206424_(BlockTags.f_13073_)
                .m_255245_(StormwardBlocks.LAVIS_POLYP.get());
        // Nests the two mod log tags instead of listing blocks, so the eight log and wood variants
        // filled in near the end reach this tag. Nested keys are written as references and
        // resolved when tags load, so filling them later in this method does not matter.
        this.m_206424_(BlockTags.f_13105_)
                .m_206428_(StormwardBlockTags.MARKEL_LOGS)
                .m_206428_(StormwardBlockTags.STUMPWEIGHT_LOGS);
        // Only the two unstripped logs go here, not the wood or stripped variants that the mod log
        // tags carry.
        this.m_206424_(BlockTags.f_215839_)
                .m_255179_(StormwardBlocks.MARKEL_LOG.get(),
                        StormwardBlocks.STUMPWEIGHT_LOG.get());
        // Unlike the logs, planks have no mod tag grouping them, so each wood type's planks are
        // named directly.
        this.m_206424_(BlockTags.f_13090_)
                .m_255179_(StormwardBlocks.MARKEL_PLANKS.get(),
                        StormwardBlocks.STUMPWEIGHT_PLANKS.get());

        // The crem brick wall appears only in this tag. The stairs and slab below are also in the
        // big f_144282_ list.
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(StormwardBlocks.CREM_BRICK_WALL.get());
        this.m_206424_(BlockTags.f_13030_)
                .m_255245_(StormwardBlocks.CREM_BRICK_STAIRS.get());
        this.m_206424_(BlockTags.f_13031_)
                .m_255245_(StormwardBlocks.CREM_BRICK_SLAB.get());


        // These five terrain blocks are exactly what CAN_SUPPORT_ROSHARAN_PLANT resolves to once
        // its nested CREM tag is expanded. The two lists stay equal only if both are edited
        // together.
        this.m_206424_(BlockTags.f_215820_)
                .m_255179_(StormwardBlocks.CREM.get(),
                        StormwardBlocks.HARDENED_CREM.get(),
                        StormwardBlocks.STONE_GRASS_BLOCK.get(),
                        StormwardBlocks.SCOURED_ROCK.get(),
                        StormwardBlocks.RED_SCOURED_ROCK.get());
        this.m_206424_(BlockTags.f_278411_).m_255179_(StormwardBlocks.STONE_GRASS.get(),
                StormwardBlocks.TALL_STONE_GRASS.get());
        // Uses the same terrain set as the tag above minus plain CREM, which is not in this tag.
        this.m_206424_(BlockTags.f_184228_)
                .m_255179_(StormwardBlocks.HARDENED_CREM.get(),
                        StormwardBlocks.STONE_GRASS_BLOCK.get(),
                        StormwardBlocks.SCOURED_ROCK.get(),
                        StormwardBlocks.RED_SCOURED_ROCK.get());

        // Only the smokestone block and its budding form. The cluster and the three bud blocks
        // from the big list are not added here.
        this.m_206424_(BlockTags.f_144270_)
                .m_255179_(StormwardBlocks.SMOKESTONE_BLOCK.get(),
                        StormwardBlocks.BUDDING_SMOKESTONE.get());
        // SMOKESTONE_BLOCK alone. BUDDING_SMOKESTONE is left out even though it shares the tag
        // just above.
        this.m_206424_(BlockTags.f_276593_)
                .m_255245_(StormwardBlocks.SMOKESTONE_BLOCK.get());
        // The five plain gem blocks. SMOKESTONE_BLOCK is not among them here, though it is one of
        // the entries of GEMS.
        this.m_206424_(BlockTags.f_13079_)
                .m_255179_(StormwardBlocks.TOPAZ_BLOCK.get(),
                        StormwardBlocks.RUBY_BLOCK.get(),
                        StormwardBlocks.GARNET_BLOCK.get(),
                        StormwardBlocks.SAPPHIRE_BLOCK.get(),
                        StormwardBlocks.ZIRCON_BLOCK.get());
        // Only the two scoured rocks get this tag, not CREM or HARDENED_CREM, their neighbours in
        // the terrain tags above.
        this.m_206424_(BlockTags.f_13057_)
                .m_255179_(
                        StormwardBlocks.SCOURED_ROCK.get(),
                        StormwardBlocks.RED_SCOURED_ROCK.get());

        // The spawnable-on tags mix direct vanilla blocks with nested tags. This one holds six
        // vanilla blocks and no mod blocks.
        this.m_206424_(StormwardBlockTags.FLAMESPREN_SPAWNABLE_ON).m_255179_(Blocks.f_50083_, Blocks.f_50081_, Blocks.f_50082_,
                Blocks.f_50683_, Blocks.f_50681_, Blocks.f_50144_);
        // Three vanilla blocks only, with no nested tags.
        this.m_206424_(StormwardBlockTags.LOGICSPREN_SPAWNABLE_ON).m_255179_(Blocks.f_50088_, Blocks.f_50146_,
                Blocks.f_50328_);
        // Built from six nested vanilla tags plus 26 direct entries: 24 vanilla blocks, then
        // STONE_GRASS and TALL_STONE_GRASS. The remove entry excludes Blocks.f_50276_ from the
        // finished tag as a whole, not only from the nested tag it follows in the chain. Nesting
        // also brings in mod blocks indirectly: f_13104_ carries MARKEL_SAPLING and
        // STUMPWEIGHT_PROPAGULE, and f_13073_ carries LAVIS_POLYP.
        this.m_206424_(StormwardBlockTags.LIFESPREN_SPAWNABLE_ON)
                .m_206428_(BlockTags.f_13104_).m_206428_(BlockTags.f_13041_).m_206428_(BlockTags.f_13045_).remove(Blocks.f_50276_)
                .m_206428_(BlockTags.f_13064_).m_206428_(BlockTags.f_13073_).m_206428_(BlockTags.f_144275_)
                .m_255179_(Blocks.f_50034_, Blocks.f_50035_, Blocks.f_50191_, Blocks.f_152475_, Blocks.f_50359_,
                        Blocks.f_50360_, Blocks.f_152548_, Blocks.f_276668_, Blocks.f_50072_, Blocks.f_50073_, Blocks.f_50130_,
                        Blocks.f_50133_, Blocks.f_50186_, Blocks.f_50187_, Blocks.f_50188_, Blocks.f_50196_, Blocks.f_50262_,
                        Blocks.f_50685_, Blocks.f_152540_, Blocks.f_152543_, Blocks.f_271445_, Blocks.f_152545_,
                        Blocks.f_152546_, Blocks.f_152547_, StormwardBlocks.STONE_GRASS.get(), StormwardBlocks.TALL_STONE_GRASS.get());
        // Defined purely by one nested vanilla tag. Its members therefore follow whatever that tag
        // holds when tags are loaded, including entries merged into it from other data.
        this.m_206424_(StormwardBlockTags.ROCKSPREN_SPAWNABLE_ON).m_206428_(BlockTags.f_13061_);
        // Combines two nested vanilla tags and removes one vanilla block from the combined result.
        // The removal is not tied to the second tag it follows in the chain.
        this.m_206424_(StormwardBlockTags.COLDPREN_SPAWNABLE_ON).m_206428_(BlockTags.f_13047_).m_206428_(BlockTags.f_144279_)
                .remove(Blocks.f_152499_);
        // This tag is nested into CAN_SUPPORT_ROSHARAN_PLANT, so adding a crem variant here also
        // extends that tag.
        this.m_206424_(StormwardBlockTags.CREM).m_255179_(
                StormwardBlocks.CREM.get(), StormwardBlocks.HARDENED_CREM.get()
        );
        // Resolves to five blocks: CREM and HARDENED_CREM through the nested tag, plus the three
        // listed here. The nested tag happens to be filled just above, but because references
        // resolve at load, the order would not matter.
        this.m_206424_(StormwardBlockTags.CAN_SUPPORT_ROSHARAN_PLANT).m_206428_(StormwardBlockTags.CREM).m_255179_(
                StormwardBlocks.STONE_GRASS_BLOCK.get(), StormwardBlocks.SCOURED_ROCK.get(), StormwardBlocks.RED_SCOURED_ROCK.get()
        );
        // Twelve entries: COGNITIVE_OBSIDIAN, the nine shadesmar ores and the two crystal blocks.
        // The obsidian and the two crystals also make up SHADESMAR_CARVER_REPLACEABLES.
        this.m_206424_(StormwardBlockTags.CAN_SUPPORT_SHADESMAR_PLANT).m_255179_(
                StormwardBlocks.COGNITIVE_OBSIDIAN.get(), StormwardBlocks.SHADESMAR_SMOKESTONE_ORE.get(),
                StormwardBlocks.SHADESMAR_TOPAZ_ORE.get(), StormwardBlocks.SHADESMAR_GARNET_ORE.get(),
                StormwardBlocks.SHADESMAR_RUBY_ORE.get(), StormwardBlocks.SHADESMAR_AMETHYST_ORE.get(), StormwardBlocks.SHADESMAR_SAPPHIRE_ORE.get(),
                StormwardBlocks.SHADESMAR_ZIRCON_ORE.get(), StormwardBlocks.SHADESMAR_DIAMOND_ORE.get(), StormwardBlocks.SHADESMAR_EMERALD_ORE.get(),
                StormwardBlocks.COGNITIVE_CRYSTAL.get(), StormwardBlocks.LUMINOUS_CRYSTAL.get()
        );

        // Four blocks for each wood type: the log, the wood and their stripped forms. Both tags
        // are consumed through nesting in f_13105_.
        this.m_206424_(StormwardBlockTags.MARKEL_LOGS).m_255179_(StormwardBlocks.MARKEL_LOG.get(),
                StormwardBlocks.MARKEL_WOOD.get(), StormwardBlocks.STRIPPED_MARKEL_LOG.get(), StormwardBlocks.STRIPPED_MARKEL_WOOD.get());
        this.m_206424_(StormwardBlockTags.STUMPWEIGHT_LOGS).m_255179_(StormwardBlocks.STUMPWEIGHT_LOG.get(),
                StormwardBlocks.STUMPWEIGHT_WOOD.get(), StormwardBlocks.STRIPPED_STUMPWEIGHT_LOG.get(), StormwardBlocks.STRIPPED_STUMPWEIGHT_WOOD.get());

        // The nine fragment blocks are listed in a different order from the earlier lists. Order
        // inside a tag has no effect on membership, so the sets still match.
        this.m_206424_(StormwardBlockTags.FRAGMENTS).m_255179_(StormwardBlocks.AMETHYST_FRAGMENT_BLOCK.get(),
                StormwardBlocks.EMERALD_FRAGMENT_BLOCK.get(), StormwardBlocks.GARNET_FRAGMENT_BLOCK.get(),
                StormwardBlocks.RUBY_FRAGMENT_BLOCK.get(), StormwardBlocks.SAPPHIRE_FRAGMENT_BLOCK.get(),
                StormwardBlocks.SMOKESTONE_FRAGMENT_BLOCK.get(), StormwardBlocks.TOPAZ_FRAGMENT_BLOCK.get(),
                StormwardBlocks.ZIRCON_FRAGMENT_BLOCK.get(), StormwardBlocks.DIAMOND_FRAGMENT_BLOCK.get());

        // Nine entries: two vanilla blocks first, then six mod gem blocks including
        // SMOKESTONE_BLOCK, then one more vanilla block last.
        this.m_206424_(StormwardBlockTags.GEMS).m_255179_(Blocks.f_152490_,
                Blocks.f_50268_, StormwardBlocks.GARNET_BLOCK.get(), StormwardBlocks.RUBY_BLOCK.get(),
                StormwardBlocks.SAPPHIRE_BLOCK.get(), StormwardBlocks.SMOKESTONE_BLOCK.get(), StormwardBlocks.TOPAZ_BLOCK.get(),
                StormwardBlocks.ZIRCON_BLOCK.get(), Blocks.f_50090_);

        // The same nine gemheart blocks as f_144284_, alphabetical except DIAMOND at the end.
        // Membership is identical.
        this.m_206424_(StormwardBlockTags.GEMHEARTS).m_255179_(StormwardBlocks.AMETHYST_GEMHEART_BLOCK.get(),
                StormwardBlocks.EMERALD_GEMHEART_BLOCK.get(), StormwardBlocks.GARNET_GEMHEART_BLOCK.get(), StormwardBlocks.RUBY_GEMHEART_BLOCK.get(),
                StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK.get(), StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK.get(),
                StormwardBlocks.TOPAZ_GEMHEART_BLOCK.get(), StormwardBlocks.ZIRCON_GEMHEART_BLOCK.get(), StormwardBlocks.DIAMOND_GEMHEART_BLOCK.get());

        // Combines four nested vanilla tags with two vanilla blocks and MARKEL_BRANCH. Because
        // f_13035_ is nested, MARKEL_LEAF and STUMPWEIGHT_LEAVES are covered without being named
        // here.
        this.m_206424_(StormwardBlockTags.PURELAKE_CANNOT_REPLACE)
                .m_206428_(BlockTags.f_144287_)
                .m_206428_(BlockTags.f_13106_)
                .m_206428_(BlockTags.f_13035_)
                .m_206428_(BlockTags.f_13036_)
                .m_255179_(Blocks.f_50182_, StormwardBlocks.MARKEL_BRANCH.get(), Blocks.f_50155_);

        // Holds a single vanilla block and no nested tags, so nothing else reaches it indirectly.
        this.m_206424_(StormwardBlockTags.HIGHSTORM_CANNOT_DESTROY)
                .m_255245_(Blocks.f_50125_);


        // The same three blocks as the non-ore part of CAN_SUPPORT_SHADESMAR_PLANT. The nine
        // shadesmar ores are not included.
        this.m_206424_(StormwardBlockTags.SHADESMAR_CARVER_REPLACEABLES).m_255179_(
                StormwardBlocks.COGNITIVE_OBSIDIAN.get(), StormwardBlocks.COGNITIVE_CRYSTAL.get(), StormwardBlocks.LUMINOUS_CRYSTAL.get()
        );

        // These three crystal plants are in the big f_144282_ list but not in
        // LIFESPREN_SPAWNABLE_ON or any of the tags it nests.
        this.m_206424_(StormwardBlockTags.LIFESPREN_INTERESTED_IN).m_255179_(
                StormwardBlocks.CRYSTAL_SPROUTS.get(), StormwardBlocks.CRYSTAL_FRONDS.get(), StormwardBlocks.CRYSTAL_SPINES.get()
        );
        // Nine sconces, one per gem kind, in the same order as the entries of f_144284_:
        // smokestone, topaz, garnet, ruby, amethyst, sapphire, zircon, diamond, emerald. No sconce
        // appears in any other tag in this method.
        this.m_206424_(StormwardBlockTags.SCONCE).m_255179_(
                StormwardBlocks.SMOKESTONE_SPHERE_SCONCE.get(),
                StormwardBlocks.TOPAZ_SPHERE_SCONCE.get(),
                StormwardBlocks.GARNET_SPHERE_SCONCE.get(),
                StormwardBlocks.RUBY_SPHERE_SCONCE.get(),
                StormwardBlocks.AMETHYST_SPHERE_SCONCE.get(),
                StormwardBlocks.SAPPHIRE_SPHERE_SCONCE.get(),
                StormwardBlocks.ZIRCON_SPHERE_SCONCE.get(),
                StormwardBlocks.DIAMOND_SPHERE_SCONCE.get(),
                StormwardBlocks.EMERALD_SPHERE_SCONCE.get()
        );
    }
}
