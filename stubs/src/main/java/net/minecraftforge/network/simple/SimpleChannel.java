// Stand-in for the host class net.minecraftforge.network.simple.SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkInstance;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();
    private final Map<Integer, Class<?>> ids = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public <MSG> void sendToServer(MSG message) {
        dispatch(message, PacketDistributor.SERVER.noArg());
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        dispatch(message, target);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void dispatch(MSG message, PacketDistributor.PacketTarget target) {
        NetworkDirection dir = target.getDirection();
        MessageBuilder<MSG> spec = (MessageBuilder<MSG>) messages.get(message.getClass());
        if (spec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (spec.direction != null && spec.direction != dir) throw new IllegalStateException("Message " + message.getClass().getSimpleName() + " sent in direction " + dir + " but registered for " + spec.direction);
        MSG received = NetworkInstance.transferMessage(message, spec.encoder, spec.decoder);
        if (!NetworkInstance.reaches(target) || spec.consumer == null) return;
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, NetworkInstance.sender(dir));
        NetworkInstance.delivered(dir, received);
        spec.consumer.accept(received, () -> ctx);
        ctx.setPacketHandled(true);
    }

    public static class MessageBuilder<MSG> {
        private final SimpleChannel channel;
        private final Class<MSG> type;
        private final int id;
        private final NetworkDirection direction;
        private Function<FriendlyByteBuf, MSG> decoder;
        private BiConsumer<MSG, FriendlyByteBuf> encoder;
        private BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<MSG> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        /**
         * Stored as-is, like the network-thread variant, so it runs on the sender's thread; Forge
         * runs it on the main thread.
         */
        public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = handler;
            return this;
        }

        public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = handler;
            return this;
        }

        public void add() {
            if (channel.ids.containsKey(id)) throw new IllegalStateException("Message id " + id + " registered twice on " + channel.name);
            channel.ids.put(id, type);
            channel.messages.put(type, this);
        }
    }
}
