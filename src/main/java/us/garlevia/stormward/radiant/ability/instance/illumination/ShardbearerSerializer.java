/*
 * Saves and restores a Shardbearer's armor and hand items as two tag lists, and gives a new mob
 * default equipment. List entries line up with slots by position, so entry i is loaded back into
 * slot i of the same kind.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.entity.shardbearer.Shardbearer;

public class ShardbearerSerializer<T extends Shardbearer> extends TypeSerializer<T> {

    private static final String ITEMS_KEY = "HandItems";
    private static final String ARMOR_KEY = "ArmorItems";

    public ShardbearerSerializer(EntityType<T> pType) {
        super(pType);
    }

    @Override
    protected void setInitialState(Player pRadiant, T pMob) {
        // Default equipment is only populated when the level's f_46443_ flag is false.
        if (!pRadiant.m_9236_().f_46443_) {
            pMob.populateDefaultEquipment(pRadiant.m_9236_().m_6436_(pRadiant.m_20183_()));
        }
    }

    @Override
    protected void saveStateToTag(T pMob, CompoundTag pTag) {
        ListTag armor = new ListTag();
        int num = 0;
        // Empty stacks still add an empty tag to keep positions aligned with slots. For example,
        // with only the third armor stack filled, the list holds two empty tags and then the item
        // tag at index 2.
        for (ItemStack s : pMob.m_6168_()) {
            CompoundTag armorTag = new CompoundTag();
            if (!s.m_41619_()) {
                s.m_41739_(armorTag);
                num++;
            }
            armor.add(armorTag);
        }
        // The list is written only if at least one stack was non-empty, so a mob with no armor
        // leaves ARMOR_KEY out of the tag.
        if (num > 0) {
            pTag.m_128365_(ARMOR_KEY, armor);
        }
        ListTag items = new ListTag();
        num = 0;
        for (ItemStack s : pMob.m_6167_()) {
            CompoundTag itemTag = new CompoundTag();
            if (!s.m_41619_()) {
                s.m_41739_(itemTag);
                num++;
            }
            items.add(itemTag);
        }
        if (num > 0) {
            pTag.m_128365_(ITEMS_KEY, items);
        }
    }

    @Override
    protected void loadStateFromTag(T pMob, CompoundTag pTag) {
        // A missing key leaves the mob's current slots as they are. A present list overwrites each
        // indexed slot, including from its empty entries.
        if (pTag.m_128441_(ARMOR_KEY)) {
            ListTag armor = pTag.m_128437_(ARMOR_KEY, 10);
            for (int i = 0; i < armor.size(); i++) {
                pMob.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, i), ItemStack.m_41712_(armor.m_128728_(i)));
            }
        }
        if (pTag.m_128441_(ITEMS_KEY)) {
            ListTag items = pTag.m_128437_(ITEMS_KEY, 10);
            for (int i = 0; i < items.size(); i++) {
                pMob.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.HAND, i), ItemStack.m_41712_(items.m_128728_(i)));
            }
        }
    }
}
