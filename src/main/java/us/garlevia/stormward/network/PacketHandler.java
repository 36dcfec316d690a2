/*
 * Registers each mod packet with a decoder, an encoder and a main-thread handler, and routes
 * outgoing packets to the matching channel. register() fills both channels. The private register
 * helper also records each class in CHANNEL_PACKETS, and onChannel reads that set so that each
 * send helper picks CHANNEL or INSTANCE from the message's runtime class. register() therefore has
 * to run before any send, or every packet falls through to INSTANCE. Ids on INSTANCE come from one
 * counter that goes up by one for each registration.
 */
package us.garlevia.stormward.network;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

import us.garlevia.stormward.network.radiant.ClientboundIdealSwornPacket;
import us.garlevia.stormward.network.radiant.ClientboundImmuneBlocksPacket;
import us.garlevia.stormward.network.radiant.ClientboundImmuneEntityPacket;
import us.garlevia.stormward.network.radiant.ClientboundRadiantDataPacket;
import us.garlevia.stormward.network.radiant.ClientboundStormlightPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStartedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityTriggeredPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityUpdatedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAllAbilitiesStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundSelectAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundStartAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.ServerboundTriggerAbilityPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundAbilityEffectsPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStartedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundEffectUpdatedPacket;

/**
 * The mod's packets travel on two channels. Packets handled with a CustomPayloadEvent.Context go
 * on CHANNEL, those handled with a Supplier of NetworkEvent.Context go on INSTANCE. The send
 * helpers pick the channel from the packet's class, so callers never choose.
 */
