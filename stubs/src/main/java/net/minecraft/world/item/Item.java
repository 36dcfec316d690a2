// Stand-in for the host class net.minecraft.world.item.Item.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * The game uses fixed UUID literals for these two modifiers; here each is derived from a name,
     * so the values differ.
     */
    public static final UUID f_41374_ = UUID.nameUUIDFromBytes("attack_damage".getBytes());
    public static final UUID f_41375_ = UUID.nameUUIDFromBytes("attack_speed".getBytes());

    protected final int maxStackSize;
    protected final int maxDamage;
    protected final Rarity rarity;
    protected final FoodProperties foodProperties;
    protected final Item craftingRemainingItem;
    protected final boolean fireResistant;
    protected final boolean canRepair;

    public Item(Properties p) {
        this.maxStackSize = p.maxStackSize;
        this.maxDamage = p.maxDamage;
        this.rarity = p.rarity;
        this.foodProperties = p.foodProperties;
        this.craftingRemainingItem = p.craftingRemainingItem;
        this.fireResistant = p.fireResistant;
        this.canRepair = p.canRepair;
    }

    public Item m_5456_() { return this; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }
    // Forge: whether this stack, worn on the chest, lets the wearer glide (wings); no item does unless it says so.
    public boolean canElytraFly(ItemStack stack, net.minecraft.world.entity.LivingEntity entity) { return false; }
    public boolean m_41472_() { return foodProperties != null; }
    public FoodProperties m_41473_() { return foodProperties; }
    public boolean m_41475_() { return fireResistant; }
    public Item m_41469_() { return craftingRemainingItem; }
    public boolean m_41470_() { return craftingRemainingItem != null; }
    /**
     * Ignores enchantments here, while the game raises an enchanted stack's rarity: common and
     * uncommon become rare, and rare becomes epic.
     */
    public Rarity m_41460_(ItemStack stack) { return rarity; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_41472_()) return InteractionResultHolder.m_19098_(stack);
        // Food is eaten only when the player may eat it (full, only what can always be eaten).
        if (!player.m_36331_(stack.getFoodProperties(player).m_38747_())) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }
    public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
    public InteractionResult m_6225_(UseOnContext ctx) { return useOn(ctx); }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return m_41472_() ? entity.m_5584_(level, stack) : stack; }
    public int getUseDuration(ItemStack stack) { return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0; }
    public int m_8105_(ItemStack stack) { return getUseDuration(stack); }
    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remaining) { }
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remaining) { onUseTick(level, entity, stack, remaining); }
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { releaseUsing(stack, level, entity, timeLeft); }
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) { }
    public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public void onHorseArmorTick(ItemStack stack, Level level, Mob horse) { }
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.add(player.getViewVector(1.0F).scale(player.getBlockReach()));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }
    public void m_7836_(ItemStack stack, Level level, Player player) { }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { appendHoverText(stack, level, tooltip, flag); }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }
    public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }
    public int m_142158_(ItemStack stack) { int max = stack.m_41776_(); return max <= 0 ? 0 : Math.round(13.0F - stack.m_41773_() * 13.0F / max); }
    public int m_142159_(ItemStack stack) { int max = stack.m_41776_(); float f = max <= 0 ? 0 : Math.max(0.0F, (max - (float) stack.m_41773_()) / max); return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F) & 0xFFFFFF; }
    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
    public boolean m_8096_(BlockState state) { return false; }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return m_8096_(state); }
    public float m_8102_(ItemStack stack, BlockState state) { return 1.0F; }
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }
    public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && m_41465_(); }
    public int m_6473_() { return 0; }
    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item." + getClass().getSimpleName() : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    public Component m_41466_() { return Component.m_237115_(m_5524_()); }
    public String m_5671_(ItemStack stack) { return m_5524_(); }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }
    public CompoundTag getShareTag(ItemStack stack) { return stack.m_41783_(); }
    public void readShareTag(ItemStack stack, CompoundTag nbt) { stack.m_41751_(nbt); }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged || !ItemStack.m_41728_(oldStack, newStack); }
    public int getDamage(ItemStack stack) { return !stack.hasTag() ? 0 : stack.getTag().m_128451_("Damage"); }
    public void setDamage(ItemStack stack, int damage) { stack.getOrCreateTag().m_128405_("Damage", Math.max(0, damage)); }
    public int getMaxDamage(ItemStack stack) { return m_41462_(); }
    public boolean isDamageable(ItemStack stack) { return m_41465_(); }
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) { return amount; }
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) { return EnchantmentHelper.m_44843_(enchantment, stack); }
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) { return EnchantmentHelper.m_44831_(stack); }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.canApplyAtEnchantingTable(stack); }
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) { return this instanceof AxeItem; }
    public boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) { m_6883_(stack, level, player, slotIndex, selectedIndex == slotIndex); }
    public void onDestroyed(ItemEntity entity, DamageSource source) { }
    public int getBurnTime(ItemStack stack, RecipeType<?> type) { return -1; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.getPath();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;
        boolean fireResistant;
        boolean canRepair = true;

        public Properties() { }
        public Properties m_41487_(int max) { this.maxStackSize = max; return this; }
        public Properties m_41489_(FoodProperties food) { this.foodProperties = food; return this; }
        public Properties m_41497_(Rarity r) { this.rarity = r; return this; }
        public Properties rarity(Rarity r) { return m_41497_(r); }
        public Properties m_41503_(int d) { if (maxDamage == 0) m_41499_(d); return this; }
        public Properties m_41499_(int d) { this.maxDamage = d; this.maxStackSize = 1; return this; }
        public Properties m_41495_(Item item) { this.craftingRemainingItem = item; return this; }
        public Properties m_41486_() { this.fireResistant = true; return this; }
        public Properties setNoRepair() { this.canRepair = false; return this; }
    }
}
