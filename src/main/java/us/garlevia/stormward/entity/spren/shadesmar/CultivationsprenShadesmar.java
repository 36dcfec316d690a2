/*
 * Consists only of a constructor that forwards to TrueSprenShadesmar, so every goal, tick effect
 * and sound is inherited unchanged.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class CultivationsprenShadesmar extends TrueSprenShadesmar {
    public CultivationsprenShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
}
