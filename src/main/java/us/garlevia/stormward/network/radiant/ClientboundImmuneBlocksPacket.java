/*
 * Sends a set of block positions to the client for ClientboundPacketHandler.handleImmuneBlocks.
 * The encoding is a one-byte count followed by each position, written with m_130064_ and read with
 * m_130135_.
 */
package us.garlevia.stormward.network.radiant;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;

public class ClientboundImmuneBlocksPacket {
	
	private final Set<BlockPos> positions;

	public ClientboundImmuneBlocksPacket(BlockPos pPos) {
		// Set.of builds an immutable one-element set and throws on a null position.
		this.positions = Set.of(pPos);
	}

	public ClientboundImmuneBlocksPacket(Set<BlockPos> pPositions) {
		this.positions = pPositions;
	}

	public ClientboundImmuneBlocksPacket(FriendlyByteBuf pBuffer) {
		// The count is read as a signed byte, so a set must hold at most 127 positions to
		// round-trip. An empty set writes 0, and the loop then reads nothing.
		int size = pBuffer.readByte();
		this.positions = new HashSet<>(size);
		for (int i = 0; i < size; i++) {
			this.positions.add(pBuffer.m_130135_());
		}
	}

	public void write(FriendlyByteBuf pBuffer) {
		pBuffer.writeByte(this.positions.size());
		for (BlockPos pos : this.positions) {
			pBuffer.m_130064_(pos);
		}
	}
	
	public void handle(Supplier<NetworkEvent.Context> pContext) {
		ClientboundPacketHandler.handleImmuneBlocks(this, pContext.get());
	}

	public Set<BlockPos> getPositions() {
		return positions;
	}

}
