/*
 * Picks an entity type from an indexed variant list and saves only the list index under "Variant".
 * Subclasses supply the list and choose the index from level and position for new mobs. save and
 * load bypass the state hooks, so no other state is stored.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class VariantSerializer<T extends Mob> extends IllusionSerializer<T> {

    private static final String VARIANT_KEY = "Variant";

    @Override
    public void save(Player pRadiant, Mob pMob, CompoundTag pTag) {
        pTag.m_128405_(VARIANT_KEY, this.getVariantFromMob(pMob));
    }

    @Override
    public Mob load(Player pRadiant, Mob pMob, CompoundTag pTag) {
        int variant = this.getVariantFromTag(pTag);
        // A different saved variant needs a different entity type, so the mob is replaced
        if (variant != this.getVariantFromMob(pMob)) {
            pMob.m_146870_();
            // m_146870_ is called on the old mob, and the new one gets no state hooks. A tag index
            // outside the list makes List.get throw IndexOutOfBoundsException.
            return this.createMob(pRadiant, this.getVariants().get(variant));
        }
        return pMob;
    }

    protected abstract List<EntityType<? extends T>> getVariants();

    protected abstract int getVariant(Level pLevel, BlockPos pPos);

    private int getVariantFromMob(Mob pMob) {
        // indexOf gives -1 for a type missing from the list, and this is clamped to 0, so such a
        // mob saves and compares as the first variant.
        return Math.max(0, this.getVariants().indexOf(pMob.m_6095_()));
    }

    private int getVariantFromTag(CompoundTag pTag) {
        return pTag.m_128441_(VARIANT_KEY) ? pTag.m_128451_(VARIANT_KEY) : 0;
    }

    @Override
    protected EntityType<? extends T> getInitialType(Level pLevel, BlockPos pPos) {
        return this.getVariants().get(this.getVariant(pLevel, pPos));
    }

    @Override
    protected EntityType<? extends T> getTypeFromTag(CompoundTag pTag) {
        return this.getVariants().get(this.getVariantFromTag(pTag));
    }
}
