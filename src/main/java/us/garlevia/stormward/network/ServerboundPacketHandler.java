/*
 * Applies serverbound requests on the server for the player who sent them. Two handlers save an
 * ascender angle or a detected essence position onto the held item. Three forward ability select,
 * start and trigger requests to RadiantHooks. Each handler first checks that the packet was
 * received on the server side and has a sender, and otherwise returns without effect. The item
 * handlers use CustomPayloadEvent.Context, while the ability handlers use NetworkEvent.Context and
 * check the reception side of its direction.
 */
package us.garlevia.stormward.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.tool.AscenderItem;
import us.garlevia.stormward.item.tool.EssenceDetectorItem;
import us.garlevia.stormward.network.radiant.ability.ServerboundSelectAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundStartAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundTriggerAbilityPacket;
import us.garlevia.stormward.radiant.RadiantHooks;

public class ServerboundPacketHandler {

	public static void handleSetAscenderAngle(ServerboundSetAscenderAnglePacket packet, CustomPayloadEvent.Context context) {
		if (context.isServerSide()) {
			ServerPlayer player = context.getSender();

			if (player != null) {
				// The angle is saved only if the stack from m_21211_ is the ascender item; any
				// other stack leaves the packet without effect.
				ItemStack stack = player.m_21211_();

				if (stack.m_150930_(StormwardItems.ASCENDER.get())) {
					AscenderItem.saveAngle(stack, packet.getAngle());
				}
			}
		}
	}

	public static void handleSetDetectedEssence(ServerboundSetDetectedEssencePacket packet, CustomPayloadEvent.Context context) {
		if (context.isServerSide()) {
			ServerPlayer player = context.getSender();

			if (player != null) {
				// Uses the hand named by the packet and saves the position only if that hand holds
				// the essence detector, so a packet naming an empty or different hand changes
				// nothing.
				ItemStack stack = player.m_21120_(packet.getHand());

				if (stack.m_150930_(StormwardItems.ESSENCE_DETECTOR.get())) {
					EssenceDetectorItem.setPos(stack, packet.getPos());
				}
			}
		}
	}

	/**
	 * The ability handlers pass the sender and the packet's fields to the RadiantHooks method of
	 * the matching name, which does its own checks.
	 */
	public static void handleSelectAbility(ServerboundSelectAbilityPacket packet, NetworkEvent.Context context) {
		if (context.getDirection().getReceptionSide().isServer()) {
			ServerPlayer player = context.getSender();

			if (player != null) {
				RadiantHooks.onServerReceiveAbilitySelect(player, packet.getIndex());
			}
		}
	}

	public static void handleStartAbility(ServerboundStartAbilityPacket packet, NetworkEvent.Context context) {
		if (context.getDirection().getReceptionSide().isServer()) {
			ServerPlayer player = context.getSender();

			if (player != null) {
				RadiantHooks.onServerReceiveAbilityStart(player, packet.getIndex(), packet.isSecondary(), packet.getAngle());
			}
		}
	}

	public static void handleTriggerAbility(ServerboundTriggerAbilityPacket packet, NetworkEvent.Context context) {
		if (context.getDirection().getReceptionSide().isServer()) {
			ServerPlayer player = context.getSender();

			if (player != null) {
				RadiantHooks.onServerReceiveAbilityTrigger(player, packet.getIndex(), packet.isSecondary(), packet.getAngle());
			}
		}
	}
}
