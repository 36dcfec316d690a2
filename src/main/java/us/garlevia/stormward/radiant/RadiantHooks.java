/*
 * Routes game events and client requests for Radiant players, and for entities carrying ability
 * effects, into their capabilities, then pushes the resulting state to clients through
 * PacketHandler. The login, respawn, clone, dimension-change and start-tracking hooks all lead to
 * sendRadiantDataToPlayer and sendAbilityEffectDataToPlayer, and the second of these initializes
 * effects before syncing them. The per-tick hook waits until the player's data is initialized,
 * then ticks cooldowns and every ability slot, stopping and broadcasting any slot that can no
 * longer continue. Effect ticking drops effects whose applier is gone or can no longer affect the
 * entity, then ticks the rest. The shared-access helpers return false, empty or null when a
 * capability is absent.
 */
package us.garlevia.stormward.radiant;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantabilityeffects.IRadiantAbilityEffects;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.spren.shadesmar.TrueSprenShadesmar;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.radiant.ClientboundIdealSwornPacket;
import us.garlevia.stormward.network.radiant.ClientboundImmuneEntityPacket;
import us.garlevia.stormward.network.radiant.ClientboundRadiantDataPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStartedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityTriggeredPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAbilityUpdatedPacket;
import us.garlevia.stormward.network.radiant.ability.ClientboundAllAbilitiesStoppedPacket;
import us.garlevia.stormward.network.radiant.ability.effect.ClientboundAbilityEffectsPacket;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/**
 * Every member is static and the only field is a constant, so all state lives in the capabilities
 * of the entities passed in.
 */
public class RadiantHooks {
    /**
     * Passed to m_188503_ in onPlayerTick; an ambient particle spawns only on ticks where that
     * call returns 0 and the player holds stormlight.
     */
    private static final int AMBIENT_PARTICLE_CHANCE = 20;

    //--------------- EVENT HOOKS --------------\/

