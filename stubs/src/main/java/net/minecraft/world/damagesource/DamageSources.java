// Stand-in for the host class net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources() { }

    public DamageSource m_269079_(ResourceKey<DamageType> k) { return source(k); }
    /**
     * Builds a fresh type on each call from the key's path, with exhaustion 0.1 and default
     * scaling, while the game looks up registered types with their own message IDs and values.
     */
    private static Holder<DamageType> holder(ResourceKey<DamageType> k) { return new Holder.Reference<>(k, new DamageType(k.location().getPath(), 0.1F)); }
    public DamageSource source(ResourceKey<DamageType> k) { return new DamageSource(holder(k)); }
    public DamageSource source(ResourceKey<DamageType> k, Entity e) { return new DamageSource(holder(k), e); }
    public DamageSource source(ResourceKey<DamageType> k, Entity d, Entity c) { return new DamageSource(holder(k), d, c); }
    public DamageSource inFire() { return source(DamageTypes.f_268515_); }
    public DamageSource m_269515_() { return inWall(); }
    public DamageSource inWall() { return source(DamageTypes.f_268613_); }
    public DamageSource m_269264_() { return generic(); }
    public DamageSource generic() { return source(DamageTypes.f_268433_); }
    public DamageSource m_269425_() { return magic(); }
    public DamageSource magic() { return source(DamageTypes.f_268679_); }
    public DamageSource drown() { return source(DamageTypes.f_268530_); }
    public DamageSource m_269318_() { return fall(); }
    public DamageSource fall() { return source(DamageTypes.f_268468_); }
    public DamageSource m_269488_(net.minecraft.world.phys.Vec3 v) { return badRespawnPointExplosion(v); }
    /**
     * Uses the explosion key here, while the game uses a separate bad-respawn-point type.
     */
    public DamageSource badRespawnPointExplosion(net.minecraft.world.phys.Vec3 v) { return new DamageSource(holder(DamageTypes.f_268631_), v); }
    public DamageSource m_269333_(LivingEntity e) { return mobAttack(e); }
    public DamageSource mobAttack(LivingEntity e) { return source(DamageTypes.f_268464_, e); }
    public DamageSource m_269075_(Player p) { return playerAttack(p); }
    public DamageSource playerAttack(Player p) { return source(DamageTypes.f_268566_, p); }
    public DamageSource arrow(net.minecraft.world.entity.projectile.AbstractArrow a, Entity owner) { return source(DamageTypes.f_268565_, a, owner); }
    public DamageSource m_269104_(Entity d, Entity c) { return thrown(d, c); }
    public DamageSource thrown(Entity d, Entity c) { return source(DamageTypes.f_268540_, d, c); }
}
