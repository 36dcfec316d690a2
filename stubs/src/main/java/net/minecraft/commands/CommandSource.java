// Stand-in for the host class net.minecraft.commands.CommandSource.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    /**
     * Accepts all output, unlike the real null source.
     */
    CommandSource f_80164_ = c -> {
    };
    CommandSource NULL = f_80164_;

    void m_213846_(Component component);

    default boolean m_6999_() {
        return true;
    }

    default boolean m_7028_() {
        return true;
    }

    default boolean m_6102_() {
        return false;
    }
}
