// Stand-in host: the client joined to the in-process server (--client): Minecraft.getInstance(), its LocalPlayer and ClientLevel, ticked with the server; keys pressed from the console or a test.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.BufferBuilder;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.network.NetworkInstance;

public final class ClientHost {
    private static ClientHost joined;
    public final ServerHost host;
    public final Minecraft minecraft = Minecraft.m_91087_();
    public final ClientPacketListener connection = new ClientPacketListener();
    private final List<KeyChange> scheduled = new ArrayList<>();
    private ServerPlayer following;
    private final java.util.Map<Integer, net.minecraft.world.entity.Entity> tracked = new java.util.HashMap<>();
    private final java.util.Set<net.minecraft.world.entity.EntityType<?>> cannotMirror = new java.util.HashSet<>();
    private final List<String> packets = Collections.synchronizedList(new ArrayList<>());
    private volatile long ticks;

    private ClientHost(ServerHost host) {
        this.host = host;
    }

    /** JEI loads the @JeiPlugin classes once the client has joined a level that has the server's recipes. */
    private static void loadJeiPlugins() {
        List<mezz.jei.api.IModPlugin> plugins = new ArrayList<>();
        try {
            for (String name : ModLoader.load(true).jeiPlugins) {
                plugins.add((mezz.jei.api.IModPlugin) Class.forName(name).getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not construct a JEI plugin", e);
        }
        mezz.jei.library.load.PluginLoader jei = mezz.jei.library.load.PluginLoader.load(plugins);
        jei.categories.keySet().forEach(type -> ModLoader.log("JEI category " + type.getUid() + ": "
                + jei.recipes.getOrDefault(type, List.of()).size() + " recipes, catalysts " + jei.catalysts.getOrDefault(type, List.of())));
    }

    public static ClientHost joined() {
        return joined;
    }

    // Joins the client to the host's player: a client level for its dimension, a LocalPlayer with its UUID and entity id, both channels connected.
    public static ClientHost join(ServerHost host) {
        ClientHost client = new ClientHost(host);
        joined = client;
        host.client = client;
        client.minecraft.setConnection(client.connection);
        // The game has no screen open once it is in the level (a screen left from an earlier session is closed).
        client.minecraft.m_91152_(null);
        client.connection.receiveRecipes(host.server.m_129894_());
        client.minecraft.f_91072_ = new MultiPlayerGameMode();
        client.enter(host.player.serverLevel());
        NetworkInstance.connect(host.player, true);
        NetworkInstance.setClientSync(client::sync);
        ModLoader.log("client joined: LocalPlayer " + client.player().getGameProfile().getName() + " (" + client.player().getUUID() + ", entity "
                + client.player().getId() + ") in client level " + client.level().dimension().location());
        loadJeiPlugins();
        StringBuilder tabs = new StringBuilder();
        for (net.minecraft.world.item.CreativeModeTab tab : net.minecraft.world.item.CreativeModeTabs.tryRebuildTabContents(net.minecraft.world.flag.FeatureFlagSet.m_246902_(), true, host.server.registryAccess()))
            tabs.append(' ').append(net.minecraftforge.registries.RegistryManager.forName(net.minecraft.core.registries.Registries.f_279569_.location()).getKey(tab)).append(':').append(tab.m_260957_().size());
        ModLoader.log("creative tabs built (items shown):" + tabs);
        return client;
    }

    // As the open-screen packet does: the client builds its copy of the menu (a Forge menu type reads the extra data) and opens the screen bound to the type.
    public <T extends net.minecraft.world.inventory.AbstractContainerMenu> void openScreen(net.minecraft.world.inventory.MenuType<T> type, int id, net.minecraft.network.chat.Component title, net.minecraft.network.FriendlyByteBuf data) {
        synchronized (host) {
            sync();
            net.minecraft.client.gui.screens.MenuScreens.ScreenConstructor<T, ?> screens = net.minecraft.client.gui.screens.MenuScreens.getScreenFactory(type);
            if (screens == null) { ModLoader.log("client: no screen is bound to menu type " + type); return; }
            T menu = type.supplier() instanceof net.minecraftforge.network.IContainerFactory<T> forge ? forge.create(id, player().getInventory(), data) : type.m_39985_(id, player().getInventory());
            net.minecraft.client.gui.screens.Screen screen = screens.m_96214_(menu, player().getInventory(), title);
            player().f_36096_ = menu;
            minecraft.m_91152_(screen);
        }
    }

    // As the merchant-offers packet does: the client's open merchant menu with that id takes the offers and the merchant's state.
    public void merchantOffers(int id, net.minecraft.world.item.trading.MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) {
        if (!(player().f_36096_ instanceof net.minecraft.world.inventory.MerchantMenu menu) || menu.f_38840_ != id) return;
        menu.m_40046_(offers);
        menu.m_40069_(level);
        menu.m_40066_(xp);
        menu.m_40058_(showProgress);
        menu.m_40062_(canRestock);
    }

    // As the open-sign-editor packet does: the client opens the editor for its copy of the sign.
    public void openTextEdit(net.minecraft.core.BlockPos pos, boolean isFrontText) {
        synchronized (host) {
            sync();
            if (level().getBlockEntity(pos) instanceof net.minecraft.world.level.block.entity.SignBlockEntity sign) player().openTextEdit(sign, isFrontText);
        }
    }

    // What the server sends the player that the client acts on: the open menu's slots, carried stack and data slots.
    public void receive(net.minecraft.network.protocol.Packet<?> packet) {
        net.minecraft.world.inventory.AbstractContainerMenu menu = player().f_36096_;
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket p && p.getContainerId() == -1 && p.getSlot() == -1) {
            menu.m_142503_(carried(p.getItem()));
        } else if (packet instanceof net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket p && p.getContainerId() == menu.f_38840_) {
            menu.m_182406_(p.getStateId(), p.getSlot(), carried(p.getItem()));
        } else if (packet instanceof net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket p && p.getContainerId() == menu.f_38840_) {
            menu.m_7511_(p.getId(), p.getValue());
        }
    }

    // A click on a menu button (e.g. a recipe in a list) as the server handles it: the open menu takes it and sends what changed.
    public void clickMenuButton(int containerId, int buttonId) {
        synchronized (host) {
            ServerPlayer sp = host.player;
            net.minecraft.world.inventory.AbstractContainerMenu menu = sp.f_36096_;
            if (menu.f_38840_ == containerId && !sp.isSpectator() && menu.m_6875_(sp) && menu.m_6366_(sp, buttonId)) menu.m_38946_();
        }
    }

    // What the client sends, as the server handles it: the packet goes to the handler of the player the client stands for.
    @SuppressWarnings("unchecked")
    public void sendToServer(net.minecraft.network.protocol.Packet<?> packet) {
        synchronized (host) {
            ((net.minecraft.network.protocol.Packet<net.minecraft.server.network.ServerGamePacketListenerImpl>) packet).m_5797_(host.player.connection);
        }
    }

    // The client closed its menu (its screen closed), as the close packet tells the server: the server player's open menu closes.
    public void closeMenuOnServer() {
        synchronized (host) {
            host.player.doCloseContainer();
        }
    }

    // The server closed the player's menu, as its close packet tells the client: the client's menu closes, and its screen.
    public void closeMenu() {
        synchronized (host) {
            player().clientSideCloseContainer();
        }
    }

    public LocalPlayer player() {
        return minecraft.f_91074_;
    }

    public ClientLevel level() {
        return minecraft.f_91073_;
    }

    public long ticks() {
        return ticks;
    }

    // As on a join or a respawn: a new client level for the server level and a new local player standing for the server player.
    private void enter(ServerLevel serverLevel) {
        ServerPlayer sp = host.player;
        following = sp;
        if (NetworkInstance.getServerPlayer() != null) NetworkInstance.connect(sp, true);
        ClientLevel level = new ClientLevel(connection, serverLevel.serverLevelData(), serverLevel.dimension(), serverLevel.registryAccess(),
                serverLevel.m_204156_(), () -> null, false, ServerHost.SEED);
        level.receiveChunksFrom(serverLevel);
        LocalPlayer player = new LocalPlayer(minecraft, level, connection, sp.getGameProfile());
        player.m_20084_(sp.getUUID());
        player.setId(sp.getId());
        tracked.clear();
        minecraft.f_91073_ = level;
        minecraft.f_91074_ = player;
        syncedPos = null;
        minecraft.m_91118_(player);
        mirror(sp, player);
        level.addFreshEntity(player);
    }

    // The player as both sides last agreed on it: where it is, how it looks and moves.
    private net.minecraft.world.phys.Vec3 syncedPos, syncedMotion;
    private float syncedYRot, syncedXRot;

    // The player's movement is the client's, as a move packet carries it, unless the server moved or turned it since the last
    // sync (a teleport, a push): then the client follows, plus any push of its own. Game mode, health and experience are the server's.
    private void mirror(ServerPlayer sp, LocalPlayer player) {
        boolean fresh = syncedPos == null;
        if (fresh || !sp.position().equals(syncedPos)) player.setPos(sp.getX(), sp.getY(), sp.getZ());
        else if (!player.position().equals(syncedPos)) sp.setPos(player.getX(), player.getY(), player.getZ());
        if (fresh || sp.getYRot() != syncedYRot || sp.getXRot() != syncedXRot) {
            player.setYRot(sp.getYRot());
            player.setXRot(sp.getXRot());
        } else {
            sp.setYRot(player.getYRot());
            sp.setXRot(player.getXRot());
        }
        // A push the client gave its player since the last sync (a wind, say) reaches the server on top of what the server did.
        if (!fresh) sp.setDeltaMovement(sp.getDeltaMovement().add(player.getDeltaMovement().subtract(syncedMotion)));
        player.setDeltaMovement(sp.getDeltaMovement());
        syncedPos = sp.position();
        syncedMotion = sp.getDeltaMovement();
        syncedYRot = sp.getYRot();
        syncedXRot = sp.getXRot();
        // Sneaking is the client's, as its player-command packet tells the server.
        sp.setShiftKeyDown(player.isShiftKeyDown());
        // So is the jump key; the server, which moves the player, makes the jump.
        sp.setJumping(minecraft.f_91066_.keyJump.m_90857_());
        // The server moves the player (its travel runs there), so whether it stands on the ground is the server's.
        player.m_6853_(sp.m_20096_());
        player.setGameMode(sp.isCreative(), sp.isSpectator());
        player.setHealth(sp.getHealth());
        // So is its food, as the set-health packet carries it with the health (the client asks it before eating).
        player.getFoodData().m_38705_(sp.getFoodData().m_38702_());
        player.getFoodData().m_38717_(sp.getFoodData().m_38722_());
        // So is its air supply, as its entity data carries it.
        player.setAirSupply(sp.getAirSupply());
        player.f_36078_ = sp.f_36078_;
        player.f_36079_ = sp.f_36079_;
        player.f_36080_ = sp.f_36080_;
        // So are its effects, as the effect packets carry them.
        player.getActiveEffectsMap().keySet().retainAll(sp.getActiveEffectsMap().keySet());
        for (net.minecraft.world.effect.MobEffectInstance e : sp.getActiveEffects()) {
            net.minecraft.world.effect.MobEffectInstance mine = player.getEffect(e.m_19544_());
            if (mine == null || mine.m_19564_() != e.m_19564_() || mine.m_19557_() != e.m_19557_()) player.getActiveEffectsMap().put(e.m_19544_(), new net.minecraft.world.effect.MobEffectInstance(e));
        }
        // The inventory is the server's, as its slot updates carry it (through each item's share tag); the selected hotbar slot follows the last side that changed it.
        net.minecraft.world.entity.player.Inventory from = sp.getInventory(), to = player.getInventory();
        for (int i = 0; i < from.getContainerSize(); i++) {
            net.minecraft.world.item.ItemStack sent = carried(from.getItem(i));
            if (!net.minecraft.world.item.ItemStack.m_41728_(sent, to.getItem(i))) to.setItem(i, sent);
        }
        if (fresh || from.f_35977_ != syncedSelected) to.f_35977_ = from.f_35977_;
        else from.f_35977_ = to.f_35977_;
        syncedSelected = from.f_35977_;
        // The item in use is the server's, as the living entity's flags carry it: the client's player starts or stops using the item in that hand.
        player.getEntityData().set(net.minecraft.world.entity.LivingEntity.DATA_LIVING_ENTITY_FLAGS, sp.getEntityData().get(net.minecraft.world.entity.LivingEntity.DATA_LIVING_ENTITY_FLAGS));
    }
    private int syncedSelected;

    // A stack as a packet carries it to the client (FriendlyByteBuf.writeItem of a copy, then readItem): its item, count and share tag.
    private static net.minecraft.world.item.ItemStack carried(net.minecraft.world.item.ItemStack stack) {
        net.minecraft.network.FriendlyByteBuf buf = new net.minecraft.network.FriendlyByteBuf();
        buf.writeItem(stack.copy());
        return buf.readItem();
    }

    // The entities the server player tracks, as the client sees them: a copy of each (same id and UUID) in the client level, moved as the server's moves.
    private void mirrorTracked(net.minecraft.world.level.Level from) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (net.minecraft.world.entity.Entity e : from.allEntities()) {
            if (e == host.player || !NetworkInstance.tracks(e)) continue;
            net.minecraft.world.entity.Entity copy = tracked.get(e.getId());
            if (copy == null || copy.level() != level()) copy = spawnCopy(e);
            if (copy == null) continue;
            seen.add(e.getId());
            copy.setPos(e.getX(), e.getY(), e.getZ());
            copy.setYRot(e.getYRot());
            copy.setXRot(e.getXRot());
            copy.setDeltaMovement(e.getDeltaMovement());
            // A living entity's health is the server's, as its entity data carries it, and so is its head's yaw.
            if (e instanceof net.minecraft.world.entity.LivingEntity l && copy instanceof net.minecraft.world.entity.LivingEntity c) { c.setHealth(l.getHealth()); c.m_5616_(l.m_6080_()); }
        }
        tracked.entrySet().removeIf(t -> {
            if (seen.contains(t.getKey())) return false;
            t.getValue().discard();
            return true;
        });
    }

