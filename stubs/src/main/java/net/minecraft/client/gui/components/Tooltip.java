// Stand-in for the host class net.minecraft.client.gui.components.Tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Tooltip {
    private final Component message;

    private Tooltip(Component message) { this.message = message; }

    /**
     * Unlike the game's Tooltip, this keeps no separate narration for the message.
     */
    public static Tooltip m_257550_(Component message) { return new Tooltip(message); }
    public Component message() { return message; }
}
