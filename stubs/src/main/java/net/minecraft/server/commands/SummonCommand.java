// Stand-in for the host class net.minecraft.server.commands.SummonCommand.
package net.minecraft.server.commands;

public class SummonCommand {
}
