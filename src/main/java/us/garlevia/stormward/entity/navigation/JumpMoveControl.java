/*
 * Adds a running jump to the standard move control when a grounded mob, facing its target more
 * than one block away, has empty space below its block; the parent then handles the movement.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class JumpMoveControl extends MoveControl {
    public JumpMoveControl(Mob pMob) {
        super(pMob);
    }

    @Override
    public void tick() {
        double diffX = wantedX - mob.getX();
        double diffZ = wantedZ - mob.getZ();
        boolean checkVertical = Math.abs(diffX) > 1 || Math.abs(diffZ) > 1;

        // Check if about to step out
        if (this.operation == JumpMoveControl.Operation.MOVE_TO && checkVertical && mob.onGround() && mob.level().isEmptyBlock(mob.blockPosition().below()) && mob.getDirection() == Direction.fromDelta((int)diffX, 0, (int)diffZ)) {
            Vec3 old = mob.getDeltaMovement();
            // The horizontal push is a tenth of the remaining distance, so 4 blocks on x gives
            // 0.4; vertical speed is kept.
            mob.setDeltaMovement(new Vec3(diffX * 0.1D, old.y, diffZ * 0.1D));
            mob.getJumpControl().jump();
            // JUMPING lets the parent's tick run its jump branch instead of normal movement.
            this.operation = JumpMoveControl.Operation.JUMPING;
        }
        super.tick();
    }
}
