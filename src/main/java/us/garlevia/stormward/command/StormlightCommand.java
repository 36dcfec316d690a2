/*
 * Registers the stormlight command for adding to, setting or querying a player's stored
 * stormlight, gated on m_6761_(2). Add and set modify each target's stormlight capability and send
 * a ClientboundStormlightPacket only when the stored value changed. Query reads through
 * StormlightStorageHelper and returns the value it reports.
 */
package us.garlevia.stormward.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.radiant.ClientboundStormlightPacket;

public class StormlightCommand {
    public static void register(CommandDispatcher<CommandSourceStack> pDispatcher) {
        pDispatcher.register(
                Commands.m_82127_("stormlight").requires(stack -> stack.m_6761_(2))
                        .then(Commands.m_82127_("add")
                                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                                .executes(stack -> addStormlight(stack.getSource(), EntityArgument.m_91477_(stack, "targets"), IntegerArgumentType.getInteger(stack, "amount"))))))
                        .then(Commands.m_82127_("set")
                                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer())
                                                .executes(stack -> setStormlight(stack.getSource(), EntityArgument.m_91477_(stack, "targets"), IntegerArgumentType.getInteger(stack, "amount"))))))
                        .then(Commands.m_82127_("query")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(stack -> queryStormlight(stack.getSource(), EntityArgument.m_91474_(stack, "target")))))
        );
    }

    /**
     * The amount argument is an unbounded integer, so negative values reach receiveStormlight as
     * they are; feedback repeats the requested amount, not what was stored, and the result counts
     * every target, including those lacking the capability.
     */
    private static int addStormlight(CommandSourceStack pSource, Collection<? extends ServerPlayer> pTargets, int pAmount) {
        for (ServerPlayer player : pTargets) {
            player.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap -> {
                IStormlightStorage stormlightStorage = cap;
                // Comparing before and after lets a call that leaves the value unchanged skip the
                // packet; for example, 100 before and 100 after sends nothing.
                int prevStormlight = stormlightStorage.getStormlight();
                stormlightStorage.receiveStormlight(pAmount, false);
                if (prevStormlight != stormlightStorage.getStormlight()) {
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundStormlightPacket(player, stormlightStorage.getStormlight()), player);
                }
            });
        }

        // Exactly one target is named by its m_5446_ component; any other count, including zero,
        // uses the multiple message with the count.
        if (pTargets.size() == 1) {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.stormlight.add.single", pAmount, pTargets.iterator().next().m_5446_()), true);
        } else {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.stormlight.add.multiple", pAmount, pTargets.size()), true);
        }

        return pTargets.size();
    }

    private static int setStormlight(CommandSourceStack pSource, Collection<? extends ServerPlayer> pTargets, int pAmount) {
        for (ServerPlayer player : pTargets) {
            player.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(cap -> {
                IStormlightStorage stormlightStorage = cap;
                // Equal values skip both the write and the packet; the packet carries the value
                // read back after setStormlight rather than pAmount itself.
                if (stormlightStorage.getStormlight() != pAmount) {
                    stormlightStorage.setStormlight(pAmount);
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundStormlightPacket(player, stormlightStorage.getStormlight()), player);
                }
            });
        }

        if (pTargets.size() == 1) {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.stormlight.set.single", pAmount, pTargets.iterator().next().m_5446_()), true);
        } else {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.stormlight.set.multiple", pAmount, pTargets.size()), true);
        }

        return pTargets.size();
    }

    /**
     * Goes through the helper rather than the capability, and the reported value doubles as the
     * command result.
     */
    private static int queryStormlight(CommandSourceStack pSource, ServerPlayer pPlayer) {
        int i = StormlightStorageHelper.getStormlight(pPlayer);
        pSource.m_288197_(() -> Component.m_237110_("commands.stormward.stormlight.query", pPlayer.m_5446_(), i), false);
        return i;
    }
}
