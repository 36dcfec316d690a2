// Stand-in for the host class net.minecraft.world.entity.decoration.ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    private boolean showArms, small, noBasePlate, marker;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
    public ArmorStand(Level level, double x, double y, double z) { this(EntityType.f_20529_, level); setPos(x, y, z); }

    public boolean m_31671_() { return isShowArms(); }
    public boolean isShowArms() { return showArms; }
    public void m_31675_(boolean b) { setShowArms(b); }
    public void setShowArms(boolean b) { showArms = b; }
    public boolean m_6162_() { return isSmall(); }
    public boolean isSmall() { return small; }
    public void m_31603_(boolean b) { setSmall(b); }
    public void setSmall(boolean b) { small = b; }
    public boolean m_31674_() { return isNoBasePlate(); }
    public boolean isNoBasePlate() { return noBasePlate; }
    public void m_31678_(boolean b) { setNoBasePlate(b); }
    public void setNoBasePlate(boolean b) { noBasePlate = b; }
    public boolean m_31677_() { return isMarker(); }
    public boolean isMarker() { return marker; }
    public void m_31681_(boolean b) { setMarker(b); }
    public void setMarker(boolean b) { marker = b; }
    public boolean isPushable() { return false; }

    /** A stand has no mind of its own: its body and head keep facing its yaw. */
    public void tick() {
        super.tick();
        f_20883_ = getYRot();
        f_20885_ = getYRot();
    }

    /** A player puts the held stack in the slot it belongs to, or with an empty hand takes the main-hand item. */
    public net.minecraft.world.InteractionResult interactAt(net.minecraft.world.entity.player.Player p, net.minecraft.world.phys.Vec3 at, net.minecraft.world.InteractionHand hand) {
        if (isMarker() || p.isSpectator()) return net.minecraft.world.InteractionResult.PASS;
        net.minecraft.world.item.ItemStack stack = p.getItemInHand(hand);
        net.minecraft.world.entity.EquipmentSlot slot = stack.m_41619_() ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : getEquipmentSlotForItem(stack);
        return swapItem(p, slot, stack, hand) ? net.minecraft.world.InteractionResult.SUCCESS : net.minecraft.world.InteractionResult.FAIL;
    }

    /** Swaps the player's stack with the stand's item in the slot; from a larger stack only one item goes on the stand. */
    private boolean swapItem(net.minecraft.world.entity.player.Player p, net.minecraft.world.entity.EquipmentSlot slot, net.minecraft.world.item.ItemStack stack, net.minecraft.world.InteractionHand hand) {
        net.minecraft.world.item.ItemStack held = getItemBySlot(slot);
        if (p.getAbilities().f_35937_ && held.m_41619_() && !stack.m_41619_()) {
            setItemSlot(slot, stack.m_255036_(1));
            return true;
        }
        if (stack.m_41619_() || stack.m_41613_() <= 1) {
            setItemSlot(slot, stack);
            p.setItemInHand(hand, held);
            return true;
        }
        if (!held.m_41619_()) return false;
        setItemSlot(slot, stack.m_41620_(1));
        return true;
    }
}
