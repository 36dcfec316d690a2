// Stand-in for the host class net.minecraft.client.gui.screens.inventory.PageButton.
package net.minecraft.client.gui.screens.inventory;

public class PageButton {
}
