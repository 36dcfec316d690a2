// Stand-in for the host class net.minecraft.commands.Commands.
package net.minecraft.commands;

public class Commands {
}
