// Stand-in for the host class net.minecraft.world.entity.animal.TropicalFish.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends AbstractSchoolingFish {
    public TropicalFish(EntityType<? extends TropicalFish> type, Level level) { super(type, level); }
}
