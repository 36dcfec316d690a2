// Stand-in for the host class net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen {
}
