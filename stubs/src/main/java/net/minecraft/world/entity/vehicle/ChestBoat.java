// Stand-in for the host class net.minecraft.world.entity.vehicle.ChestBoat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The drop item stays null here, unlike the game's chest boats.
 */
public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    public ChestBoat(Level level, double x, double y, double z) { this(EntityType.CHEST_BOAT, level); setPos(x, y, z); f_19854_ = x; f_19855_ = y; f_19856_ = z; }
}
