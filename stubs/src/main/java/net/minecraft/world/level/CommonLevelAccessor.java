// Stand-in for the host class net.minecraft.world.level.CommonLevelAccessor.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelSimulatedRW {
}
