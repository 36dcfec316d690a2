// Stand-in for the host class net.minecraft.world.inventory.tooltip.TooltipComponent.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
