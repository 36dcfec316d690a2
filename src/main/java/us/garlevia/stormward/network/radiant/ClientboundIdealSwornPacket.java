/*
 * Tells the client which ideal a player has sworn, then passes the packet to
 * ClientboundPacketHandler.handleIdealSworn. The encoding is the inherited entity id followed by
 * the ideal as one byte.
 */
package us.garlevia.stormward.network.radiant;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundIdealSwornPacket extends ClientboundPlayerPacket {
	
	private final int ideal;

	public ClientboundIdealSwornPacket(Player pRadiant, int pIdeal) {
		super(pRadiant);
		this.ideal = pIdeal;
	}

	public ClientboundIdealSwornPacket(FriendlyByteBuf pBuffer) {
		super(pBuffer);
		// Read back as a signed byte, while writeByte keeps only the low 8 bits. An ideal must
		// therefore lie in -128..127 to round-trip; 200, for example, would read back as -56.
		this.ideal = pBuffer.readByte();
	}

	@Override
	public void write(FriendlyByteBuf pBuffer) {
		super.write(pBuffer);
		pBuffer.writeByte(this.ideal);
	}
	
	@Override
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleIdealSworn(this, pContext.get());
	}

	public int getIdeal() {
		return ideal;
	}

}
