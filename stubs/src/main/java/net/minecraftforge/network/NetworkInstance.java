// Stand-in for the host class net.minecraftforge.network.NetworkInstance: the one in-process connection.
package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class NetworkInstance {
    private static ServerPlayer serverPlayer;
    private static boolean clientConnected;
    private static Consumer<String> trace;
    private static int lastSize;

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

    // Sees each packet that is delivered in this process (direction, class, bytes); null stops it.
    public static void setTrace(Consumer<String> t) {
        trace = t;
    }

    // Brings the client up to what the server sent before a packet (its level, its player, the entities it tracks), as ordered packets would.
    private static Runnable clientSync;
    public static void setClientSync(Runnable sync) {
        clientSync = sync;
    }

    public static void delivered(NetworkDirection direction, Object msg) {
        if (direction.getReceptionSide().isClient() && clientSync != null) clientSync.run();
        if (trace != null) trace.accept((direction.getReceptionSide().isServer() ? "-> server " : "<- client ") + msg.getClass().getSimpleName() + " (" + lastSize + " bytes)");
    }

    // Whether the connected player is sent a packet aimed at this target; server-bound packets reach the server player.
    public static boolean reaches(PacketDistributor.PacketTarget target) {
        NetworkDirection direction = target.getDirection();
        if (!reaches(direction)) return false;
        if (direction.getReceptionSide().isServer()) return true;
        PacketDistributor<?> d = target.getDistributor();
        Object arg = target.getArgument();
        if (d == PacketDistributor.PLAYER) return arg == serverPlayer || arg instanceof ServerPlayer p && p.getUUID().equals(serverPlayer.getUUID());
        if (d == PacketDistributor.DIMENSION) return arg != null && arg.equals(serverPlayer.level().dimension());
        if (d == PacketDistributor.TRACKING_ENTITY) return arg instanceof Entity e && e != serverPlayer && tracks(e);
        if (d == PacketDistributor.TRACKING_ENTITY_AND_SELF) return arg == serverPlayer || arg instanceof Entity e && tracks(e);
        return true;
    }

    // The player tracks an entity in its level within the entity type's tracking range (in chunks).
    public static boolean tracks(Entity e) {
        if (serverPlayer == null || e == null || e.isRemoved() || e.level() != serverPlayer.level()) return false;
        int chunks = e.getType() != null ? Math.max(e.getType().m_20681_(), 1) : 10;
        double range = chunks * 16.0;
        return Math.abs(e.getX() - serverPlayer.getX()) <= range && Math.abs(e.getZ() - serverPlayer.getZ()) <= range;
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
        lastSize = buf.readableBytes();
        MSG read = decoder.apply(buf);
        if (buf.readableBytes() > 0) System.out.println("[network] " + msg.getClass().getSimpleName() + ": " + buf.readableBytes() + " bytes left unread after decoding");
        return read;
    }
}
