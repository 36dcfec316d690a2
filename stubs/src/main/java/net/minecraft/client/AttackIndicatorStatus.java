// Stand-in for the host class net.minecraft.client.AttackIndicatorStatus.
package net.minecraft.client;

public enum AttackIndicatorStatus {
    OFF, CROSSHAIR, HOTBAR
}
