// Stand-in for the host class net.minecraft.world.level.levelgen.placement.CaveSurface.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Direction;

public enum CaveSurface {
    CEILING(Direction.UP, 1, "ceiling"), FLOOR(Direction.DOWN, -1, "floor");
    private final Direction direction;
    private final int y;
    private final String id;
    CaveSurface(Direction direction, int y, String id) { this.direction = direction; this.y = y; this.id = id; }
    public Direction m_162117_() { return direction; }
    public int m_162118_() { return y; }
    public String m_7912_() { return id; }
}
