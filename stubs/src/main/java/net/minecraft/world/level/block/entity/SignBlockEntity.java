// Stand-in for the host class net.minecraft.world.level.block.entity.SignBlockEntity.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity {
}
