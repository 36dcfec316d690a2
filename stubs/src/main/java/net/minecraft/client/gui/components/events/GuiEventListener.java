// Stand-in for the host class net.minecraft.client.gui.components.events.GuiEventListener.
package net.minecraft.client.gui.components.events;

public class GuiEventListener {
}
