// Stand-in for the host class net.minecraft.world.entity.FlyingMob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class FlyingMob extends Mob {
    /**
     * Lacks Minecraft's flying travel and fall-damage immunity.
     */
    public FlyingMob(EntityType<? extends FlyingMob> type, Level level) { super(type, level); }
}