    private net.minecraft.world.entity.Entity spawnCopy(net.minecraft.world.entity.Entity e) {
        if (e.getType() == null || cannotMirror.contains(e.getType())) return null;
        try {
            net.minecraft.world.entity.Entity copy = e.getType().create(level());
            if (copy == null) return null;
            copy.load(e.saveWithoutId(new net.minecraft.nbt.CompoundTag()));
            copy.setId(e.getId());
            copy.m_20084_(e.getUUID());
            level().addFreshEntity(copy);
            tracked.put(e.getId(), copy);
            return copy;
        } catch (RuntimeException ex) {
            cannotMirror.add(e.getType());
            ModLoader.log("client: cannot show " + e.getType() + " entities: " + ex);
            return null;
        }
    }

    // What the server has sent so far: the player's level (a new one after a change), the player, the weather, the tracked entities.
    private void sync() {
        synchronized (host) {
            ServerPlayer sp = host.player;
            if ((sp != following || sp.level() != level().receivedFrom()) && sp.level() instanceof ServerLevel to) enter(to);
            mirror(sp, player());
            level().f_46437_ = sp.level().f_46437_;
            level().f_46438_ = sp.level().f_46438_;
            level().f_46439_ = sp.level().f_46439_;
            level().f_46440_ = sp.level().f_46440_;
            mirrorTracked(level().receivedFrom());
        }
    }

