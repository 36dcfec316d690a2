/*
 * A ground-bound spren that cannot fly, with its acceleration set to 0.01 and its top speed to
 * 0.1.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cryptic extends TrueSprenOverworld {
    public Cryptic(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public boolean canFly() {
        return false;
    }

    @Override
    protected double getAcceleration() {
        return 0.01D;
    }

    @Override
    public double getMaxSpeed() {
        return 0.1D;
    }
}
