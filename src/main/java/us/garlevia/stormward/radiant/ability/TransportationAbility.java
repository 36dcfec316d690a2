/*
 * Moves living entities between the Overworld and Shadesmar, either from an area around a radiant
 * or through an oathgate. Both public swapDimensions overloads feed a private one. That method
 * picks the teleporter, skips surge-immune entities and entities that cannot change dimension, and
 * charges stormlight per moved entity until the payer runs dry. The entity-gathering helpers sort
 * nearest-first horizontally, so the closest entities travel first when stormlight runs out. The
 * effect methods only spawn particles and sound when called on the client.
 */
package us.garlevia.stormward.radiant.ability;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;

import us.garlevia.stormward.advancement.ChangeRealmsTrigger;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.blockentity.pairedfabrial.OathgateBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.instance.TransportationInstance;
import us.garlevia.stormward.sound.StormwardSoundEvents;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;
import us.garlevia.stormward.worldgen.portal.OathgateTeleporter;
import us.garlevia.stormward.worldgen.portal.ShadesmarTeleporter;

public class TransportationAbility extends StormlightAbility<TransportationInstance> {
    public TransportationAbility(ResourceLocation pId) {
        super(pId, TransportationInstance::new);
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        // Skips RadiantAbility.canStart; the primary use needs only stormlight, while the
        // secondary use also needs the current dimension to have a counterpart.
        return canUseStormlightAbility(pRadiant) && (!pSecondary || hasDestination(pLevel));
    }

    public static boolean hasDestination(Level pLevel) {
        return pLevel.dimension() == Level.OVERWORLD || pLevel.dimension() == StormwardDimensions.SHADESMAR_DIMENSION;
    }

    @Nullable
    public static ServerLevel getDestination(ServerLevel pServerLevel) {
        MinecraftServer server = pServerLevel.getServer();
        if (pServerLevel.dimension() == StormwardDimensions.SHADESMAR_DIMENSION) {
            return server.getLevel(Level.OVERWORLD);
        } else if (pServerLevel.dimension() == Level.OVERWORLD) {
            return server.getLevel(StormwardDimensions.SHADESMAR_DIMENSION);
        }
        return null;
    }

    /**
     * Swaps the dimension of all entities overlapping the given {@link AABB} box.
     */
    public static boolean swapDimensions(ServerLevel pLevel, Player pRadiant, AABB pBox, int pCostPerEntity) {
        // The radiant is both the payer and exempt from immunity. The null positions select
        // ShadesmarTeleporter instead of an oathgate portal.
        return swapDimensions(pLevel, pRadiant, null, null,
                getOverlappingEntities(pLevel, pBox), pCostPerEntity);
    }

    /**
     * Swaps the dimension of the given entities through the given oathgate.
     */
    public static boolean swapDimensions(ServerLevel pLevel, OathgateBlockEntity pOathgate,
                                         List<LivingEntity> pEntities, int pCostPerEntity) {
        // The oathgate block entity itself pays the stormlight and is passed with its own and
        // mirror positions to build an OathgateTeleporter.
        return swapDimensions(pLevel, pOathgate, pOathgate.getBlockPos(), pOathgate.getMirrorPos(), pEntities, pCostPerEntity);
    }

    /**
     * Swaps the dimension of the given entities. If {@code pPos} is null, will not create an
     * oathgate portal.
     * @return true if this is the overworld or shadesmar and the provider is not dun.
     */
    private static boolean swapDimensions(ServerLevel pLevel, ICapabilityProvider pProvider, @Nullable BlockPos pPos, @Nullable BlockPos pMirrorPos,
                                          List<LivingEntity> pEntities, int pCostPerEntity) {
        // Checked once before any entity moves; after passing, the method returns true even if no
        // entity actually travels.
        if (!hasDestination(pLevel) || StormlightStorageHelper.isDun(pProvider)) {
            return false;
        }
        ServerLevel destination = getDestination(pLevel);
        ITeleporter teleporter = (pPos == null) ? new ShadesmarTeleporter() : new OathgateTeleporter(pPos, pMirrorPos);
        for (LivingEntity entity : pEntities) {
            // Immunity is ignored for the payer itself. Immune entities get particles, do not move
            // and are not charged.
            if (entity != pProvider && isSurgeImmune(entity)) {
                RadiantHooks.sendSurgeImmuneParticles(entity);
                continue;
            }
            // Entities that cannot change dimension are skipped without any charge.
            if (!entity.canChangeDimensions()) {
                continue;
            }
            entity.changeDimension(destination, teleporter);

            if (entity.getType() == EntityType.PLAYER) {
                StormwardCriteriaTriggers.CHANGE_REALMS.trigger((ServerPlayer) entity, (pPos != null) ?
                        ChangeRealmsTrigger.Method.OATHGATE : ChangeRealmsTrigger.Method.RADIANT);
            }
            // The charge comes after the move, so the entity whose cost empties the store still
            // travels, and the loop stops before the next one.
            if (!spendStormlight(pProvider, pCostPerEntity)) {
                break;
            }
        }
        return true;
    }

