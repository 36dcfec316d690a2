// Stand-in for the host class net.minecraftforge.event.network.CustomPayloadEvent.
package net.minecraftforge.event.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.network.NetworkDirection;

public class CustomPayloadEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        public boolean isClientSide() {
            return direction.getReceptionSide().isClient();
        }

        public boolean isServerSide() {
            return direction.getReceptionSide().isServer();
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /**
         * Runs the task at once on the calling thread; Forge submits it to the receiving side's
         * main-thread executor when called from another thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {
            packetHandled = handled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }
    }
}
