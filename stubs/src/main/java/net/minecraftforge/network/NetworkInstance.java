// Stand-in for the host class net.minecraftforge.network.NetworkInstance: the one in-process connection.
package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public class NetworkInstance {
    private static ServerPlayer serverPlayer;
    private static boolean clientConnected;

    public static void connect(ServerPlayer player, boolean withClient) {
        serverPlayer = player;
        clientConnected = withClient;
    }

    public static void disconnect() {
        serverPlayer = null;
        clientConnected = false;
    }

    public static ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    public static boolean isClientConnected() {
        return clientConnected;
    }

    // Whether a packet sent this way reaches a receiver in this process.
    public static boolean reaches(NetworkDirection direction) {
        return direction.getReceptionSide().isClient() ? clientConnected : serverPlayer != null;
    }

    public static ServerPlayer sender(NetworkDirection direction) {
        return direction.getReceptionSide().isServer() ? serverPlayer : null;
    }

    // Writes the message into a buffer and reads it back, as the other side of a connection would.
    public static <MSG> MSG transferMessage(MSG msg, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder) {
        if (encoder == null || decoder == null) return msg;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        encoder.accept(msg, buf);
        return decoder.apply(buf);
    }
}
