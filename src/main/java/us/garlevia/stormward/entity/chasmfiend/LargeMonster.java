/*
 * Defines a base monster whose physics and block contact use a collision box that is narrower and
 * shorter than its full bounding box: getBlockCollisionBox trims getWidthMargin from each side and
 * getHeightMargin from the top. m_6478_ resolves each move through the private m_20272_ against
 * that trimmed box, and m_289600_ fills groundBlocks with every block beneath it. m_20098_,
 * m_6041_ and m_6046_ read that shared set to average or test ground properties. m_146922_ only
 * records goalYRot, and each m_8107_ call moves the real yaw a bounded step toward it and then may
 * remove weak blocks overlapping the full box.
 */
package us.garlevia.stormward.entity.chasmfiend;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.BlockCollisions;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.navigation.LargePathNavigation;

public class LargeMonster extends Monster {
    /**
     * Largest yaw change, in the units m_146908_ uses, that one m_8107_ call applies toward
     * goalYRot.
     */
    private static final float ROTATION_SPEED = 5f;
    /**
     * While the yaw still differs from goalYRot by more than this after the step, m_8107_ calls
     * m_7910_(0) before the parent update.
     */
    private static final float ROTATE_THRESHOLD = 5f;

    /**
     * Threshold that f_19788_ must pass before m_6478_ emits a step; it starts at 1 and is reset
     * from m_6059_() after each step.
     */
    private float nextStep = 1;
    /**
     * Filled by m_289600_ while on the ground and cleared otherwise. When it is empty the jump
     * factor average returns 0 and the speed factor average returns 1.
     */
    private final Set<BlockPos> groundBlocks = new HashSet<>();
    /**
     * Target yaw written by m_146922_ and setYRotImmediate; it stays 0 until one of them receives
     * a finite value.
     */
    private float goalYRot;


    /**
     * Protected, so only subclasses supply the entity type and level.
     */
    protected LargeMonster(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        return new LargePathNavigation(this, pLevel);
    }

    @Override
    protected @NotNull BodyRotationControl m_7560_() {
        return new LargeBodyRotationControl(this);
    }

    @Override
    public void m_8107_() {
        // Rotation
        super.m_146922_(rotateTowards(m_146908_(), goalYRot, ROTATION_SPEED));
        if (Mth.m_14154_(Mth.m_14118_(m_146908_(), goalYRot)) > ROTATE_THRESHOLD)
            m_7910_(0);

        super.m_8107_();

        // Blocks are removed only when m_9236_().f_46443_ is false and m_21224_() returns false,
        // and only after the parent update has run.
        if (!m_9236_().f_46443_ && !m_21224_())
            destroyBlocks();
    }

