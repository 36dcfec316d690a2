/*
 * A merchant villager whose offers come from ThaylenMerchantTrades and which opens a
 * SphereMerchantMenu for players. A despawnDelay countdown runs in m_8107_ when f_46443_ is false,
 * and calls m_146870_ when it reaches zero. Saved data keeps despawnDelay, an optional
 * wanderTarget and the offers, which are reloaded as SphereMerchantOffer entries.
 * WanderToPositionGoal reads wanderTarget to move toward it and clears it when the goal stops.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import java.util.EnumSet;
import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.InteractGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.entity.goal.FleeHighstormGoal;
import us.garlevia.stormward.entity.goal.RestrictHighstormGoal;
import us.garlevia.stormward.entity.goal.UseRegrowerGoal;
import us.garlevia.stormward.entity.villager.SphereMerchantOffer;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.menu.SphereMerchantMenu;
import us.garlevia.stormward.network.ClientboundSphereMerchantOffersPacket;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class ThaylenMerchant extends AbstractVillager {

    /**
     * Null means there is no target. The value is written to the saved tag only when it is
     * non-null.
     */
    private BlockPos wanderTarget;
    /**
     * Counts down once per maybeDespawn call. A value of 0 or below never changes, so the merchant
     * then stays.
     */
    private int despawnDelay;

    public ThaylenMerchant(EntityType<? extends AbstractVillager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static boolean checkSpawnRules(EntityType<ThaylenMerchant> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        return Mob.m_217057_(pType, pLevel, pSpawnType, pPos, pRandom);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_();
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty,
                                                  @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The STEERING_POLE is placed in the MAINHAND slot before the superclass m_6518_ runs.
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(StormwardItems.STEERING_POLE.get()));
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    public @Nullable AgeableMob m_142606_(@NotNull ServerLevel pLevel, @NotNull AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    protected void m_8058_(MerchantOffer pPlayerOffer) {
        if (pPlayerOffer.m_45383_()) {
            // The orb value is 3 plus the m_188503_(4) result. It is added only when m_45383_ is
            // true for the offer.
            int i = 3 + this.f_19796_.m_188503_(4);
            this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), i));
        }
    }

    protected void m_7604_() {
        MerchantOffers offers = m_6616_();
        // Six offers are requested in total. numExchanges from m_216332_(1, 2) go to EXCHANGES and
        // the rest to TRADES; for example, 2 exchanges leave 4 trades.
        int numExchanges = f_19796_.m_216332_(1, 2);
        m_35277_(offers, ThaylenMerchantTrades.EXCHANGES, numExchanges);
        m_35277_(offers, ThaylenMerchantTrades.TRADES, 6 - numExchanges);
        // One entry of RARE_TRADES is chosen. It is appended only if its m_213663_ result is
        // non-null, which keeps null out of the offers list.
        int rareIndex = this.f_19796_.m_188503_(ThaylenMerchantTrades.RARE_TRADES.length);
        VillagerTrades.ItemListing rareTrade = ThaylenMerchantTrades.RARE_TRADES[rareIndex];
        MerchantOffer rareOffer = rareTrade.m_213663_(this, f_19796_);
        if (rareOffer != null) {
            offers.add(rareOffer);
        }
    }

    @Override
    protected void m_8099_() {
        // The goals are grouped by the priority passed to m_25352_. Avoid distances differ by mob:
        // 15 for Pillager, 12 for Evoker and Illusioner, 10 for Zoglin and 8 for the others, with
        // speeds of 0.5 throughout.
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(0, new UseRegrowerGoal(this));
        f_21345_.m_25352_(1, new TradeWithPlayerGoal(this));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Zombie.class, 8.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Evoker.class, 12.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Vindicator.class, 8.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Vex.class, 8.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Pillager.class, 15.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Illusioner.class, 12.0F, 0.5, 0.5));
        f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Zoglin.class, 10.0F, 0.5, 0.5));
        f_21345_.m_25352_(2, new FleeHighstormGoal(this, 0.5));
        f_21345_.m_25352_(3, new RestrictHighstormGoal(this));
        f_21345_.m_25352_(4, new PanicGoal(this, 0.5));
        f_21345_.m_25352_(5, new LookAtTradingPlayerGoal(this));
        f_21345_.m_25352_(6, new WanderToPositionGoal(this, 2D, 0.3D));
        f_21345_.m_25352_(7, new MoveTowardsRestrictionGoal(this, 0.3D));
        f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 0.3D));
        f_21345_.m_25352_(9, new InteractGoal(this, Player.class, 3.0F, 1.0F));
        f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
    }

    @Override
    protected @NotNull InteractionResult m_6071_(@NotNull Player pPlayer, @NotNull InteractionHand pHand) {
        // When m_6084_ is false or m_35306_ is true, handling goes to the superclass.
        if (!this.m_6084_() || this.m_35306_()) {
            return super.m_6071_(pPlayer, pHand);
        }
        // m_7189_ is called and the menu opened at level 1 only when offers exist and f_46443_ is
        // false. Either way, the result comes from m_19078_ with f_46443_.
        if (!this.m_6616_().isEmpty() && !this.m_9236_().f_46443_) {
            this.m_7189_(pPlayer);
            m_45301_(pPlayer, this.m_5446_(), 1);
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public void m_45301_(Player pPlayer, @NotNull Component pDisplayName, int pLevel) {
        // The cast to ServerPlayer relies on the caller. m_6071_ calls this only when f_46443_ is
        // false. The offers packet also carries the level and the m_7809_, m_7826_ and m_7862_
        // values, and is sent only when a container id came back and offers are non-empty.
        OptionalInt optionalint = pPlayer.m_5893_(new SimpleMenuProvider((id, inventory, player) ->
            new SphereMerchantMenu(id, inventory, this), pDisplayName));
        if (optionalint.isPresent()) {
            MerchantOffers merchantoffers = this.m_6616_();
            if (!merchantoffers.isEmpty()) {
                PacketHandler.sendToPlayer(new ClientboundSphereMerchantOffersPacket(optionalint.getAsInt(), merchantoffers, pLevel, this.m_7809_(), this.m_7826_(), this.m_7862_()), (ServerPlayer) pPlayer);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // DespawnDelay is always written and WanderTarget only when it is set. The presence checks
        // in m_7378_ therefore leave a field unchanged when its key is absent.
        super.m_7380_(pCompound);
        pCompound.m_128405_("DespawnDelay", despawnDelay);
        if (wanderTarget != null) {
            pCompound.m_128365_("WanderTarget", NbtUtils.m_129224_(wanderTarget));
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if (pCompound.m_128425_("DespawnDelay", 99)) {
            despawnDelay = pCompound.m_128451_("DespawnDelay");
        }
        if (pCompound.m_128441_("WanderTarget")) {
            wanderTarget = NbtUtils.m_129239_(pCompound.m_128469_("WanderTarget"));
        }
        // Reload the saved offers as sphere merchant offers
        if(pCompound.m_128425_("Offers", 10)) {
            // This runs after super.m_7378_ and replaces f_35261_ with a new list. Each Recipes
            // entry becomes a SphereMerchantOffer, kept in saved order.
            f_35261_ = new MerchantOffers();
            ListTag offerList = pCompound.m_128469_("Offers").m_128437_("Recipes", 10);
            for (int i = 0; i < offerList.size(); i++) {
                f_35261_.add(new SphereMerchantOffer(offerList.m_128728_(i)));
            }
        }
    }

    @Override
    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    @Override
    public void m_6996_(@NotNull MerchantOffer pOffer) {
        // m_8058_ runs after m_45374_, so its m_45383_ check sees the offer after that call. The
        // TRADE trigger fires only when m_7962_ is a ServerPlayer; instanceof is false for null.
        pOffer.m_45374_();
        this.f_21363_ = -this.m_8100_();
        m_8058_(pOffer);
        if (this.m_7962_() instanceof ServerPlayer player) {
            StormwardCriteriaTriggers.TRADE.trigger(player, this, pOffer.m_45368_());
        }
    }

    @Override
    public @NotNull Vec3 m_7398_(float pPartialTicks) {
        // The offsets form a local vector. Its side part is -0.22 when m_5737_ is RIGHT and 0.22
        // otherwise, and its forward part is -0.2 when m_6047_ is true and 0.07 otherwise. The
        // vector is rotated by -yaw via m_82524_ and added to m_20318_.
        double sideOffset = 0.22 * ((this.m_5737_() == HumanoidArm.RIGHT) ? -1 : 1);
        float pitch = Mth.m_14179_(pPartialTicks * 0.5F, this.m_146909_(), this.f_19860_) * 0.017453292F;
        float yaw = Mth.m_14179_(pPartialTicks, this.f_20884_, this.f_20883_) * 0.017453292F;
        double heightOffset = this.m_20191_().m_82376_() - 1;
        double forwardOffset = this.m_6047_() ? -0.2 : 0.07;
        return this.m_20318_(pPartialTicks).m_82549_(new Vec3(sideOffset, heightOffset, forwardOffset).m_82524_(-yaw));
    }

    public void setDespawnDelay(int pDespawnDelay) {
        despawnDelay = pDespawnDelay;
    }

    public int getDespawnDelay() {
        return despawnDelay;
    }

    public void setWanderTarget(@Nullable BlockPos pWanderTarget) {
        wanderTarget = pWanderTarget;
    }

    public BlockPos getWanderTarget() {
        return wanderTarget;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The countdown runs only when f_46443_ is false.
        if (!m_9236_().f_46443_) {
            maybeDespawn();
        }
    }

    private void maybeDespawn() {
        // The countdown pauses while m_35306_ is true. For example, a delay of 2 becomes 1, then 0
        // on the next counted call, which calls m_146870_ once. Later calls skip the block because
        // the delay is no longer above 0.
        if (despawnDelay > 0 && !m_35306_()) {
            despawnDelay--;
            if (despawnDelay == 0) {
                m_146870_();
            }
        }
    }

    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.THAYLEN_MERCHANT_AMBIENT.get();
    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.THAYLEN_MERCHANT_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.THAYLEN_MERCHANT_DEATH.get();
    }

    /**
     * Claims only the MOVE flag. It starts while wanderTarget is set and farther than
     * stopDistance, and it sets a new path only when m_26571_ is true. On stop it clears
     * wanderTarget and calls m_26573_, so it will not start again until setWanderTarget supplies a
     * new position.
     */
    static class WanderToPositionGoal extends Goal {

        final ThaylenMerchant merchant;
        final double stopDistance;
        final double speedModifier;

        WanderToPositionGoal(ThaylenMerchant pMerchant, double pStopDistance, double pSpeedModifier) {
            merchant = pMerchant;
            stopDistance = pStopDistance;
            speedModifier = pSpeedModifier;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public void m_8041_() {
            merchant.setWanderTarget(null);
            merchant.f_21344_.m_26573_();
        }

        @Override
        public boolean m_8036_() {
            BlockPos target = merchant.getWanderTarget();
            return target != null && isTooFarAway(target, stopDistance);
        }

        @Override
        public void m_8037_() {
            BlockPos target = merchant.getWanderTarget();
            if (target != null && merchant.f_21344_.m_26571_()) {
                // Beyond 10.0, the path goes to an intermediate point built from the offset to the
                // target with m_82541_, m_82490_(10.0) and the merchant position. Within 10.0, it
                // goes straight to the target's block coordinates.
                if (isTooFarAway(target, 10.0D)) {
                    Vec3 direction = new Vec3(target.m_123341_() - merchant.m_20185_(), target.m_123342_() - merchant.m_20186_(), target.m_123343_() - merchant.m_20189_()).m_82541_();
                    Vec3 destination = direction.m_82490_(10.0D).m_82520_(merchant.m_20185_(), merchant.m_20186_(), merchant.m_20189_());
                    merchant.f_21344_.m_26519_(destination.f_82479_, destination.f_82480_, destination.f_82481_, speedModifier);
                } else {
                    merchant.f_21344_.m_26519_(target.m_123341_(), target.m_123342_(), target.m_123343_(), speedModifier);
                }
            }
        }

        private boolean isTooFarAway(BlockPos pPos, double pDistance) {
            // Inverts m_203195_. The same test serves both the start check with stopDistance and
            // the 10.0 split in m_8037_.
            return !pPos.m_203195_(merchant.m_20182_(), pDistance);
        }
    }

}
