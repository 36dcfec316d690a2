// Stand-in for the host class net.minecraft.world.entity.monster.EnderMan.
package net.minecraft.world.entity.monster;

public class EnderMan {
}