    @Override
    public void m_6478_(@NotNull MoverType pType, @NotNull Vec3 pDeltaMovement) {
        // With f_19794_ set, the delta is added straight to the position with no collision, flags,
        // step sounds or ground callbacks.
        if (((Entity) this).f_19794_) {
            this.m_6034_(this.m_20185_() + pDeltaMovement.f_82479_, this.m_20186_() + pDeltaMovement.f_82480_, this.m_20189_() + pDeltaMovement.f_82481_);
        } else {
            this.f_146810_ = this.m_6060_();
            // A piston move is filtered through m_20133_, and a zero result returns before the
            // profiler push below, so no push is left without its pop.
            if (pType == MoverType.PISTON) {
                pDeltaMovement = this.m_20133_(pDeltaMovement);
                if (pDeltaMovement.equals(Vec3.f_82478_)) {
                    return;
                }
            }

            this.m_9236_().m_46473_().m_6180_("move");
            // A non-negligible f_19865_ scales this one move; it and the value passed to m_20256_
            // are then zeroed, so the scaling is used by a single call.
            if (this.f_19865_.m_82556_() > 1.0E-7d) {
                pDeltaMovement = pDeltaMovement.m_82559_(this.f_19865_);
                this.f_19865_ = Vec3.f_82478_;
                this.m_20256_(Vec3.f_82478_);
            }

            pDeltaMovement = this.m_5763_(pDeltaMovement, pType);
            // Collision uses m_20272_, which works on the trimmed block collision box, so terrain
            // only blocks the inner part of the entity.
            Vec3 vec3 = m_20272_(pDeltaMovement);
            double d0 = vec3.m_82556_();
            if (d0 > 1.0E-7d) {
                // When f_19789_ is nonzero and the resolved move has a squared length of at least
                // 1, a ray is cast along it and any non-MISS hit calls m_183634_.
                if (((Entity) this).f_19789_ != 0.0f && d0 >= 1.0d) {
                    BlockHitResult blockhitresult = this.m_9236_().m_45547_(new ClipContext(this.m_20182_(), this.m_20182_().m_82549_(vec3), ClipContext.Block.FALLDAMAGE_RESETTING, ClipContext.Fluid.WATER, this));
                    if (blockhitresult.m_6662_() != HitResult.Type.MISS)
                        this.m_183634_();
                }

                this.m_6034_(this.m_20185_() + vec3.f_82479_, this.m_20186_() + vec3.f_82480_, this.m_20189_() + vec3.f_82481_);
            }

            this.m_9236_().m_46473_().m_7238_();
            this.m_9236_().m_46473_().m_6180_("rest");
            // Each flag is true when collision changed that axis. x and z are compared with
            // Mth.m_14082_, y exactly, and f_201939_ holds only when downward movement was cut.
            boolean flag = !Mth.m_14082_(pDeltaMovement.f_82479_, vec3.f_82479_);
            boolean flag1 = !Mth.m_14082_(pDeltaMovement.f_82481_, vec3.f_82481_);
            this.f_19862_ = flag || flag1;
            this.f_19863_ = pDeltaMovement.f_82480_ != vec3.f_82480_;
            this.f_201939_ = this.f_19863_ && pDeltaMovement.f_82480_ < 0.0d;
            if (this.f_19862_) {
                this.f_185931_ = this.m_196406_(vec3);
            } else {
                this.f_185931_ = false;
            }

            this.m_289603_(this.f_201939_, vec3);
            // If m_213877_ is true after the ground update, the profiler section is popped and the
            // rest of the move is skipped.
            if (this.m_213877_()) {
                this.m_9236_().m_46473_().m_7238_();
                return;
            }

            // Only the blocked horizontal axes have their velocity zeroed; y velocity is kept.
            if (this.f_19862_) {
                Vec3 vec31 = this.m_20184_();
                this.m_20334_(flag ? 0.0d : vec31.f_82479_, vec31.f_82480_, flag1 ? 0.0d : vec31.f_82481_);
            }

            // Every block under the collision box gets the stepped-on / fall callbacks
            for (BlockPos blockPos : groundBlocks) {
                BlockState blockStateOnSteppedOn = this.m_9236_().m_8055_(blockPos);
                Block blockOnSteppedOn = blockStateOnSteppedOn.m_60734_();

                // m_5548_ runs only when collision changed the vertical movement, while m_141947_
                // runs for each ground block on every non-early-return call.
                if (pDeltaMovement.f_82480_ != vec3.f_82480_)
                    blockOnSteppedOn.m_5548_(this.m_9236_(), this);

                blockOnSteppedOn.m_141947_(this.m_9236_(), blockPos, blockStateOnSteppedOn, this);
            }

            Entity.MovementEmission movementEmission = m_142319_();
            if (movementEmission.m_146944_() && !m_20159_()) {
                // All three accumulators grow by 0.6 times a length of the resolved move; f_19788_
                // uses the full three-axis length, e.g. a move of (0.3, 0, 0.4) adds 0.3.
                f_146794_ += vec3.m_82553_() * 0.6D;
                f_19787_ += (float) vec3.m_165924_() * 0.6F;
                f_19788_ += (float) Math.sqrt(vec3.f_82479_ * vec3.f_82479_ + vec3.f_82480_ * vec3.f_82480_ + vec3.f_82481_ * vec3.f_82481_) * 0.6F;

                // A step is emitted once f_19788_ passes nextStep while m_20096_ is true; updating
                // nextStep afterwards makes the next step wait for the new threshold.
                if (f_19788_ > nextStep && m_20096_()) {

                    if (m_20069_()) {
                        if (movementEmission.m_146946_())
                            m_280447_();

                        if (movementEmission.m_146945_())
                            m_146850_(GameEvent.f_157786_);

                    } else {
                        BlockPos blockPos = this.m_20097_();
                        m_7355_(blockPos, m_9236_().m_8055_(blockPos));
                    }

                    nextStep = m_6059_();
                }
            }

            this.m_146872_();
            float f = this.m_6041_();
            // Horizontal velocity is scaled by the averaged ground factor. With no ground blocks
            // the factor is 1, so x and z velocity are kept.
            this.m_20256_(this.m_20184_().m_82542_(f, 1.0d, f));
            // The m_20094_ and m_146873_ handling runs only when no state in the box from
            // m_82406_(1.0E-6) matches tag f_13076_ or block f_49991_.
            if (this.m_9236_().m_46847_(this.m_20191_().m_82406_(1.0E-6d)).noneMatch((p_203002_) -> {
                return p_203002_.m_204336_(BlockTags.f_13076_) || p_203002_.m_60713_(Blocks.f_49991_);
            })) {
                if (this.m_20094_() <= 0) this.m_7311_(-this.m_6101_());
                if (this.f_146810_ && (this.f_146808_ || this.m_20071_() || this.isInFluidType((fluidType, height) -> canFluidExtinguish(fluidType))))
                    this.m_146873_();
            }

            // This check runs whatever the previous block found, so m_7311_(-m_6101_()) can be
            // applied twice in one call.
            if (this.m_6060_() && (this.f_146808_ || this.m_20071_() || this.isInFluidType((fluidType, height) -> canFluidExtinguish(fluidType)))) this.m_7311_(-this.m_6101_());
            this.m_9236_().m_46473_().m_7238_();
        }
    }

