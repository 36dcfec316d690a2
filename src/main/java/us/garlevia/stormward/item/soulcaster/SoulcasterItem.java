/*
 * Soulcasts a clicked block into the next essence in a per-stack list, cycling through that list.
 * When the list holds more than one essence, it keeps recasting the same block while use is held.
 * The list and the current target position live in the stack's tag: useOn does the first cast and
 * records the target, onUseTick recasts every SOULCAST_RATE ticks while the player still looks at
 * it, and releaseUsing clears the target. Blocks change only on the server, while the client side
 * of soulcast plays sound and particles. Static helpers add essences, from fabrials or all at
 * once, without duplicates.
 */
package us.garlevia.stormward.item.soulcaster;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.FabrialItem;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;

public class SoulcasterItem extends StormlightStorageItem {

  /**
   * Ticks between repeated casts while use is held.
   */
  private static final int SOULCAST_RATE = 15;
  /**
   * Durability damage for each cast made by clicking.
   */
  private static final int COST = 2;

  private static final String TARGET = "Target";
  private static final String ESSENCES = "Essences";

  public SoulcasterItem(Properties pProperties) {
    super(100, pProperties.rarity(Rarity.RARE));
  }

  @Override
  public @NotNull InteractionResult useOn(UseOnContext pContext) {
    Level level = pContext.getLevel();
    Player player = pContext.getPlayer();
    ItemStack stack = pContext.getItemInHand();
    BlockPos target = pContext.getClickedPos();

    final Essence currentEssence = Essence.fromBlockState(level.getBlockState(target));

    ListTag essencesTag = getOrCreateEssenceTag(stack);
    if (!StormlightStorageHelper.isDun(stack)) {
      // A cast needs at least one essence and must change something: with a single essence,
      // clicking a block that already is that essence fails. If the clicked block is no essence,
      // equals(null) is false and the cast goes ahead.
      if (!essencesTag.isEmpty() && (essencesTag.size() != 1 || !Essence.fromTag(essencesTag.get(0)).equals(currentEssence))) {
        soulcast(level, stack, target, player);
        if (player != null) {
          // Durability and the swing apply only when there is a player; a cast without one still
          // happens.
          stack.hurtAndBreak(COST, player, player1 -> player1.broadcastBreakEvent(pContext.getHand()));
          player.swing(pContext.getHand());
        }
        // Written after the cast so that onUseTick has a position to recast.
        CompoundTag compound = stack.getOrCreateTag();
        compound.put(TARGET, NbtUtils.writeBlockPos(target));
        return InteractionResult.sidedSuccess(level.isClientSide);
      }
    }
    return InteractionResult.FAIL;
  }

  @Override
  public int getUseDuration(@NotNull ItemStack pStack) {
    // A single essence gives zero use time, so holding gives no repeated casts; several essences
    // give 72000 ticks.
    return getOrCreateEssenceTag(pStack).size() > 1 ? 72000 : 0;
  }

