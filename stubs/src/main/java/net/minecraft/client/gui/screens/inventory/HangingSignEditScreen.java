// Stand-in for the host class net.minecraft.client.gui.screens.inventory.HangingSignEditScreen.
package net.minecraft.client.gui.screens.inventory;

public class HangingSignEditScreen {
}
