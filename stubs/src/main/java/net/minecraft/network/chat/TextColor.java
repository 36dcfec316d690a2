// Stand-in for the host class net.minecraft.network.chat.TextColor.
package net.minecraft.network.chat;

public class TextColor {
}
