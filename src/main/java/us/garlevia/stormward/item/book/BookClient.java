/*
 * Opens the book screen for the given player, stack and hand on the local game instance, replacing
 * the screen currently shown.
 */
package us.garlevia.stormward.item.book;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.BookScreen;

public class BookClient {
  public static void setScreen(Player pPlayer, ItemStack pStack, InteractionHand pHand) {
    Minecraft.m_91087_().m_91152_(new BookScreen(pPlayer, pStack, pHand));
  }
}