    /**
     * Gathers collision shapes along the path of the trimmed box; a zero-length vector is returned
     * unchanged without calling m_198894_.
     */
    private Vec3 m_20272_(Vec3 pVec) {
        AABB aabb = this.getBlockCollisionBox();
        List<VoxelShape> list = this.m_9236_().m_183134_(this, aabb.m_82369_(pVec));
        Vec3 vec3 = pVec.m_82556_() == 0.0D ? pVec : m_198894_(this, pVec, aabb, this.m_9236_(), list);
        boolean flag = pVec.f_82479_ != vec3.f_82479_;
        boolean flag1 = pVec.f_82480_ != vec3.f_82480_;
        boolean flag2 = pVec.f_82481_ != vec3.f_82481_;
        // Stepping is tried only with a positive step height, when on the ground or when a
        // downward move was stopped, and when x or z was blocked.
        boolean flag3 = this.m_20096_() || flag1 && pVec.f_82480_ < 0.0D;
        float stepHeight = this.getStepHeight();
        if (stepHeight > 0.0F && flag3 && (flag || flag2)) {
            // Two candidates are built: rising and moving horizontally in one sweep, and rising
            // first over the horizontal target and then moving across. The one with more
            // horizontal distance (m_165925_) wins.
            Vec3 vec31 = m_198894_(this, new Vec3(pVec.f_82479_, (double)stepHeight, pVec.f_82481_), aabb, this.m_9236_(), list);
            Vec3 vec32 = m_198894_(this, new Vec3(0.0D, (double)stepHeight, 0.0D), aabb.m_82363_(pVec.f_82479_, 0.0D, pVec.f_82481_), this.m_9236_(), list);
            if (vec32.f_82480_ < (double)stepHeight) {
                Vec3 vec33 = m_198894_(this, new Vec3(pVec.f_82479_, 0.0D, pVec.f_82481_), aabb.m_82383_(vec32), this.m_9236_(), list).m_82549_(vec32);
                if (vec33.m_165925_() > vec31.m_165925_()) {
                    vec31 = vec33;
                }
            }

            // A step is kept only if it beats the plain result horizontally; the final sweep of
            // -vec31.y + pVec.y then lowers the box, e.g. a rise of 1 with pVec.y of -0.08 sweeps
            // down by 1.08 to land on the step.
            if (vec31.m_165925_() > vec3.m_165925_()) {
                return vec31.m_82549_(m_198894_(this, new Vec3(0.0D, -vec31.f_82480_ + pVec.f_82480_, 0.0D), aabb.m_82383_(vec31), this.m_9236_(), list));
            }
        }

        return vec3;
    }


