// Stand-in for the host class net.minecraft.client.player.LocalPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft f_108619_;
    public final ClientPacketListener f_108617_;

    public LocalPlayer(Minecraft mc, ClientLevel level, ClientPacketListener connection, GameProfile profile) {
        super(level, profile);
        this.f_108619_ = mc;
        this.f_108617_ = connection;
    }

    @Override
    public void tick() {
        // The player sneaks while the sneak key is held.
        if (f_108619_.f_91066_ != null) setShiftKeyDown(f_108619_.f_91066_.keyShift.m_90857_());
        super.tick();
    }

    // Closing the open menu tells the server, as the close packet does, and closes it here with its screen.
    @Override public void closeContainer() {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.closeMenuOnServer();
        clientSideCloseContainer();
    }
    public void clientSideCloseContainer() {
        super.closeContainer();
        f_108619_.m_91152_(null);
    }

    public void openTextEdit(SignBlockEntity sign, boolean isFrontText) {
        f_108619_.m_91152_(new SignEditScreen(sign, isFrontText, f_108619_.m_167974_()));
    }
}
