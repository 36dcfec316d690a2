/*
 * Checks that a cultivator in the Shadesmar dimension grows fractal ferns on a floor of cognitive
 * obsidian. The floor is set block by block and the cultivator is placed through its item. Then
 * the server runs 80 ticks and the layer just above the floor is counted.
 */
package us.garlevia.stormward.block.worldgen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;
import standin.ServerHost;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

class ShadesmarPlantGrowthTest {
    static ServerHost host;
    static ServerLevel shadesmar;

    @BeforeAll
    static void boot() {
        ModLoader.load(false);
        host = ServerHost.start();
        shadesmar = host.server.m_129880_(StormwardDimensions.SHADESMAR_DIMENSION);
    }

    @Test
    void aCultivatorOnCognitiveObsidianGrowsFractalFernsAroundIt() {
        // A floor of cognitive obsidian, and a cultivator placed on it from its item.
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) shadesmar.m_46597_(new BlockPos(x, 63, z), StormwardBlocks.COGNITIVE_OBSIDIAN.get().m_49966_());
        BlockPos floor = new BlockPos(0, 63, 0);
        ItemStack cultivator = new ItemStack(StormwardBlocks.CULTIVATOR.get());
        // This UseOnContext form is given the Shadesmar level and the stack directly, so the
        // placement happens in that level and not in the player's own level and hand.
        cultivator.m_41720_().m_6225_(new UseOnContext(shadesmar, host.player, InteractionHand.MAIN_HAND, cultivator,
                new BlockHitResult(Vec3.atCenterOf(floor).add(0, 0.5, 0), Direction.UP, floor, false)));
        // Eighty ticks matches the cultivator pulse interval that the transfer test also relies
        // on.
        for (int i = 0; i < 80; i++) host.tick();
        int ferns = 0;
        // Only y = 64, one above the floor, is searched, over the same 13 by 13 square (x and z
        // from -6 to 6) as the floor.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-6, 64, -6), new BlockPos(6, 64, 6)))
            if (shadesmar.m_8055_(pos).m_60713_(StormwardBlocks.FRACTAL_FERN.get())) ferns++;
        assertTrue(ferns > 0, "fractal ferns grown: " + ferns);
    }
}
