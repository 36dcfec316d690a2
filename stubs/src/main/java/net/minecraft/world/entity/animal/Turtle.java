// Stand-in for the host class net.minecraft.world.entity.animal.Turtle.
package net.minecraft.world.entity.animal;

public class Turtle {
}
