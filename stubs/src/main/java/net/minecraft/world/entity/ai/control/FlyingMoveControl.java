// Stand-in for the host class net.minecraft.world.entity.ai.control.FlyingMoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * Adds no tick of its own, so it moves as a ground MoveControl and ignores both arguments, unlike
 * the real flying control.
 */
public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob m, int maxTurn, boolean hovers) { super(m); this.maxTurn = maxTurn; this.hoversInPlace = hovers; }
}
