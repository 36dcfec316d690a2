// Stand-in for the host class net.minecraftforge.network.SimpleChannel.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final int protocolVersion;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    SimpleChannel(ResourceLocation name, int protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    public ResourceLocation getName() {
        return name;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public <MSG> MessageBuilder<MSG> messageBuilder(Class<MSG> type, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, direction);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(MSG message, PacketDistributor.PacketTarget target) {
        MessageBuilder<MSG> spec = (MessageBuilder<MSG>) messages.get(message.getClass());
        if (spec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        NetworkDirection dir = target.getDirection();
        if (spec.direction != null && spec.direction != dir) throw new IllegalStateException("Message " + message.getClass().getSimpleName() + " sent in direction " + dir + " but registered for " + spec.direction);
        MSG received = NetworkInstance.transferMessage(message, spec.encoder, spec.decoder);
        if (!NetworkInstance.reaches(target) || spec.consumer == null) return;
        CustomPayloadEvent.Context ctx = new CustomPayloadEvent.Context(dir, NetworkInstance.sender(dir));
        NetworkInstance.delivered(dir, received);
        spec.consumer.accept(received, ctx);
        ctx.setPacketHandled(true);
    }

    public static class MessageBuilder<MSG> {
        private final SimpleChannel channel;
        private final Class<MSG> type;
        private final NetworkDirection direction;
        private Function<FriendlyByteBuf, MSG> decoder;
        private BiConsumer<MSG, FriendlyByteBuf> encoder;
        private BiConsumer<MSG, CustomPayloadEvent.Context> consumer;

        MessageBuilder(SimpleChannel channel, Class<MSG> type, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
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
         * Both consumer setters keep the same handler, which send calls on the sender's thread;
         * Forge runs this one on the main thread.
         */
        public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, CustomPayloadEvent.Context> handler) {
            this.consumer = handler;
            return this;
        }

        public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, CustomPayloadEvent.Context> handler) {
            this.consumer = handler;
            return this;
        }

        public SimpleChannel add() {
            if (channel.messages.containsKey(type)) throw new IllegalStateException("Message " + type.getName() + " registered twice on " + channel.name);
            channel.messages.put(type, this);
            return channel;
        }
    }
}
