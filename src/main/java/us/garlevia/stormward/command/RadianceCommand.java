/*
 * Registers the radiance command, which sets, clears or reports a player's radiant order and
 * ideal. The set branch is built from a static map of orders, with one literal subcommand per
 * order, each ending in an ideal argument. Set and clear hand each target to RadiantHooks, while
 * query reads the radiant data capability directly. Every handler sends feedback to the command
 * source and returns a count or ideal as the command result.
 */
package us.garlevia.stormward.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.radiant.Order;
import us.garlevia.stormward.radiant.RadiantHooks;

public class RadianceCommand {
    /**
     * Keyed by each order's m_7912_ value, with NONE left out so it cannot be chosen in set;
     * Collectors.toMap throws during class initialization if two orders share a key.
     */
    private static final Map<String, Order> ORDERS = Arrays.stream(Order.values()).filter(order -> order != Order.NONE).collect(Collectors.toMap(Order::m_7912_, order -> order));

    public static void register(CommandDispatcher<CommandSourceStack> pDispatcher) {
        // Resulting syntax: radiance set <targets> <order> <ideal>, radiance clear <targets>,
        // radiance query <target>; the whole tree is gated on the source passing m_6761_(2).
        pDispatcher.register(
                Commands.m_82127_("radiance").requires(stack -> stack.m_6761_(2))
                        .then(Commands.m_82127_("set")
                                .then(addOrderAndIdealArguments(Commands.m_82129_("targets", EntityArgument.m_91470_()))))
                        .then(Commands.m_82127_("clear")
                                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                        .executes(stack -> clearRadiance(stack.getSource(), EntityArgument.m_91477_(stack, "targets")))))
                        .then(Commands.m_82127_("query")
                                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                        .executes(stack -> queryRadiance(stack.getSource(), EntityArgument.m_91474_(stack, "target"))))));
    }

    private static RequiredArgumentBuilder<CommandSourceStack, ?> addOrderAndIdealArguments(RequiredArgumentBuilder<CommandSourceStack, ?> pArgument) {
        for (Map.Entry<String, Order> entry : ORDERS.entrySet()) {
            // Each loop pass adds a literal for one order and captures its entry, so the executes
            // lambda under it applies that order; ideal is limited to 0 through 3.
            pArgument.then(Commands.m_82127_(entry.getKey())
                    .then(Commands.m_82129_("ideal", IntegerArgumentType.integer(0, 3))
                            .executes(stack -> setRadiance(stack.getSource(), EntityArgument.m_91477_(stack, "targets"), entry.getValue(), IntegerArgumentType.getInteger(stack, "ideal")))));
        }
        return pArgument;
    }

    /**
     * Applies the change to every target before sending feedback, naming the player when there is
     * exactly one and otherwise giving the count; the target count is the result.
     */
    private static int setRadiance(CommandSourceStack pSource, Collection<? extends ServerPlayer> pTargets, Order pOrder, int pIdeal) {
        for (ServerPlayer player : pTargets) {
            RadiantHooks.setRadiance(player, pOrder, pIdeal);
        }

        if (pTargets.size() == 1) {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.set.single", pTargets.iterator().next().m_5446_(), pOrder.getDisplayName(), getIdealDisplayName(pIdeal)), true);
        } else {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.set.multiple", pTargets.size(), pOrder.getDisplayName(), getIdealDisplayName(pIdeal)), true);
        }

        return pTargets.size();
    }

    private static int clearRadiance(CommandSourceStack pSource, Collection<? extends ServerPlayer> pTargets) {
        for (ServerPlayer player : pTargets) {
            RadiantHooks.clearRadiance(player);
        }

        if (pTargets.size() == 1) {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.clear.single", pTargets.iterator().next().m_5446_()), true);
        } else {
            pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.clear.multiple", pTargets.size()), true);
        }

        return pTargets.size();
    }

    /**
     * The result is the stored ideal, so a radiant player at ideal 0, a non-radiant player and a
     * player without the capability all return 0; the last case sends no message.
     */
    private static int queryRadiance(CommandSourceStack pSource, ServerPlayer pPlayer) {
        return pPlayer.getCapability(StormwardCapabilities.RADIANT_DATA).map(cap -> {
            IRadiantData radiantData = cap;
            if (radiantData.isRadiant()) {
                pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.query.radiant", pPlayer.m_5446_(), radiantData.getOrder().getDisplayName(), getIdealDisplayName(radiantData.getIdeal())), false);
                return radiantData.getIdeal();
            } else {
                pSource.m_288197_(() -> Component.m_237110_("commands.stormward.radiance.query.non_radiant", pPlayer.m_5446_()), false);
                return 0;
            }
        }).orElse(0);
    }

    // Ideals are stored zero-based but shown one-based
    private static Component getIdealDisplayName(int pIdeal) {
        // Pre-increment shifts to display numbering: stored 0 becomes 1 and shows the first ideal,
        // while stored 3, which set allows, becomes 4 and falls to the other entry with 4 as its
        // argument.
        return switch (++pIdeal) {
            case 1 -> Component.m_237115_("stormward.radiant.ideal.first");
            case 2 -> Component.m_237115_("stormward.radiant.ideal.second");
            case 3 -> Component.m_237115_("stormward.radiant.ideal.third");
            default -> Component.m_237110_("stormward.radiant.ideal.other", pIdeal);
        };
    }
}
