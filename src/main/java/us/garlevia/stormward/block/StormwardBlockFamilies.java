/*
 * Builds the mod's block families, each a base block plus variants such as slabs, stairs and
 * doors, as static constants. familyBuilder records every family in a map keyed by its base block
 * before any variants are added. getAllFamilies then exposes the recorded families to code that
 * walks all of them. The map must exist before the constants are built, so the declaration order
 * of the static fields matters.
 */
package us.garlevia.stormward.block;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.BlockFamily;
import net.minecraft.world.level.block.Block;

public class StormwardBlockFamilies {

    /**
     * Declared before the family constants because static fields initialise top to bottom; moved
     * below them it would still be null when familyBuilder runs.
     */
    private static final Map<Block, BlockFamily> MAP = Maps.newHashMap();

    /**
     * Wood family: button, fence, gate, pressure plate, standing and wall sign, slab, stairs, door
     * and trapdoor, plus the two text settings given below.
     */
    public static final BlockFamily MARKEL_PLANKS = familyBuilder(StormwardBlocks.MARKEL_PLANKS.get())
            .m_175963_(StormwardBlocks.MARKEL_BUTTON.get())
            .m_175982_(StormwardBlocks.MARKEL_FENCE.get())
            .m_175984_(StormwardBlocks.MARKEL_FENCE_GATE.get())
            .m_175990_(StormwardBlocks.MARKEL_PRESSURE_PLATE.get())
            .m_175965_(StormwardBlocks.MARKEL_SIGN.get(), StormwardBlocks.MARKEL_WALL_SIGN.get())
            .m_175986_(StormwardBlocks.MARKEL_SLAB.get())
            .m_175988_(StormwardBlocks.MARKEL_STAIRS.get())
            .m_175980_(StormwardBlocks.MARKEL_DOOR.get())
            .m_175994_(StormwardBlocks.MARKEL_TRAPDOOR.get())
            .m_175968_("wooden")
            .m_175973_("has_planks")
            .m_175962_();

    public static final BlockFamily STUMPWEIGHT_PLANKS = familyBuilder(StormwardBlocks.STUMPWEIGHT_PLANKS.get())
            .m_175963_(StormwardBlocks.STUMPWEIGHT_BUTTON.get())
            .m_175982_(StormwardBlocks.STUMPWEIGHT_FENCE.get())
            .m_175984_(StormwardBlocks.STUMPWEIGHT_FENCE_GATE.get())
            .m_175990_(StormwardBlocks.STUMPWEIGHT_PRESSURE_PLATE.get())
            .m_175965_(StormwardBlocks.STUMPWEIGHT_SIGN.get(), StormwardBlocks.STUMPWEIGHT_WALL_SIGN.get())
            .m_175986_(StormwardBlocks.STUMPWEIGHT_SLAB.get())
            .m_175988_(StormwardBlocks.STUMPWEIGHT_STAIRS.get())
            .m_175980_(StormwardBlocks.STUMPWEIGHT_DOOR.get())
            .m_175994_(StormwardBlocks.STUMPWEIGHT_TRAPDOOR.get())
            .m_175968_("wooden")
            .m_175973_("has_planks")
            .m_175962_();

    /**
     * Stone family with only a wall, stairs and a slab, and no text settings.
     */
    public static final BlockFamily CREM_BRICKS = familyBuilder(StormwardBlocks.CREM_BRICKS.get())
            .m_175996_(StormwardBlocks.CREM_BRICK_WALL.get())
            .m_175988_(StormwardBlocks.CREM_BRICK_STAIRS.get())
            .m_175986_(StormwardBlocks.CREM_BRICK_SLAB.get())
            .m_175962_();

    private static BlockFamily.Builder familyBuilder(Block pBaseBlock) {
        BlockFamily.Builder builder = new BlockFamily.Builder(pBaseBlock);
        // The builder's family object is stored before any variant calls, and those later calls
        // fill in that same object.
        BlockFamily blockfamily = MAP.put(pBaseBlock, builder.m_175962_());
        // A second family on the same base block throws here during class initialisation, so the
        // class fails to load, and the map already holds the newer value.
        if (blockfamily != null) {
            throw new IllegalStateException("Duplicate family definition for Stormward family");
        } else {
            return builder;
        }
    }

    public static Stream<BlockFamily> getAllFamilies() {
        // The map is a HashMap, so the stream order is unspecified and may differ from the
        // declaration order.
        return MAP.values().stream();
    }
}
