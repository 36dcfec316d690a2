/*
 * Applies clientbound packets on the client: it rotates the local player, opens the chull and book
 * screens, fills trader and merchant menus, stores the next rain tick, tusks and stormlight
 * values, and hands radiant ability and effect updates to RadiantClientHooks. Handlers taking a
 * CustomPayloadEvent.Context check isClientSide themselves. Those taking a NetworkEvent.Context go
 * through getClientLevel, which also requires a loaded level. Every handler reads client state
 * from Minecraft.m_91087_() and keeps no state of its own. A handler whose entity, item, menu or
 * capability does not match returns without changes.
 */
package us.garlevia.stormward.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.item.book.BookItem;
import us.garlevia.stormward.menu.ChullMenu;
import us.garlevia.stormward.menu.StormlightTraderMenu;
import us.garlevia.stormward.network.radiant.ClientboundIdealSwornPacket;
import us.garlevia.stormward.network.radiant.ClientboundImmuneBlocksPacket;
import us.garlevia.stormward.network.radiant.ClientboundImmuneEntityPacket;
import us.garlevia.stormward.network.radiant.ClientboundRadiantDataPacket;
import us.garlevia.stormward.network.radiant.ClientboundStormlightPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStartedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityTriggeredPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityUpdatedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAllAbilitiesStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundAbilityEffectsPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStartedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectUpdatedPacket;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.screen.ChullScreen;
import us.garlevia.stormward.screen.book.BookScreen;
import us.garlevia.stormward.util.IClientLevel;

public class ClientboundPacketHandler {
	public static void handleRotatePlayer(ClientboundRotatePlayerPacket packet, CustomPayloadEvent.Context context) {
		if (context.isClientSide()) {
			Player player = Minecraft.m_91087_().f_91074_;

			if (player != null) {
				// Convert the byte-packed angle (256 steps per turn) back to degrees
				float yRot = packet.getYRot() * 360 / 256.0F;

				// Applies the unpacked value; for example, a byte of -64 gives -64 * 360 / 256 =
				// -90.
				player.m_146922_(yRot);
			}
		}
	}

