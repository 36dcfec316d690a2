/*
 * Two extra path types for phasing through blocks, created when the class initialises.
 */
package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Block path types added by Stormward.
 */
public class StormwardBlockPathTypes {
    public static final BlockPathTypes PHASEABLE = BlockPathTypes.create("PHASEABLE", 4.0F);
    public static final BlockPathTypes PHASE_BREACH = BlockPathTypes.create("PHASE_BREACH", 2.0F);

    /**
     * Empty, but calling it initialises the class, which runs both create calls.
     */
    public static void register(IEventBus eventBus) {}
}
