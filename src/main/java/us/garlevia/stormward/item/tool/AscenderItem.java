/*
 * Lets a stack be paired with an ascender winch block and then pull its holder along a saved
 * direction while that winch falls. Using the item on a winch block writes the winch position and
 * dimension into the stack's tag. A later use, on the server, loads that winch, starts its fall
 * and records the start time, start position, winch acceleration and look direction in the same
 * tag. Each use tick the server advances the winch and charges stormlight, while the client branch
 * moves the entity along the saved direction with growing speed. Release or a stop condition ends
 * the winch fall, and onStopUsing clears the per-ascent keys but keeps the winch pairing.
 */
package us.garlevia.stormward.item.tool;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.pairedfabrial.PairedBlock;
import us.garlevia.stormward.blockentity.ascender.AscenderWinchEntity;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.ServerboundSetAscenderAnglePacket;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class AscenderItem extends StormlightStorageItem {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * The winch pair (WinchPos, WinchDimension) stays on the stack until clearWinchPos. Angle,
     * Acceleration, StartTime and StartPos exist only from the start of an ascent until
     * onStopUsing.
     */
    private static final String WINCH_POS_KEY = "WinchPos";
    private static final String WINCH_DIMENSION_KEY = "WinchDimension";
    private static final String ANGLE_KEY = "Angle";
    private static final String ACCEL_KEY = "Acceleration";
    private static final String START_TIME_KEY = "StartTime";
    private static final String START_POS_KEY = "StartPos";
    /**
     * Stormlight is charged on remaining use counts divisible by this value, so with 2 a ten-tick
     * ascent costs five units.
     */
    private static final int COST_INTERVAL = 2;

    public AscenderItem(Item.Properties pProperties) {
        // The base storage is given only the configured default here, while the capability in
        // initCapabilities is built from the config entry itself.
        super(Config.ASCENDER_STORMLIGHT.getDefault(), pProperties.m_41497_(Rarity.RARE));
    }

    /**
     * @return this ascender item's storage capability.
     */
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new StormlightConfigStorageProvider(Config.ASCENDER_STORMLIGHT);
    }

    /**
     * Save winch data if the block being used is a winch block, otherwise forward to super
     */
    @NotNull
    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        if (level.m_8055_(pos).m_60713_(StormwardBlocks.ASCENDER_WINCH.get())) {
            // The pair is saved whatever the value of f_46443_, so both sides' stacks hold the
            // winch; the pair effects play only when f_46443_ is set.
            saveWinchPos(pContext.m_43722_(), level.m_46472_(), pos);
            if (level.f_46443_) {
                PairedBlock.playPairEffects(level, pos, true);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.m_6225_(pContext);
        }
    }

    /**
     * When used, if this item has a winch target and is not dun, start ascending towards the winch.
     */
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, @NotNull Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);
        // A stack with no winch pair, or one that is dun, falls through to the base item's use.
        if (hasWinchPos(stack) && !StormlightStorageHelper.isDun(stack)) {
            if (!pLevel.f_46443_) {
                // The winch is resolved only on the server. If it is missing, in another dimension
                // or unable to fall, nothing starts, yet the method still returns the stack rather
                // than deferring to super.
                AscenderWinchEntity winchEntity = loadWinchEntity(pLevel, readWinchPos(stack));
                if (winchEntity != null && winchEntity.canFall()) {
                    // The ascent starts before the start values are written. getAcceleration later
                    // reads StartTime and Acceleration, and onStopUsing reads StartPos for the
                    // distance trigger.
                    startAscending(pLevel, pPlayer, pUsedHand, winchEntity);

                    // Save starting values to nbt
                    CompoundTag tag = stack.m_41784_();
                    tag.m_128356_(START_TIME_KEY, pLevel.m_46467_());
                    tag.m_128365_(START_POS_KEY, NbtUtils.m_129224_(pPlayer.m_20183_()));
                    tag.m_128350_(ACCEL_KEY, winchEntity.getAcceleration());
                    stack.m_41751_(tag);
                    saveAngle(stack, pPlayer.m_20154_());
                }
            } else {
                // The client branch touches no winch; it only sends its look vector to the server
                // in a ServerboundSetAscenderAnglePacket.
                PacketHandler.sendToServer(new ServerboundSetAscenderAnglePacket(pPlayer.m_20154_()));
            }
            return InteractionResultHolder.m_19092_(stack, pLevel.f_46443_);
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    /**
     * Called every tick while this item is being used.
     */
    @Override
    public void m_5929_(@NotNull Level pLevel, @NotNull LivingEntity pLivingEntity, @NotNull ItemStack pStack, int pRemainingUseDuration) {
        // Only entities of type EntityType.f_20532_ using a paired stack are driven; any other
        // user gets nothing from this tick.
        if (pLivingEntity.m_6095_() == EntityType.f_20532_ && hasWinchPos(pStack)) {
            if (!pLevel.f_46443_) {
                AscenderWinchEntity winchEntity = loadWinchEntity(pLevel, readWinchPos(pStack));
                if (winchEntity != null) {
                    // The winch advances its fall once per server use tick, so its state moves in
                    // step with the ascent.
                    winchEntity.tickFall(pLevel);
                    // Even remaining counts each charge one unit through m_41622_. The break
                    // callback passes the entity's m_7655_ hand to m_21190_.
                    if (pRemainingUseDuration % COST_INTERVAL == 0) {
                        pStack.m_41622_(1, pLivingEntity, (player) -> player.m_21190_(pLivingEntity.m_7655_()));
                    }
                    // Checked after the charge, so the tick that empties the stack also ends the
                    // ascent; it also ends once the winch reports it is no longer falling.
                    if (!winchEntity.isFalling() || StormlightStorageHelper.isDun(pStack)) {
                        stopAscending(pLivingEntity, winchEntity);
                    }
                }
            } else {
                // The saved direction is scaled by the current acceleration and passed to m_20256_
                // on every tick. With no saved angle, readAngle gives a zero vector and so zero
                // motion.
                final float acceleration = getAcceleration(pLevel, pStack);
                pLivingEntity.m_20256_(readAngle(pStack).m_82490_(acceleration));
            }
        }
    }

    /**
     * Stop ascending when released.
     */
    @Override
    public void m_5551_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pLivingEntity, int pTimeCharged) {
        // Release only matters on the server, where the winch fall is stopped; the per-ascent tag
        // keys are cleared in onStopUsing, not here.
        if (!pLevel.f_46443_ && hasWinchPos(pStack)) {
            AscenderWinchEntity winchEntity = loadWinchEntity(pLevel, readWinchPos(pStack));
            if (winchEntity != null) {
                stopAscending(pLivingEntity, winchEntity);
            }
        }
    }

    /**
     * Clear travel data on release of item use event.
     */
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
        CompoundTag tag = stack.m_41784_();
        // The distance travelled counts from where the ascent began to where it ends.
        if (entity instanceof ServerPlayer player && tag.m_128441_(START_POS_KEY)) {
            StormwardCriteriaTriggers.ASCENDER_DISTANCE.m_186165_(player, Vec3.m_82539_(NbtUtils.m_129239_(tag.m_128469_(START_POS_KEY))));
        }
        // The winch pair keys are left in place, so the stack stays paired with the same winch for
        // its next ascent.
        tag.m_128473_(ACCEL_KEY);
        tag.m_128473_(START_TIME_KEY);
        tag.m_128473_(START_POS_KEY);
        stack.m_41751_(tag);
        clearAngle(stack);
    }

    /**
     * @return the maximum time an item can be used, by default.
     */
    @Override
    public int m_8105_(@NotNull ItemStack pStack) {
        // 72000 ticks is one hour at 20 ticks per second, so an ascent ends through release, the
        // winch stopping or the stack going dun long before this.
        return 72000;
    }

    /**
     * Calculate acceleration
     */
    private static float getAcceleration(@NotNull Level pLevel, @NotNull ItemStack pStack) {
        CompoundTag tag = pStack.m_41784_();
        float acceleration = tag.m_128441_(ACCEL_KEY) ? tag.m_128457_(ACCEL_KEY) : 0F;
        long startTime = tag.m_128441_(START_TIME_KEY) ? tag.m_128454_(START_TIME_KEY) : pLevel.m_46467_();
        // The stored winch acceleration grows by 0.08 per elapsed tick and is capped at 2. For
        // example, 0.5 stored gives 0.5 + 0.8 = 1.3 after 10 ticks, and 2.02 after 19 ticks is
        // capped to 2. Without the keys the acceleration is 0 and the start time is now, which
        // gives 0.
        return Math.min(2F, acceleration + 0.08F * (pLevel.m_46467_() - startTime));
    }

    /**
     * @return an ascender winch entity at the indicated global position, if one exists.
     */
    protected AscenderWinchEntity loadWinchEntity(Level pLevel, GlobalPos pPos) {
        // A winch in any dimension other than the level's own gives null, as does a position whose
        // block entity is not an AscenderWinchEntity.
        if (pLevel.m_46472_() == pPos.m_122640_()) {
            pLevel.m_46745_(pPos.m_122646_());
            return pLevel.m_7702_(pPos.m_122646_()) instanceof AscenderWinchEntity winchEntity ? winchEntity : null;
        }
        return null;
    }

    /**
     * Starts the hand's use and puts the winch into its falling state. It then plays ASCENDER_USE
     * at the entity with volume 1.0 and a pitch of 1.0 plus 0.05 times the difference of two
     * random floats.
     */
    protected void startAscending(Level pLevel, LivingEntity pLivingEntity, InteractionHand pUsedHand, AscenderWinchEntity pWinchEntity) {
        pLivingEntity.m_6672_(pUsedHand);
        pWinchEntity.startFalling();
        pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(),
                StormwardSoundEvents.ASCENDER_USE.get(), SoundSource.PLAYERS, 1.0F,
                (pLivingEntity.m_217043_().m_188501_() - pLivingEntity.m_217043_().m_188501_()) * 0.05F + 1.0F);
    }

    /**
     * Shared by the stop check in the use tick and by release; it ends both the entity's use and
     * the winch's fall.
     */
    protected void stopAscending(LivingEntity pLivingEntity, AscenderWinchEntity pWinchEntity) {
        pLivingEntity.m_5810_();
        pWinchEntity.stopFalling();
    }

    /**
     * Check whether this item has a saved winch position
     * @return true if present
     */
    public static boolean hasWinchPos(ItemStack pStack) {
        CompoundTag tag = pStack.m_41784_();
        // Both keys are required; a position without a dimension counts as unpaired.
        return tag.m_128441_(WINCH_POS_KEY) && tag.m_128441_(WINCH_DIMENSION_KEY);
    }

    /**
     * Save the winch's position and dimension in the stack's nbt data
     */
    public static void saveWinchPos(ItemStack pStack, ResourceKey<Level> pDimension, BlockPos pPos) {
        CompoundTag tag = pStack.m_41784_();
        tag.m_128365_(WINCH_POS_KEY, NbtUtils.m_129224_(pPos));
        // The dimension is encoded through the Level codec. If encoding fails, the error is logged
        // and no dimension is written, so a stack that had none before stays unpaired for
        // hasWinchPos.
        Level.f_46427_.encodeStart(NbtOps.f_128958_, pDimension)
                .resultOrPartial(LOGGER::error)
                .ifPresent((dimTag) -> tag.m_128365_(WINCH_DIMENSION_KEY, dimTag));
        pStack.m_41751_(tag);
    }

    /**
     * Read and return the winch's position and dimension from nbt data
     */
    public static GlobalPos readWinchPos(ItemStack pStack) {
        CompoundTag tag = pStack.m_41784_();
        if (tag.m_128441_(WINCH_POS_KEY) && tag.m_128441_(WINCH_DIMENSION_KEY)) {
            Optional<ResourceKey<Level>> dimension = Level.f_46427_
                    .parse(NbtOps.f_128958_, tag.m_128423_(WINCH_DIMENSION_KEY))
                    .result();
            // Null is returned when either key is missing or the stored dimension fails to parse.
            if (dimension.isPresent()) {
                BlockPos blockpos = NbtUtils.m_129239_(tag.m_128469_(WINCH_POS_KEY));
                return GlobalPos.m_122643_(dimension.get(), blockpos);
            }
        }
        return null;
    }

    /**
     * Clear saved winch data
     */
    public static void clearWinchPos(ItemStack pStack) {
        CompoundTag tag = pStack.m_41784_();
        tag.m_128473_(WINCH_POS_KEY);
        tag.m_128473_(WINCH_DIMENSION_KEY);
        pStack.m_41751_(tag);
    }

    /**
     * Returns whether the given stack has an angle saved.
     */
    public static boolean hasAngle(ItemStack pStack) {
        return pStack.m_41784_().m_128441_(ANGLE_KEY);
    }

    /**
     * Saves the given angle to the given stack.
     */
    public static void saveAngle(ItemStack pStack, Vec3 pAngle) {
        // Stored as three doubles in x, y, z order, so readAngle can rebuild the vector by index.
        ListTag list = new ListTag();
        list.add(DoubleTag.m_128500_(pAngle.f_82479_));
        list.add(DoubleTag.m_128500_(pAngle.f_82480_));
        list.add(DoubleTag.m_128500_(pAngle.f_82481_));
        CompoundTag tag = pStack.m_41784_();
        tag.m_128365_(ANGLE_KEY, list);
        pStack.m_41751_(tag);
    }

    /**
     * Returns the saved angle for the given stack.
     * If no angle is saved, a zero vector is returned.
     */
    public static Vec3 readAngle(ItemStack pStack) {
        // 6 is the nbt type id of double tags
        ListTag list = pStack.m_41784_().m_128437_(ANGLE_KEY, 6);
        return new Vec3(list.m_128772_(0), list.m_128772_(1), list.m_128772_(2));
    }

    /**
     * Clears the saved angle from the given stack.
     */
    public static void clearAngle(ItemStack pStack) {
        CompoundTag tag = pStack.m_41784_();
        tag.m_128473_(ANGLE_KEY);
        pStack.m_41751_(tag);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltip, pIsAdvanced);
        // The winch position line is added after the base tooltip, and only when
        // pIsAdvanced.m_7050_() holds.
        if (hasWinchPos(pStack) && pIsAdvanced.m_7050_()) {
            pTooltip.add(Component
                    .m_237110_("item.stormward.ascender_text", readWinchPos(pStack).m_122646_().m_123344_())
                    .m_130940_(ChatFormatting.GRAY));
        }
    }
}
