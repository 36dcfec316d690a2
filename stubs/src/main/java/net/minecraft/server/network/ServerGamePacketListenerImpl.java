// Stand-in for the host class net.minecraft.server.network.ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer f_9743_;
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer p) { this.f_9743_ = this.player = p; }

    // An interact packet: the player uses the hand on the entity; one that took effect fires player_interacted_with_entity with the item as it was.
    public net.minecraft.world.InteractionResult handleInteract(net.minecraft.world.entity.Entity target, net.minecraft.world.InteractionHand hand) {
        if (target == null) return net.minecraft.world.InteractionResult.PASS;
        net.minecraft.world.item.ItemStack held = player.getItemInHand(hand).m_41777_();
        net.minecraft.world.InteractionResult result = player.interactOn(target, hand);
        if (result.consumesAction()) net.minecraft.advancements.CriteriaTriggers.PLAYER_INTERACTED_WITH_ENTITY.m_61494_(player, held, target);
        return result;
    }
    // A use-item-on packet: the block is used (unless the player sneaks with something in hand), else the held item on its face.
    public net.minecraft.world.InteractionResult handleUseItemOn(net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        net.minecraft.world.item.ItemStack stack = player.getItemInHand(hand);
        if (!player.isSecondaryUseActive() || stack.m_41619_()) {
            net.minecraft.world.InteractionResult used = player.level().m_8055_(hit.m_82425_()).m_60664_(player.level(), player, hand, hit);
            if (used.consumesAction()) return used;
        }
        return stack.m_41619_() ? net.minecraft.world.InteractionResult.PASS : stack.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(player, hand, hit));
    }
    // A use-item packet: the held item is used (one drawn, such as a spear, is then in use); what it leaves takes its place in the hand.
    public void handleUseItem(net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack stack = player.getItemInHand(hand);
        if (stack.m_41619_()) return;
        net.minecraft.world.item.ItemStack result = stack.m_41720_().m_7203_(player.level(), player, hand).m_19095_();
        if (result != stack) player.setItemInHand(hand, result);
    }
    // The player lets go of the item in use.
    public void handleReleaseUsingItem() { player.m_21253_(); }
    public void m_141995_(Packet<?> p) { send(p); }
    // A packet for the player that the stand-in client stands for reaches that client in the same process.
    public void send(Packet<?> p) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == player) client.receive(p);
    }

    // A slot clicked in a screen: the player's open menu with that id, still valid, takes the click and sends the client what changed.
    public void handleContainerClick(net.minecraft.network.protocol.game.ServerboundContainerClickPacket p) {
        net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
        if (menu.f_38840_ != p.containerId() || player.isSpectator() || !menu.m_6875_(player)) return;
        if (p.slotNum() != net.minecraft.world.inventory.AbstractContainerMenu.f_150391_ && (p.slotNum() < 0 || p.slotNum() >= menu.f_38839_.size())) return;
        menu.m_150399_(p.slotNum(), p.buttonNum(), p.clickType(), player);
        menu.m_38946_();
    }

    // A trade clicked in the merchant screen: the player's open merchant menu selects it and takes its payment from the inventory.
    public void handleSelectTrade(net.minecraft.network.protocol.game.ServerboundSelectTradePacket p) {
        if (player.f_36096_ instanceof net.minecraft.world.inventory.MerchantMenu menu && menu.m_6875_(player)) {
            menu.m_40063_(p.getItem());
            menu.m_40072_(p.getItem());
        }
    }
}
