/*
 * Sent from client to server to choose an ability slot. The only payload is the index: write
 * encodes it as one byte, the buffer constructor decodes it, and handle passes the packet to the
 * server handler.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ServerboundPacketHandler;

public class ServerboundSelectAbilityPacket
{
    private final int index;

    public ServerboundSelectAbilityPacket(int pIndex)
    {
        this.index = pIndex;
    }

    public ServerboundSelectAbilityPacket(FriendlyByteBuf pBuffer)
    {
        // Signed byte, so indices above 127 arrive negative.
        this.index = pBuffer.readByte();
    }

    public void write(FriendlyByteBuf pBuffer)
    {
        pBuffer.writeByte(this.index);
    }

    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ServerboundPacketHandler.handleSelectAbility(this, pContext.get());
    }

    public int getIndex()
    {
        return index;
    }
}
