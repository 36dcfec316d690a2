// Stand-in for the host class net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    public static class Builder {
    }
}
