// Stand-in for the host class net.minecraft.world.level.entity.EntityTypeTest.
package net.minecraft.world.level.entity;

public class EntityTypeTest<T, U> {
}
