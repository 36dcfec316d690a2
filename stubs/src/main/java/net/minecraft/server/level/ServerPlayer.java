// Stand-in for the host class net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;
    public ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public final MinecraftServer f_8924_;
    public final MinecraftServer server;
    public int f_8940_;
    private final ServerLevel serverLevel;
    private boolean creative, spectator;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0.0F, profile);
        this.f_8924_ = this.server = server;
        this.serverLevel = level;
        this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(this);
    }

    public ServerLevel m_284548_() { return serverLevel(); }
    public ServerLevel serverLevel() { return level() instanceof ServerLevel s ? s : serverLevel; }
    /** The player itself moves: the teleporter says where it arrives and places it there. */
    public net.minecraft.world.entity.Entity changeDimension(ServerLevel dest, net.minecraftforge.common.util.ITeleporter t) {
        if (dest == null || isRemoved() || !net.minecraftforge.event.ForgeEventFactory.onTravelToDimension(this, dest.m_46472_())) return null;
        ServerLevel from = serverLevel();
        if (from == dest) return this;
        net.minecraft.world.level.portal.PortalInfo info = t.getPortalInfo(this, dest, this::findDimensionEntryPoint);
        if (info == null) return null;
        net.minecraft.world.entity.Entity moved = t.placeEntity(this, from, dest, getYRot(), spawnPortal -> {
            from.removeEntity(this);
            setLevel(dest);
            m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
            setDeltaMovement(info.f_77677_);
            dest.addDuringTeleport(this);
            return this;
        });
        if (moved != this) return moved;
        net.minecraftforge.event.ForgeEventFactory.firePlayerChangedDimensionEvent(this, from.m_46472_(), dest.m_46472_());
        net.minecraft.advancements.CriteriaTriggers.CHANGED_DIMENSION.m_19757_(this, from.m_46472_(), dest.m_46472_());
        standin.ModLoader.log("player " + getScoreboardName() + " entered " + dest.m_46472_().location() + " at " + blockPosition().toShortString());
        return this;
    }
    public MinecraftServer getServer() { return server; }
    /** Takes over what the old player carries into a respawn: all of it when keepEverything, else Forge's persisted data. */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        if (keepEverything) {
            for (int i = 0; i < that.getInventory().getContainerSize(); i++) getInventory().setItem(i, that.getInventory().getItem(i));
            setHealth(that.getHealth());
            f_36078_ = that.f_36078_; f_36079_ = that.f_36079_; f_36080_ = that.f_36080_;
        }
        if (that.getPersistentData().m_128441_("PlayerPersisted")) getPersistentData().m_128365_("PlayerPersisted", that.getPersistentData().m_128469_("PlayerPersisted"));
        net.minecraftforge.event.ForgeEventFactory.onPlayerClone(this, that, !keepEverything);
    }
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return spectator; }
    public void m_9217_() { nextContainerCounter(); }
    public void nextContainerCounter() { f_8940_ = f_8940_ % 100 + 1; }
    public int getContainerCounter() { return f_8940_; }
    public void openMenu(MenuProvider p, BlockPos pos) { openMenu(p, buf -> buf.m_130064_(pos)); }
    public OptionalInt openMenu(MenuProvider p) { return openMenu(p, buf -> { }); }
    // Builds the provider's menu under the next container id and makes it the open menu; a joined client opens the screen bound to its type, reading the extra data.
    public OptionalInt openMenu(MenuProvider p, java.util.function.Consumer<net.minecraft.network.FriendlyByteBuf> extraData) {
        if (p == null) return OptionalInt.empty();
        if (f_36096_ != f_36095_) closeContainer();
        nextContainerCounter();
        net.minecraft.world.inventory.AbstractContainerMenu menu = p.m_7208_(f_8940_, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == this) {
            net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf();
            extraData.accept(buf);
            client.openScreen(menu.m_6772_(), f_8940_, p.m_5446_(), buf);
        }
        initMenu(menu);
        f_36096_ = menu;
        return OptionalInt.of(f_8940_);
    }
    // As the open-sign-editor packet does: the player's client opens the editor for the sign at that place.
    @Override public void openTextEdit(net.minecraft.world.level.block.entity.SignBlockEntity sign, boolean isFrontText) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == this) client.openTextEdit(sign.getBlockPos(), isFrontText);
    }
    // Closing the open menu tells the player's client, as the close packet does, which closes its screen.
    @Override public void closeContainer() {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == this) client.closeMenu();
        doCloseContainer();
    }
    public void doCloseContainer() { super.closeContainer(); }
    // As the merchant-offers packet does: the player's client gets them for its open merchant menu.
    @Override public void sendMerchantOffers(int id, net.minecraft.world.item.trading.MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) {
        standin.ClientHost client = standin.ClientHost.joined();
        if (client != null && client.host.player == this) client.merchantOffers(id, new net.minecraft.world.item.trading.MerchantOffers(offers.m_45388_()), level, xp, showProgress, canRestock);
    }
    public void m_143399_(net.minecraft.world.inventory.AbstractContainerMenu m) { initMenu(m); }
    // The menu's slots and data go to the player's client from now on, all of them first.
    public void initMenu(net.minecraft.world.inventory.AbstractContainerMenu m) { m.setSynchronizer(connection::send); }
    // What each inventory slot held when last looked at: a slot that holds something else now has changed.
    private final net.minecraft.world.item.ItemStack[] lastSlots = new net.minecraft.world.item.ItemStack[getInventory().getContainerSize()];
    // The open menu sends what changed this tick, or closes if no longer valid; each changed inventory slot fires inventory_changed, and once a second where the player is fires location.
    @Override public void tick() {
        super.tick();
        f_36096_.m_38946_();
        // A menu no longer valid (its block gone, or the player too far from it) closes.
        if (f_36096_ != f_36095_ && !f_36096_.m_6875_(this)) closeContainer();
        for (int i = 0; i < lastSlots.length; i++) {
            net.minecraft.world.item.ItemStack now = getInventory().getItem(i);
            if (net.minecraft.world.item.ItemStack.m_41728_(lastSlots[i] == null ? net.minecraft.world.item.ItemStack.f_41583_ : lastSlots[i], now)) continue;
            lastSlots[i] = now.m_41777_();
            net.minecraft.advancements.CriteriaTriggers.INVENTORY_CHANGED.m_43149_(this, now);
        }
        if (f_19797_ % 20 == 0) net.minecraft.advancements.CriteriaTriggers.LOCATION.m_222618_(this);
    }
    // A kill this player made.
    @Override public void awardKillScore(net.minecraft.world.entity.Entity killed, int score, net.minecraft.world.damagesource.DamageSource source) {
        net.minecraft.advancements.CriteriaTriggers.PLAYER_KILLED_ENTITY.m_48104_(this, killed, source);
    }
    // A change to the player's effects.
    @Override protected void onEffectsChanged(net.minecraft.world.entity.Entity source) { net.minecraft.advancements.CriteriaTriggers.EFFECTS_CHANGED.m_149262_(this, source); }
    public boolean m_9232_() { return hasDisconnected(); }
    public boolean hasDisconnected() { return false; }
    public void m_213846_(Component c) { sendSystemMessage(c); }
    public void sendSystemMessage(Component c) { sendSystemMessage(c, false); }
    public void m_240418_(Component c, boolean overlay) { sendSystemMessage(c, overlay); }
    // The console is the player's screen: a system message shows in its chat, or above the hotbar when it is an overlay.
    public void sendSystemMessage(Component c, boolean overlay) { standin.ConsoleText.show(overlay ? "action bar" : "chat", c); }
    @Override public void displayClientMessage(Component c, boolean actionBar) { sendSystemMessage(c, actionBar); }
}
