// Stand-in for the host class net.minecraft.world.food.FoodData.
package net.minecraft.world.food;

public class FoodData {
}
