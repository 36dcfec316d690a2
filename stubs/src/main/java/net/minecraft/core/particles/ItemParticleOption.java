// Stand-in for the host class net.minecraft.core.particles.ItemParticleOption.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;
    private final ItemStack itemStack;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) { this.type = type; this.itemStack = stack; }

    public ItemStack getItem() { return itemStack; }
    public ItemStack m_123718_() { return getItem(); }
    @Override public ParticleType<ItemParticleOption> getType() { return type; }
}
