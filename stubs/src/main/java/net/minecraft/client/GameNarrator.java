// Stand-in for the host class net.minecraft.client.GameNarrator.
package net.minecraft.client;

public class GameNarrator {
}
