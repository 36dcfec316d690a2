// Stand-in for the host class net.minecraft.world.entity.monster.PatrollingMonster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class PatrollingMonster extends Monster {
    public PatrollingMonster(EntityType<? extends PatrollingMonster> type, Level level) { super(type, level); }
}
