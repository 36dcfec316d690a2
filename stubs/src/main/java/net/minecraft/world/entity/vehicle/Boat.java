// Stand-in for the host class net.minecraft.world.entity.vehicle.Boat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class Boat extends Entity implements VariantHolder<Boat.Type> {
    private Type variant = Type.OAK;

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); blocksBuilding = true; }
    public Boat(Level level, double x, double y, double z) { this(EntityType.BOAT, level); setPos(x, y, z); f_19854_ = x; f_19855_ = y; f_19856_ = z; }

    public Item m_38369_() { return getDropItem(); }
    /**
     * Always null here; the game gives the boat item for the variant, such as the oak boat for
     * OAK.
     */
    public Item getDropItem() { return null; }
    public void m_28464_(Type t) { setVariant(t); }
    public void setVariant(Type t) { variant = t; }
    public Type m_28554_() { return getVariant(); }
    public Type getVariant() { return variant; }
    public boolean isPickable() { return !isRemoved(); }
    public boolean isPushable() { return true; }

    public enum Type {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), CHERRY("cherry"), DARK_OAK("dark_oak"), MANGROVE("mangrove"), BAMBOO("bamboo");
        private final String name;
        Type(String n) { name = n; }
        public String m_38429_() { return getName(); }
        public String getName() { return name; }
        public String m_7912_() { return name; }
    }
}
