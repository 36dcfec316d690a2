// Stand-in for the host class net.minecraft.client.gui.screens.inventory.SignEditScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignEditScreen extends Screen {
    private final SignBlockEntity sign;
    private final boolean isFrontText;

    /**
     * Ignores filtered; the game picks filtered sign text with it.
     */
    public SignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean filtered) {
        super(net.minecraft.network.chat.Component.m_237115_("sign.edit"));
        this.sign = sign;
        this.isFrontText = isFrontText;
    }

    public SignBlockEntity sign() { return sign; }
    public boolean isFrontText() { return isFrontText; }
}
