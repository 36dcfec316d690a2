// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CarverDebugSettings.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.world.level.block.state.BlockState;

public class CarverDebugSettings {
    /**
     * Every block state of this default is null in this stub, so m_159144_ gives null, while the
     * game's default holds real block states.
     */
    public static final CarverDebugSettings f_159114_ = new CarverDebugSettings(false, null, null, null, null);
    private final boolean debugMode;
    private final BlockState airState, waterState, lavaState, barrierState;
    private CarverDebugSettings(boolean debugMode, BlockState air, BlockState water, BlockState lava, BlockState barrier) {
        this.debugMode = debugMode; this.airState = air; this.waterState = water; this.lavaState = lava; this.barrierState = barrier;
    }
    public static CarverDebugSettings m_159136_(boolean debugMode, BlockState air) { return new CarverDebugSettings(debugMode, air, null, null, null); }
    public static CarverDebugSettings m_159139_(boolean debugMode, BlockState air, BlockState water, BlockState lava, BlockState barrier) { return new CarverDebugSettings(debugMode, air, water, lava, barrier); }
    public boolean m_159135_() { return debugMode; }
    public BlockState m_159144_() { return airState; }
}