    // player joined the server
    public static void onPlayerLoggedIn(Player pRadiant) {
        // The capability lookup only gates the send, and sendRadiantDataToPlayer looks it up again
        // itself, so a player without RADIANT_DATA gets nothing here, not even ability effects.
        if (!pRadiant.m_9236_().f_46443_) {
            pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                sendRadiantDataToPlayer(pRadiant, (ServerPlayer) pRadiant);
            });
        }
    }

    // player is respawning
    public static void onPlayerRespawn(Player pPlayer) {
        // Unlike onPlayerLoggedIn there is no RADIANT_DATA gate, so ability effects are still
        // synced to a player who lacks Radiant data.
        if (!pPlayer.m_9236_().f_46443_) {
            sendRadiantDataToPlayer(pPlayer, (ServerPlayer) pPlayer);
        }
    }

    // player or mob started being tracked
    public static void onStartTracking(Entity pEntity, Player pPlayer) {
        if (!pPlayer.m_9236_().f_46443_) {
            // Entities whose type equals EntityType.f_20532_ are cast to Player and get the full
            // sync; every other entity only has its effects sent to the tracking player.
            if (pEntity.m_6095_() == EntityType.f_20532_) {
                sendRadiantDataToPlayer((Player) pEntity, (ServerPlayer) pPlayer); // both Radiant data and ability effects capabilities
            } else {
                sendAbilityEffectDataToPlayer(pEntity, (ServerPlayer) pPlayer); // just ability effects capability
            }
        }
    }

    // Sends Radiant capability to a player, necessary in any of the above hooks
    private static void sendRadiantDataToPlayer(Player pRadiant, ServerPlayer pPlayer) {
        // Radiant data is sent first, then effects; when the entity lacks RADIANT_DATA only the
        // effects step runs.
        pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            PacketHandler.sendToPlayer(new ClientboundRadiantDataPacket(pRadiant, radiantData), pPlayer);
        });
        sendAbilityEffectDataToPlayer(pRadiant, pPlayer);
    }

    private static void sendAbilityEffectDataToPlayer(Entity pEntity, ServerPlayer pPlayer) {
        // Effects are initialized once before their first send, and on a ServerLevel this prunes
        // invalid ones first. The cast to LivingEntity assumes a living holder, and nothing is
        // sent when no effect instances remain.
        pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            if (!abilityEffects.isInitialized()) {
                initializeEffects(pEntity.m_9236_(), (LivingEntity) pEntity, abilityEffects);
            }
            if (!abilityEffects.getInstances().isEmpty()) {
                PacketHandler.sendToPlayer(new ClientboundAbilityEffectsPacket((LivingEntity) pEntity, abilityEffects), pPlayer);
            }
        });
    }

    /**
     * Attempts to set a Player's Radiant capability data
     *
     * @param pPlayer    Player to be set
     * @param pNewOrder  New player Order
     * @param pNewIdeal  New player Ideal
     */
    public static void setRadiance(ServerPlayer pPlayer, Order pNewOrder, int pNewIdeal) {
        pPlayer.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // Nothing happens when both the order and the ideal are unchanged, so repeated calls
            // with the same values send no packets and leave abilities and the spren alone.
            if (radiantData.getOrder() != pNewOrder || radiantData.getIdeal() != pNewIdeal) {
                // Every slot index below getAbilityCount is stopped, and a single all-stopped
                // packet replaces per-slot stop packets; this runs while the old order and ideal
                // are still set.
                if (!radiantData.getActiveAbilities().isEmpty()) {
                    for (int i = 0; i < radiantData.getAbilityCount(); i++) {
                        radiantData.stopAbility(i);
                    }
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundAllAbilitiesStoppedPacket(pPlayer), pPlayer);
                }
                // Captured before setOrder so that the spren belonging to the old order can be
                // removed below.
                Order prevOrder = radiantData.getOrder();

                radiantData.setOrder(pNewOrder);
                radiantData.setIdeal(pNewIdeal);

                // The maximum is read after the order and ideal change, so if it now reports a
                // lower limit the stored amount is clamped, e.g. 50 held with a new max of 30
                // leaves 30; a higher max never raises the amount.
                pPlayer.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage -> {
                    int max = stormlightStorage.getMaxStormlight();
                    if (stormlightStorage.getStormlight() > max) {
                        stormlightStorage.setStormlight(max);
                    }
                });
                PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundRadiantDataPacket(pPlayer, radiantData), pPlayer);
                // Spren swapping happens here only when the player is already in Shadesmar.
                // Removal runs first and clears the stored UUID, so trySummonShadesmarSpren finds
                // no existing spren and spawns one for the new order.
                if (pPlayer.m_9236_().m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION) {
                    if (prevOrder != Order.NONE) tryRemoveShadesmarSpren(pPlayer.m_284548_(), radiantData);
                    if (pNewOrder != Order.NONE) trySummonShadesmarSpren(pPlayer.m_284548_(), pPlayer, radiantData);
                }
            }
        });
    }

    public static void clearRadiance(ServerPlayer pPlayer) {
        // Goes through the full setRadiance path, so abilities are stopped, stormlight is clamped
        // and any Shadesmar spren is removed, unless the player already has Order.NONE and ideal
        // 0.
        setRadiance(pPlayer, Order.NONE, 0);
    }

    public static boolean swearIdeal(Player pRadiant) {
        return pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(radiantData -> {
            if (radiantData.isRadiant()) {
                // Only a Radiant can advance, and the ideal is capped: from 2 the new value 3 is
                // accepted, while from 3 the candidate 4 fails the check and false is returned
                // with no packet. Unlike setRadiance, this neither stops abilities nor adjusts
                // stormlight.
                int ideal = radiantData.getIdeal() + 1;
                if (ideal < 4) {
                    radiantData.setIdeal(ideal);
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundIdealSwornPacket(pRadiant, ideal), pRadiant);
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }

    // Copies Radiant data from the old player when the player is cloned, then syncs it
    public static void copyCapsOnClone(boolean pIsWasDeath, Player pOldPlayer, Player pNewPlayer) {
        pNewPlayer.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // The old player is passed as the source, and IRadiantData.copy decides what
            // pIsWasDeath changes.
            radiantData.copy(pIsWasDeath, pOldPlayer);
        });
        // The sync runs even when the new player has no RADIANT_DATA, which still sends ability
        // effects.
        if (!pNewPlayer.m_9236_().f_46443_) {
            sendRadiantDataToPlayer(pNewPlayer, (ServerPlayer) pNewPlayer);
        }
    }

    // Summon Shadesmar Sprens if a radiant player goes to the Shadesmar dimension
    public static void onPlayerChangedDimension(Player pRadiant, ResourceKey<Level> pFrom, ResourceKey<Level> pTo) {
        if (!pRadiant.m_9236_().f_46443_) {
            pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                ServerPlayer radiant = (ServerPlayer) pRadiant;
                sendRadiantDataToPlayer(radiant, radiant);
                // trySummonShadesmarSpren does nothing unless the player's current level is
                // Shadesmar and they are Radiant, so entering any other dimension only resyncs.
                trySummonShadesmarSpren(radiant.m_284548_(), radiant, radiantData);
            });
        }
    }

    // Stop all abilities when going to a new dimension and remove an entity's Shadesmar Spren, if they have one
    public static void onEntityTravelToDimension(Entity pRadiant, ResourceKey<Level> pDimension) {
        if (pRadiant.m_9236_() instanceof ServerLevel serverLevel) {
            pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                // Instances are stopped directly and the map is cleared, with no stopAbility call
                // and no packet, unlike setRadiance and onPlayerLoggedOut.
                Map<RadiantAbility<?>, RadiantAbilityInstance> activeAbilities = radiantData.getActiveAbilities();
                for (RadiantAbilityInstance instance : activeAbilities.values()) {
                    instance.stop();
                }
                activeAbilities.clear();
                // The spren is removed only when the level the entity is in at this point is
                // Shadesmar, because tryRemoveShadesmarSpren checks that level.
                tryRemoveShadesmarSpren(serverLevel, radiantData);
            });
        }
    }

    // Player logged out, remove any Shadesmar spren summoned by this player
    public static void onPlayerLoggedOut(Player pRadiant) {
        if (pRadiant.m_9236_() instanceof ServerLevel serverLevel && serverLevel.m_7654_().m_6982_()) { // only on a dedicated server
            pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                // Active instances are stopped but the map is not cleared here, and the packet
                // goes only to tracking players, not to the player who is leaving.
                if (!radiantData.getActiveAbilities().isEmpty()) {
                    for (RadiantAbilityInstance instance : radiantData.getActiveAbilities().values()) {
                        instance.stop();
                    }
                    PacketHandler.sendToTrackingEntity(new ClientboundAllAbilitiesStoppedPacket(pRadiant), pRadiant);
                }
                tryRemoveShadesmarSpren(serverLevel, radiantData);
            });
        }
    }

    private static void trySummonShadesmarSpren(ServerLevel pLevel, Player pRadiant, IRadiantData pRadiantData) {
        // Both a Shadesmar level and a Radiant order are required, and nothing is spawned while
        // the stored UUID still resolves to an entity in this level, so repeated calls do not add
        // a second spren there.
        if (pLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION && pRadiantData.isRadiant()) {
            if (getSpren(pLevel, pRadiantData) == null) {
                TrueSprenShadesmar spren = TrueSprenShadesmar.spawnSprenForEntity(pRadiantData.getOrder().getShadesmarSprenType(), pRadiant, false, pRadiantData.getSprenName());
                // A null result from spawnSprenForEntity leaves the stored UUID unchanged.
                if (spren != null) {
                    pRadiantData.setSprenUUID(spren.m_20148_());
                }
            }
        }
    }

    private static void tryRemoveShadesmarSpren(ServerLevel pLevel, IRadiantData pRadiantData) {
        // Inside Shadesmar the UUID is cleared even when no entity is found for it; in other
        // levels the stored UUID is kept as it is.
        if (pLevel.m_46472_() == StormwardDimensions.SHADESMAR_DIMENSION) {
            Entity spren = getSpren(pLevel, pRadiantData);
            if (spren != null) {
                spren.m_146870_();
            }
            pRadiantData.setSprenUUID(null);
        }
    }

    @Nullable
    private static Entity getSpren(ServerLevel pLevel, IRadiantData pRadiantData) {
        // Returns null when no UUID is stored or when pLevel.m_8791_ yields nothing for it.
        UUID uuid = pRadiantData.getSprenUUID();
        if (uuid != null) {
            return pLevel.m_8791_(uuid);
        }
        return null;
    }

    // Set selected ability
    public static void onServerReceiveAbilitySelect(ServerPlayer pRadiant, int pIndex) {
        pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // The index is passed straight to IRadiantData with no range check here, and no packet
            // is sent back.
            radiantData.setSelectedAbilityIndex(pIndex);
        });
    }


    // Start an ability
    public static void onServerReceiveAbilityStart(ServerPlayer pRadiant, int pIndex, boolean pSecondary, Vec3 pAngle) {
        pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // Rejected requests send nothing; on success the AbilityState returned by startAbility
            // is forwarded so that clients mirror the server's result.
            if (radiantData.canStartAbility(pIndex, pSecondary, pAngle)) {
                IRadiantData.AbilityState state = radiantData.startAbility(pIndex, pSecondary, pAngle);
                PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundAbilityStartedPacket(pRadiant, pIndex, pSecondary, pAngle, state), pRadiant);
            }
        });
    }

    // Trigger an ability
    public static void onServerReceiveAbilityTrigger(ServerPlayer pRadiant, int pIndex, boolean pSecondary, Vec3 pAngle) {
        pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // Same flow as a start: the trigger happens and is broadcast only if canTriggerAbility
            // accepts, and the state from triggerAbility goes into the packet.
            if (radiantData.canTriggerAbility(pIndex, pSecondary, pAngle)) {
                IRadiantData.AbilityState state = radiantData.triggerAbility(pIndex, pSecondary, pAngle);
                PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundAbilityTriggeredPacket(pRadiant, pIndex, pSecondary, pAngle, state), pRadiant);
            }
        });
    }


    // Initializes the Radiant data once the player's chunk is loaded, then ticks abilities and emits ambient Stormlight particles
    public static void onPlayerTick(Player pRadiant, TickEvent.Phase pPhase) {
        // Only the START phase does any work, so calls for other phases are no-ops.
        if (pPhase == TickEvent.Phase.START) {
            pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
                Level level = pRadiant.m_9236_();

                if (!radiantData.isInitialized()) {
                    // Until the data is initialized, each tick returns early unless the level is a
                    // ServerLevel and m_143319_ accepts the player's chunk, so abilities never
                    // tick before initialization. The return leaves only the lambda, so the
                    // particle step below still runs.
                    if (level.f_46443_ || !(level instanceof ServerLevel serverLevel) ||
                            !serverLevel.m_143319_(pRadiant.m_146902_().m_45588_())) return;
                    initializeRadiantData(serverLevel, pRadiant, radiantData);
                }

                tickAbilities(level, pRadiant, radiantData);
            });
            // The offsets pass 0.75 to m_20208_ and m_20262_, and each velocity component is
            // (Math.random() - 0.5) * 0.02, which lies in [-0.01, 0.01); e.g. a draw of 0.9 gives
            // 0.008.
            if (StormlightStorageHelper.getStormlight(pRadiant) > 0 && pRadiant.m_217043_().m_188503_(AMBIENT_PARTICLE_CHANCE) == 0) {
                pRadiant.m_9236_().m_7106_(StormwardParticles.STORMLIGHT.get(),
                        pRadiant.m_20208_(0.75d), pRadiant.m_20187_(), pRadiant.m_20262_(0.75d),
                        (Math.random() - 0.5d) * 0.02d, (Math.random() - 0.5d) * 0.02d, (Math.random() - 0.5d) * 0.02d);
            }
        }
    }

    // A LivingEntity with the RadiantAbilityEffects capability ticks
    public static void onLivingEntityTick(LivingEntity pEntity) {
        // Runs for every LivingEntity with RADIANT_ABILITY_EFFECTS and has no phase check; the
        // pruning inside happens only on a ServerLevel.
        pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
                tickAbilityEffects(pEntity.m_9236_(), pEntity, abilityEffects); // tick for both the client and server
        });
    }

    // Stop ability effects and emit Stormlight particle burst when a Stormlight-containing entity dies
    public static void onLivingDeath(LivingEntity pEntity) {
        // Appliers are notified before the burst, and the effect instances themselves are not
        // removed here.
        pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).ifPresent(abilityEffects -> {
            stopAbilityEffectsOnDeath(pEntity.m_9236_(), pEntity, abilityEffects);
        });

        int stormlight = StormlightStorageHelper.getStormlight(pEntity);
        if (stormlight > 0) {
            // Only on a ServerLevel, stormlight * 0.3 is passed through Mth.m_14165_ before
            // m_8767_; e.g. 25 stormlight gives 7.5 ahead of that call.
            if (pEntity.m_9236_() instanceof ServerLevel serverLevel) {
                Vec3 pos = pEntity.m_20191_().m_82399_();
                serverLevel.m_8767_(StormwardParticles.STORMLIGHT_BURST.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_,
                        Mth.m_14165_(stormlight * 0.3), 0.0d, 0.0d, 0.0d, 0.1d);
            }
        }
    }

    //--------------- RADIANT LOGIC --------------\/


    private static void initializeRadiantData(ServerLevel pLevel, Player pRadiant, IRadiantData pRadiantData) {
        // The spren is summoned before abilities restart, so a Radiant player loaded inside
        // Shadesmar gets one. Then restart is called on each instance already in the active map,
        // and setInitialized(true) makes onPlayerTick skip this step afterwards.
        trySummonShadesmarSpren(pLevel, pRadiant, pRadiantData);
        for (RadiantAbilityInstance instance : pRadiantData.getActiveAbilities().values()) {
            instance.restart();
        }
        pRadiantData.setInitialized(true);
    }

    private static void tickAbilities(Level pLevel, Player pRadiant, IRadiantData pRadiantData) {
        // Cooldowns advance once per tick before any slot is ticked, and every index is visited;
        // tickAbility does nothing for a slot whose ability has no instance.
        pRadiantData.getAbilityCooldowns().tick();
        for (int index = 0; index < pRadiantData.getAbilityCount(); index++) {
            tickAbility(pLevel, pRadiant, pRadiantData, pRadiantData.getAbility(index), index);
        }
    }

    private static <T extends RadiantAbilityInstance> void tickAbility(Level pLevel, Player pRadiant, IRadiantData pRadiantData, RadiantAbility<T> pAbility, int pIndex) {
        pRadiantData.getAbilityInstance(pAbility).ifPresent(instance -> {
            // The instance ticks whenever this runs, but the stop decision is made only when
            // f_46443_ is false. A slot stops when canContinueToUse fails or m_21224_ is true.
            instance.tick();
            if (!pLevel.f_46443_ && (!pAbility.canContinueToUse(pLevel, pRadiant, instance) || pRadiant.m_21224_())) {
                pRadiantData.stopAbility(pIndex);
                // The stop packet is sent only for ServerPlayer holders, so clients learn of the
                // stop through it rather than deciding it themselves.
                if (pRadiant instanceof ServerPlayer serverPlayer) {
                    PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundAbilityStoppedPacket(serverPlayer, pIndex), serverPlayer);
                }
            }
        });
    }


    //--------------- ABILITY EFFECT LOGIC --------------\/

    // Stop invalid effects and start the remaining ones
    private static void initializeEffects(Level pLevel, LivingEntity pEntity, IRadiantAbilityEffects pAbilityEffects) {
        // Pruning passes false, so removals during initialization are not broadcast one by one;
        // sendAbilityEffectDataToPlayer then sends the whole remaining set. Each remaining effect
        // is started with its stored tag.
        stopInvalidEffects(pLevel, pEntity, pAbilityEffects, false);
        for (Map.Entry<RadiantAbilityEffect, CompoundTag> entry : pAbilityEffects.getEffects().entrySet()) {
            entry.getKey().start(pLevel, pEntity, entry.getValue());
        }
        pAbilityEffects.setInitialized(true);
    }

    // Stop invalid effects and tick the remaining ones
    private static void tickAbilityEffects(Level pLevel, LivingEntity pEntity, IRadiantAbilityEffects pAbilityEffects) {
        // Pruning runs before the tick loop and passes true, so removals made during normal
        // ticking are synced.
        stopInvalidEffects(pLevel, pEntity, pAbilityEffects, true);
        for (Map.Entry<RadiantAbilityEffect, CompoundTag> entry : pAbilityEffects.getEffects().entrySet()) {
            entry.getKey().tick(pLevel, pEntity, entry.getValue());
        }
    }

    // Tell the appliers' abilities that their effects on the dying entity stopped
    private static void stopAbilityEffectsOnDeath(Level pLevel, LivingEntity pEntity, IRadiantAbilityEffects pAbilityEffects) {
        // Only appliers found in this ServerLevel are told; an applier without the matching
        // ability instance, or whose instance does not report the entity as affected, is skipped.
        if (!pLevel.f_46443_ && pLevel instanceof ServerLevel serverLevel) {
            for (IRadiantAbilityEffects.Instance effectInstance : pAbilityEffects.getInstances()) {
                Entity applier = serverLevel.m_8791_(effectInstance.applier());

                if (applier != null) {
                    getAbilityInstance(applier, effectInstance.effect().getAbility()).ifPresent(abilityInstance -> {
                        if (abilityInstance.isEntityAffected(pEntity)) {
                            abilityInstance.onEffectStopped(pEntity);
                        }
                    });
                }
            }
        }
    }

    // Stop effects whose applier can no longer affect the entity
    private static void stopInvalidEffects(Level pLevel, LivingEntity pEntity, IRadiantAbilityEffects pAbilityEffects, boolean pSendPacket) {
        if (!pAbilityEffects.getInstances().isEmpty() && !pLevel.f_46443_ && pLevel instanceof ServerLevel serverLevel) {
            // Iterates a copy so that stopInstance calls inside the loop do not alter the set
            // being iterated.
            for (IRadiantAbilityEffects.Instance effectInstance : Set.copyOf(pAbilityEffects.getInstances())) {
                RadiantAbilityEffect effect = effectInstance.effect();
                UUID uuid = effectInstance.applier();
                CompoundTag tag = pAbilityEffects.getTag(effect);

                // With a living applier, the effect stays if canItemContinueToAffect holds;
                // failing that, it stays only if the applier has the ability instance and
                // canAbilityContinueToAffect holds. If the applier lacks the instance,
                // orElse(true) stops the effect; if the ability check fails, onEffectStopped runs
                // first and then stopInstance.
                if (serverLevel.m_8791_(uuid) instanceof LivingEntity applier) {
                    if (!effect.canItemContinueToAffect(pLevel, pEntity, tag, applier)) {
                        if (getAbilityInstance(applier, effect.getAbility()).map(abilityInstance -> {
                            if (!effect.canAbilityContinueToAffect(pLevel, pEntity, tag, applier, abilityInstance)) {
                                abilityInstance.onEffectStopped(pEntity);
                                return true;
                            }
                            return false;
                        }).orElse(true)) {
                            pAbilityEffects.stopInstance(effect, uuid, pSendPacket);
                        }
                    }
                } else if (!pLevel.m_6907_().isEmpty()) { // only remove effects if there is a player
                    pAbilityEffects.stopInstance(effect, uuid, pSendPacket);
                }
            }
        }
    }

    //--------------- CLIENTBOUND RADIANCE --------------\/

    // Sync ability changes with client
    public static void sendAbilityUpdate(Player pRadiant, RadiantAbilityInstance pInstance) {
        pRadiant.getCapability(StormwardCapabilities.RADIANT_DATA).ifPresent(radiantData -> {
            // The slot index is the ability's position in getAbilities; if the ability is not in
            // the list, indexOf gives -1 and nothing is sent.
            int index = radiantData.getAbilities().indexOf(pInstance.getAbility());
            if (index >= 0) {
                PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundAbilityUpdatedPacket(pRadiant, index, pInstance.getUpdateTag()), pRadiant);
            }
        });
    }

    //--------------- SHARED ACCESS TO RADIANCE --------------\/

    public static boolean isRadiant(@NotNull Entity pEntity) {
        // Entities without RADIANT_DATA yield false here and in isAbilityActive, and an empty
        // Optional in getAbilityInstance.
        return pEntity.getCapability(StormwardCapabilities.RADIANT_DATA).map(radiantData -> {
            return radiantData.isRadiant();
        }).orElse(false);
    }

    public static boolean isAbilityActive(@NotNull Entity pEntity, RadiantAbility<?> pAbility) {
        return pEntity.getCapability(StormwardCapabilities.RADIANT_DATA).map(radiantData -> {
            return radiantData.isAbilityActive(pAbility);
        }).orElse(false);
    }

    public static <T extends RadiantAbilityInstance> Optional<T> getAbilityInstance(@NotNull Entity pEntity, RadiantAbility<T> pAbility) {
        return pEntity.getCapability(StormwardCapabilities.RADIANT_DATA).map(radiantData -> {
            return radiantData.getAbilityInstance(pAbility);
        }).orElse(Optional.empty());
    }

    public static boolean isEffectActive(@NotNull Entity pEntity, RadiantAbilityEffect pEffect) {
        return pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).map(abilityEffects -> {
            return abilityEffects.hasEffect(pEffect);
        }).orElse(false);
    }

    public static boolean isEffectAppliedBy(@NotNull Entity pEntity, RadiantAbilityEffect pEffect, LivingEntity pApplier) {
        return pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).map(abilityEffects -> {
            return abilityEffects.hasInstance(pEffect, pApplier.m_20148_());
        }).orElse(false);
    }

    @Nullable
    public static CompoundTag getEffectTag(@NotNull Entity pEntity, RadiantAbilityEffect pEffect) {
        // resolve() gives an Optional, so a missing capability and a null tag from getTag both end
        // as null.
        return pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).resolve().map(abilityEffects -> {
            return abilityEffects.getTag(pEffect);
        }).orElse(null);
    }

    public static boolean startEffect(LivingEntity pEntity, RadiantAbilityEffect pEffect, LivingEntity pApplier) {
        // Only an applier whose type equals EntityType.f_20532_, or one for which pEntity.m_7306_
        // returns true, may start an effect; any other applier gets false with no capability
        // lookup. A fresh tag from createTag is stored, and the send flag is the negated f_46443_.
        if (pApplier.m_6095_() == EntityType.f_20532_ || pEntity.m_7306_(pApplier)) {
            return pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).map(abilityEffects -> {
                return abilityEffects.startInstance(pEffect, pApplier.m_20148_(), pEffect.createTag(pEntity.m_9236_(), pEntity), !pEntity.m_9236_().f_46443_);
            }).orElse(false);
        }
        return false;
    }

    public static boolean stopEffect(LivingEntity pEntity, RadiantAbilityEffect pEffect, LivingEntity pApplier) {
        return pEntity.getCapability(StormwardCapabilities.RADIANT_ABILITY_EFFECTS).map(abilityEffects -> {
            // Unlike startEffect, there is no applier check; the result of stopInstance is
            // returned, or false when the capability is absent.
            return abilityEffects.stopInstance(pEffect, pApplier.m_20148_(), !pEntity.m_9236_().f_46443_);
        }).orElse(false);
    }

    public static void sendSurgeImmuneParticles(LivingEntity pEntity) {
        // Changes no state, and uses the same tracking-and-self send as the ability packets.
        PacketHandler.sendToTrackingEntityAndPlayer(new ClientboundImmuneEntityPacket(pEntity), pEntity);
    }
}
