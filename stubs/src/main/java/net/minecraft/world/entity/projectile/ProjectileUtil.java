// Stand-in for the host class net.minecraft.world.entity.projectile.ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack arrow, float v) { return getMobArrow(shooter, arrow, v); }
    /** The arrow a mob looses: made by its arrow item (a plain arrow for any other stack). */
    public static AbstractArrow getMobArrow(LivingEntity shooter, ItemStack arrow, float v) {
        net.minecraft.world.item.ArrowItem item = (net.minecraft.world.item.ArrowItem) (arrow.m_41720_() instanceof net.minecraft.world.item.ArrowItem ? arrow.m_41720_() : net.minecraft.world.item.Items.f_42412_);
        AbstractArrow a = item.m_6394_(shooter.level(), arrow, shooter);
        a.m_36745_(shooter, v);
        return a;
    }
    public static InteractionHand m_37297_(LivingEntity e, Item i) { return getWeaponHoldingHand(e, i); }
    public static InteractionHand getWeaponHoldingHand(LivingEntity e, Item i) { return getWeaponHoldingHand(e, (Predicate<Item>) item -> item == i); }
    public static InteractionHand getWeaponHoldingHand(LivingEntity e, Predicate<Item> p) { return p.test(e.getMainHandItem().m_41720_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND; }
    public static HitResult m_278158_(Entity e, Predicate<Entity> p) { return getHitResultOnMoveVector(e, p); }
    /** What the entity's motion this tick runs into: the nearest entity before the first block, else that block (or a miss). */
    public static HitResult getHitResultOnMoveVector(Entity e, Predicate<Entity> p) {
        Vec3 v = e.getDeltaMovement(), from = e.position(), to = from.add(v);
        HitResult hit = e.level().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.COLLIDER, net.minecraft.world.level.ClipContext.Fluid.NONE, e));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        EntityHitResult entityHit = getEntityHitResult(e.level(), e, from, to, e.getBoundingBox().expandTowards(v).inflate(1.0), p);
        return entityHit != null ? entityHit : hit;
    }
    public static EntityHitResult m_37304_(Level l, Entity e, Vec3 a, Vec3 b, AABB box, Predicate<Entity> p) { return getEntityHitResult(l, e, a, b, box, p); }
    /** The nearest entity (other than e) within box whose slightly grown box the segment a-b crosses. */
    public static EntityHitResult getEntityHitResult(Level l, Entity e, Vec3 a, Vec3 b, AABB box, Predicate<Entity> p) {
        double best = Double.MAX_VALUE; Entity hit = null;
        for (Entity other : l.getEntities(e, box, p)) {
            java.util.Optional<Vec3> at = other.getBoundingBox().inflate(0.3).clip(a, b);
            if (at.isPresent() && a.distanceToSqr(at.get()) < best) { best = a.distanceToSqr(at.get()); hit = other; }
        }
        return hit == null ? null : new EntityHitResult(hit);
    }
    public static EntityHitResult m_37287_(Entity e, Vec3 a, Vec3 b, AABB box, Predicate<Entity> p, double d) { return getEntityHitResult(e, a, b, box, p, d); }
    /** What a look from a to b picks within box: the nearest entity whose box (grown by its pick radius) the ray enters within squared distance d; one whose box holds a wins at once. */
    public static EntityHitResult getEntityHitResult(Entity e, Vec3 a, Vec3 b, AABB box, Predicate<Entity> p, double d) {
        double best = d; Entity hit = null; Vec3 where = null;
        for (Entity other : e.level().getEntities(e, box, p)) {
            AABB grown = other.getBoundingBox().inflate(other.m_6143_());
            java.util.Optional<Vec3> at = grown.clip(a, b);
            if (grown.contains(a)) {
                hit = other; where = at.orElse(a); best = 0.0;
            } else if (at.isPresent() && a.distanceToSqr(at.get()) < best) {
                hit = other; where = at.get(); best = a.distanceToSqr(at.get());
            }
        }
        return hit == null ? null : new EntityHitResult(hit, where);
    }
    public static void m_37284_(Entity e, float f) { rotateTowardsMovement(e, f); }
    public static void rotateTowardsMovement(Entity e, float f) { }
}