    public static boolean spendStormlight(ICapabilityProvider pProvider, int pCost) {
        // This is a real extraction (false flag). The result says whether any stormlight remains,
        // and a provider without the capability returns false, which stops the loop after its
        // first move.
        return pProvider.getCapability(StormwardCapabilities.STORMLIGHT).map(capability -> {
            capability.extractStormlight(pCost, false);
            return !capability.isDun();
        }).orElse(false);
    }

    /**
     * Returns a list of {@link LivingEntity}s whose bounding box overlaps the given bounding box,
     * ordered from horizontally nearest to furthest from the center of the given bounding box.
     */
    public static List<LivingEntity> getOverlappingEntities(Level pLevel, AABB pBox) {
        // Besides overlapping the box, an entity's top (getY(1.0)) must reach the box floor.
        List<LivingEntity> entities = pLevel.getEntitiesOfClass(LivingEntity.class, pBox, entity -> (
                entity.getY(1.0) >= pBox.minY));
        Vec3 center = pBox.getCenter();
        // Only horizontal distance from the box centre counts; height differences do not affect
        // the order.
        entities.sort(Comparator.comparingDouble(entity -> entity.position().subtract(center).horizontalDistanceSqr()));
        return entities;
    }

    /**
     * Returns a list of {@link LivingEntity}s whose position is within the given radius from the given point,
     * ordered from horizontally nearest to furthest from the given point.
     */
    public static List<LivingEntity> getEntitiesInRadius(Level pLevel, Vec3 pCenter, double pRadius) {
        // Queries the cube that encloses the sphere, then keeps entities whose feet are strictly
        // inside the radius and whose top reaches the centre's height. With radius 3 the cube is 6
        // wide and the kept entities have a squared distance below 9.
        List<LivingEntity> entities = pLevel.getEntitiesOfClass(LivingEntity.class,
                AABB.ofSize(pCenter, pRadius * 2, pRadius * 2, pRadius * 2), entity -> (
                        entity.distanceToSqr(pCenter) < pRadius * pRadius && entity.getY(1.0) >= pCenter.y));
        entities.sort(Comparator.comparingDouble(entity -> entity.position().subtract(pCenter).horizontalDistanceSqr()));
        return entities;
    }

    public static void playTeleportEffects(Level pLevel, AABB pBox) {
        if (pLevel.isClientSide) {
            // Particle count scales with the box footprint at 2.5 per square block; a 2 by 3 box
            // gives ceil(15) = 15.
            int num = Mth.ceil(pBox.getXsize() * pBox.getZsize() * 2.5);
            for (int i = 0; i < num; i++) {
                playParticle(pLevel,
                        pBox.minX + pLevel.random.nextDouble() * pBox.getXsize(),
                        pBox.minY + 0.5,
                        pBox.minZ + pLevel.random.nextDouble() * pBox.getZsize());
            }
        }
    }

    public static void playTeleportEffects(Level pLevel, Vec3 pCenter, double pRadius) {
        if (pLevel.isClientSide) {
            pLevel.playLocalSound(pCenter.x, pCenter.y, pCenter.z, StormwardSoundEvents.OATHGATE.get(),
                    SoundSource.BLOCKS, 1.0F, 1.0F, false);
            // Uses about 0.6 particles per square block of disc area; radius 2 gives ceil(π·4·0.6)
            // = ceil(7.54) = 8.
            int num = Mth.ceil(Mth.PI * pRadius * pRadius * 0.6F);
            for (int i = 0; i < num; i++) {
                // uniformly distributed point within the disc
                double t = 2 * Math.PI * pLevel.random.nextDouble();
                // Folding the sum of two uniform values at 1 gives a radius whose density rises
                // linearly with r, which is what spreads points evenly over area instead of
                // crowding them at the centre.
                double u = pLevel.random.nextDouble() + pLevel.random.nextDouble();
                double r = (u > 1) ? 2 - u : u;
                Vec3 pos = pCenter.add(pRadius * r * Math.cos(t), 0.5, pRadius * r * Math.sin(t));
                playParticle(pLevel, pos.x, pos.y, pos.z);
            }
        }
    }

    private static void playParticle(Level pLevel, double pX, double pY, double pZ) {
        // Each velocity component is a small random drift between -0.01 and 0.01 blocks per tick.
        pLevel.addAlwaysVisibleParticle(StormwardParticles.STORMLIGHT.get(), true, pX, pY, pZ,
                0.01 * (Math.random() * 2 - 1),
                0.01 * (Math.random() * 2 - 1),
                0.01 * (Math.random() * 2 - 1));
    }
}
