// Stand-in for the host class net.minecraft.client.multiplayer.MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    private boolean canHurtPlayer = true;

    public boolean m_105205_() { return canHurtPlayer; }
    public void setCanHurtPlayer(boolean b) { canHurtPlayer = b; }
    // The hand used on an entity: the server's player uses it there, as the interact packet has it; the server's result.
    public net.minecraft.world.InteractionResult interact(net.minecraft.world.entity.player.Player p, net.minecraft.world.entity.Entity e, net.minecraft.world.InteractionHand hand) {
        standin.ClientHost client = standin.ClientHost.joined();
        return client == null ? net.minecraft.world.InteractionResult.PASS : client.host.player.connection.handleInteract(client.host.player.level().getEntity(e.getId()), hand);
    }
    // An entity hit: the server's player attacks it there, as the attack packet has it.
    public void attack(net.minecraft.world.entity.player.Player p, net.minecraft.world.entity.Entity e) {
        standin.ClientHost client = standin.ClientHost.joined();
        net.minecraft.world.entity.Entity target = client == null ? null : client.host.player.level().getEntity(e.getId());
        if (target != null) client.host.player.m_5706_(target);
    }
    // The hand used on a block: the server's player uses it there, as the use-item-on packet has it; the server's result.
    public net.minecraft.world.InteractionResult useItemOn(net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        standin.ClientHost client = standin.ClientHost.joined();
        return client == null ? net.minecraft.world.InteractionResult.PASS : client.host.player.connection.handleUseItemOn(hand, hit);
    }
    // The held item used: on the client (an item held in use starts) and on the server, as the use-item packet has it.
    public net.minecraft.world.InteractionResult useItem(net.minecraft.world.entity.player.Player p, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.InteractionResult result = p.getItemInHand(hand).m_41720_().m_7203_(p.level(), p, hand).m_19089_();
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.host.player.connection.handleUseItem(hand);
        return result;
    }
    // Letting go of an item in use, on both sides (a drawn spear is thrown from the server).
    public void releaseUsingItem(net.minecraft.world.entity.player.Player p) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.host.player.connection.handleReleaseUsingItem();
        p.m_21253_();
    }
    // A slot clicked in a screen: the client's menu takes the click, and the server's, as the container click packet has it; the
    // server's answer (the slots and carried stack it changed) comes back to the client's menu. The console tells what changed.
    public void handleInventoryMouseClick(int containerId, int slotId, int button, net.minecraft.world.inventory.ClickType type, net.minecraft.world.entity.player.Player player) {
        net.minecraft.world.inventory.AbstractContainerMenu menu = player.f_36096_;
        if (containerId != menu.f_38840_) return;
        java.util.List<net.minecraft.world.item.ItemStack> before = menu.f_38839_.stream().map(s -> s.m_7993_().m_41777_()).toList();
        menu.m_150399_(slotId, button, type, player);
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.sendToServer(new net.minecraft.network.protocol.game.ServerboundContainerClickPacket(containerId, slotId, button, type));
        StringBuilder changed = new StringBuilder();
        for (int i = 0; i < before.size(); i++)
            if (!net.minecraft.world.item.ItemStack.m_41728_(before.get(i), menu.m_38853_(i).m_7993_())) changed.append(", slot ").append(i).append(": ").append(menu.m_38853_(i).m_7993_());
        standin.ModLoader.log("client: " + type + " click (button " + button + ") on slot " + slotId + changed + "; carried: " + menu.m_142621_());
    }
    // Breaking a block: the server's player is told where it starts (it breaks at once one broken whole in a tick), and this client
    // adds up the block's share broken each tick the key stays on it; once whole, the server is told it stopped there, which breaks it.
    private net.minecraft.core.BlockPos destroyPos;
    private float destroyProgress;
    private int destroyDelay;
    public boolean startDestroyBlock(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (pos.equals(destroyPos) || client == null) return true;
        if (destroyPos != null) client.host.player.gameMode.abortDestroyBlock();
        client.host.player.gameMode.startDestroyBlock(pos);
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        net.minecraft.world.level.block.state.BlockState state = mc.f_91073_.m_8055_(pos);
        destroyPos = state.m_60795_() || state.m_60625_(mc.f_91074_, mc.f_91073_, pos) >= 1.0F ? null : pos;
        destroyProgress = 0.0F;
        return true;
    }
    public boolean continueDestroyBlock(net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        if (destroyDelay > 0) { destroyDelay--; return true; }
        if (!pos.equals(destroyPos)) return startDestroyBlock(pos, face);
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
        net.minecraft.world.level.block.state.BlockState state = mc.f_91073_.m_8055_(pos);
        if (state.m_60795_()) { destroyPos = null; return false; }
        destroyProgress += state.m_60625_(mc.f_91074_, mc.f_91073_, pos);
        if (destroyProgress < 1.0F) return true;
        destroyPos = null;
        destroyDelay = 5;
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.host.player.gameMode.stopDestroyBlock(pos);
        return true;
    }
    public void stopDestroyBlock() {
        standin.ClientHost client = standin.ClientHost.joined();
        if (destroyPos != null && client != null) client.host.player.gameMode.abortDestroyBlock();
        destroyPos = null;
    }
    public void m_105208_(int containerId, int buttonId) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null) client.clickMenuButton(containerId, buttonId);
    }
}
