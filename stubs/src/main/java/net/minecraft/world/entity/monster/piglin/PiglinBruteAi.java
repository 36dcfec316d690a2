// Stand-in for the host class net.minecraft.world.entity.monster.piglin.PiglinBruteAi.
package net.minecraft.world.entity.monster.piglin;

public class PiglinBruteAi {
    /** The brute remembers whom it is angry at for 600 ticks. */
    protected static void setAngerTarget(PiglinBrute brute, net.minecraft.world.entity.LivingEntity target) {
        brute.getBrain().setMemoryWithExpiry(net.minecraft.world.entity.ai.memory.MemoryModuleType.f_26334_, target.m_20148_(), 600L);
    }
}
