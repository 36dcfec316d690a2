/*
 * A move control that applies while StoneshapedEffect.noBlockCollisionIgnoringCohesion is false
 * for the mob, and otherwise defers to the standard MoveControl behaviour. It turns the mob toward
 * the wanted position, then either jumps, lets the mob sink, or hovers above the target block by
 * repeatedly jumping. jumpCooldown pauses jumping for four ticks. It keeps the control it wraps
 * and exposes it through getOriginalMoveControl.
 */
package us.garlevia.stormward.entity.navigation;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedEffect;

public class StoneshapedMoveControl extends MoveControl {

    /**
     * The height above the top of the target block's collision shape at which hovering stops
     * jumping.
     */
    private static final double HOVER_OFFSET = 0.75;

    private final MoveControl originalMoveControl;
    /**
     * Ticks left before another jump is allowed; it drops by one on each m_8126_ call.
     */
    private int jumpCooldown;

    public StoneshapedMoveControl(Mob pMob, MoveControl pOriginalMoveControl) {
        super(pMob);
        this.originalMoveControl = pOriginalMoveControl;
    }

    public MoveControl getOriginalMoveControl() {
        return originalMoveControl;
    }

    public void m_8126_() {
        if (this.jumpCooldown > 0) {
            --this.jumpCooldown;
        }

        if (!StoneshapedEffect.noBlockCollisionIgnoringCohesion(this.f_24974_)) {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                this.f_24981_ = MoveControl.Operation.WAIT;
                double d0 = this.f_24975_ - this.f_24974_.m_20185_();
                double d1 = this.f_24977_ - this.f_24974_.m_20189_();
                double d2 = this.f_24976_ - this.f_24974_.m_20186_();
                double d3 = d0 * d0 + d2 * d2 + d1 * d1;
                // Below this squared distance the mob counts as arrived, and m_21564_ is set to 0.
                if (!(d3 < 2.4999999936881068E-7D)) {
                    float f = (float) (Mth.m_14136_(d1, d0) * 57.2957763671875D) - 90.0F;
                    this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), f, 90.0F));

                    this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                    int wantedBlockY = Mth.m_14107_(this.f_24976_);
                    // When the wanted block is above the mob's block, the mob jumps as soon as the
                    // cooldown allows.
                    if (wantedBlockY > Mth.m_14107_(this.f_24974_.m_20186_())) {
                        if (this.jumpCooldown <= 0) {
                            this.f_24974_.m_21569_().m_24901_();
                        }
                    } else if (wantedBlockY < Mth.m_14107_(this.f_24974_.m_20186_()) || this.isWantedCeilingObstructed()) {
                        this.jumpCooldown = 4;
                    } else {
                        this.hoverInBlock(wantedBlockY);
                    }
                } else {
                    this.f_24974_.m_21564_(0.0F);
                }
            } else {
                // Without a MOVE_TO, the mob hovers in its current block, or one block higher when
                // the slice above it can be phased through.
                this.f_24981_ = MoveControl.Operation.WAIT;
                int y = this.f_24974_.m_146904_();
                if (this.isSliceAboveMobPhaseable()) {
                    ++y;
                }
                this.hoverInBlock(y);
            }
        } else {
            super.m_8126_();
        }
    }

    /**
     * Jumps, then starts the cooldown once the mob reaches (pTargetY - 1) plus the shape's top
     * plus HOVER_OFFSET. For a full block at Y 64 that is 63 + 1 + 0.75 = 64.75. An empty shape
     * gives 63.75.
     */
    private void hoverInBlock(int pTargetY) {
        if (this.jumpCooldown <= 0) {
            this.f_24974_.m_21569_().m_24901_();

            BlockPos pos = new BlockPos(this.f_24974_.m_146903_(), pTargetY, this.f_24974_.m_146907_());
            VoxelShape shape = this.f_24974_.m_9236_().m_8055_(pos).m_60812_(this.f_24974_.m_9236_(), pos);
            double height = shape.m_83281_() ? 0 : shape.m_83297_(Direction.Axis.Y);

            if ((pTargetY - 1) + height + HOVER_OFFSET <= this.f_24974_.m_20186_()) {
                this.jumpCooldown = 4;
            }
        }
    }

    /**
     * Block positions spanning the mob's width at height pY, centred on pX and pZ.
     */
    private Stream<BlockPos> getSlice(double pX, double pY, double pZ) {
        BlockPos corner1 = BlockPos.m_274561_(pX - this.f_24974_.m_20205_() * 0.5F, pY, pZ - this.f_24974_.m_20205_() * 0.5F);
        BlockPos corner2 = BlockPos.m_274561_(pX + this.f_24974_.m_20205_() * 0.5F, pY, pZ + this.f_24974_.m_20205_() * 0.5F);

        return BlockPos.m_121990_(corner1, corner2);
    }

    /**
     * A block obstructs when its collision shape is non-empty and
     * StoneshapedEffect.canPhaseThroughBlock rejects it.
     */
    private boolean isSliceObstructed(double pX, double pY, double pZ) {
        return getSlice(pX, pY, pZ).anyMatch(pos -> {
            BlockState state = this.f_24974_.m_9236_().m_8055_(pos);
            return !state.m_60812_(this.f_24974_.m_9236_(), pos).m_83281_() && !StoneshapedEffect.canPhaseThroughBlock(this.f_24974_.m_9236_(), pos, state);
        });
    }

    /**
     * Tests the slice where the mob's head would be while hovering at the wanted position.
     */
    private boolean isWantedCeilingObstructed() {
        return this.isSliceObstructed(this.f_24975_, this.f_24976_ + HOVER_OFFSET + this.f_24974_.m_20206_(), this.f_24977_);
    }

    /**
     * True only when nothing obstructs and at least one block in the slice can be phased through.
     */
    private boolean isSlicePhaseable(double pX, double pY, double pZ) {
        return !this.isSliceObstructed(pX, pY, pZ) && getSlice(pX, pY, pZ).anyMatch(pos -> StoneshapedEffect.canPhaseThroughBlock(this.f_24974_.m_9236_(), pos));
    }

    private boolean isSliceAboveMobPhaseable() {
        return this.isSlicePhaseable(this.f_24974_.m_20185_(), this.f_24974_.m_20186_() + 1.0D, this.f_24974_.m_20189_());
    }

}
