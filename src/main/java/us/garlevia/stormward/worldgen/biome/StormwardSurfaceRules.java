/*
 * Builds the surface-rule trees that choose block states for the mod's terrain, with one tree for
 * its overworld biomes and one for Shadesmar. Leaf rules are built once in the static initializer
 * and shared by both trees. overworld() assembles local sub-rules for chasms, the crem surface and
 * stone grass, wraps them in branches keyed by StormwardBiomes, and places them between a
 * bedrock-floor rule and a deepslate rule. register() hands only the overworld tree to
 * TerraBlender.
 */
package us.garlevia.stormward.worldgen.biome;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

import terrablender.api.SurfaceRuleManager;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.worldgen.plant.PlantReaction;
import us.garlevia.stormward.block.worldgen.plant.RosharanPlantBlock;

public class StormwardSurfaceRules {
    /**
     * These shared rule sources are assigned in the static block. Several of them call get() on
     * StormwardBlocks entries, so those blocks must be obtainable when this class first loads.
     */
    private static final SurfaceRules.RuleSource AIR;
    private static final SurfaceRules.RuleSource STONE;
    private static final SurfaceRules.RuleSource BEDROCK;
    private static final SurfaceRules.RuleSource DEEPSLATE;
    private static final SurfaceRules.RuleSource WATER;
    private static final SurfaceRules.RuleSource SANDSTONE;
    private static final SurfaceRules.RuleSource SAND;
    private static final SurfaceRules.RuleSource SNOW_BLOCK;
    private static final SurfaceRules.RuleSource SCOURED_ROCK;
    private static final SurfaceRules.RuleSource RED_SCOURED_ROCK;

    private static final SurfaceRules.RuleSource HARDENED_CREM;
    private static final SurfaceRules.RuleSource STONE_GRASS;
    private static final SurfaceRules.RuleSource STONE_GRASS_RETRACTED;
    private static final SurfaceRules.RuleSource COGNITIVE_CRYSTAL;

    private static final SurfaceRules.RuleSource BEDROCK_FLOOR;
    private static final SurfaceRules.RuleSource DEEPSLATE_GRADIENT;

    static {
        AIR = makeStateRule(Blocks.f_50016_);
        STONE = makeStateRule(Blocks.f_50069_);
        BEDROCK = makeStateRule(Blocks.f_50752_);
        // Unlike makeStateRule, this rule sets the state's BlockStateProperties axis value to
        // Direction.Axis.Y.
        DEEPSLATE = SurfaceRules.m_189390_(Blocks.f_152550_.m_49966_().m_61124_(BlockStateProperties.f_61365_, Direction.Axis.Y));
        // The water state has its level property fixed at 0.
        WATER = SurfaceRules.m_189390_(Blocks.f_49990_.m_49966_().m_61124_(BlockStateProperties.f_61422_, 0));

        // Surfaces
        SANDSTONE = makeStateRule(Blocks.f_50062_);
        SAND = makeStateRule(Blocks.f_49992_);
        SNOW_BLOCK = makeStateRule(Blocks.f_50127_);
        SCOURED_ROCK = makeStateRule(StormwardBlocks.SCOURED_ROCK.get());
        RED_SCOURED_ROCK = makeStateRule(StormwardBlocks.RED_SCOURED_ROCK.get());

        HARDENED_CREM = makeStateRule(StormwardBlocks.HARDENED_CREM.get());
        STONE_GRASS = makeStateRule(StormwardBlocks.STONE_GRASS_BLOCK.get());
        // This is the same block as STONE_GRASS, but with RosharanPlantBlock.PLANT_REACTION set to
        // PlantReaction.RETRACTED, so it is a separate state.
        STONE_GRASS_RETRACTED = SurfaceRules.m_189390_(StormwardBlocks.STONE_GRASS_BLOCK.get().m_49966_().m_61124_(RosharanPlantBlock.PLANT_REACTION, PlantReaction.RETRACTED));
        COGNITIVE_CRYSTAL = makeStateRule(StormwardBlocks.COGNITIVE_CRYSTAL.get());

        // Each rule uses a named random source with two vertical anchors. BEDROCK_FLOOR uses
        // "minecraft:bedrock_floor" with the f_158915_ anchor and 5, and DEEPSLATE_GRADIENT uses
        // "minecraft:deepslate" with anchors built from 0 and 8. Both appear at the ends of the
        // overworld tree, and BEDROCK_FLOOR also appears at the start of the Shadesmar tree.
        BEDROCK_FLOOR = SurfaceRules.m_189394_(SurfaceRules.m_189403_("minecraft:bedrock_floor", VerticalAnchor.f_158915_, VerticalAnchor.m_158930_(5)), BEDROCK);
        DEEPSLATE_GRADIENT = SurfaceRules.m_189394_(SurfaceRules.m_189403_("minecraft:deepslate", VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(8)), DEEPSLATE);
    }

