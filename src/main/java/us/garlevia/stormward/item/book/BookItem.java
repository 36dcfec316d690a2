/*
 * An item that opens a book screen when used, carrying a book identifier fixed at construction. On
 * the server it sends the player a packet naming the hand. Any other player opens the screen
 * directly through BookClient.
 */
package us.garlevia.stormward.item.book;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.network.ClientboundBookScreenOpenPacket;
import us.garlevia.stormward.network.PacketHandler;

public class BookItem extends Item {
  private final ResourceLocation bookId;
  public BookItem(ResourceLocation pBookId, Properties pProperties) {
    super(pProperties);
    this.bookId = pBookId;
  }

  @Override
  public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
    ItemStack stack = pPlayer.m_21120_(pUsedHand);
    // Only the hand travels in the packet, so the receiving side must find the stack itself.
    // BookClient is reached only when the player is not a ServerPlayer.
    if (pPlayer instanceof ServerPlayer serverPlayer) {
      PacketHandler.sendToPlayer(new ClientboundBookScreenOpenPacket(pUsedHand), serverPlayer);
    } else {
      BookClient.setScreen(pPlayer, stack, pUsedHand);
    }

    // A statistic for this item is awarded on both branches. The held stack is returned unchanged,
    // with the result's success tied to the level's m_5776_ flag.
    pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
    return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
  }

  public ResourceLocation getBookId() {
    return bookId;
  }
}