public class PacketHandler {
    /**
     * INSTANCE both announces this string and requires it. The two PROTOCOL_VERSION::equals
     * predicates accept a remote side only when its version is exactly "1".
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Built under stormward:main with protocol version 1. The register helper passes no id to its
     * messageBuilder, only the type and the direction.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(new ResourceLocation("stormward", "main"))
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * The older simple-channel API, named stormward:radiant. It is written fully qualified because
     * the imported SimpleChannel names the newer class used by CHANNEL.
     */
    public static final net.minecraftforge.network.simple.SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("stormward", "radiant"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * Classes registered on CHANNEL. Every other packet is sent through INSTANCE.
     */
    private static final Set<Class<?>> CHANNEL_PACKETS = new HashSet<>();
    /**
     * Next free message id on INSTANCE. registerMessage reads it and then increments it, so ids
     * start at 0 and rise by one per call in call order.
     */
    private static int id = 0;

    /**
     * Runs once, from common setup. Ids on INSTANCE follow the order below, so both sides must
     * register the same packets in the same order.
     */
    public static void register() {
        // The first eight registrations go through register. Their classes therefore land in
        // CHANNEL_PACKETS, and their handle methods take a CustomPayloadEvent.Context. Moving a
        // packet to the other group also means changing its handle signature to take a Supplier of
        // NetworkEvent.Context.
        register(ClientboundRotatePlayerPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundRotatePlayerPacket::new, ClientboundRotatePlayerPacket::write, ClientboundRotatePlayerPacket::handle);
        register(ClientboundNextRainTickPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundNextRainTickPacket::new, ClientboundNextRainTickPacket::write, ClientboundNextRainTickPacket::handle);
        register(ClientboundTuskPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundTuskPacket::new, ClientboundTuskPacket::write, ClientboundTuskPacket::handle);
        register(ClientboundChullScreenOpenPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundChullScreenOpenPacket::new, ClientboundChullScreenOpenPacket::write, ClientboundChullScreenOpenPacket::handle);
        register(ClientboundBookScreenOpenPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundBookScreenOpenPacket::new, ClientboundBookScreenOpenPacket::write, ClientboundBookScreenOpenPacket::handle);
        register(ClientboundStormlightTraderScreenOpenPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundStormlightTraderScreenOpenPacket::new, ClientboundStormlightTraderScreenOpenPacket::write, ClientboundStormlightTraderScreenOpenPacket::handle);
        register(ServerboundSetAscenderAnglePacket.class, NetworkDirection.PLAY_TO_SERVER, ServerboundSetAscenderAnglePacket::new, ServerboundSetAscenderAnglePacket::write, ServerboundSetAscenderAnglePacket::handle);
        register(ServerboundSetDetectedEssencePacket.class, NetworkDirection.PLAY_TO_SERVER, ServerboundSetDetectedEssencePacket::new, ServerboundSetDetectedEssencePacket::write, ServerboundSetDetectedEssencePacket::handle);

        // The remaining eighteen go through registerMessage and take ids 0 to 17 in the order
        // written: ClientboundSphereMerchantOffersPacket gets 0 and
        // ServerboundTriggerAbilityPacket gets 17. Inserting or reordering a line shifts every id
        // after it, so both sides need the same list.
        registerMessage(ClientboundSphereMerchantOffersPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundSphereMerchantOffersPacket::new, ClientboundSphereMerchantOffersPacket::write, ClientboundSphereMerchantOffersPacket::handle);
        registerMessage(ClientboundRadiantDataPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundRadiantDataPacket::new, ClientboundRadiantDataPacket::write, ClientboundRadiantDataPacket::handle);
        registerMessage(ClientboundIdealSwornPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundIdealSwornPacket::new, ClientboundIdealSwornPacket::write, ClientboundIdealSwornPacket::handle);
        registerMessage(ClientboundImmuneBlocksPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundImmuneBlocksPacket::new, ClientboundImmuneBlocksPacket::write, ClientboundImmuneBlocksPacket::handle);
        registerMessage(ClientboundImmuneEntityPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundImmuneEntityPacket::new, ClientboundImmuneEntityPacket::write, ClientboundImmuneEntityPacket::handle);
        registerMessage(ClientboundStormlightPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundStormlightPacket::new, ClientboundStormlightPacket::write, ClientboundStormlightPacket::handle);
        registerMessage(ClientboundAbilityStartedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAbilityStartedPacket::new, ClientboundAbilityStartedPacket::write, ClientboundAbilityStartedPacket::handle);
        registerMessage(ClientboundAbilityTriggeredPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAbilityTriggeredPacket::new, ClientboundAbilityTriggeredPacket::write, ClientboundAbilityTriggeredPacket::handle);
        registerMessage(ClientboundAbilityStoppedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAbilityStoppedPacket::new, ClientboundAbilityStoppedPacket::write, ClientboundAbilityStoppedPacket::handle);
        registerMessage(ClientboundAbilityUpdatedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAbilityUpdatedPacket::new, ClientboundAbilityUpdatedPacket::write, ClientboundAbilityUpdatedPacket::handle);
        registerMessage(ClientboundAllAbilitiesStoppedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAllAbilitiesStoppedPacket::new, ClientboundAllAbilitiesStoppedPacket::write, ClientboundAllAbilitiesStoppedPacket::handle);
        registerMessage(ClientboundAbilityEffectsPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundAbilityEffectsPacket::new, ClientboundAbilityEffectsPacket::write, ClientboundAbilityEffectsPacket::handle);
        registerMessage(ClientboundEffectStartedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundEffectStartedPacket::new, ClientboundEffectStartedPacket::write, ClientboundEffectStartedPacket::handle);
        registerMessage(ClientboundEffectUpdatedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundEffectUpdatedPacket::new, ClientboundEffectUpdatedPacket::write, ClientboundEffectUpdatedPacket::handle);
        registerMessage(ClientboundEffectStoppedPacket.class, NetworkDirection.PLAY_TO_CLIENT, ClientboundEffectStoppedPacket::new, ClientboundEffectStoppedPacket::write, ClientboundEffectStoppedPacket::handle);
        registerMessage(ServerboundSelectAbilityPacket.class, NetworkDirection.PLAY_TO_SERVER, ServerboundSelectAbilityPacket::new, ServerboundSelectAbilityPacket::write, ServerboundSelectAbilityPacket::handle);
        registerMessage(ServerboundStartAbilityPacket.class, NetworkDirection.PLAY_TO_SERVER, ServerboundStartAbilityPacket::new, ServerboundStartAbilityPacket::write, ServerboundStartAbilityPacket::handle);
        registerMessage(ServerboundTriggerAbilityPacket.class, NetworkDirection.PLAY_TO_SERVER, ServerboundTriggerAbilityPacket::new, ServerboundTriggerAbilityPacket::write, ServerboundTriggerAbilityPacket::handle);
    }

    /**
     * Records pType before the builder runs, so that onChannel can route it. The direction limits
     * which side may receive the message. consumerMainThread runs pHandler on the game's main
     * thread rather than on the network thread, so handlers may touch world state.
     */
    private static <MSG> void register(Class<MSG> pType, NetworkDirection pDirection, Function<FriendlyByteBuf, MSG> pDecoder,
                                       BiConsumer<MSG, FriendlyByteBuf> pEncoder, BiConsumer<MSG, CustomPayloadEvent.Context> pHandler) {
        CHANNEL_PACKETS.add(pType);
        CHANNEL.messageBuilder(pType, pDirection)
                .decoder(pDecoder)
                .encoder(pEncoder)
                .consumerMainThread(pHandler)
                .add();
    }

    /**
     * Same shape as register but for INSTANCE. The class is not recorded, so the send helpers
     * route it to INSTANCE by default.
     */
    private static <MSG> void registerMessage(Class<MSG> pType, NetworkDirection pDirection, Function<FriendlyByteBuf, MSG> pDecoder,
                                              BiConsumer<MSG, FriendlyByteBuf> pEncoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> pHandler) {
        // id++ hands out the current value and then advances it, so no two messages on INSTANCE
        // share an id.
        INSTANCE.messageBuilder(pType, id++, pDirection)
                .decoder(pDecoder)
                .encoder(pEncoder)
                .consumerMainThread(pHandler)
                .add();
    }

    private static boolean onChannel(Object pMessage) {
        // Compares the exact runtime class, so a subclass of a registered packet is not matched
        // and goes to INSTANCE. A null message throws here, because getClass is called on it.
        return CHANNEL_PACKETS.contains(pMessage.getClass());
    }

    /**
     * Client-side send. The SERVER distributor has a single target, which is why CHANNEL's side
     * uses noArg().
     */
    public static <MSG> void sendToServer(MSG pMessage) {
        if (onChannel(pMessage)) {
            CHANNEL.send(pMessage, PacketDistributor.SERVER.noArg());
        } else {
            INSTANCE.sendToServer(pMessage);
        }
    }

    /**
     * Sends to one player. CHANNEL's distributor takes the player directly, while INSTANCE's older
     * distributor takes a Supplier, hence the lambda; the other helpers below follow the same
     * pattern.
     */
    public static <MSG> void sendToPlayer(MSG pMessage, ServerPlayer pPlayer) {
        if (onChannel(pMessage)) {
            CHANNEL.send(pMessage, PacketDistributor.PLAYER.with(pPlayer));
        } else {
            INSTANCE.send(PacketDistributor.PLAYER.with(() -> pPlayer), pMessage);
        }
    }

    /**
     * Sends to every player tracking pEntity and, when pEntity is a player, to that player too.
     */
    public static <MSG> void sendToTrackingEntityAndPlayer(MSG pMessage, Entity pEntity) {
        if (onChannel(pMessage)) {
            CHANNEL.send(pMessage, PacketDistributor.TRACKING_ENTITY_AND_SELF.with(pEntity));
        } else {
            INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> pEntity), pMessage);
        }
    }

    /**
     * Sends to every player tracking pEntity, leaving out pEntity itself.
     */
    public static <MSG> void sendToTrackingEntity(MSG pMessage, Entity pEntity) {
        if (onChannel(pMessage)) {
            CHANNEL.send(pMessage, PacketDistributor.TRACKING_ENTITY.with(pEntity));
        } else {
            INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> pEntity), pMessage);
        }
    }

    /**
     * Reaches every player currently in the given dimension, with the same channel routing as the
     * helpers above.
     */
    public static <MSG> void sendToDimension(MSG pMessage, ResourceKey<Level> pDimension) {
        if (onChannel(pMessage)) {
            CHANNEL.send(pMessage, PacketDistributor.DIMENSION.with(pDimension));
        } else {
            INSTANCE.send(PacketDistributor.DIMENSION.with(() -> pDimension), pMessage);
        }
    }
}
