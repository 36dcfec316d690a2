// Stand-in for the host class net.minecraft.client.multiplayer.ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
    private final List<Packet<?>> sent = new ArrayList<>();

    public void m_295327_(Packet<?> packet) { sent.add(packet); }
    public void m_104955_(Packet<?> packet) { m_295327_(packet); }
    public void send(Packet<?> packet) { m_295327_(packet); }
    public List<Packet<?>> sentPackets() { return sent; }

    // The recipes the server sent when the client joined.
    private net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
    public void receiveRecipes(net.minecraft.world.item.crafting.RecipeManager recipes) { recipeManager = recipes; }
    public net.minecraft.world.item.crafting.RecipeManager m_105141_() { return recipeManager; }
    public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() { return m_105141_(); }
}
