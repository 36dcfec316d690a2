// Stand-in for the host class net.minecraft.client.gui.Font.
package net.minecraft.client.gui;

public class Font {
}
