// Stand-in for the host class net.minecraft.client.multiplayer.MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    private boolean canHurtPlayer = true;

    public boolean m_105205_() { return canHurtPlayer; }
    public void setCanHurtPlayer(boolean b) { canHurtPlayer = b; }
    public void m_105208_(int containerId, int buttonId) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.clickMenuButton(containerId, buttonId);
    }
}
