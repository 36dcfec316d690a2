/*
 * Sends an ascender direction to the server packed into three signed bytes, one per component;
 * getAngle unpacks it back into a vector.
 */
package us.garlevia.stormward.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ServerboundSetAscenderAnglePacket {
	private final byte x;
	private final byte y;
	private final byte z;

	public ServerboundSetAscenderAnglePacket(Vec3 angle) {
		// Each component, expected in -1 to 1, is scaled by 127 to fit a signed byte; 1.0 becomes
		// 127 and -1.0 becomes -127, and getAngle's division restores both exactly.
		this.x = (byte)Mth.m_14107_(angle.f_82479_ * 127);
		this.y = (byte)Mth.m_14107_(angle.f_82480_ * 127);
		this.z = (byte)Mth.m_14107_(angle.f_82481_ * 127);
	}

	public ServerboundSetAscenderAnglePacket(FriendlyByteBuf buffer) {
		this.x = buffer.readByte();
		this.y = buffer.readByte();
		this.z = buffer.readByte();
	}

	public void write(FriendlyByteBuf buffer) {
		buffer.writeByte(this.x);
		buffer.writeByte(this.y);
		buffer.writeByte(this.z);
	}

	public void handle(CustomPayloadEvent.Context context) {
		ServerboundPacketHandler.handleSetAscenderAngle(this, context);
	}
	
	public Vec3 getAngle() {
		// Steps are 1/127 apart, so the vector read back can differ slightly from the one sent.
		return new Vec3(this.x / 127.0, this.y / 127.0, this.z / 127.0);
	}
}
