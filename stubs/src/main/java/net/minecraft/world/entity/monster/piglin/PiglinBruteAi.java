// Stand-in for the host class net.minecraft.world.entity.monster.piglin.PiglinBruteAi.
package net.minecraft.world.entity.monster.piglin;

public class PiglinBruteAi {
}
