// Stand-in for the host class net.minecraft.world.item.TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = () -> false;
    TooltipFlag f_256730_ = () -> true;

    boolean m_7050_();
}
