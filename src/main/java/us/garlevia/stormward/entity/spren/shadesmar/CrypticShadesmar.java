/*
 * Adds nothing beyond a constructor that passes the type and level to TrueSprenShadesmar, so all
 * its behaviour comes from that class.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class CrypticShadesmar extends TrueSprenShadesmar {
    public CrypticShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
}
