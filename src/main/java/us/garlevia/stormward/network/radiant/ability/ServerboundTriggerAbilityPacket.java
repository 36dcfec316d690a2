/*
 * Sent from client to server when an ability is triggered. It carries the slot index, the
 * secondary flag and a direction packed into three bytes. Unlike the clientbound ability packets,
 * it writes no player or entity data, so the payload is just these five values.
 */
package us.garlevia.stormward.network.radiant.ability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import us.garlevia.stormward.network.ServerboundPacketHandler;

public class ServerboundTriggerAbilityPacket
{
    private final int index;
    private final boolean secondary;
    private final byte x, y, z;

    public ServerboundTriggerAbilityPacket(int pIndex, boolean pSecondary, Vec3 pAngle)
    {
        this.index = pIndex;
        this.secondary = pSecondary;
        // Direction components are scaled by 127 into bytes; a component of 1.0 becomes 127, the
        // largest positive byte value.
        this.x = (byte)Mth.m_14107_(pAngle.f_82479_ * 127.0D);
        this.y = (byte)Mth.m_14107_(pAngle.f_82480_ * 127.0D);
        this.z = (byte)Mth.m_14107_(pAngle.f_82481_ * 127.0D);
    }

    public ServerboundTriggerAbilityPacket(FriendlyByteBuf pBuffer)
    {
        this.index = pBuffer.readByte();
        this.secondary = pBuffer.readBoolean();
        this.x = pBuffer.readByte();
        this.y = pBuffer.readByte();
        this.z = pBuffer.readByte();
    }

    public void write(FriendlyByteBuf pBuffer)
    {
        // Write order must match the buffer constructor: index, secondary, then x, y, z.
        pBuffer.writeByte(this.index);
        pBuffer.writeBoolean(this.secondary);
        pBuffer.writeByte(x);
        pBuffer.writeByte(y);
        pBuffer.writeByte(z);
    }

    public void handle(Supplier<NetworkEvent.Context> pContext)
    {
        ServerboundPacketHandler.handleTriggerAbility(this, pContext.get());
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
        // Decoding divides by 127, so a byte of -127 gives -1.0.
        return new Vec3(x / 127.0D, y / 127.0D, z / 127.0D);
    }
}
