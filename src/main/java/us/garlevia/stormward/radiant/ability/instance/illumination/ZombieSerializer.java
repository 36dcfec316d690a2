/*
 * Chooses one of three zombie entity types based on the biome and fluid at the spawn position.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.material.Fluids;

public class ZombieSerializer extends VariantSerializer<Zombie> {

    private static final List<EntityType<? extends Zombie>> VARIANTS = List.of(
        EntityType.f_20501_,
        EntityType.f_20458_,
        EntityType.f_20562_
    );

    @Override
    protected List<EntityType<? extends Zombie>> getVariants() {
        return VARIANTS;
    }

    @Override
    protected int getVariant(Level pLevel, BlockPos pPos) {
        // The biome test runs first, so a position in Biomes.f_48203_ gives index 1 even if the
        // fluid test would also match. Otherwise, a fluid matching Fluids.f_76193_ gives 2, and
        // anything else gives 0.
        if (pLevel.m_204166_(pPos).m_203565_(Biomes.f_48203_)) {
            return 1;
        }
        if (pLevel.m_8055_(pPos).m_60819_().m_192917_(Fluids.f_76193_)) {
            return 2;
        }
        return 0;
    }
}
