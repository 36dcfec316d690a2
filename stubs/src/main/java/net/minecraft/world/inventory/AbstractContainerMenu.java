// Stand-in for the host class net.minecraft.world.inventory.AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public static final int f_150391_ = -999;
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final List<ItemStack> remoteSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.EMPTY;
    private int stateId;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.menuType = type;
        this.f_38840_ = containerId;
    }

    private List<Slot> slots() { return f_38839_; }

    public MenuType<?> m_6772_() {
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    protected static void m_38869_(Container container, int min) {
        int n = container.m_6643_();
        if (n < min) throw new IllegalArgumentException("Container size " + n + " is smaller than expected " + min);
    }

    protected static void m_38886_(ContainerData data, int min) {
        int n = data.m_6499_();
        if (n < min) throw new IllegalArgumentException("Container data count " + n + " is smaller than expected " + min);
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = slots().size();
        slots().add(slot);
        remoteSlots.add(ItemStack.EMPTY);
        return slot;
    }

    protected DataSlot m_38895_(DataSlot slot) {
        dataSlots.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        for (int i = 0; i < data.m_6499_(); i++) m_38895_(DataSlot.m_39403_(data, i));
    }

    public Slot m_38853_(int index) { return slots().get(index); }
    public List<Slot> slotsView() { return slots(); }

    // Where the server's menu sends its slots and data slots: the player's connection, set when the menu opens; none on the client.
    private java.util.function.Consumer<net.minecraft.network.protocol.Packet<?>> synchronizer;

    /**
     * Takes a packet consumer, not the game's synchronizer object. The first state goes out as one
     * set-slot packet per non-empty slot and one set-data packet per data slot, where the game
     * sends one full-contents packet that also holds the carried stack.
     */
    public void setSynchronizer(java.util.function.Consumer<net.minecraft.network.protocol.Packet<?>> synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < slots().size(); i++) remoteSlots.set(i, ItemStack.EMPTY);
        for (DataSlot d : dataSlots) d.m_39409_();
        m_38946_();
        for (int i = 0; i < dataSlots.size(); i++) sendData(i);
    }

    // Sends each slot that changed since the client was last told, the carried stack if it changed (as slot -1 of container -1), and each data slot that changed.
    public void m_38946_() {
        // No container listeners are told of changes here, unlike the game's broadcast.
        for (int i = 0; i < slots().size(); i++) {
            ItemStack stack = slots().get(i).m_7993_();
            if (ItemStack.m_41728_(remoteSlots.get(i), stack)) continue;
            remoteSlots.set(i, stack.m_41777_());
            if (synchronizer != null) synchronizer.accept(new net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket(f_38840_, stateId, i, stack));
        }
        if (!ItemStack.m_41728_(remoteCarried, carried)) {
            remoteCarried = carried.m_41777_();
            if (synchronizer != null) synchronizer.accept(new net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket(-1, stateId, -1, carried));
        }
        for (int i = 0; i < dataSlots.size(); i++) if (dataSlots.get(i).m_39409_()) sendData(i);
    }
    private ItemStack remoteCarried = ItemStack.EMPTY;

    // A click on a slot (slotId -999: outside the screen) as the game's container click does it. PICKUP with the left button
    // (0) takes up the slot's stack, or puts down, adds or swaps the carried one; with the right button (1) it takes half, or
    // puts down one; outside, it drops the carried stack (one of it with the right button). QUICK_MOVE moves the slot's stack
    // through m_7648_, again while the slot still holds the item moved.
    public void m_150399_(int slotId, int button, ClickType type, Player player) {
        // Only PICKUP and QUICK_MOVE do anything here; SWAP, CLONE, THROW, QUICK_CRAFT and
        // PICKUP_ALL clicks are ignored, unlike the game.
        if (type == ClickType.QUICK_MOVE && slotId >= 0) {
            Slot slot = slots().get(slotId);
            if (!slot.m_8010_(player)) return;
            for (ItemStack moved = m_7648_(player, slotId); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); ) moved = m_7648_(player, slotId);
        } else if (type == ClickType.PICKUP && slotId == f_150391_) {
            if (!carried.m_41619_()) player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
            if (button == 0) carried = ItemStack.EMPTY;
        } else if (type == ClickType.PICKUP && slotId >= 0) {
            Slot slot = slots().get(slotId);
            ItemStack in = slot.m_7993_();
            if (in.m_41619_()) {
                carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
            } else if (slot.m_8010_(player)) {
                if (carried.m_41619_()) {
                    ItemStack taken = slot.m_6201_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2);
                    if (!taken.m_41619_()) {
                        carried = taken;
                        slot.m_142406_(player, taken);
                    }
                } else if (slot.m_5857_(carried)) {
                    if (ItemStack.m_150942_(in, carried)) carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
                    else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                        slot.m_269060_(carried);
                        carried = in;
                    }
                } else if (ItemStack.m_150942_(in, carried) && in.m_41613_() <= carried.m_41741_() - carried.m_41613_()) {
                    // A slot that takes nothing (a result slot): its whole stack joins the carried one if there is room.
                    ItemStack taken = slot.m_6201_(in.m_41613_());
                    carried.m_41769_(taken.m_41613_());
                    slot.m_142406_(player, taken);
                }
            }
            slot.m_6654_();
        }
    }

    private void sendData(int id) {
        if (synchronizer != null) synchronizer.accept(new net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket(f_38840_, id, dataSlots.get(id).m_6501_()));
    }

    public void m_150404_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < remoteSlots.size()) remoteSlots.set(slot, stack.m_41777_());
    }

    /**
     * Empty here; the game stores a copy of the stack as the client's carried stack.
     */
    public void m_150422_(ItemStack stack) { }

    public int m_182425_() { return stateId; }
    public int m_182424_() { stateId = stateId + 1 & 32767; return stateId; }

    public boolean m_6366_(Player player, int id) { return false; }

    /**
     * Always empty here, so a quick move moves nothing; in the game each menu must define it.
     */
    public ItemStack m_7648_(Player player, int index) { return ItemStack.EMPTY; }

    /**
     * Always true here; in the game each menu must define it.
     */
    public boolean m_6875_(Player player) { return true; }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).is(block) && player.m_20275_(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    public void m_6199_(Container container) { m_38946_(); }

    // The menu closes: the carried stack goes back into the player's inventory.
    public void m_6877_(Player player) {
        // Always goes back into the inventory here; the game drops the stack instead for a dead or
        // disconnected player, and m_150411_ does the same.
        if (!carried.m_41619_()) player.m_150109_().m_150079_(carried);
        carried = ItemStack.EMPTY;
    }

    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack s = container.m_8016_(i);
            if (!s.m_41619_()) player.m_150109_().m_150079_(s);
        }
    }

    public boolean m_5882_(ItemStack stack, Slot slot) { return true; }

    public ItemStack m_142621_() { return carried; }
    public void m_142503_(ItemStack stack) { carried = stack; }

    /**
     * An unknown id is ignored here; the game's setData would throw.
     */
    public void m_7511_(int id, int value) { if (id >= 0 && id < dataSlots.size()) dataSlots.get(id).m_6422_(value); }
    public void m_182406_(int stateId, int slot, ItemStack stack) { m_38853_(slot).m_5852_(stack); this.stateId = stateId; }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (reverse ? i >= start : i < end)) {
                Slot slot = slots().get(i);
                ItemStack target = slot.m_7993_();
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int total = target.m_41613_() + stack.m_41613_();
                    int max = slot.m_5866_(target);
                    if (total <= max) {
                        stack.m_41764_(0);
                        target.m_41764_(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (target.m_41613_() < max) {
                        stack.m_41774_(max - target.m_41613_());
                        target.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.m_41619_()) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = slots().get(i);
                ItemStack target = slot.m_7993_();
                if (target.m_41619_() && slot.m_5857_(stack)) {
                    int max = slot.m_5866_(stack);
                    if (stack.m_41613_() > max) slot.m_269060_(stack.m_41620_(max));
                    else slot.m_269060_(stack.m_41620_(stack.m_41613_()));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }
}