    // One client tick, run after each server tick: follow the server player, apply key presses, tick Minecraft, let go of keys whose time is up; then a frame.
    public void tick() {
        synchronized (host) {
            long started = System.nanoTime();
            long next = ticks + 1;
            scheduled.removeIf(c -> {
                if (c.tick() > next) return false;
                // A mouse button (key.attack, key.use) goes through the mouse handler, so an open screen takes its click.
                com.mojang.blaze3d.platform.InputConstants.Key key = c.key().getKey();
                if (key.m_84868_() == com.mojang.blaze3d.platform.InputConstants.Type.MOUSE && key.m_84873_() >= 0) minecraft.f_91067_.m_91530_(0L, key.m_84873_(), c.down() ? 1 : 0, 0);
                else c.key().m_7249_(c.down());
                return true;
            });
            sync();
            minecraft.m_91398_();
            ticks++;
            // The frame comes part of the way into the next tick: the time since this tick began, in ticks.
            frame(new GuiGraphics(minecraft, MultiBufferSource.m_109898_(new BufferBuilder(256))), Math.min((System.nanoTime() - started) / 50_000_000F, 1.0F));
        }
    }

    private String lastFailure;

    // Draws a frame (no pixels) at this partial tick; a failure in it shows on the console, once until the frames change.
    public void frame(GuiGraphics g, float partialTick) {
        synchronized (host) {
            minecraft.setFrameTime(partialTick);
            try {
                minecraft.f_91063_.render(g, partialTick);
                lastFailure = null;
            } catch (RuntimeException | LinkageError e) {
                java.io.StringWriter trace = new java.io.StringWriter();
                e.printStackTrace(new java.io.PrintWriter(trace));
                if (!trace.toString().equals(lastFailure)) System.out.print("[client] frame failed: " + trace);
                lastFailure = trace.toString();
            }
        }
    }

