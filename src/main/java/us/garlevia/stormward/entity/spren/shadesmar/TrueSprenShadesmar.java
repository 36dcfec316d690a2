/*
 * Defines a spren mob that either offers one stormlight trade or serves as a deadeye, and that can
 * be bonded to another entity. The bond is kept twice: a UUID that is saved, and a synced integer
 * entity id that the tick fills from the UUID once the entity can be found on the server. Team,
 * alliance and the follow goal read the bond through the synced id, so they treat an unresolved
 * bond as no bond. A naturally set-up spren without bond or deadeye state picks a random trade and
 * is held within 16 blocks of where it spawned. Dying ends any trade, empties the bonded shard and
 * clears the bond.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.scores.Team;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.entity.goal.LookAtStormlightTradingPlayerGoal;
import us.garlevia.stormward.entity.goal.TradeStormlightWithPlayerGoal;
import us.garlevia.stormward.entity.goal.TrueSprenFollowBondGoal;
import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrade;
import us.garlevia.stormward.entity.stormlighttrader.IStormlightTrader;
import us.garlevia.stormward.entity.stormlighttrader.TrueSprenTrades;
import us.garlevia.stormward.item.shard.ISprenShardItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

/**
 * Shares its trade item, cost and current trading player with the trade goals through the
 * IStormlightTrader methods below.
 */
public class TrueSprenShadesmar extends SprenShadesmar implements IStormlightTrader
{
    /**
     * Synced flag with a default of false, registered in m_8097_; it is set only through
     * setDeadeye so the attribute values follow it.
     */
    private static final EntityDataAccessor<Boolean> DATA_DEADEYE = SynchedEntityData.m_135353_(TrueSprenShadesmar.class, EntityDataSerializers.f_135035_);
    /**
     * Holds the bonded entity's integer id, which is only valid in the current level session;
     * nahelBondUUID is what gets saved.
     */
    private static final EntityDataAccessor<OptionalInt> DATA_NAHEL_BOND = SynchedEntityData.m_135353_(TrueSprenShadesmar.class, EntityDataSerializers.f_135044_);

    /**
     * setDeadeye switches between these health and speed pairs; the defaults match the base values
     * in createAttributes.
     */
    private static final float DEFAULT_HEALTH = 50.0F;
    private static final float DEADEYE_HEALTH = 200.0F;
    private static final float DEFAULT_SPEED = 0.3F;
    private static final float DEADEYE_SPEED = 0.23F;

    /**
     * Used as the radius around the stall and, divided by 1.6, as the follow goal's 10-block
     * distance argument.
     */
    private static final int RESTRICT_DISTANCE = 16;

    /**
     * Can be set while the synced id is still empty, from loading or from a bonded entity that is
     * not found.
     */
    private UUID nahelBondUUID;

    /**
     * Null until a trade is picked at spawn, loaded, or set through setTrade, so readers must
     * allow for null.
     */
    private ItemStack tradeItem;
    private int tradeCost;
    /**
     * Not saved, so a trade in progress does not survive a reload.
     */
    private Player tradingPlayer;

    /**
     * Ticks left before the deadeye can scream again; set to 40 on a scream and counted down to
     * zero in the tick method.
     */
    private int screamDelay;

    public TrueSprenShadesmar(EntityType<? extends PathfinderMob> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);

        m_21573_().m_7008_(true);

