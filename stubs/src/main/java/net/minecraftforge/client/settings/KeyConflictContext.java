// Stand-in for the host class net.minecraftforge.client.settings.KeyConflictContext.
package net.minecraftforge.client.settings;

public class KeyConflictContext {
}