    // The key mapping registered (or built in, like the hotbar keys) under this name, e.g. key.stormward.radiant_ability.
    public KeyMapping key(String name) {
        for (KeyMapping k : ForgeHooksClient.KEY_MAPPINGS) if (k.m_90860_().equals(name)) return k;
        for (KeyMapping k : minecraft.f_91066_.f_92056_) if (k.m_90860_().equals(name)) return k;
        for (KeyMapping k : KeyMapping.all()) if (k.m_90860_().equals(name)) return k;
        return null;
    }

    private record KeyChange(KeyMapping key, long tick, boolean down) { }

    // The mouse wheel, pressed by name as a key (wheel.up, wheel.down; each stands among all key mappings, where key(name) finds it):
    // each press is one step of the wheel through the mouse handler.
    private static final class WheelStep extends KeyMapping {
        private final double step;
        WheelStep(String name, double step) { super(name, com.mojang.blaze3d.platform.InputConstants.Type.MOUSE, -1, "key.categories.mouse"); this.step = step; }
        @Override public void m_7249_(boolean down) { if (down) Minecraft.m_91087_().f_91067_.m_91526_(0L, 0.0, step); }
    }
    private static final KeyMapping[] WHEEL = { new WheelStep("wheel.up", 1.0), new WheelStep("wheel.down", -1.0) };

