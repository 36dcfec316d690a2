/*
 * Draws a zigzag trail of ground cracks when m_9236_().f_46443_ is set. Each tick, the gap from
 * m_20182_() to the leading crack's center advances crackMovement, and every CRACK_SIZE of it
 * appends a crack plus a branch, keeping at most MAX_CRACKS of each by dropping the oldest.
 * crackPercent and heat are recomputed each tick and their previous values saved in m_6075_, so
 * getCrackPercent and getHeat blend them by partial tick. The constructor, m_20219_ and
 * onAddedToWorld restart the trail through resetCracks; m_20258_ with an IsDisplay key builds a
 * fixed chain instead.
 */
package us.garlevia.stormward.entity.spren.overworld;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class Ashspren extends TrueSprenOverworld {
    public static final int MAX_CRACKS = 4;
    public static final float CRACK_SIZE = 0.5F;
    /**
     * 0.375, the sideways reach of a crack, scaled in getPos by the offset fraction.
     */
    public static final float OFFSET_SIZE = CRACK_SIZE * 0.75F;

    private final List<Crack> cracks = new ArrayList<>();
    private final List<Crack> branches = new ArrayList<>();
    private Crack lastCrack;
    private double heat;
    private double heat0;
    private double crackMovement;
    private double crackPercent;
    private double crackPercent0;

    public Ashspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.resetCracks();
    }

    @Override
    public void m_20219_(@NotNull Vec3 pVec) {
        super.m_20219_(pVec);
        this.resetCracks();
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.resetCracks();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.crackPercent0 = this.crackPercent;
        this.heat0 = this.heat;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            for (Crack crack : this.cracks) {
                this.setCrackOnGround(crack);
            }
            for (Crack branch : this.branches) {
                this.setCrackOnGround(branch);
            }

            Vec3 goalPos = this.m_20182_();
            Vec3 currentPos = this.lastCrack.getPosAlongCenter(this.crackPercent);
            double dist = this.m_20182_().m_82546_(currentPos).m_165924_();
            // Half the distance beyond a 0.1875 dead zone, capped by getMaxSpeed(); e.g. a
            // distance of 0.5875 gives 0.2, and anything under 0.1875 gives 0.
            double speed = Math.max(0, dist - OFFSET_SIZE / 2) / 2;
            if (speed > this.getMaxSpeed()) {
                speed = this.getMaxSpeed();
            }
            this.crackMovement += speed;
            // Subtracting CRACK_SIZE afterwards keeps the overshoot, so 0.6 leaves 0.1 and a
            // crackPercent of 0.2.
            if (this.crackMovement > CRACK_SIZE) {
                // Cracks and branches are added in pairs, so removing index 0 from both discards
                // the oldest of each and keeps them in step.
                if (this.cracks.size() >= MAX_CRACKS) {
                    this.cracks.remove(0);
                    this.branches.remove(0);
                }

                Vec3 crackPos = this.lastCrack.getEndPos();
                // The branch starts at the old crack's end with its angle and side; the new crack
                // starts there too but flips side and turns from the old crack's center-line end
                // toward goalPos.
                this.branches.add(this.createCrackOnGround(crackPos, this.lastCrack.angle, this.lastCrack.left));

                currentPos = this.lastCrack.getPosAlongCenter(1);
                this.lastCrack = this.createCrackOnGround(crackPos, (float) Math.atan2(goalPos.f_82481_ - currentPos.f_82481_, goalPos.f_82479_ - currentPos.f_82479_), !this.lastCrack.left);
                this.cracks.add(this.lastCrack);
                this.crackMovement -= CRACK_SIZE;
                // Zeroing the previous value stops interpolation from sweeping back across the new
                // crack.
                this.crackPercent0 = 0;
            }
            this.crackPercent = this.crackMovement / CRACK_SIZE;

            if (speed > 0.01D) {
                this.heat = Math.min(1.0D, this.heat + speed);
            } else {
                // Heat rises by the speed up to 1, otherwise decays by 10% per tick, e.g. 0.5
                // drops to 0.45.
                this.heat *= 0.9D;
            }

            if (speed > 0.01) {
                this.leadingCrackParticles(this.lastCrack);
                // The branches list is never empty here: resetCracks sets crackMovement to exactly
                // CRACK_SIZE, so any speed above 0.01 on the first tick crosses the threshold and
                // adds a branch first.
                this.leadingCrackParticles(this.branches.get(this.branches.size() - 1));
            }
        }
    }

    @Override
    public boolean canFly() {
        return false;
    }

    private void resetCracks() {
        this.cracks.clear();
        this.branches.clear();
        this.lastCrack = new Crack(this.m_20182_(), this.m_146908_() * Mth.f_14131_, this.f_19796_.m_188499_(), this.f_19796_.m_188503_(2));
        // Moves the first crack back one length along its center line, so that line ends at the
        // m_20182_() value used to build it.
        this.lastCrack.setPosition(this.lastCrack.getPosAlongCenter(-1));
        this.setCrackOnGround(this.lastCrack);
        this.cracks.add(this.lastCrack);
        this.crackMovement = CRACK_SIZE;
        this.crackPercent = 1;
        this.crackPercent0 = 0;

        this.heat = 0;
        this.heat0 = 0;
    }

    public List<Crack> getCracks() {
        return this.cracks;
    }

    public List<Crack> getBranches() {
        return this.branches;
    }

    public float getCrackPercent(float pPartialTick) {
        return (float) Mth.m_14139_(pPartialTick, this.crackPercent0, this.crackPercent);
    }

    public float getHeat(float pPartialTick) {
        return (float) Mth.m_14139_(pPartialTick, this.heat0, this.heat);
    }

    private void leadingCrackParticles(Crack pCrack) {
        // Half the calls emit the first particle, and one in six of those also emit the second.
        if (pCrack != null && this.f_19796_.m_188503_(2) == 1) {
            Vec3 pos = pCrack.getPosAlongCrack(this.crackPercent);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, pos.f_82479_, pos.f_82480_ + 0.1, pos.f_82481_, 0, 0, 0);
            if (this.f_19796_.m_188503_(6) == 1) {
                this.m_9236_().m_7106_(ParticleTypes.f_123744_, pos.f_82479_, pos.f_82480_ + 0.1, pos.f_82481_, 0, 0, 0);
            }
        }
    }

    private Crack createCrackOnGround(Vec3 pPos, float pAngle, boolean pLeft) {
        Crack crack = new Crack(pPos, pAngle, pLeft, this.f_19796_.m_188503_(2));
        this.setCrackOnGround(crack);
        return crack;
    }

    private void setCrackOnGround(Crack pCrack) {
        // Samples getGroundPos at the midpoint of the outer edge and replaces position only when
        // the y differs.
        double y = this.getGroundPos(pCrack.getPosAlongCrack(0.5)).f_82480_;
        if (pCrack.position.f_82480_ != y) {
            pCrack.setPosition(new Vec3(pCrack.position.f_82479_, y, pCrack.position.f_82481_));
        }
    }

    @Override
    public void m_20258_(@NotNull CompoundTag pCompound) {
        super.m_20258_(pCompound);
        if (pCompound.m_128441_("IsDisplay")) {
            this.cracks.clear();
            this.branches.clear();
            // Every display crack reuses this angle with sides alternating, giving three cracks
            // and three branches; the starting crack itself is not listed.
            this.lastCrack = new Crack(Vec3.f_82478_, 1.5707964F, true, this.f_19796_.m_188503_(2));

            for (int i = 0; i < MAX_CRACKS - 1; i++) {
                Vec3 crackPos = this.lastCrack.getEndPos();
                this.branches.add(new Crack(crackPos, this.lastCrack.angle, this.lastCrack.left, this.f_19796_.m_188503_(2)));
                this.lastCrack = new Crack(crackPos, this.lastCrack.angle, !this.lastCrack.left, this.f_19796_.m_188503_(2));
                this.cracks.add(this.lastCrack);
            }

            // Both set to 1 so the chain draws fully with nothing to interpolate.
            this.crackPercent = 1;
            this.crackPercent0 = 1;
        }
    }

    /**
     * One segment of the trail; only position changes after construction, and every construction
     * in Ashspren passes a variant of 0 or 1.
     */
    public static class Crack {
        public Vec3 position;
        public final float angle;
        public final boolean left;
        public final int variant;

        public Crack(Vec3 pPosition, float pAngle, boolean pLeft, int pVariant) {
            this.position = pPosition;
            this.angle = pAngle;
            this.left = pLeft;
            this.variant = pVariant;
        }

        public void setPosition(Vec3 pPosition) {
            this.position = pPosition;
        }

        public Vec3 getPos(double pLengthPercent, double pOffsetPercent) {
            double sign = this.left ? -1 : 1;
            // Moves CRACK_SIZE along the angle and OFFSET_SIZE times pOffsetPercent sideways, left
            // flipping the side, all scaled by pLengthPercent; e.g. angle 0, not left, getEndPos
            // adds (0.5, 0, 0.375).
            return this.position.m_82520_((CRACK_SIZE * Math.cos(this.angle) - OFFSET_SIZE * Math.sin(this.angle) * sign * pOffsetPercent) * pLengthPercent, 0, (CRACK_SIZE * Math.sin(this.angle) + OFFSET_SIZE * Math.cos(this.angle) * sign * pOffsetPercent) * pLengthPercent);
        }

        public Vec3 getEndPos() {
            return this.getPos(1, 1);
        }

        private Vec3 getPosAlongCenter(double pPercent) {
            return this.getPos(pPercent, 0.5);
        }

        private Vec3 getPosAlongCrack(double pPercent) {
            return this.getPos(pPercent, 1);
        }
    }
}
