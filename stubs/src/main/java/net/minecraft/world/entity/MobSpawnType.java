// Stand-in for the host class net.minecraft.world.entity.MobSpawnType.
package net.minecraft.world.entity;

public class MobSpawnType {
}