    // The Escape key, pressed by name as a key (key.keyboard.escape, among all key mappings): the keyboard hands it to the open screen, which closes.
    private static final class EscapeKey extends KeyMapping {
        EscapeKey() { super("key.keyboard.escape", com.mojang.blaze3d.platform.InputConstants.Type.KEYSYM, 256, "key.categories.misc"); }
        @Override public void m_7249_(boolean down) {
            net.minecraft.client.gui.screens.Screen screen = Minecraft.m_91087_().f_91080_;
            if (down && screen != null) screen.m_7933_(256, 0, 0);
        }
    }
    private static final KeyMapping ESCAPE = new EscapeKey();

    // Key presses to come: each key goes down before client tick now+1+after and is let go holdTicks ticks later.
    public record Press(KeyMapping key, int after, int holdTicks) { }

    // Schedules the presses; returns the client tick on which the last key is first seen up again (when a tap is read).
    public long schedule(List<Press> presses) {
        synchronized (host) {
            long next = ticks + 1, last = next;
            for (Press p : presses) {
                long down = next + Math.max(0, p.after()), up = down + Math.max(1, p.holdTicks());
                scheduled.add(new KeyChange(p.key(), down, true));
                scheduled.add(new KeyChange(p.key(), up, false));
                last = Math.max(last, up);
            }
            scheduled.sort((a, b) -> Long.compare(a.tick(), b.tick()));
            return last;
        }
    }

    // Presses the key for holdTicks client ticks from the next tick, without waiting (a test then ticks the host).
    public long press(KeyMapping key, int holdTicks) {
        return schedule(List.of(new Press(key, 0, holdTicks)));
    }

