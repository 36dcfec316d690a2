// Stand-in for the host class net.minecraftforge.network.PacketDistributor.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) {
        this.direction = direction;
    }

    public PacketTarget with(T input) {
        return new PacketTarget(this, input, direction);
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input.get(), direction);
    }

    public PacketTarget noArg() {
        return new PacketTarget(this, null, direction);
    }

    /**
     * Only records the distributor, argument and direction; reach is decided by
     * NetworkInstance.reaches, whereas Forge's target sends to the matching connections itself.
     */
    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object argument;
        private final NetworkDirection direction;

        PacketTarget(PacketDistributor<?> distributor, Object argument, NetworkDirection direction) {
            this.distributor = distributor;
            this.argument = argument;
            this.direction = direction;
        }

        public PacketDistributor<?> getDistributor() {
            return distributor;
        }

        public Object getArgument() {
            return argument;
        }

        public NetworkDirection getDirection() {
            return direction;
        }
    }
}
