// Stand-in for the host class net.minecraft.world.entity.monster.piglin.AbstractPiglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Adds nothing here, while the game's class also handles the piglin's zombification.
 */
public abstract class AbstractPiglin extends net.minecraft.world.entity.monster.Monster {
    public AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) { super(type, level); }
}
