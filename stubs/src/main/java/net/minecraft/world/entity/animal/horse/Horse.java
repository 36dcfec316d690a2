// Stand-in for the host class net.minecraft.world.entity.animal.horse.Horse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Horse extends AbstractHorse implements VariantHolder<Variant> {
    private Variant variant = Variant.WHITE;
    private Markings markings = Markings.NONE;
    /**
     * Always empty here, as nothing sets it; the real Horse reads armor from its chest slot.
     */
    private ItemStack armor = ItemStack.f_41583_;

    public Horse(EntityType<? extends Horse> type, Level level) { super(type, level); }

    public void m_28464_(Variant v) { setVariant(v); }
    public void setVariant(Variant v) { variant = v; }
    public Variant m_28554_() { return getVariant(); }
    public Variant getVariant() { return variant; }
    public Markings m_30724_() { return getMarkings(); }
    public Markings getMarkings() { return markings; }
    public ItemStack m_30722_() { return getArmor(); }
    public ItemStack getArmor() { return armor; }
}
