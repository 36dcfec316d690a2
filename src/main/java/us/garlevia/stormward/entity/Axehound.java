/*
 * A tamable, neutral duelist animal whose health and attack depend on m_7105_: 12 health and 2.5
 * attack with false, 26 and 5 with true. Collar color and remaining anger time sit in synced
 * entity data, and both are saved to and loaded from the CompoundTag together with anger and duel
 * data. m_8099_ ranks floating and highstorm goals ahead of combat, following and wandering.
 * m_6071_ covers feeding, dyeing and sit toggling once m_21824_ holds, and taming with a
 * greatshell bone otherwise. Breeding needs two m_21824_ partners that both pass m_27593_.
 */
package us.garlevia.stormward.entity;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.entity.duel.IDuelist;
import us.garlevia.stormward.entity.goal.FleeHighstormGoal;
import us.garlevia.stormward.entity.goal.RestrictHighstormGoal;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Axehound extends TamableAnimal implements NeutralMob, IDuelist {

    /**
     * Both slots hold synced integers: the collar slot stores a DyeColor id and the anger slot a
     * remaining time. Their defaults are set in m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR = SynchedEntityData.m_135353_(Axehound.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(Axehound.class, EntityDataSerializers.f_135028_);
    /**
     * Accepts entities whose type is EntityType.f_20555_ or the CREMLING type. m_8099_ feeds it to
     * NonTameRandomTargetGoal as its prey filter.
     */
    public static final Predicate<LivingEntity> PREY_SELECTOR = pEntity -> {
        EntityType<?> entitytype = pEntity.m_6095_();
        return entitytype == EntityType.f_20555_ || entitytype == StormwardEntities.CREMLING.get();
    };
    /**
     * m_7105_ applies these values: false gives 12 health and 2.5 attack, and true gives 26 and 5.
     * Taming therefore more than doubles health and doubles attack.
     */
    private static final float START_HEALTH = 12.0F;
    private static final float TAME_HEALTH = 26.0F;
    private static final float START_DAMAGE = 2.5F;
    private static final float TAME_DAMAGE = 5.0F;
    /**
     * A range built by TimeUtil.m_145020_ from the bounds 20 and 39. m_6825_ samples it with the
     * entity's random source to set a fresh anger time.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);

    private UUID persistentAngerTarget;
    private Duel duel;

    /**
     * Calling m_7105_(false) here gives every new instance the untamed health and attack base
     * values.
     */
    protected Axehound(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        m_7105_(false);
    }

    /**
     * Only health and attack come from the constants. 0.30000001192092896 is the float 0.3 widened
     * to double.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return m_21552_()
                .m_22268_(Attributes.f_22279_, 0.30000001192092896D)
                .m_22268_(Attributes.f_22276_, (double) START_HEALTH)
                .m_22268_(Attributes.f_22281_, (double) START_DAMAGE);
    }

    public static boolean checkSpawnRules(EntityType<Axehound> entity, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entity, level, spawnType, pos, random);
    }

    /**
     * Registers both synced slots with a red collar and zero remaining anger as defaults.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_COLLAR_COLOR, DyeColor.RED.m_41060_());
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    /**
     * The collar color is written as a byte id, and m_21678_ and addDuelistSaveData add their own
     * keys to the same tag. m_7378_ reads all three back.
     */
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128344_("CollarColor", (byte)this.getCollarColor().m_41060_());
        this.m_21678_(pCompound);
        this.addDuelistSaveData(pCompound);

    }

    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The color is replaced only when m_128425_ finds the key. Without the key, the red
        // default from m_8097_ stays.
        if (pCompound.m_128425_("CollarColor", 99)) {
            this.setCollarColor(DyeColor.m_41053_(pCompound.m_128451_("CollarColor")));
        }
        this.m_147285_(this.m_9236_(), pCompound);
        this.readDuelistSaveData(this.m_9236_(), pCompound);
    }

    /**
     * Lower numbers take precedence. FloatGoal and FleeHighstormGoal share priority 1, and both
     * look goals share 10. Target goals go into f_21346_ with their own ordering.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new FleeHighstormGoal(this, 0.5D));
        this.f_21345_.m_25352_(2, new RestrictHighstormGoal(this));
        this.f_21345_.m_25352_(3, new AxehoundPanicGoal(1.5D));
        this.f_21345_.m_25352_(4, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(5, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(7, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(8, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
        // Players are picked only when this::m_21674_ accepts them. The 10 is the goal's random
        // interval, and true requires line of sight.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal<>(this, Mob.class, false, PREY_SELECTOR));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));

        // Duelist goals are added last, at whatever priorities registerDuelistGoals assigns.
        this.registerDuelistGoals();

    }

    /**
     * The ServerLevel cast is reached only when f_46443_ is false, so a client-side level never
     * hits it.
     */
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_) {
            this.m_21666_((ServerLevel)this.m_9236_(), true);
        }

    }

    /**
     * Returns 20 while m_21825_ holds, and otherwise the inherited value.
     */
    public int m_8132_() {
        return this.m_21825_() ? 20 : super.m_8132_();
    }

    /**
     * A hit that passes m_6673_ is dropped before anything changes. Any other hit first passes
     * false to m_21839_ when the level is not client-side.
     */
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        if (this.m_6673_(pSource)) {
            return false;
        } else {
            Entity entity = pSource.m_7639_();
            if (!this.m_9236_().f_46443_) {
                this.m_21839_(false);
            }
            // Damage from non-player, non-arrow entities becomes (amount + 1) / 2, so 9 becomes 5
            // and 1 stays 1. Players, arrows and sources with no entity keep the full amount.
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                pAmount = (pAmount + 1.0F) / 2.0F;
            }
            return super.m_6469_(pSource, pAmount);
        }
    }

    public boolean m_7327_(Entity pEntity) {
        // The attack attribute is truncated to int, so the tamed 5.0 deals 5 and the untamed 2.5
        // deals 2. m_19970_ runs only when the hit lands.
        boolean flag = pEntity.m_6469_(m_269291_().m_269333_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (flag) {
            m_19970_(this, pEntity);
        }
        return flag;
    }

    /**
     * true sets max health to 26, passes 26 to m_21153_, and sets attack to 5. false resets max
     * health to 12 and attack to 2.5 without calling m_21153_.
     */
    public void m_7105_(boolean tamed) {
        super.m_7105_(tamed);
        if (tamed) {
            this.m_21051_(Attributes.f_22276_).m_22100_(TAME_HEALTH);
            this.m_21153_(TAME_HEALTH);
            this.m_21051_(Attributes.f_22281_).m_22100_(TAME_DAMAGE);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(START_HEALTH);
            this.m_21051_(Attributes.f_22281_).m_22100_(START_DAMAGE);
        }
    }

    @NotNull
    public InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // On the client this only predicts the server's answer. It returns CONSUME when the player
        // passes m_21830_, when m_21824_ holds, or when a greatshell bone is offered to an animal
        // that is neither m_21824_ nor m_21660_. Otherwise it returns PASS.
        if (this.m_9236_().f_46443_) {
            boolean flag = m_21830_(player) || this.m_21824_() || itemstack.m_150930_(StormwardItems.GREATSHELL_BONE.get()) && !m_21824_() && !m_21660_();
            return flag ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else if (this.m_21824_()) {
            // Food heals by its m_38744_ value only while m_21223_ is below m_21233_. The stack
            // shrinks unless the player's f_35937_ ability flag is set.
            if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                this.m_5634_((float)itemstack.getFoodProperties(this).m_38744_());
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                this.m_146852_(GameEvent.f_157806_, this);
                return InteractionResult.SUCCESS;
            } else {
                // Only a player passing m_21830_ can dye the collar. A dye matching the current
                // color falls through to the inherited interaction and is not consumed.
                if (item instanceof DyeItem dyeitem && m_21830_(player)) {
                    DyeColor dyecolor = dyeitem.m_41089_();
                    if (dyecolor != this.getCollarColor()) {
                        this.setCollarColor(dyecolor);
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
                        return InteractionResult.SUCCESS;
                    }

                    return super.m_6071_(player, hand);
                }

                InteractionResult interactionresult = super.m_6071_(player, hand);
                // If the inherited result fails m_19077_, or m_6162_ holds, a player passing
                // m_21830_ flips m_21827_ through m_21839_. The same branch clears f_20899_, stops
                // f_21344_ and passes null to m_6710_.
                if ((!interactionresult.m_19077_() || this.m_6162_()) && m_21830_(player)) {
                    this.m_21839_(!this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    return InteractionResult.SUCCESS;
                } else {
                    return interactionresult;
                }
            }
        } else if (itemstack.m_150930_(StormwardItems.GREATSHELL_BONE.get()) && !this.m_21660_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            // Taming needs a 1-in-3 roll (m_188503_(3) == 0), and ForgeEventFactory.onAnimalTame
            // is asked only after a winning roll. Success broadcasts entity event 7 and failure
            // broadcasts 6.
            if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                this.m_21839_(true);
                this.m_9236_().m_7605_(this, (byte)7);
            } else {
                this.m_9236_().m_7605_(this, (byte)6);
            }
            return InteractionResult.SUCCESS;
        } else {
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Returns radians. The value is -0.01π while m_21660_ holds and -π/3 when not m_21824_.
     * Otherwise it is 0.05π minus 0.02π per missing health point: 0.05π at full 26 health, and
     * -0.15π at 16.
     */
    public float getTailAngle() {
        if (this.m_21660_()) {
            return -0.01F * (float)Math.PI;
        } else {
            return this.m_21824_() ?
                    (0.05F - (this.m_21233_() - this.m_21223_()) * 0.02F) * (float)Math.PI : (-(float)Math.PI / 3F);
        }
    }

    /**
     * Short-circuiting means getFoodProperties is consulted only for items that pass m_41472_.
     * Those must also pass m_38746_.
     */
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        return item.m_41472_() && stack.getFoodProperties(this).m_38746_();
    }

    /**
     * The anger time lives in synced data, while the anger target UUID below is a plain field.
     */
    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int pTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pTime);
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    /**
     * The color round-trips through its integer id via DyeColor.m_41053_, the same lookup m_7378_
     * uses.
     */
    public DyeColor getCollarColor() {
        return DyeColor.m_41053_(this.f_19804_.m_135370_(DATA_COLLAR_COLOR));
    }

    public void setCollarColor(DyeColor pCollarColor) {
        this.f_19804_.m_135381_(DATA_COLLAR_COLOR, pCollarColor.m_41060_());
    }

    @org.jetbrains.annotations.Nullable
    public Axehound getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) {
        Axehound axehound = StormwardEntities.AXEHOUND.get().m_20615_(level);
        if (axehound != null) {
            UUID uuid = this.m_21805_();
            if (uuid != null) {
                axehound.m_21816_(uuid);
                axehound.m_7105_(true);
            }
        }
        return axehound;
    }

    /**
     * Breeding requires a different Axehound, with both m_21824_, the other not m_21825_, and both
     * passing m_27593_. Every other case returns false.
     */
    public boolean m_7848_(@NotNull Animal otherAnimal) {
        if (otherAnimal == this) {
            return false;
        } else if (!this.m_21824_()) {
            return false;
        } else if (otherAnimal instanceof Axehound axehound) {
            if (!axehound.m_21824_()) {
                return false;
            } else if (axehound.m_21825_()) {
                return false;
            } else {
                return this.m_27593_() && axehound.m_27593_();
            }
        } else {
            return false;
        }
    }

    /**
     * Never targets creepers or ghasts. Another Axehound qualifies only if it fails m_21824_ or
     * m_269323_ differs from owner. Players qualify only when the owner's m_7099_ allows it.
     * Horses passing m_30614_ and m_21824_ tamables are excluded, and anything else is allowed.
     */
    public boolean m_7757_(@NotNull LivingEntity target, @NotNull LivingEntity owner) {
        if (!(target instanceof Creeper) && !(target instanceof Ghast)) {
            if (target instanceof Axehound axehound) {
                return !axehound.m_21824_() || axehound.m_269323_() != owner;
            } else if (target instanceof Player && owner instanceof Player && !((Player)owner).m_7099_((Player)target)) {
                return false;
            } else if (target instanceof AbstractHorse && ((AbstractHorse)target).m_30614_()) {
                return false;
            } else {
                return !(target instanceof TamableAnimal) || !((TamableAnimal)target).m_21824_();
            }
        } else {
            return false;
        }
    }

    /**
     * Refuses while m_21660_ holds, and otherwise defers to the inherited check.
     */
    public boolean m_6573_(@NotNull Player player) {
        return !this.m_21660_() && super.m_6573_(player);
    }

    @NotNull
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * The angry ambient sound plays whenever m_21660_ is true.
     */
    protected SoundEvent m_7515_() {
        if (this.m_21660_()) {
            return StormwardSoundEvents.AXEHOUND_ANGRY.get();
        }
        return StormwardSoundEvents.AXEHOUND_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource damageSource) {
        return StormwardSoundEvents.AXEHOUND_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.AXEHOUND_DEATH.get();
    }

    /**
     * Starts null until setDuel assigns a Duel.
     */
    @Override
    public Duel getDuel() {
        return this.duel;
    }

    @Override
    public void setDuel(Duel duel) {

        this.duel = duel;
    }

    /**
     * A non-static inner class, so its constructor can pass the enclosing Axehound. It replaces
     * the inherited trigger so the goal fires when the mob passes m_203117_ or m_6060_. m_8099_
     * registers it at speed 1.5.
     */
    class AxehoundPanicGoal extends PanicGoal {

        public AxehoundPanicGoal(double v) {
            super(Axehound.this, v);
        }

        protected boolean m_202729_() {
            return this.f_25684_.m_203117_() || this.f_25684_.m_6060_();
        }
    }

    /**
     * Delegates to getBreedOffspring, so breeding always returns an Axehound, or null.
     */
    public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        return this.getBreedOffspring(pLevel, pOtherParent);
    }

}
