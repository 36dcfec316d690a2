// Stand-in for the host class net.minecraft.world.item.TieredItem.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties p) {
        super(p.m_41503_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }
    public int m_6473_() { return tier.m_6601_(); }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return tier.m_6282_().test(repair) || super.m_6832_(stack, repair); }
}
