/*
 * Tells the client that one ability slot of a player has stopped, and sends the player's
 * stormlight amount with it. The superclass writes the player part first, then this class writes
 * the index as one byte and the stormlight as an int. The buffer constructor must read them back
 * in that same order.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundAbilityStoppedPacket extends ClientboundPlayerPacket {
    private final int index;
    private final int stormlight;

    public ClientboundAbilityStoppedPacket(Player pRadiant, int pIndex)
    {
        super(pRadiant);
        this.index = pIndex;
        // Stormlight is a snapshot taken when the packet is built, not when it is written or
        // handled.
        this.stormlight = StormlightStorageHelper.getStormlight(pRadiant);
    }

    public ClientboundAbilityStoppedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        // Index travels as a signed byte, so only values 0 to 127 come back unchanged; 200 would
        // read back as -56.
        this.index = pBuffer.readByte();
        this.stormlight = pBuffer.readInt();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        pBuffer.writeByte(this.index);
        pBuffer.writeInt(this.stormlight);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAbilityStopped(this, pContext.get());
    }

    public int getIndex()
    {
        return index;
    }

    public int getStormlight()
    {
        return stormlight;
    }
}
