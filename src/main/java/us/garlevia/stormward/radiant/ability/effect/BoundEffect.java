package us.garlevia.stormward.radiant.ability.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;

/**
 * Bound state applied by the Adhesion ability: the entity is held where it touched a surface. The
 * tag records the face of the entity that touches it and the position it was bound at.
 */
public class BoundEffect extends RadiantAbilityEffect {
    private static final String DIRECTION_KEY = "Direction";
    private static final String POS_KEY = "Pos";
    /**
     * How far the box is nudged towards a face to find a surface there.
     */
    private static final double SURFACE_DISTANCE = 0.01;
    /**
     * Movement is scaled by this, as a cobweb scales it, so the entity barely stirs between ticks.
     */
    private static final Vec3 BOUND_MOTION_MULTIPLIER = new Vec3(0.001, 0.001, 0.001);

    public BoundEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.ADHESION.get());
    }

    @Override
    public @Nullable CompoundTag createTag(Level pLevel, LivingEntity pEntity) {
        Direction direction = getSurfaceDirection(pEntity);
        if (direction == null) {
            return null;
        }
        CompoundTag tag = new CompoundTag();
        tag.putString(DIRECTION_KEY, direction.getName());
        tag.put(POS_KEY, RadiantAbilityInstance.writeVector(pEntity.position()));
        return tag;
    }

    @Override
    public void tick(Level pLevel, LivingEntity pEntity, @Nullable CompoundTag pTag) {
        super.tick(pLevel, pEntity, pTag);
        // Runs on both sides, so a bound player is also held on its own client. Being stuck also
        // clears the fall distance.
        pEntity.setDeltaMovement(Vec3.ZERO);
        pEntity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), BOUND_MOTION_MULTIPLIER);
        if (pTag != null && pTag.contains(POS_KEY)) {
            Vec3 pos = RadiantAbilityInstance.readVector(pTag.getList(POS_KEY, 6));
            if (!pos.equals(pEntity.position())) {
                pEntity.setPos(pos);
            }
        }
    }

    @Override
    public int getCostPerSecond() {
        return Config.getAdhesionMinCost();
    }

    /**
     * Only an entity touching a surface can be bound to it.
     */
    @Override
    public boolean canAffectEntity(LivingEntity pEntity) {
        return super.canAffectEntity(pEntity) && getSurfaceDirection(pEntity) != null;
    }

    /**
     * The bound face, or null for a missing tag or one without a direction.
     */
    @Nullable
    public static Direction getDirection(@Nullable CompoundTag pTag) {
        return pTag != null && pTag.contains(DIRECTION_KEY) ? Direction.byName(pTag.getString(DIRECTION_KEY)) : null;
    }

    /**
     * The face of the entity's box touching something: DOWN when on the ground, otherwise the
     * first face, in Direction order, whose box nudged that way collides. Null when none does.
     */
    @Nullable
    public static Direction getSurfaceDirection(LivingEntity pEntity) {
        if (pEntity.onGround()) {
            return Direction.DOWN;
        }
        AABB box = pEntity.getBoundingBox();
        for (Direction direction : Direction.values()) {
            AABB nudged = box.move(direction.getStepX() * SURFACE_DISTANCE, direction.getStepY() * SURFACE_DISTANCE, direction.getStepZ() * SURFACE_DISTANCE);
            if (!pEntity.level().noCollision(pEntity, nudged)) {
                return direction;
            }
        }
        return null;
    }

    /**
     * pCount random points on the face of the entity's box that pDirection names, e.g. points
     * along the bottom of the box for DOWN.
     */
    public static List<Vec3> getParticlePositions(LivingEntity pEntity, Direction pDirection, int pCount) {
        AABB box = pEntity.getBoundingBox();
        RandomSource random = pEntity.getRandom();
        List<Vec3> positions = new ArrayList<>(pCount);
        for (int i = 0; i < pCount; i++) {
            double x = Mth.lerp(random.nextDouble(), box.minX, box.maxX);
            double y = Mth.lerp(random.nextDouble(), box.minY, box.maxY);
            double z = Mth.lerp(random.nextDouble(), box.minZ, box.maxZ);
            // The coordinate on the face's own axis is pinned to that face.
            switch (pDirection) {
                case DOWN -> y = box.minY;
                case UP -> y = box.maxY;
                case NORTH -> z = box.minZ;
                case SOUTH -> z = box.maxZ;
                case WEST -> x = box.minX;
                case EAST -> x = box.maxX;
            }
            positions.add(new Vec3(x, y, z));
        }
        return positions;
    }
}
