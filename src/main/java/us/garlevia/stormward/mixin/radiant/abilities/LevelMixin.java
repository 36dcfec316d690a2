/*
 * Overrides two LevelAccessor default collision methods on Level so that entities under
 * STONESHAPED take their block collision shapes from StoneshapedBlockCollisions. Null entities and
 * all others fall through to the interface defaults. m_186434_ returns a lazily built iterable,
 * while m_186437_ walks the shapes at once and stops early.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.capabilities.CapabilityProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.effect.stoneshaped.StoneshapedBlockCollisions;

@Mixin(Level.class)
public abstract class LevelMixin extends CapabilityProvider<Level> implements LevelAccessor {

    /**
     * Present only to satisfy the CapabilityProvider superclass constructor so the mixin compiles.
     */
    protected LevelMixin(Class<Level> baseClass) {
        super(baseClass);
    }

    @Override
    @NotNull
    public Iterable<VoxelShape> m_186434_(@Nullable Entity pEntity, @NotNull AABB pCollisionBox) {
        if (pEntity != null && RadiantHooks.isEffectActive(pEntity, StormwardRadiantAbilityEffects.STONESHAPED.get())) {
            // Each iterator() call builds a fresh StoneshapedBlockCollisions, so the iterable can
            // be walked more than once. The last argument is false here but true in m_186437_.
            return () -> new StoneshapedBlockCollisions(this, pEntity, pCollisionBox, false);
        }
        return LevelAccessor.super.m_186434_(pEntity, pCollisionBox);
    }

    @Override
    public boolean m_186437_(@Nullable Entity pEntity, @NotNull AABB pBox) {
        if (pEntity != null && RadiantHooks.isEffectActive(pEntity, StormwardRadiantAbilityEffects.STONESHAPED.get())) {
            var collisions = new StoneshapedBlockCollisions(this, pEntity, pBox, true);
            // Returns true on the first shape whose m_83281_() is false. An empty iteration, or
            // one where every shape passes m_83281_(), returns false.
            while (collisions.hasNext()) {
                if (!collisions.next().m_83281_())
                    return true;
            }
            return false;
        }
        return LevelAccessor.super.m_186437_(pEntity, pBox);
    }
}
