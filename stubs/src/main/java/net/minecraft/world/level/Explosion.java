// Stand-in for the host class net.minecraft.world.level.Explosion.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final DamageSource damageSource;
    private final ExplosionDamageCalculator damageCalculator;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this(level, source, null, null, x, y, z, radius, fire, interaction);
    }

    public Explosion(Level level, Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.damageSource = damageSource;
        this.damageCalculator = calculator != null ? calculator : new ExplosionDamageCalculator();
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = interaction;
    }

    /**
     * Unlike the game, which casts rays outward and hurts and pushes nearby entities, this stub
     * only gathers blocks inside the radius sphere, and for KEEP it gathers none.
     */
    public void m_46061_() {
        if (blockInteraction == BlockInteraction.KEEP) return;
        int r = (int) Math.ceil(radius);
        BlockPos center = BlockPos.containing(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
            BlockPos pos = center.offset(dx, dy, dz);
            BlockState state = level.m_8055_(pos);
            Optional<Float> resistance = damageCalculator.m_6617_(this, level, pos, state, level.m_6425_(pos));
            if (resistance.isEmpty()) continue;
            float power = radius * 1.3F - (float) Math.sqrt(dx * dx + dy * dy + dz * dz) * 0.3F - (resistance.get() + 0.3F) * 0.3F;
            if (power > 0.0F && damageCalculator.m_6714_(this, level, pos, state, power)) toBlow.add(pos);
        }
    }
    public void explode() { m_46061_(); }

    /**
     * spawnParticles and fire are ignored here, so there is no sound, no particles and no fire,
     * and DESTROY_WITH_DECAY drops nothing; the game plays the blast sound, can light fires and
     * drops blocks in both destroy modes.
     */
    public void m_46075_(boolean spawnParticles) {
        if (level.m_5776_()) return;
        for (BlockPos pos : toBlow) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) continue;
            if (blockInteraction == BlockInteraction.DESTROY && state.canDropFromExplosion(level, pos, this)) net.minecraft.world.level.block.Block.m_49892_(state, level, pos, level.m_7702_(pos));
            state.onBlockExploded(level, pos, this);
        }
    }
    public void finalizeExplosion(boolean spawnParticles) { m_46075_(spawnParticles); }

    public List<BlockPos> m_46081_() { return toBlow; }
    public List<BlockPos> getToBlow() { return m_46081_(); }
    public void m_46080_() { toBlow.clear(); }
    public Entity m_253049_() { return source; }
    public Entity getExploder() { return source; }
    public DamageSource getDamageSource() { return damageSource; }
    public Vec3 getPosition() { return new Vec3(x, y, z); }
    public float getRadius() { return radius; }
    public boolean fire() { return fire; }
    public BlockInteraction m_252906_() { return blockInteraction; }

    public enum BlockInteraction {
        KEEP,
        DESTROY,
        DESTROY_WITH_DECAY
    }
}
