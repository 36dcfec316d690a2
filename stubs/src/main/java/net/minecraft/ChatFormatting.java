// Stand-in for the host class net.minecraft.ChatFormatting.
package net.minecraft;

public class ChatFormatting {
}
