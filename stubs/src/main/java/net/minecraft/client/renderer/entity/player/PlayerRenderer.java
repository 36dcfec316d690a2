// Stand-in for the host class net.minecraft.client.renderer.entity.player.PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer {
}
