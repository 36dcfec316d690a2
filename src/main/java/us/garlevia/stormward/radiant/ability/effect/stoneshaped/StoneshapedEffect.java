/*
 * Lets a living entity pass through blocks while the cohesion ability's stoneshaped effect is
 * active, and supplies block tests for that movement. On the server, start wraps a
 * ground-navigating mob's navigation and move control in stoneshaped versions. Stop unwraps them,
 * then lifts the mob onto the floor of its block if it is still inside collision. On the client,
 * tick sprays block particles where the entity overlaps solid blocks and plays effects for
 * surge-immune blocks it newly touches, keeping the touched positions in the effect's tag between
 * ticks. The static helpers decide which blocks can be phased through and whether an entity is
 * stuck in one.
 */
package us.garlevia.stormward.radiant.ability.effect.stoneshaped;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.BlockCollisions;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.entity.navigation.StoneshapedMoveControl;
import us.garlevia.stormward.entity.navigation.StoneshapedPathNavigation;
import us.garlevia.stormward.mixin.accessor.IMobAccessor;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class StoneshapedEffect extends RadiantAbilityEffect {
    /**
     * Key in the effect tag for the list of surge-immune block positions touched on the previous
     * client tick.
     */
    private static final String COLLISIONS_KEY = "Collisions";

    public StoneshapedEffect(ResourceLocation pId) {
        // Binds this effect to the cohesion ability.
        super(pId, StormwardRadiantAbilities.COHESION.get());
    }

    @Override
    public void start(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        // Only mobs on the server are rewired, so players keep their own movement, and a
        // navigation that is not ground-based is left as it is.
        if (!pLevel.isClientSide && pEntity instanceof Mob mob) {
            PathNavigation nav = mob.getNavigation();
            if (nav instanceof GroundPathNavigation) {
                // The current path is stopped before the swap so the wrapper starts idle. The old
                // move control and navigation are handed to the wrappers, which lets stop restore
                // them.
                nav.stop();
                IMobAccessor accessor = (IMobAccessor) mob;
                accessor.setMoveControl(new StoneshapedMoveControl(mob, mob.getMoveControl()));
                nav = new StoneshapedPathNavigation(mob, pLevel, (GroundPathNavigation) nav);
                accessor.setNavigation(nav);
            }
        }
    }

    @Override
    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        // Resets fall distance without slowing the entity
        pEntity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), Vec3.ZERO);
        // Up to here this runs on both sides; everything below is visual and runs only on the
        // client.
        if (!pLevel.isClientSide) {
            return;
        }

        AABB entityBounds = pEntity.getBoundingBox();

        // Deflating by 1E-3 drops blocks that only touch the bounds. An entity standing with minY
        // 64.0 gets a deflated minY of 64.001, so the floor block at y 63 gives no particles.
        BlockPos.betweenClosedStream(entityBounds.deflate(1E-3))
                .forEach(pos -> {
                    BlockState state = pLevel.getBlockState(pos);
                    if (state.isAir()) return;

                    VoxelShape shape = state.getCollisionShape(pLevel, pos);
                    if (shape.isEmpty()) return;

                    shape = shape.move(pos.getX(), pos.getY(), pos.getZ());

                    // The overlap is taken with the shape's bounding box, so a block whose shape
                    // is not a single box counts its whole hull.
                    AABB collision = entityBounds.intersect(shape.bounds());
                    particlesForFaces(pLevel, pEntity, collision, state);
                });

        // Positions recorded on the previous tick. A block that is still touched is not announced
        // again, so each contact plays its effect once until the entity leaves that block.
        Set<BlockPos> prevImmuneCollisions = new HashSet<>();
        if (pTag.contains(COLLISIONS_KEY)) {
            for (Tag tag : pTag.getList(COLLISIONS_KEY, Tag.TAG_COMPOUND)) {
                prevImmuneCollisions.add(NbtUtils.readBlockPos((CompoundTag) tag));
            }
        }

        ListTag nbtList = new ListTag();
        Set<BlockPos> effectPositions = new HashSet<>();

        // Inflating by 1E-3 is the reverse of the particle pass: the floor block at y 63 under an
        // entity at minY 64.0 is included, so standing on or brushing a surge-immune block counts
        // as touching it.
        BlockPos.betweenClosedStream(entityBounds.inflate(1E-3))
                .forEach(pos -> {
                    BlockState state = pLevel.getBlockState(pos);
                    if (state.is(StormwardBlockTags.SURGE_IMMUNE)) {
                        if (!prevImmuneCollisions.contains(pos)) {
                            // The stream reuses one mutable position, so a copy is stored. The NBT
                            // write below reads the coordinates at once and needs no copy.
                            effectPositions.add(pos.immutable());
                        }

                        nbtList.add(NbtUtils.writeBlockPos(pos));
                    }
                });

        RadiantClientHooks.playSurgeImmuneEffects(pLevel, effectPositions);
        // The list is replaced on each tick, so a block that is no longer touched is forgotten and
        // plays its effect again on the next contact.
        pTag.put(COLLISIONS_KEY, nbtList);
    }

    @Override
    public void stop(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        // Undoes only what start did; checking for StoneshapedPathNavigation skips mobs that were
        // never wrapped.
        if (!pLevel.isClientSide && pEntity instanceof Mob mob) {
            PathNavigation nav = mob.getNavigation();
            if (nav instanceof StoneshapedPathNavigation shapedNav) {
                nav.stop();
                IMobAccessor accessor = (IMobAccessor) mob;
                // Relies on start having replaced the move control whenever it replaced the
                // navigation, as it does above.
                accessor.setMoveControl(((StoneshapedMoveControl) mob.getMoveControl()).getOriginalMoveControl());
                accessor.setNavigation(shapedNav.getOriginalNavigation());
                // A restored mob still inside block collision is moved up to the floor height of
                // its block. At block Y 64 inside a full block (floor 1.0) it is placed at Y 65.
                if (!noBlockCollisionIgnoringCohesion(mob)) {
                    double floorHeight = mob.getBlockY() + pLevel.getBlockFloorHeight(mob.blockPosition());
                    // A negative-infinite height means no floor was found in or just below the
                    // block, and the position is left as it is.
                    if (floorHeight > Double.NEGATIVE_INFINITY) {
                        mob.setPos(mob.getX(), floorHeight, mob.getZ());
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public CompoundTag createTag(Level pLevel, LivingEntity pEntity) {
        // Each application starts with an empty tag, which tick then fills with the collision
        // list.
        return new CompoundTag();
    }

    @Override
    public int getCostPerSecond() {
        return Config.getCohesionCost();
    }

    /**
     * Emits at most one particle on each of the six faces of the overlap box. Each face is the box
     * flattened on one axis; the floor, for example, uses minY for both Y bounds.
     */
    private void particlesForFaces(Level pLevel, LivingEntity pEntity, AABB pBounds, BlockState pState) {
        particle(pLevel, pEntity, pBounds.minX, pBounds.maxX, pBounds.minY, pBounds.maxY, pBounds.minZ, pBounds.minZ, pState); // NorthWall
        particle(pLevel, pEntity, pBounds.minX, pBounds.maxX, pBounds.minY, pBounds.minY, pBounds.minZ, pBounds.maxZ, pState); // Floor
        particle(pLevel, pEntity, pBounds.minX, pBounds.minX, pBounds.minY, pBounds.maxY, pBounds.minZ, pBounds.maxZ, pState); // WestWall
        particle(pLevel, pEntity, pBounds.minX, pBounds.maxX, pBounds.minY, pBounds.maxY, pBounds.maxZ, pBounds.maxZ, pState); // SouthWall
        particle(pLevel, pEntity, pBounds.minX, pBounds.maxX, pBounds.maxY, pBounds.maxY, pBounds.minZ, pBounds.maxZ, pState); // Ceiling
        particle(pLevel, pEntity, pBounds.maxX, pBounds.maxX, pBounds.minY, pBounds.maxY, pBounds.minZ, pBounds.maxZ, pState); // EastWall
    }

    private void particle(Level pLevel, LivingEntity pEntity, double pMinX, double pMaxX, double pMinY, double pMaxY, double pMinZ, double pMaxZ, BlockState pState) {
        RandomSource rand = pEntity.getRandom();
        // A one-in-four chance per face per tick keeps the spray sparse. The point is uniform over
        // the given ranges, a flattened axis stays at its single value, and the velocity is zero.
        if (pEntity.getRandom().nextInt(4) == 0) {
            double x = pMinX + (rand.nextDouble() * (pMaxX - pMinX));
            double y = pMinY + (rand.nextDouble() * (pMaxY - pMinY));
            double z = pMinZ + (rand.nextDouble() * (pMaxZ - pMinZ));
            pLevel.addParticle(new BlockParticleOption(ParticleTypes.BLOCK, pState), x, y, z, 0, 0, 0);
        }
    }

    /**
     * Shorthand that looks up the block state at the position.
     */
    public static boolean canPhaseThroughBlock(BlockGetter pLevel, BlockPos pPos) {
        return canPhaseThroughBlock(pLevel, pPos, pLevel.getBlockState(pPos));
    }

    public static boolean canPhaseThroughBlock(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        // A block qualifies only if it has a collision shape and is not surge-immune. Its destroy
        // speed must be at least 0 and below 50, so negative (unbreakable) speeds and speeds of 50
        // or more are refused.
        if (!pState.getCollisionShape(pLevel, pPos).isEmpty() && !pState.is(StormwardBlockTags.SURGE_IMMUNE)) {
            float destroySpeed = pState.getDestroySpeed(pLevel, pPos);
            return destroySpeed >= 0 && destroySpeed < 50;
        }

        return false;
    }

    /**
     * A test for being stuck inside a wall in which blocks the entity can phase through never
     * count.
     */
    public static boolean isInWallWithCohesion(LivingEntity pEntity) {
        if (pEntity.isSleeping() || pEntity.noPhysics) {
            return false;
        }

        Level level = pEntity.level();

        // Samples a flat slab at eye level that is 80% of the entity's width on X and Z. A
        // 0.6-wide entity gets a 0.48 by 0.48 box that is 1E-6 tall.
        float factor = pEntity.getBbWidth() * 0.8f;
        AABB aabb = AABB.ofSize(pEntity.getEyePosition(), factor, 1.0E-6, factor);

        return BlockPos.betweenClosedStream(aabb).anyMatch((pos) -> {
            BlockState state = level.getBlockState(pos);
            // A block counts only if it cannot be phased through, it suffocates, and its collision
            // shape, moved to world position, overlaps the slab.
            return !canPhaseThroughBlock(level, pos, state)
                    && state.isSuffocating(level, pos)
                    && Shapes.joinIsNotEmpty(
                        state.getCollisionShape(level, pos).move(pos.getX(), pos.getY(), pos.getZ()),
                        Shapes.create(aabb),
                        BooleanOp.AND
                    );
        });
    }

    /**
     * Each iteration builds a fresh BlockCollisions over the box, so the result can be walked more
     * than once. The false flag includes all blocks, not only suffocating ones, and each shape is
     * yielded unchanged.
     */
    public static Iterable<VoxelShape> getBlockCollisionsIgnoringCohesion(Entity pEntity, AABB pCollisionBox) {
        return () -> new BlockCollisions(pEntity.level(), pEntity, pCollisionBox, false, (pos, shape) -> shape);
    }

    /**
     * Returns false at the first non-empty shape and true when the box meets no block collision at
     * all.
     */
    public static boolean noBlockCollisionIgnoringCohesion(Entity pEntity, AABB pCollisionBox) {
        for (VoxelShape voxelshape : getBlockCollisionsIgnoringCohesion(pEntity, pCollisionBox)) {
            if (!voxelshape.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    public static boolean noBlockCollisionIgnoringCohesion(Entity pEntity) {
        return noBlockCollisionIgnoringCohesion(pEntity, pEntity.getBoundingBox());
    }
}
