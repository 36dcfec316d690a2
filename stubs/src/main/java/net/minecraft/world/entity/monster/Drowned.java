// Stand-in for the host class net.minecraft.world.entity.monster.Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie implements RangedAttackMob {
    public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
}