  @Override
  public void onUseTick(@NotNull Level pLevel, @NotNull LivingEntity pLivingEntity, @NotNull ItemStack pStack, int pRemainingUseDuration) {
    super.onUseTick(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    if (pLivingEntity instanceof Player player) {
      // Without a target from useOn there is nothing to recast, so use stops at once.
      if (!pStack.hasTag() || !pStack.getTag().contains(TARGET)) {
        player.stopUsingItem();
        return;
      }
      BlockPos target = NbtUtils.readBlockPos(pStack.getTag().getCompound(TARGET));
      if (!playerLookingAtTarget(player, target)) {
        player.stopUsingItem();
        // Passes the elapsed ticks, e.g. 72000 - 71950 = 50, and releaseUsing also clears the
        // target.
        this.releaseUsing(pStack, pLevel, pLivingEntity, this.getUseDuration(pStack) - pRemainingUseDuration);
        return;
      }
      // The first check skips the starting tick, where remaining is 72000, itself a multiple of
      // 15. The first recast comes at 71985, 15 ticks in, and then every 15 ticks.
      if (pRemainingUseDuration < this.getUseDuration(pStack) && pRemainingUseDuration % SOULCAST_RATE == 0) {
        soulcast(pLevel, pStack, target, player);
      }
    }
  }

  private void soulcast(Level pLevel, ItemStack pStack, BlockPos pPos, @Nullable Player pCaster) {
    final ListTag essencesTag = getOrCreateEssenceTag(pStack);
    // Defaults to the first listed essence when the block is no essence or its essence is not in
    // the list.
    Essence nextEssence = Essence.fromTag(essencesTag.get(0));
    Essence currentEssence = Essence.fromBlockState(pLevel.getBlockState(pPos));
    if (currentEssence != null) {
      // Example: with the list [WOOD, IRON, GOLD] on a raw gold block, index is 2 and (2 + 1) % 3
      // = 0, so the block becomes WOOD; markel wood would become IRON.
      int index = getEssenceIndex(pStack, currentEssence);
      if (index >= 0) {
        nextEssence = Essence.fromTag(essencesTag.get((index + 1) % essencesTag.size()));
      }
    }
    if (!pLevel.isClientSide) {
      pLevel.setBlockAndUpdate(pPos, nextEssence.getBlockState());
      if (pCaster instanceof ServerPlayer player) {
        StormwardCriteriaTriggers.SOULCAST.trigger(player, nextEssence);
      }
    } else {
      playSoulcastSound(pLevel, pPos, nextEssence.getBlockState());
      // Smoke turns the block into air, so the client also shows smoke particles.
      if (nextEssence == Essence.SMOKE) {
        playSmokeEffects(pLevel, pPos);
      }
    }
  }

  private boolean playerLookingAtTarget(@NotNull Player pPlayer, BlockPos pTarget) {
    Vec3 eye = pPlayer.getEyePosition(0f);
    Vec3 view = pPlayer.getViewVector(0f);
    // The end point lies one block-reach length along the view direction from the eye.
    Vec3 adjustedView = eye.add(view.scale(pPlayer.getBlockReach()));
    // traverseBlocks walks the block positions on the segment and stops at the first non-null
    // result. The lambda answers true at the target and null elsewhere, and a miss gives false.
    return Boolean.TRUE.equals(BlockGetter.traverseBlocks(eye, adjustedView, pTarget, (target, pos) -> pos.equals(target) ? true : null, target -> false));
  }

  private void playSoulcastSound(Level pLevel, BlockPos pPos, BlockState pState) {
    SoundType soundType = pState.getSoundType();
    // Example: a sound type with volume 1.0 and pitch 1.0 plays at volume 1.0 and pitch 0.8.
    pLevel.playLocalSound(pPos, soundType.getPlaceSound(), SoundSource.BLOCKS, (soundType.getVolume() + 1.0f) / 2.0f, soundType.getPitch() * 0.8f, false);
  }

  private void playSmokeEffects(Level pLevel, BlockPos pPos) {
    for (int i = 0; i < 32; i++) {
      Vec3 pos = pPos.getCenter();
      // Each of the 32 particles lands up to half a block from the block centre on each axis.
      pLevel.addParticle(ParticleTypes.SMOKE, pos.x + pLevel.random.nextDouble() - 0.5, pos.y + pLevel.random.nextDouble() - 0.5, pos.z + pLevel.random.nextDouble() - 0.5, 0, 0, 0);
    }
  }

  @Override
  public void releaseUsing(ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pLivingEntity, int pTimeCharged) {
    // getOrCreateTag lets the removal work even on a stack that has no tag.
    CompoundTag tag = pStack.getOrCreateTag();
    tag.remove(TARGET);
    super.releaseUsing(pStack, pLevel, pLivingEntity, pTimeCharged);
  }

  @Override
  public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    final ListTag essenceTag = getOrCreateEssenceTag(pStack);
    if (!essenceTag.isEmpty()) {
      pTooltipComponents.add(Component.empty());
      pTooltipComponents.add(Component.translatable("item.stormward.soulcaster.essences").withStyle(ChatFormatting.GRAY));
    }

    for (Tag tag : essenceTag) {
      Essence essence = Essence.fromTag(tag);
      if (essence != null) {
        pTooltipComponents.add(Component.translatable("item.stormward.soulcaster." + essence.getName()).withStyle(essence.getStyle()));
      }
    }
  }

  public static boolean canAddFabrial(ItemStack pStack, FabrialItem pFabrial) {
    // False when the fabrial's essence is already listed, so a stack holds each essence at most
    // once.
    return !hasEssence(pStack, pFabrial.getSoulcasterEssence());
  }

  public static void addFabrial(ItemStack pStack, FabrialItem pFabrial) {
    if (canAddFabrial(pStack, pFabrial)) {
      addEssence(pStack, pFabrial.getSoulcasterEssence());
    }
  }

  public static void addEssence(ItemStack pStack, Essence pEssence) {
    ListTag essencesTag = getOrCreateEssenceTag(pStack);
    Tag newEssence = pEssence.toTag();
    // ListTag.contains compares IntTags by value, so an essence already present is not added
    // again.
    if (!essencesTag.contains(newEssence)) {
      essencesTag.add(newEssence);
    }
  }

  protected static boolean isEmpty(ItemStack pStack) {
    return getOrCreateEssenceTag(pStack).isEmpty();
  }

  protected static boolean hasEssence(ItemStack pStack, Essence pEssence) {
    return getOrCreateEssenceTag(pStack).contains(pEssence.toTag());
  }

  protected static int getEssenceIndex(ItemStack pStack, Essence pEssence) {
    return getOrCreateEssenceTag(pStack).indexOf(pEssence.toTag());
  }

  /**
   * Stores an empty list on first access, so even read-only calls such as isEmpty or the tooltip
   * add an Essences entry to the stack. The returned list is the one held in the tag, so adding to
   * it changes the stack.
   */
  protected static ListTag getOrCreateEssenceTag(ItemStack pStack) {
    CompoundTag tag = pStack.getOrCreateTag();
    if (tag.contains(ESSENCES)) {
      return tag.getList(ESSENCES, Tag.TAG_INT);
    } else {
      ListTag essencesTag = new ListTag();
      tag.put(ESSENCES, essencesTag);
      return essencesTag;
    }
  }

  public static ItemStack addAllEssences(ItemStack pStack) {
    // Adds the essences in declaration order, and that order becomes the casting cycle for any
    // essence not already listed.
    for (Essence essence : Essence.values()) {
      addEssence(pStack, essence);
    }
    return pStack;
  }
}
