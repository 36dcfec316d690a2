/*
 * Turns a mob toward its wanted position and sets its speed for one tick per MOVE_TO request, with
 * no jumping or strafing; any other operation zeroes forward input.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

public class CognitiveMoveControl extends MoveControl {

    public CognitiveMoveControl(Mob pMob) {
        super(pMob);
    }

    @Override
    public void tick() {
        if (this.operation == Operation.MOVE_TO) {
            // Resetting to WAIT means the next tick zeroes forward input unless the navigator sets
            // a new target.
            this.operation = Operation.WAIT;
            double deltaX = this.wantedX - this.mob.getX();
            double deltaY = this.wantedY - this.mob.getY();
            double deltaZ = this.wantedZ - this.mob.getZ();
            double sqrDist = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
            if (sqrDist < 2.5000003E-7F) {
                this.mob.setZza(0.0F);
                return;
            }

            // atan2 gives the angle from +X, and subtracting 90 turns it into a yaw; rotlerp caps
            // the turn at 90 degrees per tick.
            float angle = (float)(Mth.atan2(deltaZ, deltaX) * (double)Mth.RAD_TO_DEG) - 90.0F;
            this.mob.setYRot(this.rotlerp(this.mob.getYRot(), angle, 90.0F));
            this.mob.setSpeed((float)(this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        } else {
            this.mob.setZza(0.0F);
        }
    }
}
