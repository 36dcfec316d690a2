// Stand-in for the host class net.minecraft.client.GameNarrator.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class GameNarrator {
    public static final Component f_93310_ = Component.m_237119_();
    public static final Component NO_TITLE = f_93310_;
}
