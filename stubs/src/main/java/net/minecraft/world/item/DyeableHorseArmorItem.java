// Stand-in for the host class net.minecraft.world.item.DyeableHorseArmorItem.
package net.minecraft.world.item;

public class DyeableHorseArmorItem extends HorseArmorItem {
    public DyeableHorseArmorItem(int protection, String identifier, Item.Properties p) { super(protection, identifier, p); }

    public int m_41121_(ItemStack stack) { return 10511680; }
}
