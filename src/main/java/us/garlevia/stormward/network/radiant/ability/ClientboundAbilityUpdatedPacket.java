/*
 * Sends the client a new update tag for one ability slot of a player, without touching its active
 * state. Encoding writes the player part, then the index as a byte, then the tag. Decoding reads
 * them back in that order, and the client handler gets both through the getters.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundAbilityUpdatedPacket extends ClientboundPlayerPacket {
    private final int index;
    private final CompoundTag updateTag;

    public ClientboundAbilityUpdatedPacket(Player pRadiant, int pIndex, CompoundTag pUpdateTag)
    {
        super(pRadiant);
        this.index = pIndex;
        // The tag is held by reference until write serialises it, so changes made to it before
        // write runs are included.
        this.updateTag = pUpdateTag;
    }

    public ClientboundAbilityUpdatedPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        // Read as a signed byte, so the index must stay within 0 to 127 to arrive unchanged.
        this.index = pBuffer.readByte();
        this.updateTag = pBuffer.m_130260_();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        pBuffer.writeByte(this.index);
        pBuffer.m_130079_(this.updateTag);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAbilityUpdated(this, pContext.get());
    }

    public int getIndex()
    {
        return this.index;
    }

    public CompoundTag getUpdateTag()
    {
        return this.updateTag;
    }
}
