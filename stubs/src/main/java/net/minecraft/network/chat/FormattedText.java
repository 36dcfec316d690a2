// Stand-in for the host class net.minecraft.network.chat.FormattedText.
package net.minecraft.network.chat;

public class FormattedText {
}
