/*
 * Keeps a short trail of vine points at earlier m_20182_() values and sprays particles over them
 * when m_9236_().f_46443_ is set. Each such tick re-grounds stored points, adds the horizontal
 * change in m_20182_() to vineMovement, and every NEW_VINE_THRESHOLD of it pushes a grounded
 * earlier position to the front of vines, dropping the oldest past MAX_VINES. vinePercent is saved
 * in m_6075_ so getVinePercent can blend it by partial tick; m_20219_ and onAddedToWorld clear the
 * points.
 */
package us.garlevia.stormward.entity.spren.overworld;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.particle.StormwardParticles;

public class Cultivationspren extends TrueSprenOverworld {
    public static final int MAX_VINES = 3;
    private static final double NEW_VINE_THRESHOLD = 0.2F;
    private static final double MAX_VINE_Y_DIFFERENCE = 2;

    private final List<Vec3> vines = new ArrayList<>();
    private double vinePercent;
    private double vinePercent0;
    private double vineMovement;

    public Cultivationspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_20219_(@NotNull Vec3 pVec) {
        super.m_20219_(pVec);
        this.resetVines();
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.resetVines();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.vinePercent0 = this.vinePercent;
    }

    @Override
    public void m_8119_() {
        // Captured before super.m_8119_() so the difference below measures only this tick's
        // change.
        Vec3 prevPos = this.m_20182_();
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < this.vines.size(); i++) {
                Vec3 vinePos = this.vines.get(i);
                Vec3 groundedPos = this.getGroundPos(vinePos);
                if (vinePos.f_82480_ != groundedPos.f_82480_) {
                    this.vines.set(i, groundedPos);
                }
            }

            this.vineMovement += this.m_20182_().m_82546_(prevPos).m_165924_();
            // More than 0.2 adds a point; vineMovement is then reset to 0 rather than reduced, so
            // distance beyond 0.2 is dropped.
            if (this.vineMovement > NEW_VINE_THRESHOLD) {
                if (this.vines.size() >= MAX_VINES) {
                    // Newest points sit at index 0, so the last index is the oldest; it is dropped
                    // even if the new point is then rejected.
                    this.vines.remove(this.vines.size() - 1);
                }
                Vec3 vinePos = this.getGroundPos(prevPos);
                // A point more than 2 above or below m_20186_() is not added.
                if (Math.abs(vinePos.f_82480_ - this.m_20186_()) <= MAX_VINE_Y_DIFFERENCE) {
                    this.vines.add(0, vinePos);
                }
                this.vineMovement = 0;
                this.vinePercent0 = 0;
            }
            // e.g. 0.1 of movement gives 0.5.
            this.vinePercent = this.vineMovement / NEW_VINE_THRESHOLD;

            this.spawnParticlesAround(this.m_20182_().m_82520_(0, 0.05, 0), 0.125);
            for (Vec3 pos : this.vines) {
                this.spawnParticlesAround(pos, 0.125);
            }
        }
    }

    @Override
    public boolean canFly() {
        return false;
    }

    public List<Vec3> getVines() {
        return this.vines;
    }

    public double getVinePercent(float pPartialTick) {
        return Mth.m_14139_(pPartialTick, this.vinePercent0, this.vinePercent);
    }

    private void resetVines() {
        this.vines.clear();
    }

    private void spawnParticlesAround(Vec3 pPos, double pRange) {
        // One call in four spawns a particle, a crystal one time in four and otherwise a vine; x
        // and z land within pRange either side and y up to pRange above.
        if (!this.m_213877_() && this.f_19796_.m_188503_(4) == 0) {
            double x = pPos.f_82479_ + (this.f_19796_.m_188500_() - 0.5D) * 2.0D * pRange;
            double y = pPos.f_82480_ + this.f_19796_.m_188500_() * pRange;
            double z = pPos.f_82481_ + (this.f_19796_.m_188500_() - 0.5D) * 2.0D * pRange;
            this.m_9236_().m_7106_(this.f_19796_.m_188503_(4) == 0 ? (ParticleOptions) StormwardParticles.CULTIVATIONSPREN_CRYSTAL.get() : (ParticleOptions) StormwardParticles.CULTIVATIONSPREN_VINE.get(), x, y, z, 0, 0, 0);
        }
    }
}
