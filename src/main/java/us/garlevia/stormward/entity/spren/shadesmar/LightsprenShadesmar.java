/*
 * Declares a spren subtype that adds nothing of its own; ticking, goals and spawning all come from
 * TrueSprenShadesmar.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class LightsprenShadesmar extends TrueSprenShadesmar {

    public LightsprenShadesmar(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