        if(m_21573_() instanceof GroundPathNavigation navigation)
        {
            navigation.m_26477_(true);
        }
    }

    /**
     * Health and speed here are the non-deadeye values; setDeadeye overwrites both base values
     * when the flag turns on.
     */
    public static AttributeSupplier.Builder createAttributes()
    {
        return m_21552_()
                .m_22268_(Attributes.f_22276_, DEFAULT_HEALTH)
                .m_22268_(Attributes.f_22279_, DEFAULT_SPEED)
                .m_22268_(Attributes.f_22284_, 40.0);
    }

    /**
     * Uses the shared shadesmar spawn check with no extra condition for this type.
     */
    public static boolean checkSpawnRules(EntityType<? extends TrueSprenShadesmar> entity, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random)
    {
        return checkShadesmarSpawnRules(entity, level, spawnType, pos, random);
    }

    /**
     * Spawns a spren of the given type bonded to pEntity, beside it when a spot is found and at its
     * position otherwise. A non-null pName becomes the spren's name. Returns null when the type is
     * null or the level does not take the spren.
     */
    @Nullable
    public static TrueSprenShadesmar spawnSprenForEntity(@Nullable EntityType<? extends TrueSprenShadesmar> pSprenType, Entity pEntity, boolean pDeadeye, @Nullable String pName)
    {
        if (pSprenType != null)
        {
            TrueSprenShadesmar spren = pSprenType.m_20615_(pEntity.m_9236_());
            if (spren != null)
            {
                // When the teleport finds no spot beside the entity, the spren is placed exactly
                // at the entity's position.
                if (!TrueSprenFollowBondGoal.teleport(spren, pEntity))
                {
                    spren.m_146884_(pEntity.m_20182_());
                }
                // Gives a random facing between 0 and 360 degrees.
                spren.m_5616_(spren.m_217043_().m_188501_() * 360f);
                // Deadeye state is applied before the spren is added, so a deadeye enters the
                // level with its full 200 health.
                spren.setDeadeye(pDeadeye);
                spren.setNahelBond(pEntity);
                if (pName != null)
                {
                    spren.m_6593_(Component.m_237113_(pName));
                }
                // If the level refuses the spren, the method falls through to null and the created
                // spren is left unused.
                if (pEntity.m_9236_().m_7967_(spren))
                {
                    return spren;
                }
            }
        }
        return null;
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();

        this.f_19804_.m_135372_(DATA_DEADEYE, false);
        this.f_19804_.m_135372_(DATA_NAHEL_BOND, OptionalInt.empty());
    }

    @Override
    protected void m_8099_()
    {
        super.m_8099_();

        // Lower numbers win: floating and panic come first, trading and door opening next, and the
        // idle stroll and looking around come last.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(0, new TrueSprenPanicGoal(this, 1.25));
        f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        f_21345_.m_25352_(1, new TradeStormlightWithPlayerGoal<>(this));
        // Follow distance is 16 / 1.6 = 10 blocks.
        f_21345_.m_25352_(2, new TrueSprenFollowBondGoal(this, 1.0, RESTRICT_DISTANCE / 1.6f, 2.0f));
        f_21345_.m_25352_(3, new LookAtStormlightTradingPlayerGoal(this));
        f_21345_.m_25352_(4, new MoveTowardsRestrictionGoal(this, 0.8f));
        f_21345_.m_25352_(5, new TrueSprenRandomStrollGoal(this, 0.8f));
        f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0f));
        f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound)
    {
        super.m_7380_(pCompound);

        // Only a true flag is written, so a missing key loads as the default false.
        if(isDeadeye())
        {
            pCompound.m_128379_("Deadeye", true);
        }

        if(nahelBondUUID != null)
        {
            pCompound.m_128362_("NahelBond", nahelBondUUID);
        }

        // Cost is written only together with a non-empty item, matching how the load reads them as
        // a pair.
        if(tradeItem != null && !tradeItem.m_41619_())
        {
            pCompound.m_128365_("TradeItem", tradeItem.m_41739_(new CompoundTag()));
            pCompound.m_128405_("TradeCost", tradeCost);
        }

        // The compare is against the BlockPos.f_121853_ constant; any other restriction center is
        // stored under Stall.
        if(m_21534_() != BlockPos.f_121853_)
        {
            pCompound.m_128365_("Stall", NbtUtils.m_129224_(m_21534_()));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound)
    {
        // Set before the super call, so the saved health is restored over the deadeye's full health.
        if(pCompound.m_128441_("Deadeye"))
        {
            setDeadeye(true);
        }

        super.m_7378_(pCompound);

        // Only the UUID is restored; the synced id stays empty until the tick resolves it.
        if(pCompound.m_128403_("NahelBond"))
        {
            nahelBondUUID = pCompound.m_128342_("NahelBond");
        }
        if(pCompound.m_128441_("TradeItem"))
        {
            this.tradeItem = ItemStack.m_41712_(pCompound.m_128469_("TradeItem"));
            this.tradeCost = pCompound.m_128451_("TradeCost");
        }
        // Re-applies the stall restriction with the same 16-block radius used at spawn.
        if(pCompound.m_128441_("Stall"))
        {
            m_21446_(NbtUtils.m_129239_(pCompound.m_128469_("Stall")), RESTRICT_DISTANCE);
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag)
    {
        SpawnGroupData result = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // A spren that is already deadeye or bonded when this runs gets neither a trade nor a
        // stall restriction.
        if(!isDeadeye() && !hasNahelBond())
        {
            // The index lies in 0 to length - 1; with four trades it is one of 0, 1, 2 or 3.
            IStormlightTrade trade = TrueSprenTrades.TRADES[f_19796_.m_188503_(TrueSprenTrades.TRADES.length)];

            this.tradeItem = trade.getItem(f_19796_);
            this.tradeCost = trade.getCost(f_19796_);

            // The current block position becomes the stall center that is later saved under Stall.
            m_21446_(m_20183_(), RESTRICT_DISTANCE);
        }

        return result;
    }

    @Override
    public void m_6075_()
    {
        // Runs before the super tick, on the first tick and on any tick while a saved bond does not
        // resolve, so the bond id is filled in from the saved UUID before anything else reads it.
        if(f_19803_ || (nahelBondUUID != null && getBondedEntity() == null))
        {
            syncNahelBond();
        }

        // Counts down once per tick until it reaches zero, so a scream at delay 40 allows the next
        // one 40 ticks later.
        if(screamDelay > 0)
        {
            screamDelay--;
        }

        super.m_6075_();
    }

    /**
     * Does nothing on the client, where the synced id arrives through the entity data instead.
     */
    private void syncNahelBond()
    {
        if(m_9236_() instanceof ServerLevel serverLevel)
        {
            // If the bonded entity is not found, the UUID is kept and the synced id is left as it
            // is. The bond then acts as absent for teams, alliances and goals until it resolves.
            if(nahelBondUUID != null)
            {
                Entity bondedEntity = serverLevel.m_8791_(nahelBondUUID);
                if(bondedEntity != null)
                {
                    setNahelBond(bondedEntity);
                }
            }
            else if(isDeadeye())
            {
                m_146870_();
            }
        }
    }

    public boolean isDeadeye()
    {
        return this.f_19804_.m_135370_(DATA_DEADEYE);
    }

    /**
     * Turning deadeye on also fills current health to 200; turning it off lowers only the maximum
     * and speed values and does not touch current health.
     */
    public void setDeadeye(boolean pDeadeye)
    {
        this.f_19804_.m_135381_(DATA_DEADEYE, pDeadeye);

        if(pDeadeye)
        {
            m_21051_(Attributes.f_22276_).m_22100_(DEADEYE_HEALTH);
            m_21153_(DEADEYE_HEALTH);

            m_21051_(Attributes.f_22279_).m_22100_(DEADEYE_SPEED);
        }
        else
        {
            m_21051_(Attributes.f_22276_).m_22100_(DEFAULT_HEALTH);

            m_21051_(Attributes.f_22279_).m_22100_(DEFAULT_SPEED);
        }
    }

    public OptionalInt getNahelBond()
    {
        return this.f_19804_.m_135370_(DATA_NAHEL_BOND);
    }

    public boolean hasNahelBond()
    {
        return getNahelBond().isPresent();
    }

    /**
     * Returns null when there is no id or the level has no entity with that id, for example one
     * that has not loaded yet.
     */
    public Entity getBondedEntity()
    {
        OptionalInt id = getNahelBond();
        return id.isEmpty() ? null : m_9236_().m_6815_(id.getAsInt());
    }

    /**
     * Keeps the UUID and synced id in step; passing null clears both.
     */
    public void setNahelBond(Entity pEntity)
    {
        if(pEntity != null)
        {
            nahelBondUUID = pEntity.m_20148_();
            this.f_19804_.m_135381_(DATA_NAHEL_BOND, OptionalInt.of(pEntity.m_19879_()));
        }
        else
        {
            nahelBondUUID = null;
            this.f_19804_.m_135381_(DATA_NAHEL_BOND, OptionalInt.empty());
        }
    }

    @Override
    public Team m_5647_()
    {
        // A bonded spren takes its bonded entity's team; with no bond, or one that does not
        // resolve, the inherited team applies.
        if(hasNahelBond())
        {
            Entity entity = getBondedEntity();
            if(entity != null)
            {
                return entity.m_5647_();
            }
        }

        return super.m_5647_();
    }

    @Override
    public boolean m_7307_(@NotNull Entity pEntity)
    {
        // The bonded entity itself always counts as allied, and anyone it is allied with counts
        // too; otherwise the inherited check decides.
        if(hasNahelBond())
        {
            Entity entity = getBondedEntity();
            if(pEntity == entity)
            {
                return true;
            }
            else if(entity != null)
            {
                return entity.m_7307_(pEntity);
            }
        }

        return super.m_7307_(pEntity);
    }

    @Override
    public void m_6667_(@NotNull DamageSource pCause)
    {
        // The message is read before the super call and is sent below only to a bonded server
        // player.
        Component deathMessage = this.m_21231_().m_19293_();

        super.m_6667_(pCause);

        stopTrading();

        // The shard and bond clean-up runs only on the server and only when f_20890_ is set after
        // the super call.
        if(this.f_20890_ && !m_9236_().f_46443_)
        {
            // Needs both the f_46142_ game rule and a bonded entity that resolves to a server
            // player.
            if(m_9236_().m_46469_().m_46207_(GameRules.f_46142_) && getBondedEntity() instanceof ServerPlayer serverPlayer)
            {
                serverPlayer.m_213846_(deathMessage);
            }

            // empty the bonded shard
            ISprenShardItem.getShardFromSpren(this).m_41764_(0);

            // disconnect bond
            setNahelBond(null);
        }
    }

    /**
     * Keeps the bonded shard's name matching the spren's; an empty shard stack is left unnamed.
     */
    @Override
    public void m_6593_(@Nullable Component pName)
    {
        super.m_6593_(pName);

        ItemStack shard = ISprenShardItem.getShardFromSpren(this);
        if(!shard.m_41619_()) shard.m_41714_(pName);
    }

    @Override
    @NotNull
    protected InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand)
    {
        // A deadeye never trades; a player interaction plays the scream sound at most once per 40
        // ticks and not when m_20067_ is true.
        if(isDeadeye())
        {
            if(!m_20067_() && screamDelay <= 0)
            {
                this.m_9236_().m_6263_(pPlayer, m_20185_(), m_20186_(), m_20189_(), StormwardSoundEvents.DEADEYE_SCREAM.get(), this.m_5720_(), 1.0F, this.m_6100_());
                m_21551_();
                screamDelay = 40;
            }

            // Returns the same result whether or not a scream played, so the interaction never
            // reaches the inherited handler.
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        else if(m_6084_() && !isTrading())
        {
            if(hasTrade())
            {
                if(!m_9236_().f_46443_)
                {
                    if(pPlayer instanceof ServerPlayer serverPlayer)
                    {
                        setTradingPlayer(serverPlayer);
                        openTradingScreen(serverPlayer, m_5446_());
                    }
                }
            }

            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        // Reached only by a non-deadeye that fails m_6084_ or is already trading.
        return super.m_6071_(pPlayer, pHand);
    }

    /* STORMLIGHT TRADING */

    @Override
    public Player getTradingPlayer()
    {
        return tradingPlayer;
    }

    @Override
    public void setTradingPlayer(@Nullable Player pPlayer)
    {
        this.tradingPlayer = pPlayer;
    }

    @Override
    public ItemStack getTradeItem()
    {
        // May return null before any trade has been set.
        return tradeItem;
    }

    @Override
    public int getTradeCost()
    {
        return tradeCost;
    }

    @Override
    public void setTrade(ItemStack pItem, int pCost)
    {
        // Replaces the offer as given; the item is stored without a check for empty.
        this.tradeItem = pItem;
        this.tradeCost = pCost;
    }

    @Override
    public boolean isClientSide()
    {
        return m_9236_().f_46443_;
    }

    @Override
    public void notifyTrade()
    {
        // Restarts the ambient timer so the next ambient sound is delayed by a full interval after
        // the trade.
        m_8032_();
        m_21551_();
        // The criterion is given the traded item and fires only for a server-side player.
        if (this.tradingPlayer instanceof ServerPlayer player) {
            StormwardCriteriaTriggers.TRADE.trigger(player, this, this.tradeItem);
        }
    }

    // restart the ambient sound timer
    private void m_21551_()
    {
        // Setting the timer to minus the interval delays the next ambient sound by that interval;
        // for a deadeye that is -160.
        this.f_21363_ = -m_8100_();
    }

    /* SOUNDS */

    @Nullable
    @Override
    protected SoundEvent m_7515_()
    {
        return isDeadeye() ? StormwardSoundEvents.DEADEYE_AMBIENT.get() : StormwardSoundEvents.SPREN_SHADESMAR_AMBIENT.get();
    }

    @Override
    public int m_8100_()
    {
        // Deadeyes use a fixed 160-tick interval; other spren use the inherited one.
        return isDeadeye() ? 160 : super.m_8100_();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource)
    {
        return isDeadeye() ? StormwardSoundEvents.DEADEYE_HURT.get() : StormwardSoundEvents.SPREN_SHADESMAR_HURT.get();
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer)
    {
        // Returns false for any distance.
        return false;
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_()
    {
        return isDeadeye() ? StormwardSoundEvents.DEADEYE_DEATH.get() : StormwardSoundEvents.SPREN_SHADESMAR_DEATH.get();
    }

    /* GOALS */

    private static class TrueSprenPanicGoal extends PanicGoal
    {
        private final TrueSprenShadesmar spren;

        public TrueSprenPanicGoal(TrueSprenShadesmar pSpren, double pSpeedModifier)
        {
            super(pSpren, pSpeedModifier);

            spren = pSpren;
        }

        @Override
        public boolean m_8036_()
        {
            // A deadeye never panics.
            return super.m_8036_() && !spren.isDeadeye();
        }

        @Override
        public void m_8056_()
        {
            super.m_8056_();
            // Starting to panic ends any trade in progress, so a spren under attack does not keep
            // its trading screen open.
            spren.stopTrading();
        }
    }

    private static class TrueSprenRandomStrollGoal extends WaterAvoidingRandomStrollGoal
    {
        private final TrueSprenShadesmar spren;

        public TrueSprenRandomStrollGoal(TrueSprenShadesmar pSpren, double pSpeedModifier)
        {
            super(pSpren, pSpeedModifier);

            spren = pSpren;
        }

        @Override
        public boolean m_8036_()
        {
            // A deadeye never wanders, and a trading spren stays put until the trade ends.
            return super.m_8036_() && !spren.isDeadeye() && !spren.isTrading();
        }
    }
}
