package us.garlevia.stormward.mixin;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import us.garlevia.stormward.util.IClientLevel;

/**
 * Keeps on the client level the tick when rain next starts, as the server last sent it.
 */
@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin implements IClientLevel {
    /**
     * 0 until the first ClientboundNextRainTickPacket arrives.
     */
    @Unique private long stormward$nextRainTick;

    @Override
    public void stormward$setNextRainTick(long nextRainTick) {
        this.stormward$nextRainTick = nextRainTick;
    }

    @Override
    public long stormward$getNextRainTick() {
        return this.stormward$nextRainTick;
    }
}
