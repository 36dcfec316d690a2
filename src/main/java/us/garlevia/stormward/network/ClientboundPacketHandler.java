package us.garlevia.stormward.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.tusks.ITusks;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.item.book.BookItem;
import us.garlevia.stormward.menu.ChullMenu;
import us.garlevia.stormward.menu.StormlightTraderMenu;
import us.garlevia.stormward.screen.ChullScreen;
import us.garlevia.stormward.screen.book.BookScreen;
import us.garlevia.stormward.util.IClientLevel;

public class ClientboundPacketHandler {
	/**
	 * Every client handler checks isClientSide first, so a packet on the wrong side does nothing.
	 */
	public static void handleRotatePlayer(ClientboundRotatePlayerPacket packet, CustomPayloadEvent.Context context) {
		if (context.isClientSide()) {
			Player player = Minecraft.m_91087_().f_91074_;

			if (player != null) {
				// Convert the byte-packed angle (256 steps per turn) back to degrees
				float yRot = packet.getYRot() * 360 / 256.0F;

				// The byte is signed, so 64 gives 90 degrees and -64 gives -90. The range runs
				// from -180 to just under 180.
				player.m_146922_(yRot);
			}
		}
	}

	public static void handleChullScreenOpen(ClientboundChullScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91073_ != null) {
			Entity entity = minecraft.f_91073_.m_6815_(packet.getEntityId());

			// If the entity is missing or is not a Chull, no menu or screen opens.
			if (entity instanceof Chull chull) {
				LocalPlayer player = minecraft.f_91074_;
				ChullMenu menu = new ChullMenu(packet.getContainerId(), player.m_150109_(), chull);
				// The menu is set as the player's open menu before the screen, so later container
				// updates with this id reach it.
				player.f_36096_ = menu;
				minecraft.m_91152_(new ChullScreen(menu, player.m_150109_(), chull));
			}
		}
	}

	public static void handleNextRainTick(ClientboundNextRainTickPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		// Ignored when there is no level or it does not implement IClientLevel.
		if (context.isClientSide() && minecraft.f_91073_ instanceof IClientLevel clientLevel) {
			clientLevel.stormward$setNextRainTick(packet.getNextRainTick());
		}
	}

	public static void handleBookScreenOpen(ClientboundBookScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91074_ != null) {
			ItemStack bookStack = minecraft.f_91074_.m_21120_(packet.getHand());
			// The stack is checked again, so nothing opens if that hand no longer holds a book.
			if (bookStack.m_41720_() instanceof BookItem) {
				minecraft.m_91152_(new BookScreen(minecraft.f_91074_, bookStack, packet.getHand()));
			}
		}
	}

	public static void handleTusks(ClientboundTuskPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91074_ != null) {
			// This is a no-op when the player has no tusks capability.
			minecraft.f_91074_.getCapability(StormwardCapabilities.TUSKS).ifPresent(capability -> {
				((ITusks)capability).setTusks(packet.getTusks());
			});
		}
	}

	public static void handleStormlightTraderScreenOpen(ClientboundStormlightTraderScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91073_ != null) {
			AbstractContainerMenu currentMenu = minecraft.f_91074_.f_36096_;

			// Only the menu currently open with the same id is updated; a packet for a closed or
			// replaced menu is dropped.
			if (packet.getContainerId() == currentMenu.f_38840_ && currentMenu instanceof StormlightTraderMenu traderMenu) {
				traderMenu.setTrade(packet.getItem(), packet.getCost());
			}
		}
	}
}
