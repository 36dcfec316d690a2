// Stand-in for the host class net.minecraft.world.phys.shapes.BooleanOp.
package net.minecraft.world.phys.shapes;

public class BooleanOp {
}
