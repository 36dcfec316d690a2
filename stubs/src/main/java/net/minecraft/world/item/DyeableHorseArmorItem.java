// Stand-in for the host class net.minecraft.world.item.DyeableHorseArmorItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/**
 * Has no color setter, unlike the game's.
 */
public class DyeableHorseArmorItem extends HorseArmorItem {
    public DyeableHorseArmorItem(int protection, String identifier, Item.Properties p) { super(protection, identifier, p); }

    public int m_41121_(ItemStack stack) {
        CompoundTag display = stack.m_41737_("display");
        return display != null && display.m_128425_("color", 99) ? display.m_128451_("color") : 10511680;
    }
}
