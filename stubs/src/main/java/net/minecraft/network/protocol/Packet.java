// Stand-in for the host interface net.minecraft.network.protocol.Packet.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
    /**
     * This default is empty here, as is handle's, while Minecraft makes both abstract.
     */
    default void write(FriendlyByteBuf buf) {}
    default void m_5779_(FriendlyByteBuf buf) { write(buf); }
    default void handle(T listener) {}
    default void m_5797_(T listener) { handle(listener); }
    default boolean isSkippable() { return false; }
}
