/*
 * Registers start_plateau_run, gated on m_6761_(2), which asks the PlateauRuns data for the
 * source's level to spawn a chrysalis.
 */
package us.garlevia.stormward.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.level.PlateauRuns;

public class StartPlateauRunCommand {
    public static void register(CommandDispatcher<CommandSourceStack> pDispatcher) {
        pDispatcher.register(
                Commands.m_82127_("start_plateau_run")
                        .requires(stack -> stack.m_6761_(2))
                        .executes(stack -> startPlateauRun(stack.getSource(), stack.getSource().m_81375_()))
        );
    }

    private static int startPlateauRun(CommandSourceStack pSource, Player pPlayer) {
        // The result is 1 when spawnChrysalis returns true and 0 otherwise, so the command's
        // success count mirrors that boolean.
        return PlateauRuns.get(pSource.m_81372_()).spawnChrysalis() ? 1 : 0;
    }
}
