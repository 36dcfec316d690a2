/*
 * Tracks storm prayers for each server level and acts once enough active players are praying.
 * startPrayingForStorm gives a player a countdown from Config. On each server level tick, at the
 * END phase, onTickLevel fetches the level's instance and runs tick. tick advances the countdowns,
 * recounts active and praying players, may broadcast a status message when those counts change,
 * and clears all prayers once the game-rule percentage is met. Nothing is written to the saved tag
 * or read from it, so prayers are never restored from disk.
 */
package us.garlevia.stormward.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.command.StormwardGameRules;

public class Glyphwards extends SavedData {

    public static final String NAME = "stormward:glyphwards";
    private final ServerLevel level;
    /**
     * Remaining ticks of each player's prayer; an entry is dropped on the tick its count reaches
     * zero.
     */
    private final Map<ServerPlayer, Integer> stormPrayers = new HashMap<>();
    /**
     * Both counts are recomputed from scratch every tick; the previous values are kept only to
     * detect changes.
     */
    private int activePlayers;
    private int stormPrayingPlayers;

    public Glyphwards(ServerLevel pLevel) {
        this.level = pLevel;
    }

    public static Glyphwards create(ServerLevel pLevel) {
        return new Glyphwards(pLevel);
    }

    /**
     * Ignores pTag, so a loaded instance starts with no prayers.
     */
    public static Glyphwards load(ServerLevel pLevel, CompoundTag pTag) {
        return create(pLevel);
    }

    public static Glyphwards get(ServerLevel pLevel) {
        // Fetches the instance stored under NAME, building one through create or load when the
        // factory is needed.
        return pLevel.m_8895_().m_164861_(new SavedData.Factory<>(() -> create(pLevel), t -> load(pLevel, t), DataFixTypes.LEVEL), NAME);
    }

    /**
     * Returns the tag unchanged, so prayer state never reaches the save.
     */
    @Override
    public @NotNull CompoundTag m_7176_(@NotNull CompoundTag pCompoundTag) {
        return pCompoundTag;
    }

    /**
     * Refused with a status message when the percentage game rule is above 100. A repeat call
     * restarts the countdown rather than adding a second entry.
     */
    public void startPrayingForStorm(ServerPlayer pPlayer) {
        if (canPrayForStorm()) {
            stormPrayers.put(pPlayer, Config.getGlyphwardPrayerInterval());
        } else {
            pPlayer.m_5661_(Component.m_237115_("event.stormward.glyphward.storms.not_possible"), true);
        }
    }

    /**
     * The ServerLevel pattern check skips client levels, and the phase check makes this run once
     * per tick.
     */
    public static void onTickLevel(final TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
            Glyphwards.get(level).tick();
        }
    }

    private void tick() {
        int prevActivePlayers = this.activePlayers;
        int prevPrayingPlayers = this.stormPrayingPlayers;

        this.activePlayers = 0;
        this.stormPrayingPlayers = 0;

        // Only players listed by m_6907_ whose m_5833_ is false are counted and have their
        // countdown advanced; entries of other players stay frozen.
        for (ServerPlayer player : this.level.m_6907_()) {
            if (!player.m_5833_()) {
                this.activePlayers++;

                if (this.stormPrayers.containsKey(player)) {
                    // Example: with an interval of 3, the player counts as praying on the first
                    // two ticks (2, then 1) and is removed on the third; an interval of 1 never
                    // counts at all.
                    int cooldown = this.stormPrayers.get(player) - 1;
                    if (cooldown > 0) {
                        this.stormPrayingPlayers++;
                        this.stormPrayers.put(player, cooldown);
                    } else {
                        this.stormPrayers.remove(player);
                    }
                }
            }
        }

        // Announces only when someone was praying or is praying now and either count moved, so
        // idle ticks stay silent.
        if ((prevPrayingPlayers > 0 || this.stormPrayingPlayers > 0) &&
                (prevActivePlayers != this.activePlayers || prevPrayingPlayers != this.stormPrayingPlayers)) {
            announceStormPrayingStatus();
        }

        int percent = level.m_46469_().m_46215_(StormwardGameRules.PLAYERS_STORM_PRAYING_PERCENTAGE);
        // The game rule is read every tick, so a change to it applies at once. The check comes
        // after the announcement, so the message built there already shows the summoning text for
        // this tick.
        if (areEnoughPrayingForStorm(percent)) {
            // m_8606_ is called only when m_46471_ is false, but the prayers are cleared either
            // way, so the next tick starts from zero and does not announce.
            if (!this.level.m_46471_()) {
                this.level.m_8606_(
                        0,
                        ServerLevel.f_263681_.m_214085_(this.level.m_213780_()),
                        true,
                        false
                );
            }

            this.stormPrayers.clear();
            this.stormPrayingPlayers = 0;
        }
    }

    private boolean canPrayForStorm() {
        // A percentage above 100 can never be met, so praying is disabled outright.
        return this.level.m_46469_().m_46215_(StormwardGameRules.PLAYERS_STORM_PRAYING_PERCENTAGE) <= 100;
    }

    private void announceStormPrayingStatus() {
        if (!canPrayForStorm()) return;
        // Messages go out only when this server check passes. The text is either the summoning
        // notice or the current and needed prayer counts.
        if (!this.level.m_7654_().m_129792_() || this.level.m_7654_().m_6992_()) {
            int percent = level.m_46469_().m_46215_(StormwardGameRules.PLAYERS_STORM_PRAYING_PERCENTAGE);

            Component playersPrayingMessage;
            if (areEnoughPrayingForStorm(percent)) {
                playersPrayingMessage = Component.m_237115_("event.stormward.glyphward.storms.summoning_storm");
            } else {
                playersPrayingMessage = Component.m_237110_("event.stormward.glyphward.storms.players_praying", this.amountPrayingForStorm(), this.stormPrayersNeeded(percent));
            }

            for (ServerPlayer serverplayer : this.level.m_6907_()) {
                serverplayer.m_5661_(playersPrayingMessage, true);
            }
        }
    }

    private boolean areEnoughPrayingForStorm(int pRequiredPrayPercentage) {
        return this.stormPrayingPlayers >= this.stormPrayersNeeded(pRequiredPrayPercentage);
    }

    private int stormPrayersNeeded(int pRequiredPrayPercentage) {
        // At least one prayer is always needed. Example: 4 active players at 50 percent gives 2.0,
        // so 2 are needed; with 0 active players or 0 percent it is still 1.
        return Math.max(1, Mth.m_14167_((float)(this.activePlayers * pRequiredPrayPercentage) / 100.0F));
    }

    private int amountPrayingForStorm() {
        return this.stormPrayingPlayers;
    }
}
