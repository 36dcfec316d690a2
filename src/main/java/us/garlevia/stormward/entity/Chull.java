/*
 * A rideable, breedable mob that holds a one-slot inventory, which grows to sixteen slots once a
 * chest is attached; slot 0 decides whether it counts as saddled. Synced data holds the chest
 * flag, the saddle flag, the boost time and a four-value hiding state. The steering helper reads
 * the saddle and boost keys, and on the server the inventory's change callback writes slot 0's
 * contents back into the saddle flag. The hiding state drives a vertical body offset used for the
 * passenger and leash anchors, blocks pushes, and grants immunity to highstorm damage. Interaction
 * routes a sneaking adult's click to a menu opened by packet, a chest to equipping, and a click on
 * a saddled chull to mounting.
 */
package us.garlevia.stormward.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import us.garlevia.stormward.damage.StormwardDamageTypes;
import us.garlevia.stormward.entity.goal.ChullFollowParentGoal;
import us.garlevia.stormward.entity.goal.ChullHideGoal;
import us.garlevia.stormward.entity.thaylenmerchant.ThaylenMerchant;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.ChullMenu;
import us.garlevia.stormward.network.ClientboundChullScreenOpenPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Chull extends Animal implements ItemSteerable, Saddleable, HasCustomInventoryScreen {
    /**
     * Whether a chest is attached; when it changes on the client, the data-changed handler resizes
     * the client's inventory to match.
     */
    private static final EntityDataAccessor<Boolean> DATA_CHEST =
        SynchedEntityData.m_135353_(Chull.class, EntityDataSerializers.f_135035_);
    /**
     * Owned by the steering helper, and kept in step with slot 0 by inventoryChanged on the
     * server.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE =
        SynchedEntityData.m_135353_(Chull.class, EntityDataSerializers.f_135035_);
    /**
     * Boost countdown shared with the steering helper; client-side changes notify it through the
     * data-changed handler.
     */
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME =
        SynchedEntityData.m_135353_(Chull.class, EntityDataSerializers.f_135028_);
    /**
     * Current hiding phase; every change resets animStartTick, through the setter on the server
     * and through the data-changed handler on the client.
     */
    private static final EntityDataAccessor<State> DATA_STATE = SynchedEntityData.m_135353_(Chull.class,
        StormwardDataSerializers.CHULL_STATE.get());

    public final AnimationState antennaeAnimationState = new AnimationState();
    public final AnimationState armsAnimationState = new AnimationState();

    /**
     * Tick count at the last state change; getBodyAnchorAnimationYOffset measures transition
     * progress from it.
     */
    public int animStartTick;

    /**
     * Built on this entity's synced data and the saddle and boost keys, so those values sync
     * without extra fields.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(f_19804_, DATA_BOOST_TIME, DATA_SADDLE);
    /**
     * Starts with one slot; every content change runs inventoryChanged, which on the server
     * re-derives the saddle flag from slot 0.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            inventoryChanged();
        }
    };
    /**
     * Exposes the inventory as the item handler capability; invalidated together with the entity's
     * other capabilities.
     */
    private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> inventory);

    public Chull(EntityType<? extends Chull> pEntityType, Level pLevel) {
        super(StormwardEntities.CHULL.get(), pLevel);
        createInventory();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are no chest, no saddle, zero boost and idling, which gives a one-slot
        // inventory.
        f_19804_.m_135372_(DATA_CHEST, false);
        f_19804_.m_135372_(DATA_SADDLE, false);
        f_19804_.m_135372_(DATA_BOOST_TIME, 0);
        f_19804_.m_135372_(DATA_STATE, State.IDLING);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The steering helper stores its own saddle state in the same tag, next to the chest flag
        // and the inventory.
        steering.m_20847_(pCompound);
        pCompound.m_128379_("Chest", hasChest());
        pCompound.m_128365_("Inventory", inventory.serializeNBT());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        steering.m_20852_(pCompound);
        // The chest flag is restored before the inventory, so createInventory has already sized
        // the handler when the saved stacks load.
        setChest(pCompound.m_128471_("Chest"));
        inventory.deserializeNBT(pCompound.m_128469_("Inventory"));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the parent's attribute set and overrides five values.
        return m_21552_()
            .m_22268_(Attributes.f_22279_, 0.16f)
            .m_22268_(Attributes.f_22276_, 28.0)
            .m_22268_(Attributes.f_22284_, 10.0)
            .m_22268_(Attributes.f_22285_, 4.0)
            .m_22268_(Attributes.f_22278_, 0.5);
    }

    public static boolean checkSpawnRules(EntityType<Chull> type, ServerLevelAccessor level, MobSpawnType spawnType,
                                          BlockPos pos, RandomSource random) {
        // Uses the inherited animal spawn check unchanged.
        return m_218104_(type, level, spawnType, pos, random);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win, so the hide goal at priority 1 outranks breeding, tempting, wandering
        // and looking.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new ChullHideGoal(this, 80));
        f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        f_21345_.m_25352_(4, new TemptGoal(this, 1.0,
            Ingredient.m_43929_(StormwardItems.LAVIS_GRAIN.get()), false));
        f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 0.8));
        f_21345_.m_25352_(6, new ChullFollowParentGoal(this, 1.1));
        f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 6.0f));
        f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
    }

    public boolean m_6898_(ItemStack pStack) {
        // Lavis grain is the only accepted item; the tempt goal and the interaction handler rely
        // on the same item.
        return pStack.m_150930_(StormwardItems.LAVIS_GRAIN.get());
    }

    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        // The offspring is always a new chull, whatever the other parent is.
        return StormwardEntities.CHULL.get().m_20615_(pLevel);
    }

    @Override
    public void m_8119_() {
        // Runs only on the client: the antennae animation runs every tick, while the arms animate
        // only while idling.
        if (m_9236_().m_5776_()) {
            antennaeAnimationState.m_246184_(true, f_19797_);
            armsAnimationState.m_246184_(isIdling(), f_19797_);
        }
        super.m_8119_();
    }

    @Override
    protected void m_274498_(@NotNull Player pPlayer, @NotNull Vec3 pTravelVector) {
        super.m_274498_(pPlayer, pTravelVector);
        // Takes the rider's two rotation angles, halving the second, then copies the resulting
        // first angle into three more fields so they all match.
        m_19915_(pPlayer.m_146908_(), pPlayer.m_146909_() * 0.5f);

        float yRot = m_146908_();
        f_20885_ = yRot;
        f_20883_ = yRot;
        f_19859_ = yRot;

        // Advances the steering helper's boost timer for each tick the rider controls the chull.
        steering.m_274606_();
    }

    @Override
    public void m_7350_(@NotNull EntityDataAccessor<?> pKey) {
        // Client-only reactions: a boost change notifies the steering helper, a state change
        // restarts the transition clock, and a chest change resizes the inventory.
        if (m_9236_().m_5776_()) {
            if (DATA_BOOST_TIME.equals(pKey)) {
                steering.m_20844_();
            } else if (DATA_STATE.equals(pKey)) {
                animStartTick = f_19797_;
            } else if (DATA_CHEST.equals(pKey)) {
                createInventory();
            }
        }
        super.m_7350_(pKey);
    }

    public State getState() {
        return f_19804_.m_135370_(DATA_STATE);
    }

    public void setState(State pState) {
        f_19804_.m_135381_(DATA_STATE, pState);
        animStartTick = f_19797_;
    }

    public boolean isIdling() {
        return getState() == State.IDLING;
    }

    /**
     * True for every state except IDLING, including REVEALING, so immunity and push-blocking last
     * until the chull is fully idle again.
     */
    public boolean isHiding() {
        return !isIdling();
    }

    public boolean hasChest() {
        return f_19804_.m_135370_(DATA_CHEST);
    }

    public void setChest(boolean pChest) {
        f_19804_.m_135381_(DATA_CHEST, pChest);
        // Resizes right after the flag changes, so the slot count always matches hasChest.
        createInventory();
    }

    @Override
    @NotNull
    public InteractionResult m_6071_(Player pPlayer, @NotNull InteractionHand pHand) {
        var stack = pPlayer.m_21120_(pHand);
        // Sneaking adults open the inventory before any item handling.
        if (pPlayer.m_36341_() && !m_6162_()) {
            m_213583_(pPlayer);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        // Parent handling (feeding and breeding) runs first; for lavis grain its result is
        // returned even when it is a pass.
        var result = super.m_6071_(pPlayer, pHand);
        if (m_6898_(stack)) {
            return result;
        }
        // Lets the held item act on the chull next; any consuming result ends the interaction.
        result = stack.m_41647_(pPlayer, this, pHand);
        if (result.m_19077_()) {
            return result;
        }
        if (stack.m_150930_(Items.f_42009_) && !hasChest()) {
            equipChest(pPlayer, stack);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        // Mounting needs a saddle, no current passenger and an adult chull; only the server
        // mounts, while both sides report the side-dependent result.
        if (m_6254_() && !m_20160_() && !m_6162_()) {
            if (!m_9236_().f_46443_) {
                pPlayer.m_20329_(this);
            }
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    @NotNull
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    public LivingEntity m_6688_() {
        // The rider controls the chull only when it is saddled and the first passenger is a player
        // passing the m_21055_ check for the steering pole; otherwise the parent's choice stands.
        if (m_6254_()) {
            var entity = m_146895_();
            if (entity instanceof Player player
                && player.m_21055_(StormwardItems.STEERING_POLE.get())) {
                return player;
            }
        }
        return super.m_6688_();
    }

    public boolean m_6746_() {
        // Starting a boost uses the entity's own random source for its length.
        return steering.m_217032_(m_217043_());
    }

    @NotNull
    protected Vec3 m_274312_(@NotNull Player pPlayer, @NotNull Vec3 pTravelVector) {
        // Rider input is ignored: movement is always straight ahead, with direction coming from
        // the rotation copied off the rider.
        return new Vec3(0, 0, 1);
    }

    protected float m_245547_(@NotNull Player pPlayer) {
        // Ridden speed is the attribute times 0.225 times the steering factor; at 0.16 and a
        // factor of 1 that is 0.036.
        return (float) (m_21133_(Attributes.f_22279_) * 0.225 * steering.m_274439_());
    }

    public boolean m_6741_() {
        // Only living adults can take a saddle.
        return m_6084_() && !m_6162_();
    }

    public void m_5853_(@Nullable SoundSource pSource) {
        // Placing the saddle in slot 0 also fires inventoryChanged; the flag is then set directly
        // as well, and a sound plays only when a source is given.
        inventory.setStackInSlot(0, new ItemStack(Items.f_42450_));
        steering.m_20849_(true);
        if (pSource != null) {
            m_9236_().m_6269_(null, this, SoundEvents.f_12236_, pSource, 0.5f, 1.0f);
        }
    }

    public boolean m_6254_() {
        return steering.m_20851_();
    }

    @Override
    @NotNull
    protected Vector3f m_292594_(@NotNull Entity pEntity, @NotNull EntityDimensions pDimensions, float pScale) {
        // The passenger sits at full height plus the hiding offset taken at partial tick 0.
        return new Vector3f(0.0F, pDimensions.f_20378_ + this.getBodyAnchorAnimationYOffset(0.0F), 0.0F);
    }

    @Override
    @NotNull
    public Vec3 m_245894_(float pPartialTick) {
        // The leash attaches at eye height plus the hiding offset, and forward by 0.35 of the
        // width.
        return new Vec3(0.0D, this.m_20192_() + this.getBodyAnchorAnimationYOffset(pPartialTick), this.m_20205_() * 0.35f);
    }

    // Lowers the body while hiding; transitions take 8 ticks.
    protected float getBodyAnchorAnimationYOffset(float pPartialTick) {
        // Progress is capped at 1; four ticks after HIDING begins, percent is 0.5 and the offset
        // is -0.0390625, and from eight ticks on it is the full -0.078125.
        var percent = Math.min((f_19797_ + pPartialTick - animStartTick) / 8, 1);
        float offset;
        switch (getState()) {
            case IDLING:
                offset = 0;
                break;
            case HIDING:
                offset = -0.078125f * percent;
                break;
            case HIDDEN:
                offset = -0.078125f;
                break;
            case REVEALING:
                offset = -0.078125f * (1 - percent);
                break;
            default:
                // Unreachable while the enum has exactly these four values.
                throw new IncompatibleClassChangeError();
        }
        return offset;
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        if (inventory != null) {
            for (int i = 0; i < inventory.getSlots(); ++i) {
                var stack = inventory.getStackInSlot(i);
                // Drops each non-empty stack that fails the EnchantmentHelper.m_44924_ check.
                if (!stack.m_41619_() && !EnchantmentHelper.m_44924_(stack)) {
                    m_19983_(stack);
                }
            }
        }
        // The chest comes back as a block item, on the server only.
        if (hasChest() && !m_9236_().f_46443_) {
            m_19998_(Blocks.f_50087_);
        }
    }

    private void equipChest(Player pPlayer, ItemStack pChestStack) {
        setChest(true);
        playChestEquipsSound();
        // Unless the player's f_35937_ ability flag is set, one chest is taken from the held
        // stack.
        if (!pPlayer.m_150110_().f_35937_) {
            pChestStack.m_41774_(1);
        }
    }

    protected void playChestEquipsSound() {
        // Pitch is 1 plus 0.2 times the difference of two random floats, so it falls strictly
        // between 0.8 and 1.2.
        this.m_5496_(SoundEvents.f_11811_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
    }

    protected int getInventorySize() {
        // Slot 0 is the saddle slot, so a chest adds fifteen cargo slots.
        return hasChest() ? 16 : 1;
    }

    public int getInventoryColumns() {
        return 5;
    }

    // Slot 0 holds the saddle and is kept when the inventory is resized.
    private void createInventory() {
        // Runs only when the size differs; setSize replaces the stack list, so only slot 0 is
        // carried over, and restoring it fires inventoryChanged.
        if (inventory.getSlots() != getInventorySize()) {
            ItemStack oldItem = inventory.getStackInSlot(0);
            inventory.setSize(getInventorySize());
            // The restore is skipped when slot 0 held the shared empty-stack instance.
            if (oldItem != ItemStack.f_41583_) {
                inventory.setStackInSlot(0, oldItem);
            }
        }
    }

    protected void inventoryChanged() {
        // Server only: the saddle flag follows whether slot 0 holds a saddle.
        if (!m_9236_().f_46443_) {
            var wasSaddled = m_6254_();
            steering.m_20849_(inventory.getStackInSlot(0).m_150930_(Items.f_42450_));
            // The saddle sound plays only after the first 20 ticks, and removing the saddle
            // instead runs m_20153_.
            if (f_19797_ > 20 && !wasSaddled && m_6254_()) {
                m_5496_(this.m_246265_(), 0.5F, 1.0F);
            } else if (wasSaddled && !m_6254_()) {
                this.m_20153_();
            }
        }
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler capability is served from the inventory; every other request goes
        // to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return optional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        optional.invalidate();
    }

    public void m_213583_(@NotNull Player pPlayer) {
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            // Any other open container is closed first, so the new menu replaces it.
            if (serverPlayer.f_36096_ != serverPlayer.f_36095_) {
                serverPlayer.m_6915_();
            }

            // The client learns the new container id and this entity's id before the server
            // installs the matching menu under the same id.
            serverPlayer.m_9217_();
            PacketHandler.sendToPlayer(new ClientboundChullScreenOpenPacket(serverPlayer.f_8940_,
                    m_19879_()), serverPlayer);
            serverPlayer.f_36096_ = new ChullMenu(serverPlayer.f_8940_, serverPlayer.m_150109_(), this);
            serverPlayer.m_143399_(serverPlayer.f_36096_);
        }
    }

    @Override
    public void m_246865_(@NotNull Vec3 pAddend) {
        // Pushes are ignored in every non-idle state.
        if (!isHiding()) {
            super.m_246865_(pAddend);
        }
    }

    @Override
    public boolean m_6673_(DamageSource pSource) {
        // Hiding chulls are immune to highstorm damage.
        return pSource.m_276093_(StormwardDamageTypes.HIGHSTORM) && this.isHiding() || super.m_6673_(pSource);
    }

    public int m_8085_() {
        // Interval in ticks between ambient sounds.
        return 45;
    }

    public int m_8132_() {
        return 15;
    }

    protected float m_6431_(@NotNull Pose pPose, @NotNull EntityDimensions pDimensions) {
        // Eye height is a quarter of the body height.
        return pDimensions.f_20378_ * 0.25f;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.CHULL_AMBIENT.get();
    }

    protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        this.m_5496_(StormwardSoundEvents.CHULL_STEP.get(), 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
    }

    protected float m_6059_() {
        return this.f_19788_ + 0.3F;
    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.CHULL_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.CHULL_DEATH.get();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The despawn check runs each server tick after the parent's update.
        if (!m_9236_().f_46443_) {
            this.maybeDespawn();
        }
    }

    private void maybeDespawn() {
        // Despawns with a ThaylenMerchant leash holder once that merchant's delay minus one
        // reaches zero; for example a delay of 1 gives 0, so the leash is released with
        // m_21455_(true, false) and the chull is removed.
        if (this.m_21524_() instanceof ThaylenMerchant chullOwner
            && chullOwner.getDespawnDelay() - 1 <= 0) {
            m_21455_(true, false);
            m_146870_();
        }
    }

    /**
     * HIDING and REVEALING are timed eight-tick transitions, while HIDDEN holds the full downward
     * offset.
     */
    public enum State { IDLING, HIDING, HIDDEN, REVEALING }
}
