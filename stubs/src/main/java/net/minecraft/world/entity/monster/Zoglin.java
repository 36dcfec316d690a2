// Stand-in for the host class net.minecraft.world.entity.monster.Zoglin.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor here; the game's Zoglin also has its own behaviour.
 */
public class Zoglin extends Monster {
    public Zoglin(EntityType<? extends Zoglin> type, Level level) { super(type, level); }
}
