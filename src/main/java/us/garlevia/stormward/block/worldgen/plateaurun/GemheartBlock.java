/*
 * Gemheart block that drops experience and, when broken, tells the plateau run tied to its
 * position which player broke it.
 */
package us.garlevia.stormward.block.worldgen.plateaurun;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.plateaurun.PlateauRun;
import us.garlevia.stormward.level.PlateauRuns;

public class GemheartBlock extends DropExperienceBlock {

    public GemheartBlock(BlockBehaviour.Properties pProperties) {
        // The experience amount comes from a UniformInt built from 3 and 7.
        super(pProperties, UniformInt.m_146622_(3, 7));
    }

    @Override
    public void m_6240_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull BlockPos pPos,
                        @NotNull BlockState pState, @Nullable BlockEntity pBlockEntity, @NotNull ItemStack pTool) {
        // The inherited handling runs first, on every side, before any run lookup.
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
        // Run data is looked up through a ServerLevel, so on any other Level the method stops
        // after the inherited handling.
        if (!(pLevel instanceof ServerLevel serverLevel)) {
            return;
        }
        PlateauRun run = PlateauRuns.get(serverLevel).getPlateauRunForGemheart(pPos);
        // A null means no run is registered at this position, so breaking such a gemheart does
        // only the inherited work.
        if (run != null) {
            run.playerDestroyedGemheart(pPlayer);
        }
    }
}
