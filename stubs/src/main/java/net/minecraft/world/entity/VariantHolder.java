// Stand-in for the host class net.minecraft.world.entity.VariantHolder.
package net.minecraft.world.entity;

public interface VariantHolder<T> {
    void m_28464_(T variant);
    T m_28554_();
}
