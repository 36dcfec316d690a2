// Stand-in for the host class net.minecraft.world.level.block.entity.JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

public class JukeboxBlockEntity {
}
