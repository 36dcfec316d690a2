// Stand-in for the host class net.minecraft.world.entity.raid.Raid.
package net.minecraft.world.entity.raid;

public class Raid {
}
