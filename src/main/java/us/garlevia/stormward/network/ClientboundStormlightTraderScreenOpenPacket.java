/*
 * Sends the item and cost of a stormlight trade for the menu already open under the container id.
 * The client handler writes them into that menu rather than opening a screen. The trader
 * constructor takes the trader's current trade item and cost.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;

public class ClientboundStormlightTraderScreenOpenPacket {
	private final int containerId;
	private final ItemStack item;
	private final int cost;

	public ClientboundStormlightTraderScreenOpenPacket(int containerId, IStormlightTrader trader) {
		this(containerId, trader.getTradeItem(), trader.getTradeCost());
	}

	public ClientboundStormlightTraderScreenOpenPacket(int containerId, ItemStack item, int cost) {
		this.containerId = containerId;
		this.item = item;
		this.cost = cost;
	}

	public ClientboundStormlightTraderScreenOpenPacket(FriendlyByteBuf buffer) {
		// The read order must match write: byte id, item stack, then int cost. The id is read
		// unsigned, so only ids 0 to 255 round-trip unchanged.
		this.containerId = buffer.readUnsignedByte();
		this.item = buffer.m_130267_();
		this.cost = buffer.readInt();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeByte(this.containerId);
		buffer.m_130055_(this.item);
		buffer.writeInt(this.cost);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ClientboundPacketHandler.handleStormlightTraderScreenOpen(this, context);
	}
	
	public int getContainerId() {
		return containerId;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	public int getCost() {
		return cost;
	}
}