    /**
     * overworld() is called once here, so TerraBlender receives the tree exactly as it is built at
     * that call, filed under the stormward namespace.
     */
    public static void register() {
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "stormward", overworld());
    }

    /**
     * Every call builds a new tree, but its leaves are the shared static fields, apart from the
     * two Kholinar block states that are made inline.
     */
    public static SurfaceRules.RuleSource overworld() {
        // The chasm rule applies under a CaveSurface.FLOOR check with arguments 12 and true, and
        // only inside the CHASMS noise range of -0.1 to 0.1; a sample of 0.05 falls inside the
        // range and 0.2 falls outside. Inside that region, AIR is guarded by a check on anchor 63,
        // and WATER is the other listed choice.
        SurfaceRules.RuleSource chasms = SurfaceRules.m_189394_(SurfaceRules.m_202171_(12, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189394_(SurfaceRules.m_189412_(StormwardNoise.CHASMS, -0.1, 0.1), SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158922_(63),
                0), AIR), WATER)));

        // The crem surface places HARDENED_CREM under a floor check with arguments 0 and true.
        SurfaceRules.RuleSource cremSurface = SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), HARDENED_CREM);
        // stoneGrassSurface lists four cases. HARDENED_CREM comes first behind a no-argument
        // condition. Next, a floor check with 0 and false chooses STONE_GRASS under a (0, 0)
        // condition or falls back to STONE_GRASS_RETRACTED. Then retracted grass is placed at -2
        // and STONE at 1. Kholinar, Horneater Peaks, Polyp Fields, Purelake and Frostlands all
        // share this rule, so any edit changes all five.
        SurfaceRules.RuleSource stoneGrassSurface = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189381_(), HARDENED_CREM),
                SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
                        SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.m_189382_(0, 0), STONE_GRASS),
                                STONE_GRASS_RETRACTED
                        )),
                SurfaceRules.m_189394_(SurfaceRules.m_202171_(-2, true, 0, CaveSurface.FLOOR), STONE_GRASS_RETRACTED),
                SurfaceRules.m_189394_(SurfaceRules.m_202171_(1, true, 0, CaveSurface.FLOOR), STONE)
        );

        // The overworld tree lists BEDROCK_FLOOR first, then the per-biome branches behind a
        // no-argument condition, then DEEPSLATE_GRADIENT. Shattered Plains lists chasms before
        // crem. Kholinar adds checks on anchors 63 and 74 and a -6 to -1 range. Aimia stacks
        // scoured rock, red scoured rock and stone. Horneater Peaks lists snow, using
        // "stormward:snow" with anchors 112 and 120, ahead of stone grass. Roshar Ocean chooses
        // between sand and sandstone beneath crem.
        return SurfaceRules.m_198272_(
                BEDROCK_FLOOR,
                SurfaceRules.m_189394_(SurfaceRules.m_189425_(), SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.SHATTERED_PLAINS), SurfaceRules.m_198272_(
                                chasms,
                                cremSurface
                        )),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.KHOLINAR), SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.m_202176_(0, false, CaveSurface.FLOOR), stoneGrassSurface),
                                SurfaceRules.m_189394_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(63), -1), SurfaceRules.m_198272_(
                                        SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158922_(63), 0),
                                                SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(74), 1)),
                                                        makeStateRule(Blocks.f_50288_))
                                        ),
                                        SurfaceRules.m_189427_()
                                )),
                                SurfaceRules.m_189394_(SurfaceRules.m_202176_(0, true, CaveSurface.FLOOR),
                                        SurfaceRules.m_189394_(SurfaceRules.m_189419_(-6, -1),
                                                makeStateRule(Blocks.f_50287_)
                                        )
                                )
                        )),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.AIMIA), SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR), SCOURED_ROCK),
                                SurfaceRules.m_189394_(SurfaceRules.m_202171_(1, false, 0, CaveSurface.FLOOR), RED_SCOURED_ROCK),
                                SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), STONE)
                        )),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.HORNEATER_PEAKS), SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189403_("stormward:snow", VerticalAnchor.m_158922_(112), VerticalAnchor.m_158922_(120))),
                                        SurfaceRules.m_189394_(SurfaceRules.m_202171_(-1, true, 0, CaveSurface.FLOOR), SNOW_BLOCK)
                                ),
                                stoneGrassSurface
                        )),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.ROSHAR_OCEAN), SurfaceRules.m_198272_(
                                SurfaceRules.m_189394_(SurfaceRules.m_189381_(), HARDENED_CREM),
                                SurfaceRules.m_189394_(SurfaceRules.m_202176_(0, false, CaveSurface.FLOOR), SurfaceRules.m_198272_(
                                        SurfaceRules.m_189394_(SurfaceRules.m_202176_(0, false, CaveSurface.CEILING), SANDSTONE),
                                        SAND
                                )),
                                SurfaceRules.m_189394_(SurfaceRules.m_202171_(1, true, 0, CaveSurface.FLOOR), SANDSTONE)
                        )),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(StormwardBiomes.POLYP_FIELDS, StormwardBiomes.PURELAKE, StormwardBiomes.FROSTLANDS), stoneGrassSurface)
                )),
                DEEPSLATE_GRADIENT
        );
    }

    /**
     * The Shadesmar tree has no deepslate rule. After the bedrock floor, it places
     * COGNITIVE_CRYSTAL only where CRYSTAL_BANDS noise lies between -0.03 and 0.07, a band 0.1
     * wide that sits mostly above zero.
     */
    public static SurfaceRules.RuleSource shadesmar() {
        return SurfaceRules.m_198272_(
                BEDROCK_FLOOR,
                SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
                        SurfaceRules.m_189394_(SurfaceRules.m_189412_(StormwardNoise.CRYSTAL_BANDS, -0.03, 0.07),
                                COGNITIVE_CRYSTAL
                        )
                )
        );
    }

    /**
     * Wraps the state returned by m_49966_ on the given block as a rule source, so each call gives
     * one fixed state with no property changes.
     */
    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}
