// Stand-in for the host class net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack extends CapabilityProvider<ItemStack> {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    public static final ItemStack f_41583_ = EMPTY;

    private final Item item;
    private int count;
    private CompoundTag tag;
    /**
     * The custom name is kept in this field, not in the tag's display Name as in the game, so
     * getTag, m_41739_ and isSameItemSameTags never see it and a tag edit does not change it.
     */
    private Component hoverName;
    private Entity entityRepresentation;
    /**
     * The trim is kept in this field, not in a Trim tag entry as in the game, so it is not saved
     * or compared with the tag.
     */
    private ArmorTrim armorTrim;
    private final ICapabilityProvider capabilities;

    public ItemStack(ItemLike like) { this(like, 1); }
    public ItemStack(ItemLike like, int count) { this(itemOf(like), count); }
    public ItemStack(ItemLike like, int count, CompoundTag capNbt) {
        this(itemOf(like), count, capNbt);
    }
    public ItemStack(net.minecraft.core.Holder<Item> holder) { this(holder.value(), 1); }

    private ItemStack(Item item, int count) { this(item, count, null); }

    private ItemStack(Item item, int count, CompoundTag capNbt) {
        super(ItemStack.class, true);
        this.item = item;
        this.count = count;
        this.capabilities = item == null ? null : item.initCapabilities(this, capNbt);
        if (item != null) gatherCapabilities(capabilities);
        if (item != null && capNbt != null) deserializeCaps(capNbt);
    }

    private static Item itemOf(ItemLike like) { return like == null ? null : like.m_5456_(); }

    public boolean m_41619_() { return this == EMPTY || item == null || item == Items.f_41852_ || count <= 0; }
    public boolean isEmpty() { return m_41619_(); }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean canElytraFly(net.minecraft.world.entity.LivingEntity entity) { return !m_41619_() && m_41720_().canElytraFly(this, entity); }
    public Item getItem() { return m_41720_(); }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public ICapabilityProvider capabilityProvider() { return capabilities; }

    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int c) { this.count = c; }
    public void m_41769_(int n) { m_41764_(count + n); }
    public void m_41774_(int n) { m_41769_(-n); }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_41753_() { return m_41741_() > 1 && (!m_41763_() || !m_41768_()); }

    public ItemStack m_41777_() {
        if (m_41619_()) return EMPTY;
        ItemStack s = new ItemStack(item, count, serializeCaps());
        s.tag = tag == null ? null : tag.m_6426_();
        s.hoverName = hoverName;
        s.armorTrim = armorTrim;
        return s;
    }
    public ItemStack copy() { return m_41777_(); }
    public ItemStack m_255036_(int c) { ItemStack s = m_41777_(); if (!s.m_41619_()) s.m_41764_(c); return s; }
    public ItemStack m_41620_(int n) { int k = Math.min(n, m_41613_()); ItemStack s = m_255036_(k); m_41774_(k); return s; }
    public ItemStack m_278832_() { if (m_41619_()) return EMPTY; ItemStack s = m_41777_(); m_41764_(0); return s; }

    public CompoundTag getTag() { return tag; }
    public CompoundTag m_41783_() { return getTag(); }
    /**
     * An empty tag still counts here; in the game, hasTag is also false when the tag is empty.
     */
    public boolean hasTag() { return !m_41619_() && tag != null; }
    public boolean m_41782_() { return hasTag(); }
    public CompoundTag getOrCreateTag() { if (tag == null) tag = new CompoundTag(); return tag; }
    public CompoundTag m_41784_() { return getOrCreateTag(); }
    public void m_41751_(CompoundTag t) { this.tag = t; }
    public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null; }
    public CompoundTag getShareTag() { return m_41720_().getShareTag(this); }
    public void readShareTag(CompoundTag t) { m_41720_().readShareTag(this, t); }

    /**
     * No ForgeCaps entry is written, unlike Forge, so capabilities, hover name and trim are lost
     * when the stack is saved and read back.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /**
     * Any ForgeCaps entry is ignored; the game's ItemStack reads it back into capabilities.
     */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null || item == Items.f_41852_) return EMPTY;
        ItemStack s = new ItemStack(item, in.m_128445_("Count"));
        if (in.m_128425_("tag", 10)) s.tag = in.m_128469_("tag").m_6426_();
        return s;
    }

    public int m_41773_() { return m_41720_().getDamage(this); }
    public void m_41721_(int d) { m_41720_().setDamage(this, d); }
    public int m_41776_() { return m_41720_().getMaxDamage(this); }
    public boolean m_41763_() { return !m_41619_() && m_41720_().isDamageable(this); }
    public boolean isDamageableItem() { return m_41763_(); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
    /**
     * The game's version skips client-side and creative users, lets Unbreaking cancel damage and
     * awards the broken-item statistic; this stub does none of these.
     */
    public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_()) return;
        amount = m_41720_().damageItem(this, amount, entity, onBroken);
        if (amount <= 0) return;
        int d = m_41773_() + amount;
        if (entity instanceof net.minecraft.server.level.ServerPlayer p) net.minecraft.advancements.CriteriaTriggers.ITEM_DURABILITY_CHANGED.m_43669_(p, this, d);
        m_41721_(d);
        if (d >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { hurtAndBreak(amount, entity, onBroken); }

    public boolean m_41793_() { return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty(); }
    public boolean m_41790_() { return m_41720_().m_5812_(this); }
    public void m_41663_(Enchantment e, int level) {
        CompoundTag t = m_41784_();
        if (!t.m_128425_("Enchantments", 9)) t.m_128365_("Enchantments", new ListTag());
        ListTag list = t.m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(Enchantments.keyOf(e)));
        entry.m_128376_("lvl", (short) level);
        list.add(entry);
    }
    public ListTag m_41785_() { return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag(); }
    public boolean canApplyAtEnchantingTable(Enchantment e) { return m_41720_().canApplyAtEnchantingTable(this, e); }
    public int getEnchantmentLevel(Enchantment e) { return m_41720_().getEnchantmentLevel(this, e); }
    public Map<Enchantment, Integer> getAllEnchantments() { return m_41720_().getAllEnchantments(this); }

    /**
     * The amount is ignored and no crafted statistic is awarded, unlike the game.
     */
    public void m_41678_(Level level, Player player, int amount) { m_41720_().m_7836_(this, level, player); }
    public boolean m_204117_(TagKey<Item> t) { return ForgeRegistries.ITEMS.tags().getTag(t).contains(m_41720_()); }
    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) { return m_41720_().m_6880_(this, player, target, hand); }
    // After a player's hit on a living entity, and after a block it broke: the item's hurtEnemy and mineBlock hooks.
    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }
    /**
     * The hook's result is dropped; the game awards an item-used statistic when it is true.
     */
    public void m_41686_(Level level, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos, Player player) { m_41720_().m_6813_(this, level, state, pos, player); }
    public void onHorseArmorTick(Level level, Mob horse) { m_41720_().onHorseArmorTick(this, level, horse); }
    /**
     * Always true here; the game asks the item whether the flags enable it.
     */
    public boolean m_246617_(FeatureFlagSet flags) { return true; }
    public boolean canPerformAction(ToolAction action) { return m_41720_().canPerformAction(this, action); }
    public int m_41779_() { return m_41720_().m_8105_(this); }
    public void onStopUsing(LivingEntity entity, int count) { m_41720_().onStopUsing(this, entity, count); }
    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }
    public Rarity m_41791_() { return m_41720_().m_41460_(this); }
    /**
     * The entity is ignored; Forge passes both stack and entity to the item.
     */
    public FoodProperties getFoodProperties(LivingEntity entity) { return m_41720_().m_41473_(); }

    public Component getHoverName() { return hoverName != null ? hoverName : m_41720_().m_7626_(this); }
    public Component m_41786_() { return getHoverName(); }
    public boolean hasCustomHoverName() { return hoverName != null; }
    public boolean m_41788_() { return hasCustomHoverName(); }
    public ItemStack m_41714_(Component name) { this.hoverName = name; return this; }
    public String m_41778_() { return m_41720_().m_5671_(this); }

    public ArmorTrim getArmorTrim() { return armorTrim; }
    public void setArmorTrim(ArmorTrim trim) { this.armorTrim = trim; }

    public Entity m_41609_() { return entityRepresentation; }
    public void m_41636_(Entity e) { this.entityRepresentation = e; }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.m_41783_(), b.m_41783_()) && a.areCapsCompatible(b));
    }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return isSameItemSameTags(a, b); }
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        if (a == b) return true;
        return a.m_41613_() == b.m_41613_() && isSameItemSameTags(a, b);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
