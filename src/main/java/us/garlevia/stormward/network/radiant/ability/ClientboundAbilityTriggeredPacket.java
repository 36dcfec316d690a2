/*
 * Carries a player's ability trigger to the client: the ability slot, whether the secondary use
 * fired, a direction packed into three bytes, the ability's active flag and update tag, and the
 * player's stormlight. The sending side builds it from live objects, and write encodes the player
 * part and then these fields. The buffer constructor decodes them in the same order, and the
 * getters rebuild the direction vector and AbilityState for the client handler.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.network.ClientboundPacketHandler;
import us.garlevia.stormward.network.ClientboundPlayerPacket;

public class ClientboundAbilityTriggeredPacket extends ClientboundPlayerPacket
{
    private final int index;
    private final boolean secondary;
    private final byte x, y, z;
    private final boolean active;
    private final CompoundTag updateTag;

    private final int stormlight;

    public ClientboundAbilityTriggeredPacket(Player pRadiant, int pIndex, boolean pSecondary, Vec3 pAngle, IRadiantData.AbilityState pState)
    {
        super(pRadiant);
        this.index = pIndex;
        this.secondary = pSecondary;
        // Each direction component is scaled by 127 and narrowed to a byte, so components between
        // -1 and 1 fit the signed byte range; 1.0 becomes 127 and -1.0 becomes -127.
        this.x = (byte)Mth.m_14107_(pAngle.f_82479_ * 127.0D);
        this.y = (byte)Mth.m_14107_(pAngle.f_82480_ * 127.0D);
        this.z = (byte)Mth.m_14107_(pAngle.f_82481_ * 127.0D);
        this.active = pState.active();
        this.updateTag = pState.updateTag();

        // Stormlight is read from the player here, so the packet carries the amount at
        // construction time.
        this.stormlight = StormlightStorageHelper.getStormlight(pRadiant);
    }

    public ClientboundAbilityTriggeredPacket(FriendlyByteBuf pBuffer)
    {
        super(pBuffer);
        this.index = pBuffer.readByte();
        this.secondary = pBuffer.readBoolean();
        this.x = pBuffer.readByte();
        this.y = pBuffer.readByte();
        this.z = pBuffer.readByte();
        this.active = pBuffer.readBoolean();
        this.updateTag = pBuffer.m_130260_();

        this.stormlight = pBuffer.readInt();
    }

    @Override
    public void write(FriendlyByteBuf pBuffer)
    {
        super.write(pBuffer);
        // Order must match the buffer constructor exactly: index byte, secondary, x, y, z, active,
        // tag, then stormlight.
        pBuffer.writeByte(this.index);
        pBuffer.writeBoolean(this.secondary);
        pBuffer.writeByte(x);
        pBuffer.writeByte(y);
        pBuffer.writeByte(z);
        pBuffer.writeBoolean(this.active);
        pBuffer.m_130079_(this.updateTag);

        pBuffer.writeInt(this.stormlight);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ClientboundPacketHandler.handleAbilityTriggered(this, pContext.get());
    }

    public int getIndex()
    {
        return index;
    }

    public boolean isSecondary()
    {
        return secondary;
    }

    public Vec3 getAngle()
    {
        // Divides each byte back by 127, which gives steps of about 0.008 per component; a byte of
        // 63 decodes to roughly 0.496.
        return new Vec3(x / 127.0D, y / 127.0D, z / 127.0D);
    }

    public IRadiantData.AbilityState getState()
    {
        // Rejoins the separately sent flag and tag into a new AbilityState on every call.
        return new IRadiantData.AbilityState(this.active, this.updateTag);
    }

    public int getStormlight()
    {
        return stormlight;
    }

}
