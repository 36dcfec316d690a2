// Stand-in for the host class net.minecraft.world.entity.animal.PolarBear.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.NeutralMob;

public class PolarBear extends Animal implements NeutralMob {
    public PolarBear(EntityType<? extends PolarBear> type, Level level) { super(type, level); }
}