	public static void handleChullScreenOpen(ClientboundChullScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91073_ != null) {
			// Resolves the entity by the id the server sent; if the client lacks it or it is not a
			// Chull, no screen opens.
			Entity entity = minecraft.f_91073_.m_6815_(packet.getEntityId());

			if (entity instanceof Chull chull) {
				LocalPlayer player = minecraft.f_91074_;
				// The client menu takes the server's container id, so id checks like the one in
				// handleStormlightTraderScreenOpen match it.
				ChullMenu menu = new ChullMenu(packet.getContainerId(), player.m_150109_(), chull);
				// The menu is stored on the player before the screen is set, and the screen gets
				// the same menu object, so the player and the screen share one menu.
				player.f_36096_ = menu;
				minecraft.m_91152_(new ChullScreen(menu, player.m_150109_(), chull));
			}
		}
	}

	public static void handleNextRainTick(ClientboundNextRainTickPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		// The level must implement IClientLevel; any other level, or no level, leaves the tick
		// unstored.
		if (context.isClientSide() && minecraft.f_91073_ instanceof IClientLevel clientLevel) {
			clientLevel.stormward$setNextRainTick(packet.getNextRainTick());
		}
	}

	public static void handleBookScreenOpen(ClientboundBookScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91074_ != null) {
			// Reads the stack in the packet's hand at arrival time; if it is no longer a BookItem,
			// for example after the player switched items, no screen opens.
			ItemStack bookStack = minecraft.f_91074_.m_21120_(packet.getHand());
			if (bookStack.m_41720_() instanceof BookItem) {
				minecraft.m_91152_(new BookScreen(minecraft.f_91074_, bookStack, packet.getHand()));
			}
		}
	}

	public static void handleTusks(ClientboundTuskPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91074_ != null) {
			// If the player lacks the TUSKS capability, ifPresent skips the update.
			minecraft.f_91074_.getCapability(StormwardCapabilities.TUSKS).ifPresent(capability -> {
				capability.setTusks(packet.getTusks());
			});
		}
	}

	public static void handleStormlightTraderScreenOpen(ClientboundStormlightTraderScreenOpenPacket packet, CustomPayloadEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		if (context.isClientSide() && minecraft.f_91073_ != null) {
			// Opens no screen; it fills the trade into the menu that is already open.
			AbstractContainerMenu currentMenu = minecraft.f_91074_.f_36096_;

			// The id arrives as an unsigned byte, 0 to 255, and must equal the open menu's id. A
			// menu closed or replaced since the packet was sent fails this check, and the trade is
			// dropped.
			if (packet.getContainerId() == currentMenu.f_38840_ && currentMenu instanceof StormlightTraderMenu traderMenu) {
				traderMenu.setTrade(packet.getItem(), packet.getCost());
			}
		}
	}

	/**
	 * The radiant handlers below run only on the client and only while a level is loaded. Each
	 * resolves the packet's entity in the client level and passes the packet's fields to the
	 * RadiantClientHooks method of the same name. An entity the client does not know is ignored.
	 */
	private static ClientLevel getClientLevel(NetworkEvent.Context context) {
		// A null result also covers the case where no level is loaded, since the field read below
		// may be null, so callers need one null check for both.
		if (!context.getDirection().getReceptionSide().isClient()) {
			return null;
		}
		return Minecraft.m_91087_().f_91073_;
	}

	public static void handleRadiantData(ClientboundRadiantDataPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			// The active abilities are read only after the player is resolved, because
			// getActiveAbilities takes that player.
			Player radiant = packet.getPlayer(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveRadiantData(radiant, packet.getStormlight(), packet.getOrder(), packet.getIdeal(),
						packet.getSelectedAbilityIndex(), packet.getAbilityModes(), packet.getActiveAbilities(radiant));
			}
		}
	}

	public static void handleIdealSworn(ClientboundIdealSwornPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			// This handler, like the all-stopped and updated ones, resolves any Entity, not only a
			// Player.
			Entity radiant = packet.getEntity(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveIdealSworn(radiant, packet.getIdeal());
			}
		}
	}

	public static void handleAbilityStarted(ClientboundAbilityStartedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			Player radiant = packet.getPlayer(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveAbilityStarted(radiant, packet.getIndex(), packet.isSecondary(), packet.getAngle(), packet.getState(), packet.getStormlight());
			}
		}
	}

	public static void handleAbilityTriggered(ClientboundAbilityTriggeredPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			Player radiant = packet.getPlayer(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveAbilityTriggered(radiant, packet.getIndex(), packet.isSecondary(), packet.getAngle(), packet.getState(), packet.getStormlight());
			}
		}
	}

	public static void handleAbilityStopped(ClientboundAbilityStoppedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			Player radiant = packet.getPlayer(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveAbilityStopped(radiant, packet.getIndex(), packet.getStormlight());
			}
		}
	}

	public static void handleAllAbilitiesStopped(ClientboundAllAbilitiesStoppedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			Entity radiant = packet.getEntity(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveAllAbilitiesStopped(radiant);
			}
		}
	}

	public static void handleAbilityUpdated(ClientboundAbilityUpdatedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			Entity radiant = packet.getEntity(level);
			if (radiant != null) {
				RadiantClientHooks.onClientReceiveAbilityUpdated(radiant, packet.getIndex(), packet.getUpdateTag());
			}
		}
	}

	public static void handleAbilityEffects(ClientboundAbilityEffectsPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			// The effect handlers resolve a LivingEntity, so they apply to any living entity the
			// client knows, players or not.
			LivingEntity entity = packet.getLivingEntity(level);
			if (entity != null) {
				RadiantClientHooks.onClientReceiveAbilityEffects(entity, packet.getInstances(), packet.getEffects());
			}
		}
	}

	public static void handleEffectStarted(ClientboundEffectStartedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			LivingEntity entity = packet.getLivingEntity(level);
			if (entity != null) {
				RadiantClientHooks.onClientReceiveEffectStarted(entity, packet.getEffect(), packet.getApplier(), packet.getTag());
			}
		}
	}

	public static void handleEffectUpdated(ClientboundEffectUpdatedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			LivingEntity entity = packet.getLivingEntity(level);
			if (entity != null) {
				RadiantClientHooks.onClientReceiveEffectUpdated(entity, packet.getEffect(), packet.getTag());
			}
		}
	}

	public static void handleEffectStopped(ClientboundEffectStoppedPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			LivingEntity entity = packet.getLivingEntity(level);
			if (entity != null) {
				RadiantClientHooks.onClientReceiveEffectStopped(entity, packet.getEffect(), packet.getApplier());
			}
		}
	}

	public static void handleImmuneEntity(ClientboundImmuneEntityPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			LivingEntity entity = packet.getLivingEntity(level);
			if (entity != null) {
				// The level is passed along with the entity so the hook can play the immune
				// effects in it.
				RadiantClientHooks.playSurgeImmuneEffects(level, entity);
			}
		}
	}

	public static void handleImmuneBlocks(ClientboundImmuneBlocksPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			// No entity is resolved here; the hook receives the packet's positions directly.
			RadiantClientHooks.playSurgeImmuneEffects(level, packet.getPositions());
		}
	}

	public static void handleStormlight(ClientboundStormlightPacket packet, NetworkEvent.Context context) {
		ClientLevel level = getClientLevel(context);
		if (level != null) {
			// Unlike the other radiant handlers, this one writes the value straight into the
			// STORMLIGHT capability instead of calling RadiantClientHooks.
			Player player = packet.getPlayer(level);
			if (player != null) {
				// Without the capability nothing changes.
				player.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((IStormlightStorage storage) -> {
					storage.setStormlight(packet.getStormlight());
				});
			}
		}
	}

	/**
	 * Fills the open merchant menu the way a vanilla offers packet does, but with the sphere
	 * offers rebuilt from the packet. A packet for another container id is dropped.
	 */
	public static void handleSphereMerchantOffers(ClientboundSphereMerchantOffersPacket packet, NetworkEvent.Context context) {
		Minecraft minecraft = Minecraft.m_91087_();

		// getClientLevel is used only for its side and level check; the level itself is not used.
		if (getClientLevel(context) != null && minecraft.f_91074_ != null) {
			AbstractContainerMenu currentMenu = minecraft.f_91074_.f_36096_;

			// Besides the container id, the open menu must be a MerchantMenu; a matching id on a
			// menu of another type is dropped too.
			if (packet.getContainerId() == currentMenu.f_38840_ && currentMenu instanceof MerchantMenu merchantMenu) {
				merchantMenu.m_40046_(packet.getOffers());
				merchantMenu.m_40066_(packet.getVillagerXp());
				merchantMenu.m_40069_(packet.getVillagerLevel());
				merchantMenu.m_40058_(packet.showProgress());
				merchantMenu.m_40062_(packet.canRestock());
			}
		}
	}
}