    /**
     * Collects every block directly below the collision box and picks the closest one as the supporting block
     */
    @Override
    protected void m_289600_(boolean pOnGround, @Nullable Vec3 pMovement) {
        if (pOnGround) {
            AABB aabb = this.getBlockCollisionBox();
            // A slab 1.0E-6 thick directly under the trimmed box, so only blocks touching its
            // bottom face are collected.
            AABB aabb1 = new AABB(aabb.f_82288_, aabb.f_82289_ - 1.0E-6D, aabb.f_82290_, aabb.f_82291_, aabb.f_82289_, aabb.f_82293_);
            BlockCollisions<BlockPos> blockCollisions = new BlockCollisions(this.m_9236_(), this, aabb1, false,
                    (blockPos, shape) -> {
                        return blockPos;
                    });
            // The set is cleared before refilling, so blocks left behind since the last grounded
            // call are dropped.
            this.groundBlocks.clear();

            BlockPos closestPos = null;
            double closestDist = Double.MAX_VALUE;
            while(blockCollisions.hasNext()) {
                BlockPos pos = blockCollisions.next();
                this.groundBlocks.add(pos.m_7949_());
                double dist = pos.m_203193_(this.m_20182_());
                // The nearest block by m_203193_ to m_20182_() wins; on an exact tie the position
                // that is larger by compareTo replaces the current one.
                if (dist < closestDist) {
                    closestPos = pos.m_7949_();
                    closestDist = dist;
                } else if (dist == closestDist && (closestPos == null || closestPos.compareTo(pos) < 0)) {
                    closestPos = pos.m_7949_();
                    closestDist = dist;
                }
            }
            this.f_285638_ = Optional.ofNullable(closestPos);
        } else {
            this.f_285638_ = Optional.empty();
            this.groundBlocks.clear();
        }
    }

    @Override
    protected float m_20098_() {
        // Positions are held in a Set, so each block counts once in the mean, e.g. m_49964_ values
        // 1.0 and 0.5 give 0.75.
        if (groundBlocks.isEmpty())
            return 0f;
        float jumpFactor = 0;

        for (BlockPos groundPos : groundBlocks)
            jumpFactor += m_9236_().m_8055_(groundPos).m_60734_().m_49964_();

        return jumpFactor / (float)groundBlocks.size();
    }

    @Override
    protected float m_6041_() {
        // 1 when empty, otherwise the plain mean over groundBlocks.
        if (groundBlocks.isEmpty())
            return 1f;

        // Each ground block adds its m_49961_ value, e.g. three blocks with 0.4, 1.0 and 1.0 give
        // 0.8.
        float speedFactor = 0;

        for (BlockPos groundPos : groundBlocks)
            speedFactor += m_9236_().m_8055_(groundPos).m_60734_().m_49961_();

        return speedFactor / (float)groundBlocks.size();
    }

    /**
     * True as soon as any ground block's state has tag f_13080_; an empty set gives false.
     */
    protected boolean m_6046_() {
        for (BlockPos groundPos : groundBlocks) {
            if (m_9236_().m_8055_(groundPos).m_204336_(BlockTags.f_13080_))
                return true;
        }

        return false;
    }

    @Override
    public boolean m_6094_() {
        // Always returns false, whatever the state.
        return false;
    }

    protected void destroyBlocks() {
        // Game rule f_46132_ gates all removal. Positions come from the full box m_20191_, not the
        // trimmed one, so blocks in the margin are removed too, each with m_46961_(pos, false).
        if (m_9236_().m_46469_().m_46207_(GameRules.f_46132_)) {
            BlockPos.m_121921_(this.m_20191_()).forEach(pos -> {
                if (canDestroyBlock(this.m_9236_(), pos))
                    m_9236_().m_46961_(pos, false);
            });
        }
    }

    public boolean canDestroyBlock(BlockGetter pLevel, BlockPos pPos) {
        return canDestroyBlock(pLevel, pPos, pLevel.m_8055_(pPos));
    }

