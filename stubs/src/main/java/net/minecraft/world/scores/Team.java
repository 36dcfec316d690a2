// Stand-in for the host class net.minecraft.world.scores.Team.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Component;

public abstract class Team {
    public boolean isAlliedTo(Team other) { return other != null && this == other; }
    public boolean m_83536_(Team other) { return isAlliedTo(other); }
    /**
     * The game leaves these getters abstract for each team to supply; here every team gets fixed
     * defaults: empty name, no players, RESET colour, friendly fire on, ALWAYS visibilities and
     * collisions.
     */
    public String getName() { return ""; }
    public String m_5758_() { return getName(); }
    public MutableComponent getFormattedName(Component name) { return name.copy(); }
    public MutableComponent m_6870_(Component name) { return getFormattedName(name); }
    public boolean canSeeFriendlyInvisibles() { return false; }
    public boolean m_6259_() { return canSeeFriendlyInvisibles(); }
    public boolean isAllowFriendlyFire() { return true; }
    public boolean m_6260_() { return isAllowFriendlyFire(); }
    public Visibility getNameTagVisibility() { return Visibility.ALWAYS; }
    public Visibility m_7470_() { return getNameTagVisibility(); }
    public ChatFormatting getColor() { return ChatFormatting.RESET; }
    public ChatFormatting m_7414_() { return getColor(); }
    public Collection<String> getPlayers() { return List.of(); }
    public Collection<String> m_6809_() { return getPlayers(); }
    public Visibility getDeathMessageVisibility() { return Visibility.ALWAYS; }
    public CollisionRule getCollisionRule() { return CollisionRule.ALWAYS; }
    public CollisionRule m_7156_() { return getCollisionRule(); }

    public enum Visibility {
        ALWAYS("always", 0), NEVER("never", 1), HIDE_FOR_OTHER_TEAMS("hideForOtherTeams", 2), HIDE_FOR_OWN_TEAM("hideForOwnTeam", 3);
        public final String name;
        public final int id;
        Visibility(String name, int id) { this.name = name; this.id = id; }
    }

    public enum CollisionRule {
        ALWAYS("always", 0), NEVER("never", 1), PUSH_OTHER_TEAMS("pushOtherTeams", 2), PUSH_OWN_TEAM("pushOwnTeam", 3);
        public final String name;
        public final int id;
        CollisionRule(String name, int id) { this.name = name; this.id = id; }
    }
}
