// Stand-in for the host class net.minecraft.world.entity.monster.piglin.PiglinBrute.
package net.minecraft.world.entity.monster.piglin;

public class PiglinBrute {
}
