/*
 * Builds illusion mobs for a player and moves their state in and out of a CompoundTag. create
 * picks an entity type from the player's level and position, then applies fresh state; recreate
 * picks the type from a saved tag, then restores state from that tag. Both paths go through
 * createMob. Subclasses supply the type choice, and the state hooks do nothing unless a subclass
 * overrides them.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Handles creation, saving, loading, and recreation of illusion mobs.
 */
public abstract class IllusionSerializer<T extends Mob> {

    public T create(Player pRadiant) {
        // createMob may return null; in that case no state is applied and null goes back to the
        // caller.
        T mob = this.createMob(pRadiant, this.getInitialType(pRadiant.m_9236_(), pRadiant.m_20183_()));
        if (mob != null) {
            this.setInitialState(pRadiant, mob);
        }
        return mob;
    }

    public T recreate(Player pRadiant, CompoundTag pTag) {
        T mob = this.createMob(pRadiant, this.getTypeFromTag(pTag));
        if (mob != null) {
            this.loadStateFromTag(mob, pTag);
        }
        return mob;
    }

    @SuppressWarnings("unchecked")
    public void save(Player pRadiant, Mob pMob, CompoundTag pTag) {
        this.saveStateToTag((T)pMob, pTag);
    }

    @SuppressWarnings("unchecked")
    public Mob load(Player pRadiant, Mob pMob, CompoundTag pTag) {
        this.loadStateFromTag((T)pMob, pTag);
        return pMob;
    }

    protected abstract EntityType<? extends T> getInitialType(Level pLevel, BlockPos pPos);

    protected T createMob(Player pRadiant, EntityType<? extends T> pType) {
        T mob = pType.m_20615_(pRadiant.m_9236_());
        if (mob != null) {
            // Passes true to m_21559_ only when the player's m_5737_ arm is HumanoidArm.LEFT.
            mob.m_21559_(pRadiant.m_5737_() == HumanoidArm.LEFT);
        }
        return mob;
    }

    protected void setInitialState(Player pRadiant, T pMob) {
    }

    protected abstract EntityType<? extends T> getTypeFromTag(CompoundTag pTag);

    protected void saveStateToTag(T pMob, CompoundTag pTag) {
    }

    protected void loadStateFromTag(T pMob, CompoundTag pTag) {
    }
}
