package us.garlevia.stormward.entity.spren;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;

/**
 * Spawning helpers for overworld spren under the name the spren mixins use. Both pass straight to
 * SprenOverworld, so the two names always behave alike.
 */
public class OverworldSpren {
    public static boolean spawnChance(RandomSource pSource, int pChance) {
        return SprenOverworld.spawnChance(pSource, pChance);
    }

    @Nullable
    public static <T extends SprenOverworld> T addAtBlock(EntityType<T> pEntityType, Level pLevel, BlockPos pPos) {
        return SprenOverworld.addAtBlock(pEntityType, pLevel, pPos);
    }
}
