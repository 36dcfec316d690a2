// Stand-in for the host class net.minecraft.client.multiplayer.ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    public void m_295327_(Packet<?> packet) { send(packet); }
    public void m_104955_(Packet<?> packet) { send(packet); }
    // What the client sends reaches the server's handler for the client's player, in the same process, which handles it there.
    public void send(Packet<?> packet) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.sendToServer(packet);
    }

    // The recipes the server sent when the client joined.
    private net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
    public void receiveRecipes(net.minecraft.world.item.crafting.RecipeManager recipes) { recipeManager = recipes; }
    public net.minecraft.world.item.crafting.RecipeManager m_105141_() { return recipeManager; }
    public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return m_105141_(); }
}
