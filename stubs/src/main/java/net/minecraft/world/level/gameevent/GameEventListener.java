// Stand-in for the host class net.minecraft.world.level.gameevent.GameEventListener.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface GameEventListener {
    PositionSource m_142460_();
    int m_142078_();
    boolean m_214068_(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 pos);

    default DeliveryMode m_247514_() { return DeliveryMode.UNSPECIFIED; }

    enum DeliveryMode {
        UNSPECIFIED,
        BY_DISTANCE
    }
}
