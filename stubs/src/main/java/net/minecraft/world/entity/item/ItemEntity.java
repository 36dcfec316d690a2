// Stand-in for the host class net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity implements TraceableEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay, age, health = 5;
    private UUID thrower, target;
    private Entity cachedThrower;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack s) { this(level, x, y, z, s, 0.0, 0.0, 0.0); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack s, double dx, double dy, double dz) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(dx, dy, dz);
        setItem(s);
    }

    public ItemStack m_32055_() { return getItem(); }
    public ItemStack getItem() { return item; }
    public void m_32045_(ItemStack s) { setItem(s); }
    public void setItem(ItemStack s) { item = s; }
    public void m_32010_(int d) { setPickUpDelay(d); }
    public void setPickUpDelay(int d) { pickupDelay = d; }
    public void m_32061_() { setNoPickUpDelay(); }
    public void setNoPickUpDelay() { pickupDelay = 0; }
    public void m_32064_() { setNeverPickUp(); }
    public void setNeverPickUp() { pickupDelay = 32767; }
    public void m_32060_() { setDefaultPickUpDelay(); }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    public boolean m_32063_() { return hasPickUpDelay(); }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public void m_32052_(UUID u) { setThrower(u); }
    public void setThrower(UUID u) { thrower = u; }
    public void setThrower(Entity e) { cachedThrower = e; thrower = e == null ? null : e.getUUID(); }
    public void m_266426_(UUID u) { setTarget(u); }
    public void setTarget(UUID u) { target = u; }
    public Entity m_19749_() { return getOwner(); }
    public Entity getOwner() { return cachedThrower; }
    public int m_32059_() { return getAge(); }
    public int getAge() { return age; }
    public void m_32067_() { setExtendedLifetime(); }
    public void setExtendedLifetime() { age = -6000; }
    @Override
    public boolean hurt(net.minecraft.world.damagesource.DamageSource s, float a) {
        if (level().isClientSide || isRemoved() || item.m_41619_() || (s.m_269533_(net.minecraft.tags.DamageTypeTags.f_268745_) && item.m_41720_().m_41475_())) return false;
        health = (int) (health - a);
        if (health <= 0) { item.m_41720_().onDestroyed(this, s); discard(); }
        return true;
    }
    // A player touching the item on the server once its pickup delay is over (and it is meant for that player, if for anyone) takes what fits into its inventory; taken whole, it goes.
    @Override
    public void playerTouch(net.minecraft.world.entity.player.Player p) {
        if (level().isClientSide || pickupDelay != 0 || (target != null && !target.equals(p.getUUID()))) return;
        p.getInventory().add(item);
        if (item.m_41619_()) discard();
    }
    // Each tick it falls 0.04 faster (unless it has no gravity) and moves, stopped by blocks; the air slows it, and on the ground
    // the friction of the block under it too (a fall stopped there bounces back at half its speed).
    public void tick() {
        super.tick();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        if (!isNoGravity()) m_20256_(m_20184_().add(0.0, -0.04, 0.0));
        m_6478_(MoverType.SELF, m_20184_());
        BlockPos below = BlockPos.m_274561_(m_20185_(), getBoundingBox().minY - 0.5000001, m_20189_());
        float f = m_20096_() ? level().getBlockState(below).getFriction(level(), below, this) * 0.98F : 0.98F;
        Vec3 v = m_20184_().multiply(f, 0.98, f);
        m_20256_(m_20096_() && v.f_82480_ < 0.0 ? v.multiply(1.0, -0.5, 1.0) : v);
        if (age != -32768) age++;
        if (age >= 6000) discard();
    }
}