    public boolean canDestroyBlock(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        // Only blocks with an m_60800_ value from 0 to 0.2 may be broken.
        float destroySpeed = pState.m_60800_(pLevel, pPos);
        // Negative values fail, e.g. -1, while 0 and 0.2 itself pass.
        return destroySpeed >= 0f && destroySpeed <= 0.2f;
    }

    protected double getWidthMargin() {
        return 2.0d;
    }

    protected double getHeightMargin() {
        return 3.0d;
    }

    public AABB getBlockCollisionBox() {
        AABB aabb = this.m_20191_();
        // Example: a full box from (0,0,0) to (8,10,8) gives (2,0,2) to (6,7,6). The box keeps a
        // positive size only while the entity is wider than 4 and taller than 3.
        return new AABB(aabb.f_82288_ + getWidthMargin(), aabb.f_82289_, aabb.f_82290_ + getWidthMargin(),
                aabb.f_82291_ - getWidthMargin(), aabb.f_82292_ - getHeightMargin(), aabb.f_82293_ - getWidthMargin());
    }

    public float getBlockBBWidth() {
        // Matches the trimmed box width, e.g. 8 - 2 × 2 = 4.
        return this.m_20205_() - (float)getWidthMargin() * 2f;
    }

    public float getBlockBBHeight() {
        // Matches the trimmed box height, e.g. 10 - 3 = 7.
        return this.m_20206_() - (float)getHeightMargin();
    }

    @Override
    protected float m_6431_(@NotNull Pose pPose, @NotNull EntityDimensions pDimensions) {
        // pDimensions.f_20378_ less the height margin, e.g. 10 - 3 = 7, which is the top of the
        // trimmed box in the example above.
        return pDimensions.f_20378_ - (float)getHeightMargin();
    }

    /**
     * Whether the eye position is inside a suffocating block, using the narrower block collision width
     */
    @Override
    public boolean m_5830_() {
        // With f_19794_ set, the check always returns false.
        if (f_19794_)
            return false;

        // The sampled area is 80 percent of the trimmed width, e.g. 4 × 0.8 = 3.2, and only 1.0E-6
        // tall, built by AABB.m_165882_ from m_146892_().
        float checkWidth = getBlockBBWidth() * 0.8F;
        AABB aabb = AABB.m_165882_(this.m_146892_(), checkWidth, 1.0E-6D, checkWidth);

        return BlockPos.m_121921_(aabb).anyMatch(p_201942_ -> {
            BlockState blockstate = this.m_9236_().m_8055_(p_201942_);
            // A position counts only if its state fails m_60795_, passes m_60828_, and its shape
            // moved to the block position meets the sample box under BooleanOp.f_82689_.
            return (!blockstate.m_60795_() && blockstate.m_60828_(this.m_9236_(), p_201942_)) && Shapes.m_83157_(blockstate.m_60812_(this.m_9236_(), p_201942_).m_83216_((double)p_201942_.m_123341_(), (double)p_201942_.m_123342_(), (double)p_201942_.m_123343_()), Shapes.m_83064_(aabb), BooleanOp.f_82689_);
        });
    }

    /**
     * Sets the target Y rotation, the entity turns towards it each tick
     * @param pYRot The yRot to turn towards
     */
    @Override
    public void m_146922_(float pYRot) {
        // Non-finite values are ignored, so the previous goal stays in place.
        if (Float.isFinite(pYRot))
            goalYRot = pYRot;
    }

    /**
     * Sets both the real yaw and the goal, so the next m_8107_ call has no turning left to do and
     * m_7910_(0) is not triggered.
     */
    public void setYRotImmediate(float pYRot) {
        if (Float.isFinite(pYRot)) {
            super.m_146922_(pYRot);
            goalYRot = pYRot;
        }
    }

    protected float rotateTowards(float pFrom, float pTo, float pMaxDelta) {
        // The difference from m_14118_ is bounded by m_14036_ between -pMaxDelta and pMaxDelta, so
        // with ROTATION_SPEED 5 the result moves at most 5 from pFrom.
        float difference = Mth.m_14118_(pFrom, pTo);
        float clamped = Mth.m_14036_(difference, -pMaxDelta, pMaxDelta);
        return pFrom + clamped;
    }

    @Override
    public double m_20204_() {
        // Returns a constant 3.0, independent of the entity's size or margins.
        return 3.0D;
    }


}
