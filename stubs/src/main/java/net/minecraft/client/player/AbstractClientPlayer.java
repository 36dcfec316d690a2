// Stand-in for the host class net.minecraft.client.player.AbstractClientPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public final ClientLevel f_108545_;
    private boolean creative;
    private boolean spectator;

    public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
        this.f_108545_ = level;
    }

    public void setGameMode(boolean creative, boolean spectator) { this.creative = creative; this.spectator = spectator; }
    /**
     * Game mode comes from the flags set above here, not from the game's player-info lookup.
     */
    @Override public boolean isCreative() { return creative; }
    @Override public boolean isSpectator() { return spectator; }
}
