// Stand-in for the host class net.minecraftforge.client.event.ComputeFovModifierEvent.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ComputeFovModifierEvent extends Event {
    private final Player player;
    private final float fovModifier;
    private float newFovModifier;

    public ComputeFovModifierEvent(Player player, float fovModifier) {
        this.player = player;
        this.fovModifier = fovModifier;
        // Copied as is; Forge scales it by the FOV effects option.
        this.newFovModifier = fovModifier;
    }

    public Player getPlayer() { return player; }
    public float getFovModifier() { return fovModifier; }
    public float getNewFovModifier() { return newFovModifier; }
    public void setNewFovModifier(float v) { newFovModifier = v; }
}
