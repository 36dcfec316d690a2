// Stand-in for the host class net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final GameProfile gameProfile;
    // The player's own inventory menu (container id 0), open whenever no other menu is.
    public AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) { };
    public AbstractContainerMenu f_36096_ = f_36095_;
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;
    private boolean fallFlying;
    private HumanoidArm mainArm = HumanoidArm.RIGHT;

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        if (profile != null && profile.getId() != null) m_20084_(profile.getId());
        this.moveTo(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder m_36340_() { return createAttributes(); }
    public static AttributeSupplier.Builder createAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.f_22281_, 1.0).add(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_); }

    public GameProfile m_36316_() { return getGameProfile(); }
    public GameProfile getGameProfile() { return gameProfile; }
    public Inventory m_150109_() { return getInventory(); }
    public Inventory getInventory() { return inventory; }
    public Abilities m_150110_() { return getAbilities(); }
    public Abilities getAbilities() { return abilities; }
    public boolean m_7500_() { return isCreative(); }
    public abstract boolean isCreative();
    public abstract boolean isSpectator();
    public boolean m_5833_() { return isSpectator(); }
    public boolean m_7578_() { return isLocalPlayer(); }
    public boolean isLocalPlayer() { return false; }
    public boolean m_36341_() { return isSecondaryUseActive(); }
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
    public boolean m_36326_() { return mayBuild(); }
    public boolean mayBuild() { return abilities.f_35938_; }
    // The player writes on a sign: its client opens the sign's editor (see ServerPlayer, LocalPlayer).
    public void openTextEdit(net.minecraft.world.level.block.entity.SignBlockEntity sign, boolean isFrontText) { }
    public double getBlockReach() { return isCreative() ? 5.0 : 4.5; }
    public double getEntityReach() { return isCreative() ? 6.0 : 3.0; }
    // The player harvests the block (gets its drops) where it needs no tool or the held stack is the right one.
    public boolean hasCorrectToolForDrops(net.minecraft.world.level.block.state.BlockState s) { return !s.m_60834_() || m_21205_().m_41720_().isCorrectToolForDrops(m_21205_(), s); }
    public HumanoidArm getMainArm() { return mainArm; }
    public void m_36163_(HumanoidArm a) { setMainArm(a); }
    public void setMainArm(HumanoidArm a) { mainArm = a; }
    public boolean isFallFlying() { return fallFlying; }
    protected int f_36107_;
    public float m_36333_() { return getCurrentItemAttackStrengthDelay(); }
    public float getCurrentItemAttackStrengthDelay() { return (float) (1.0 / getAttributeValue(Attributes.f_22283_) * 20.0); }
    public float m_36403_(float pt) { return getAttackStrengthScale(pt); }
    public float getAttackStrengthScale(float pt) { return Math.max(0.0F, Math.min(1.0F, ((float) f_36107_ + pt) / getCurrentItemAttackStrengthDelay())); }
    public void m_36334_() { resetAttackStrengthTicker(); }
    public void resetAttackStrengthTicker() { f_36107_ = 0; }
    public void tick() {
        net.minecraftforge.event.ForgeEventFactory.onPlayerPreTick(this);
        super.tick();
        f_36107_++;
        // Hunger is counted on the server; the inventory ticks on both sides, as items such as the essence detector work on the client.
        if (level() != null && !level().isClientSide) foodData.tick(this);
        if (level() != null) inventory.tick();
        // What the player walks into on the server is told it was touched (an arrow in the ground is picked up).
        if (level() != null && !level().isClientSide && !isSpectator())
            for (net.minecraft.world.entity.Entity e : level().m_45933_(this, getBoundingBox().inflate(1.0, 0.5, 1.0))) if (!e.isRemoved()) e.m_6123_(this);
        net.minecraftforge.event.ForgeEventFactory.onPlayerPostTick(this);
    }
    protected final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();
    public net.minecraft.world.food.FoodData m_36324_() { return getFoodData(); }
    public net.minecraft.world.food.FoodData getFoodData() { return foodData; }
    public void m_36399_(float e) { causeFoodExhaustion(e); }
    public void causeFoodExhaustion(float e) { if (level() != null && !level().isClientSide) foodData.m_38703_(e); }
    /** A hit tires the player by its damage type's exhaustion. */
    protected void actuallyHurt(net.minecraft.world.damagesource.DamageSource s, float a) {
        if (!m_6673_(s)) m_36399_(s.m_19377_());
        super.actuallyHurt(s, a);
    }
    protected void m_6472_(net.minecraft.world.damagesource.DamageSource s, float a) { inventory.m_150072_(s, a, Inventory.f_150068_); }
    protected void jumpFromGround() { super.jumpFromGround(); m_36399_(0.05F); }
    /** Eating feeds the player by the food's nutrition and saturation. */
    public ItemStack eat(Level l, ItemStack s) {
        net.minecraft.world.food.FoodProperties food = s.getFoodProperties(this);
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        if (this instanceof net.minecraft.server.level.ServerPlayer p) net.minecraft.advancements.CriteriaTriggers.f_10592_.m_23682_(p, s);
        return super.eat(l, s);
    }
    /** The player uses the hand on the entity: the entity's own interaction first, then the held item's on a living one. */
    public net.minecraft.world.InteractionResult interactOn(Entity e, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        net.minecraft.world.InteractionResult r = e.m_6096_(this, hand);
        if (r.consumesAction() || stack.m_41619_() || !(e instanceof LivingEntity l)) return r.consumesAction() ? r : net.minecraft.world.InteractionResult.PASS;
        r = stack.m_41647_(this, l, hand);
        if (r.consumesAction() && stack.m_41619_()) setItemInHand(hand, ItemStack.f_41583_);
        return r;
    }
    public void m_36320_() { startFallFlying(); }
    public void startFallFlying() { fallFlying = true; }
    public void m_36321_() { stopFallFlying(); }
    public void stopFallFlying() { fallFlying = false; }
    public float m_36336_() { return getLuck(); }
    public float getLuck() { return (float) getAttributeValue(Attributes.f_22286_); }
    public ItemStack m_6298_(ItemStack s) { return getProjectile(s); }
    /** The ammunition for a projectile weapon: a fitting stack in a hand, else the first in the inventory; an arrow in creative mode. */
    public ItemStack getProjectile(ItemStack s) {
        if (!(s.m_41720_() instanceof net.minecraft.world.item.ProjectileWeaponItem weapon)) return ItemStack.f_41583_;
        ItemStack found = net.minecraft.world.item.ProjectileWeaponItem.m_43010_(this, weapon.m_6442_());
        for (int i = 0; found.m_41619_() && i < inventory.getContainerSize(); i++) if (weapon.m_6437_().test(inventory.getItem(i))) found = inventory.getItem(i);
        if (found.m_41619_() && abilities.f_35937_) found = new ItemStack(net.minecraft.world.item.Items.f_42412_);
        return net.minecraftforge.common.ForgeHooks.getProjectile(this, s, found);
    }
    public ItemEntity m_36176_(ItemStack s, boolean thrower) { return drop(s, thrower); }
    public ItemEntity drop(ItemStack s, boolean thrower) { return drop(s, false, thrower); }
    public ItemEntity m_7197_(ItemStack s, boolean scatter, boolean thrower) { return drop(s, scatter, thrower); }
    public ItemEntity drop(ItemStack s, boolean scatter, boolean thrower) {
        if (s.m_41619_() || level() == null) return null;
        ItemEntity e = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), s);
        e.m_32010_(40);
        if (thrower) e.setThrower(this);
        if (!level().isClientSide) level().addFreshEntity(e);
        return e;
    }
    public void m_6749_(int l) { giveExperienceLevels(l); }
    public void giveExperienceLevels(int l) { f_36078_ = Math.max(0, f_36078_ + l); if (f_36078_ == 0) { f_36080_ = 0.0F; f_36079_ = 0; } }
    public void m_6756_(int p) { giveExperiencePoints(p); }
    public void giveExperiencePoints(int p) { f_36079_ += p; }
    public void m_36246_(net.minecraft.stats.Stat<?> s) { awardStat(s); }
    public void awardStat(net.minecraft.stats.Stat<?> s) { awardStat(s, 1); }
    public void m_6278_(net.minecraft.stats.Stat<?> s, int n) { awardStat(s, n); }
    public void awardStat(net.minecraft.stats.Stat<?> s, int n) { }
    public void m_5661_(Component c, boolean actionBar) { displayClientMessage(c, actionBar); }
    public void displayClientMessage(Component c, boolean actionBar) { }
    public OptionalInt m_5893_(MenuProvider p) { return openMenu(p); }
    public OptionalInt openMenu(MenuProvider p) { return OptionalInt.empty(); }
    public void m_7662_(int id, MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) { sendMerchantOffers(id, offers, level, xp, showProgress, canRestock); }
    public void sendMerchantOffers(int id, MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) { }
    public void m_6915_() { closeContainer(); }
    /** Closing the open menu tells it it was removed, and the player's own menu is open again. */
    public void closeContainer() { f_36096_.m_6877_(this); f_36096_ = f_36095_; }
    public void m_5706_(Entity e) { attack(e); }
    /** The player hits an entity with its attack damage; one it hurts is the mob it last hurt. */
    public void attack(Entity e) {
        if (!e.m_6469_(damageSources().m_269075_(this), (float) getAttributeValue(Attributes.f_22281_))) return;
        setLastHurtMob(e);
        // A living entity hit on the server takes the held stack's hit hook.
        if (!level().isClientSide && e instanceof LivingEntity l) m_21205_().m_41640_(l, this);
    }
    public boolean m_7099_(Player p) { return canHarmPlayer(p); }
    public boolean canHarmPlayer(Player p) { return true; }
    public boolean m_36331_(boolean b) { return canEat(b); }
    /** An invulnerable player, food that can always be eaten, or a player that needs food. */
    public boolean canEat(boolean b) { return abilities.f_35934_ || b || foodData.m_38721_(); }
    // The hands and the armour are inventory slots: the selected hotbar slot, 36-39 for the armour (feet first), 40 for the off hand.
    private int inventorySlot(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.f_35977_ : s == EquipmentSlot.OFFHAND ? 40 : 36 + s.getIndex(); }
    public ItemStack getItemBySlot(EquipmentSlot s) { return inventory == null ? super.getItemBySlot(s) : inventory.getItem(inventorySlot(s)); }
    public void setItemSlot(EquipmentSlot s, ItemStack i) {
        if (inventory == null) { super.setItemSlot(s, i); return; }
        ItemStack old = getItemBySlot(s);
        inventory.setItem(inventorySlot(s), i);
        m_238392_(s, old, i);
    }
    public Component getDisplayName() { return getName(); }
    public Component getName() { return Component.m_237113_(getScoreboardName()); }
    public net.minecraft.sounds.SoundSource getSoundSource() { return net.minecraft.sounds.SoundSource.PLAYERS; }
    public String getScoreboardName() { return gameProfile != null && gameProfile.getName() != null ? gameProfile.getName() : super.getScoreboardName(); }
    public boolean m_7306_(Entity e) { return super.m_7306_(e); }
    public boolean startRiding(Entity v, boolean f) { return super.startRiding(v, f); }
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); }
}
