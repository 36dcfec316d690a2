// Stand-in for the host class net.minecraft.world.entity.monster.Vindicator.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor here; the game's Vindicator also has its own behaviour.
 */
public class Vindicator extends AbstractIllager {
    public Vindicator(EntityType<? extends Vindicator> type, Level level) { super(type, level); }
}
