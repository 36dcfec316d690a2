/*
 * Defines a projectile entity, an AbstractArrow subclass, that carries an ItemStack plus two
 * synced values derived from that stack, ID_LOYALTY and ID_FOIL. The three synced entries get
 * defaults in m_8097_, are filled by the three-argument constructor, and are rebuilt from the
 * saved "Spear" compound in m_7378_, while m_7380_ writes the stack and the dealtDamage flag back.
 * dealtDamage is shared state: m_5790_ and m_8119_ set it, and once it is true m_6351_ reports no
 * more entity hits. When ID_LOYALTY is positive, dealtDamage also starts the per-tick steering
 * toward the owner.
 */
package us.garlevia.stormward.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.damage.StormwardDamageSources;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class ThrownSpear extends AbstractArrow {

    /**
     * Holds a byte cast of EnchantmentHelper.m_44928_ for the carried stack; it defaults to 0, and
     * every check below treats only values above zero as enabling the return path.
     */
    private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<ItemStack> ID_ITEM = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135033_);
    /**
     * Saved under "DealtDamage"; set on an entity hit or once f_36704_ passes 4, and only a load
     * from a compound can set it back to false.
     */
    private boolean dealtDamage;
    /**
     * Public tick counter for the return path; the return sound plays only while it is 0, and this
     * class never resets it.
     */
    public int clientSideReturnTridentTickCount;

    public ThrownSpear(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownSpear(Level pLevel, LivingEntity pShooter, ItemStack pStack) {
        super(StormwardEntities.SPEAR.get(), pShooter, pLevel);
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(pStack));
        this.f_19804_.m_135381_(ID_FOIL, pStack.m_41790_());
        this.f_19804_.m_135381_(ID_ITEM, pStack.m_41777_());

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_LOYALTY, (byte)0);
        this.f_19804_.m_135372_(ID_FOIL, false);
        // The default is a wooden spear stack, so getSpearItem has a value even before the
        // constructor or a load sets one.
        this.f_19804_.m_135372_(ID_ITEM, new ItemStack(StormwardItems.WOODEN_SPEAR.get()));
    }

    public ItemStack getSpearItem(){
        return this.f_19804_.m_135370_(ID_ITEM);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Type id 10 is a compound tag; without one, the defaults from m_8097_ stay in place, but
        // DealtDamage is still read below.
        if (pCompound.m_128425_("Spear", 10)) {
            ItemStack stack = ItemStack.m_41712_(pCompound.m_128469_("Spear"));
            this.f_19804_.m_135381_(ID_ITEM, stack);
            // ID_LOYALTY and ID_FOIL are derived again from the loaded stack instead of being
            // saved, so they always match it.
            this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(stack));
            this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
        }
        this.dealtDamage = pCompound.m_128471_("DealtDamage");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128365_("Spear", this.getSpearItem().m_41739_(new CompoundTag()));
        pCompound.m_128379_("DealtDamage", this.dealtDamage);
    }

    @Override
    public void m_8119_() {
        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        Entity entity = this.m_19749_();
        int i = this.f_19804_.m_135370_(ID_LOYALTY);
        // Steering needs a positive ID_LOYALTY, a non-null owner, and either dealtDamage or
        // m_36797_() to be true.
        if (i > 0 && (this.dealtDamage || this.m_36797_()) && entity != null) {
            if (!this.isAcceptibleReturnOwner()) {
                // If the owner is not acceptable, the item is spawned only on the server side and
                // only when pickup is ALLOWED, and then the entity is removed.
                if (!this.m_9236_().f_46443_ && this.f_36705_ == AbstractArrow.Pickup.ALLOWED) {
                    this.m_5552_(this.m_7941_(), 0.1F);
                }
                this.m_146870_();
            } else {
                this.m_36790_(true);
                Vec3 vec3 = entity.m_146892_().m_82546_(this.m_20182_());
                // The height moves by 1.5% of the vertical gap per ID_LOYALTY point: with a value
                // of 3 and the owner's m_146892_ point 10 blocks higher, y rises by 10 × 0.015 × 3
                // = 0.45 this tick.
                this.m_20343_(this.m_20185_(), this.m_20186_() + vec3.f_82480_ * 0.015D * (double)i, this.m_20189_());
                if (this.m_9236_().f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }

                // Velocity keeps 95% of itself and adds a unit vector toward the owner, scaled by
                // 0.05 per point (0.15 for a value of 3), so higher values turn back faster.
                double d0 = 0.05D * (double)i;
                this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(vec3.m_82541_().m_82490_(d0)));
                if (this.clientSideReturnTridentTickCount == 0) {
                    this.m_5496_(StormwardSoundEvents.SPEAR_RETURN.get(), 10.0F, 1.0F);
                }

                ++this.clientSideReturnTridentTickCount;
            }
        }

        // The superclass step runs after the steering, so it works with the velocity just set.
        super.m_8119_();
    }

    private boolean isAcceptibleReturnOwner() {
        Entity entity = this.m_19749_();
        if (entity != null && entity.m_6084_()) {
            // The owner must be non-null and pass m_6084_; a ServerPlayer owner is also rejected
            // when m_5833_ is true, while any other owner type passes.
            return !(entity instanceof ServerPlayer) || !entity.m_5833_();
        } else {
            return false;
        }
    }

    @NotNull
    protected ItemStack m_7941_() {
        return this.getSpearItem().m_41777_();
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    @Override
    @Nullable
    protected EntityHitResult m_6351_(@NotNull Vec3 pStartVec, @NotNull Vec3 pEndVec) {
        // Once dealtDamage is set, no entity result is returned, so the spear can hit at most one
        // entity.
        return this.dealtDamage ? null : super.m_6351_(pStartVec, pEndVec);
    }

    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity target = pResult.m_82443_();

        // Base damage is zero unless the item is a TwoHandedWeaponItem; EnchantmentHelper.m_44833_
        // adds to it only for LivingEntity targets.
        float damage = 0;
        if(this.getSpearItem().m_41720_() instanceof TwoHandedWeaponItem twoHandedWeaponItem){
            damage = (float) twoHandedWeaponItem.getDamage();
        }

        if (target instanceof LivingEntity livingentity) {
            damage += EnchantmentHelper.m_44833_(this.getSpearItem(), livingentity.m_6336_());
        }

        Entity owner = this.m_19749_();
        // When there is no owner, the spear itself fills the owner slot of the damage source.
        DamageSource damagesource = StormwardDamageSources.spear(this.m_9236_(), this, owner == null ? this : owner);
        // This is set before the damage call, so it holds even when m_6469_ refuses the hit.
        this.dealtDamage = true;
        if (target.m_6469_(damagesource, damage)) {
            // For targets of type EntityType.f_20566_ the method returns early, which skips the
            // velocity change and the hit sound below.
            if (target.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (target instanceof LivingEntity livingentity1) {
                if (owner instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingentity1, owner);
                    EnchantmentHelper.m_44896_((LivingEntity)owner, livingentity1);
                }

                this.m_7761_(livingentity1);
            }
        }

        // Scales each velocity axis by a negative factor, which reverses and damps it: (1, 0.5, 1)
        // becomes (−0.01, −0.05, −0.01).
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
        this.m_5496_(StormwardSoundEvents.SPEAR_HIT.get(), 1.0F, 1.0F);
    }

    @Override
    protected boolean m_142470_(@NotNull Player pPlayer) {
        // Widens the superclass rule: pickup also succeeds when m_36797_ holds, m_150171_ accepts
        // the player, and the inventory accepts the stack from m_7941_.
        return super.m_142470_(pPlayer) || this.m_36797_() && this.m_150171_(pPlayer) && pPlayer.m_150109_().m_36054_(this.m_7941_());
    }

    @NotNull
    protected SoundEvent m_7239_() {
        return StormwardSoundEvents.SPEAR_HIT_GROUND.get();
    }

    @Override
    public void m_6123_(@NotNull Player pEntity) {
        // Only players that pass m_150171_ reach the superclass handling, unless the spear has no
        // owner.
        if (this.m_150171_(pEntity) || this.m_19749_() == null) {
            super.m_6123_(pEntity);
        }

    }

    @Override
    public void m_6901_() {
        int i = this.f_19804_.m_135370_(ID_LOYALTY);
        // The superclass call is skipped only when pickup is ALLOWED and ID_LOYALTY is positive.
        if (this.f_36705_ != AbstractArrow.Pickup.ALLOWED || i <= 0) {
            super.m_6901_();
        }

    }

    public boolean m_6000_(double pX, double pY, double pZ) {
        // Returns true for every position, whatever the coordinates.
        return true;
    }

}
