// Stand-in for the host class net.minecraft.world.entity.MobType.
package net.minecraft.world.entity;

public class MobType {
}
