// Stand-in for the host class net.minecraft.world.item.ProjectileWeaponItem.
package net.minecraft.world.item;

public class ProjectileWeaponItem {
}
