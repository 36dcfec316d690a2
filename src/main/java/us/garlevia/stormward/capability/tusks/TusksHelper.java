/*
 * Moves tusks between whitespines and players. impale raises a player's count and stacks the
 * Impaled effect; later, a tick hook or a matching game event drops every held tusk as items. Each
 * change to a player's count is followed by a ClientboundTuskPacket carrying the new total, so the
 * client copy stays in step.
 */
package us.garlevia.stormward.capability.tusks;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.VanillaGameEvent;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.entity.Whitespine;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.network.ClientboundTuskPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class TusksHelper {
    /**
     * Length in ticks of each applied Impaled effect; every new impale restarts it at this length.
     */
    private static final int IMPALE_TICKS = 200;

    public static void impale(Whitespine pWhitespine, ServerPlayer pPlayer) {
        pPlayer.getCapability(StormwardCapabilities.TUSKS).ifPresent(tuskCap -> {
            ITusks tusks = tuskCap;
            tusks.addTusk();
            PacketHandler.sendToPlayer(new ClientboundTuskPacket(tusks.getTusks()), pPlayer);
        });

        // Stacking works like this: with no prior effect the amplifier is 0; a prior amplifier of
        // 2 gives 3; a prior 4 gives 5, which is held to 4 below. The old instance is removed
        // first so that the new one replaces it.
        var instance = pPlayer.m_21124_(StormwardEffects.IMPALED.get());
        int amplifier = 0;
        if (instance != null) {
            amplifier += 1 + instance.m_19564_();
            pPlayer.m_6234_(StormwardEffects.IMPALED.get());
        }

        amplifier = Mth.m_14045_(amplifier, 0, 4);

        pPlayer.m_7292_(new MobEffectInstance(StormwardEffects.IMPALED.get(), IMPALE_TICKS, amplifier));

        // The whitespine's own count drops by one for each tusk the player gains.
        pWhitespine.setTusks(pWhitespine.getTusks() - 1);
        pWhitespine.m_5496_(StormwardSoundEvents.WHITESPINE_TUSK_BREAK.get(), 1.0F, pWhitespine.m_6100_());
    }

    public static void update(ServerPlayer pPlayer) {
        pPlayer.getCapability(StormwardCapabilities.TUSKS).ifPresent(cap -> {
            ITusks tusks = cap;
            PacketHandler.sendToPlayer(new ClientboundTuskPacket(tusks.getTusks()), pPlayer);
        });
    }

    public static void onLivingEntityTick(LivingEntity pEntity) {
        if (!pEntity.m_9236_().f_46443_) {
            EntityType<?> entityType = pEntity.m_6095_();

            if (entityType == EntityType.f_20532_) {
                pEntity.getCapability(StormwardCapabilities.TUSKS).ifPresent(cap -> {
                    ITusks tusks = cap;

                    // Tusks drop only once the player holds some and no Impaled effect remains, so
                    // they fall out when the effect ends.
                    if (tusks.getTusks() > 0 &&
                            pEntity.m_21124_(StormwardEffects.IMPALED.get()) == null) {
                        popTusks(pEntity, tusks);
                    }
                });
            }
        }
    }

    public static void onVanillaGameEvent(VanillaGameEvent event) {
        if (event.getVanillaEvent() == GameEvent.f_223707_) {
            event.getCause().getCapability(StormwardCapabilities.TUSKS).ifPresent(cap -> {
                ITusks tusks = cap;
                popTusks(event.getCause(), tusks);
            });
        }
    }

    private static void popTusks(Entity pEntity, ITusks tusks) {
        // The loop bound reads the live count, so clearTusks must come after the loop; clearing
        // first would spawn nothing.
        for(int i = 0; i < tusks.getTusks(); ++i) {
            ItemEntity itementity = new ItemEntity(pEntity.m_9236_(), pEntity.m_20185_(),
                    pEntity.m_20227_(0.5D), pEntity.m_20189_(), new ItemStack(
                    StormwardItems.WHITESPINE_TUSK.get()));
            itementity.m_32060_();
            pEntity.m_9236_().m_7967_(itementity);
        }
        tusks.clearTusks();
        // Because of the cast, the entity passed in must be a ServerPlayer; the packet sent here
        // always carries zero.
        PacketHandler.sendToPlayer(new ClientboundTuskPacket(tusks.getTusks()), (ServerPlayer) pEntity);
    }
 }
