// Stand-in for the host class net.minecraft.world.scores.Team.
package net.minecraft.world.scores;

public class Team {
    public static class Visibility {
    }
}
