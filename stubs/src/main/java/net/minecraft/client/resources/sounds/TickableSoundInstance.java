// Stand-in for the host class net.minecraft.client.resources.sounds.TickableSoundInstance.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean m_7801_();

    void m_7788_();
}
