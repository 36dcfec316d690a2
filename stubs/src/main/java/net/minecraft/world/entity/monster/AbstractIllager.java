// Stand-in for the host class net.minecraft.world.entity.monster.AbstractIllager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends net.minecraft.world.entity.raid.Raider {
    public AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
}
