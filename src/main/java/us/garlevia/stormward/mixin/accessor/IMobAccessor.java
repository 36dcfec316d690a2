/*
 * Lets code replace a Mob's move control and path navigation by setting the moveControl and
 * navigation fields, which Mixin derives from the setter names.
 */
package us.garlevia.stormward.mixin.accessor;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface IMobAccessor {
    @Accessor
    void setMoveControl(MoveControl pMoveControl);

    @Accessor
    void setNavigation(PathNavigation pNavigation);
}
