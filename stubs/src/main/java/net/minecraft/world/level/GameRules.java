// Stand-in for the host class net.minecraft.world.level.GameRules.
package net.minecraft.world.level;

public class GameRules {
    public static class BooleanValue {
    }
    public static class Category {
    }
    public static class Key<T> {
    }
}
