// Stand-in for the host class net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int[] f_150068_ = new int[]{0, 1, 2, 3};
    public static final int[] ALL_ARMOR_SLOTS = f_150068_;
    private final ItemStack[] slots = new ItemStack[41];
    public int f_35977_;
    public final Player f_35978_;
    public final Player player;

    public Inventory(Player p) { this.f_35978_ = this.player = p; Arrays.fill(slots, ItemStack.f_41583_); }

    public void m_35988_(double d) { swapPaint(d); }
    public void swapPaint(double d) { int i = (int) Math.signum(d); f_35977_ -= i; while (f_35977_ < 0) f_35977_ += 9; while (f_35977_ >= 9) f_35977_ -= 9; }
    public ItemStack m_36056_() { return getSelected(); }
    public ItemStack getSelected() { return f_35977_ >= 0 && f_35977_ < 9 ? slots[f_35977_] : ItemStack.f_41583_; }
    public int m_6643_() { return getContainerSize(); }
    public int getContainerSize() { return 41; }
    public ItemStack m_8020_(int i) { return getItem(i); }
    public ItemStack getItem(int i) { return i < 0 || i >= 41 ? ItemStack.f_41583_ : slots[i]; }
    public void m_6836_(int i, ItemStack s) { setItem(i, s); }
    public void setItem(int i, ItemStack s) { if (i >= 0 && i < 41) slots[i] = s; }
    public ItemStack m_7407_(int i, int n) { return removeItem(i, n); }
    public ItemStack removeItem(int i, int n) { ItemStack s = getItem(i); if (s.m_41619_()) return ItemStack.f_41583_; return s.m_41620_(n); }
    public ItemStack m_8016_(int i) { return removeItemNoUpdate(i); }
    public ItemStack removeItemNoUpdate(int i) { ItemStack s = getItem(i); setItem(i, ItemStack.f_41583_); return s; }
    public void m_36057_(ItemStack s) { removeItem(s); }
    public void removeItem(ItemStack s) { for (int i = 0; i < 41; i++) if (getItem(i) == s) { setItem(i, ItemStack.f_41583_); break; } }
    public boolean m_36054_(ItemStack s) { return add(s); }
    public boolean add(ItemStack s) { return add(-1, s); }
    public boolean m_36040_(int slot, ItemStack s) { return add(slot, s); }
    public boolean add(int slot, ItemStack s) {
        if (s.m_41619_()) return false;
        // With no slot named, it first tops up the stacks of its kind that have room.
        int count = s.m_41613_();
        // This loop tops up stacks from slot 0 upward. The game's inventory tries the selected
        // hotbar slot and then the off hand first.
        for (int i = 0; slot == -1 && i < 36; i++) {
            ItemStack t = slots[i];
            int room = t.m_41741_() - t.m_41613_();
            if (!t.m_41619_() && room > 0 && ItemStack.isSameItemSameTags(s, t)) t.m_41769_(s.m_41620_(room).m_41613_());
        }
        if (s.m_41619_()) return true;
        if (slot == -1) slot = getFreeSlot();
        if (slot < 0) return s.m_41613_() < count;
        // A named slot is overwritten here even when it holds items. The game's inventory merges
        // into that slot's stack instead. In creative mode it also accepts a stack that does not
        // fit.
        slots[slot] = s.m_41777_();
        s.m_41764_(0);
        return true;
    }
    public int m_36050_() { return getFreeSlot(); }
    /** The main-inventory slot holding a plain (undamaged, unenchanted, unnamed) stack like the given one, or -1. */
    public int findSlotMatchingUnusedItem(ItemStack s) {
        for (int i = 0; i < 36; i++) {
            ItemStack t = slots[i];
            if (!t.m_41619_() && ItemStack.isSameItemSameTags(s, t) && !t.m_41768_() && !t.m_41793_() && !t.m_41788_()) return i;
        }
        return -1;
    }
    public int getFreeSlot() { for (int i = 0; i < 36; i++) if (slots[i].m_41619_()) return i; return -1; }
    public void m_150079_(ItemStack s) { placeItemBackInInventory(s); }
    public void placeItemBackInInventory(ItemStack s) { if (!add(s) && !s.m_41619_()) f_35978_.drop(s, false); }
    public void m_150072_(DamageSource src, float dmg, int[] slots) { hurtArmor(src, dmg, slots); }
    /** Each listed armour piece (0 the feet, 3 the head) takes a quarter of the damage, at least one point; fire spares what does not burn. */
    public void hurtArmor(DamageSource src, float dmg, int[] slots) {
        if (dmg <= 0.0F) return;
        int wear = (int) Math.max(dmg / 4.0F, 1.0F);
        for (int slot : slots) {
            ItemStack armor = getItem(36 + slot);
            if (armor.m_41720_() instanceof net.minecraft.world.item.ArmorItem piece && !(src.m_269533_(net.minecraft.tags.DamageTypeTags.f_268745_) && piece.m_41475_()))
                armor.m_41622_(wear, player, p -> p.m_21166_(piece.m_40402_()));
        }
    }
    public boolean m_36063_(ItemStack s) { return contains(s); }
    public boolean contains(ItemStack s) { for (int i = 0; i < 41; i++) { ItemStack t = getItem(i); if (!t.m_41619_() && ItemStack.m_41656_(t, s)) return true; } return false; }
    public boolean m_7983_() { return isEmpty(); }
    public boolean isEmpty() { for (int i = 0; i < 41; i++) if (!getItem(i).m_41619_()) return false; return true; }
    public void m_6211_() { clearContent(); }
    public void clearContent() { Arrays.fill(slots, ItemStack.f_41583_); }
    /** Each stack held ticks in its slot (0-35 the main inventory, 36-39 the armour, 40 the off hand), told which hotbar slot is selected. */
    public void tick() {
        for (int i = 0; i < slots.length; i++) if (!slots[i].m_41619_()) slots[i].m_41720_().onInventoryTick(slots[i], player.level(), player, i, f_35977_);
    }
    public void m_6596_() { setChanged(); }
    /**
     * Does nothing here. The game's inventory counts each change.
     */
    public void setChanged() { }
    public boolean m_6542_(Player p) { return stillValid(p); }
    /**
     * Always true here. The game's inventory refuses a removed owner, or a player more than 8
     * blocks away.
     */
    public boolean stillValid(Player p) { return true; }
}
