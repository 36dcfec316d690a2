package us.garlevia.stormward.entity.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Minecraft's mob pathfinder that paths to entities with an accuracy of 0,
 * for mobs that are wider than 1 block.
 */
public class WideMobPathNavigation extends GroundPathNavigation {
    /**
     * Constructor
     *
     * @param pMob Entity doing the pathfinding
     * @param pLevel Level
     */
    public WideMobPathNavigation(Mob pMob, Level pLevel) {
        super(pMob, pLevel);
    }

    @Override
    public boolean m_5624_(@NotNull Entity pEntity, double pSpeed) {
        // Passes 0 as the accuracy named in the class comment, then returns whatever starting that
        // path at pSpeed reports.
        return this.m_26536_(this.m_6570_(pEntity, 0), pSpeed);
    }
}