    // Presses the named key for holdTicks client ticks and goes on until the tick after its release has run (when a tap is read): with the host ticking on its own thread this waits for those ticks, otherwise it ticks the host itself. Returns the packets that crossed the in-process connection meanwhile, one a line. /
    public List<String> press(String name, int holdTicks) {
        return press(List.of(new Press(keyNamed(name), 0, holdTicks)));
    }

    public List<String> press(List<Press> presses) {
        packets.clear();
        NetworkInstance.setTrace(packets::add);
        try {
            long until = schedule(presses);
            // A hold of any length runs to its end; only a client that has not ticked for 10 seconds is given up on.
            long deadline = System.currentTimeMillis() + 10_000L, seen = ticks;
            while (ticks < until) {
                if (!host.isTicking()) host.tick();
                else if (ticks != seen) { seen = ticks; deadline = System.currentTimeMillis() + 10_000L; }
                else if (System.currentTimeMillis() > deadline) throw new IllegalStateException("the client did not tick");
                else sleep();
            }
        } finally {
            NetworkInstance.setTrace(null);
        }
        synchronized (packets) {
            return new ArrayList<>(packets);
        }
    }

    private KeyMapping keyNamed(String name) {
        KeyMapping key = key(name);
        if (key == null) throw new IllegalArgumentException("no key mapping named " + name);
        return key;
    }

    // The console's host-only line: press <key>[:ticks held, 1 by default][@ticks from now, 0 by default] ..., or press <key> <ticks held>. E.g. press key.stormward.radiant_ability:15 key.hotbar.4@12 holds the ability key for 15 ticks and taps hotbar key 4 on the 12th. /
    public void pressLine(String args, Consumer<String> out) {
        String[] parts = args.trim().split("\\s+");
        List<Press> presses = new ArrayList<>();
        try {
            if (parts.length == 2 && parts[1].matches("\\d+")) parts = new String[] { parts[0] + ":" + parts[1] };
            for (String part : parts) {
                String[] at = part.split("@", 2), held = at[0].split(":", 2);
                presses.add(new Press(keyNamed(held[0]), at.length > 1 ? Integer.parseInt(at[1]) : 0, held.length > 1 ? Integer.parseInt(held[1]) : 1));
            }
        } catch (RuntimeException e) {
            out.accept("[client] " + e.getMessage());
            return;
        }
        long from = ticks + 1;
        List<String> crossed;
        try {
            crossed = press(presses);
        } catch (IllegalStateException e) {
            out.accept("[client] " + e.getMessage());
            return;
        }
        for (Press p : presses) {
            out.accept("[client] pressed " + p.key().m_90860_() + ": down from client tick " + (from + p.after()) + " to " + (from + p.after() + Math.max(1, p.holdTicks()) - 1));
        }
        out.accept("[client] ticked to client tick " + ticks + (crossed.isEmpty() ? "; no packets crossed the connection" : "; packets:"));
        for (String p : crossed) out.accept("[client]   " + p);
    }

    // The console's host-only line: mouse <x> <y> moves the mouse to that place of the window in GUI units (427×240), where a
    // press of key.attack or key.use then clicks the open screen; it tells the screen's corner and the slot under the mouse.
    public void mouseLine(String args, Consumer<String> out) {
        String[] xy = args.trim().split("\\s+");
        double x, y;
        try {
            x = Double.parseDouble(xy[0]);
            y = Double.parseDouble(xy[1]);
        } catch (RuntimeException e) {
            out.accept("[client] mouse <x> <y>");
            return;
        }
        synchronized (host) {
            minecraft.f_91067_.setPos(x * 854 / minecraft.guiWidth(), y * 480 / minecraft.guiHeight());
            String over = "";
            if (minecraft.f_91080_ instanceof net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen) {
                net.minecraft.world.inventory.Slot slot = screen.findSlot(x, y);
                over = " in " + screen.getClass().getSimpleName() + " (its corner at " + screen.getGuiLeft() + " " + screen.getGuiTop() + "), over "
                        + (slot == null ? "no slot" : "slot " + slot.f_40219_ + " (" + slot.m_7993_() + ")");
            }
            out.accept("[client] mouse at " + x + " " + y + over);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
