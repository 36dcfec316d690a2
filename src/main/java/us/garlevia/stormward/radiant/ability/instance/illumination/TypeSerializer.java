/*
 * Uses one fixed entity type for both new and recreated mobs. The tag is never consulted for the
 * type, so only subclass state hooks read it.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class TypeSerializer<T extends Mob> extends IllusionSerializer<T> {

    private final EntityType<T> type;

    public TypeSerializer(EntityType<T> pType) {
        this.type = pType;
    }

    @Override
    protected EntityType<? extends T> getInitialType(Level pLevel, BlockPos pPos) {
        return this.type;
    }

    @Override
    protected EntityType<? extends T> getTypeFromTag(CompoundTag pTag) {
        return this.type;
    }
}
