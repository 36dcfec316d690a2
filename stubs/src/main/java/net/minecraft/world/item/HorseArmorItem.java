// Stand-in for the host class net.minecraft.world.item.HorseArmorItem.
package net.minecraft.world.item;

public class HorseArmorItem extends Item {
    private final int protection;
    private final String identifier;

    public HorseArmorItem(int protection, String identifier, Item.Properties p) {
        super(p);
        this.protection = protection;
        this.identifier = identifier;
    }

    public int m_41368_() { return protection; }
    public String identifier() { return identifier; }
}
