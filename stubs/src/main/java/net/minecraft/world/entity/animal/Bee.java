// Stand-in for the host class net.minecraft.world.entity.animal.Bee.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.NeutralMob;

public class Bee extends Animal implements NeutralMob {
    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }
}
