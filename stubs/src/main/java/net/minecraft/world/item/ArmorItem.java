// Stand-in for the host class net.minecraft.world.item.ArmorItem.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.EnumMap;
import java.util.UUID;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item implements Equipable {
    private static final EnumMap<Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE = new EnumMap<>(Type.class);
    static {
        // The game gives each type a fixed UUID constant, but here the UUIDs are derived from the
        // type names, so they differ from the game's.
        for (Type t : Type.values()) ARMOR_MODIFIER_UUID_PER_TYPE.put(t, UUID.nameUUIDFromBytes(("armor_" + t.m_266355_()).getBytes()));
    }
    /**
     * This is a plain dispense behavior that only throws the item out, and the constructor never
     * registers it. The game's armor behavior puts the piece on an entity in front of the
     * dispenser and is registered for each armor item.
     */
    public static final DispenseItemBehavior f_40376_ = new DefaultDispenseItemBehavior();

    protected final Type f_265916_;
    protected final ArmorMaterial f_40379_;
    private final int defense;
    private final float toughness;
    protected final float f_40377_;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties p) {
        super(p.m_41503_(material.m_266425_(type)));
        this.f_40379_ = material;
        this.f_265916_ = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
        this.f_40377_ = material.m_6649_();
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        UUID uuid = ARMOR_MODIFIER_UUID_PER_TYPE.get(type);
        b.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (f_40377_ > 0) b.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", f_40377_, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = b.build();
    }

    public Type m_266204_() { return f_265916_; }
    public ArmorMaterial m_40401_() { return f_40379_; }
    public EquipmentSlot m_40402_() { return f_265916_.m_266308_(); }
    public int m_40404_() { return defense; }
    public float m_40405_() { return toughness; }
    public int m_6473_() { return f_40379_.m_6646_(); }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return f_40379_.m_6230_().test(repair) || super.m_6832_(stack, repair); }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return slot == m_40402_() ? defaultModifiers : ImmutableMultimap.of(); }
    public static UUID modifierUuid(Type t) { return ARMOR_MODIFIER_UUID_PER_TYPE.get(t); }
    // Used in hand, the piece is put on in its slot and what was worn there (unless bound by a curse or the same) takes its place in the hand.
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand), worn = player.m_6844_(m_40402_());
        if (EnchantmentHelper.m_44920_(worn) || ItemStack.m_41728_(held, worn)) return InteractionResultHolder.m_19100_(held);
        ItemStack off = worn.m_278832_();
        player.m_8061_(m_40402_(), held.m_278832_());
        return InteractionResultHolder.m_19092_(off, level.m_5776_());
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, "chestplate"), LEGGINGS(EquipmentSlot.LEGS, "leggings"), BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) { this.slot = slot; this.name = name; }

        public EquipmentSlot m_266308_() { return slot; }
        public String m_266355_() { return name; }
    }
}
