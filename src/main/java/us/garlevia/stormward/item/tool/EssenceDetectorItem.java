/*
 * Detector that stores a block type and, while held, finds the nearest block of that type around
 * the player and ticks a sound faster as it gets closer. Using it on a block writes that block's
 * registry name under "Block", or clears it when the same block is used again. On the client,
 * onInventoryTick scans one of 20 interleaved slices of a cube per tick, starting from the saved
 * "Pos", and sends a found position to the server in a ServerboundSetDetectedEssencePacket. On the
 * server the same tick drains charge every 80 game ticks and drops "Pos" once it is out of range
 * or no longer holds the block. getPos and setPos are static accessors for "Pos".
 */
package us.garlevia.stormward.item.tool;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.pairedfabrial.PairedBlock;
import us.garlevia.stormward.capability.stormlightstorage.StormlightConfigStorageProvider;
import us.garlevia.stormward.item.stormlightstorage.StormlightStorageItem;
import us.garlevia.stormward.network.PacketHandler;
import us.garlevia.stormward.network.ServerboundSetDetectedEssencePacket;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class EssenceDetectorItem extends StormlightStorageItem {

    private static final String BLOCK_KEY = "Block";
    private static final String POS_KEY = "Pos";
    /**
     * Used as RANGE * RANGE (144) against the position measure in both the client scan and the
     * server check that drops Pos.
     */
    private static final int RANGE = 12;
    // This determines how many sections to split up the search into
    private static final int SECTIONS = 20;
    private static final int COST_INTERVAL = 80;
    public static final float ROT_LIMIT = 0.125f;

    public EssenceDetectorItem(Item.Properties pProperties) {
        // Capacity given to super is the config entry's default; initCapabilities builds the
        // per-stack provider from the same entry.
        super(Config.ESSENCE_DETECTOR_STORMLIGHT.getDefault(), pProperties.m_41497_(Rarity.RARE));
    }

    @Override
    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new StormlightConfigStorageProvider(Config.ESSENCE_DETECTOR_STORMLIGHT);
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        ItemStack stack = pContext.m_43722_();
        BlockPos pos = pContext.m_8083_();
        BlockState state = level.m_8055_(pContext.m_8083_());
        // A block with no registry key falls through to PASS and leaves the tag untouched.
        ResourceLocation location = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        if (location != null) {
            CompoundTag tag = stack.m_41784_();
            // Using the detector on a block of the stored type clears both keys. Any other block
            // replaces "Block" and clears "Pos".
            if (tag.m_128441_(BLOCK_KEY) && tag.m_128461_(BLOCK_KEY).equals(location.toString())) {
                tag.m_128473_(BLOCK_KEY);
                tag.m_128473_(POS_KEY);
            }
            else {
                tag.m_128359_(BLOCK_KEY, location.toString());
                tag.m_128473_(POS_KEY);
            }
            // The edited tag is written back on both sides, so client and server agree on Block
            // straight away.
            stack.m_41751_(tag);
            if (level.f_46443_) {
                // The flag is true after selecting a block and false after clearing, so the pair
                // effect can tell the two apart.
                PairedBlock.playPairEffects(level, pos, tag.m_128441_(BLOCK_KEY));
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return InteractionResult.PASS;
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);
        // isActive needs a stored Block and the stack actually held, so a detector lying elsewhere
        // in the inventory does nothing beyond super.
        if (isActive(stack, player)) {
            CompoundTag tag = stack.m_41784_();
            // Client Side
            if (level.f_46443_) {
                if (!tag.m_128441_(BLOCK_KEY)) return;
                // Iterate through coordinates near the player to find the closest instance of the specified block
                ResourceLocation location = new ResourceLocation(tag.m_128461_(BLOCK_KEY));
                Optional<Holder.Reference<Block>> optionalBlock = level.m_246945_(Registries.f_256747_).m_254902_(ResourceKey.m_135785_(Registries.f_256747_, location));
                // A name that is missing from the level's block registry yields an empty Optional,
                // and the tick ends quietly.
                if (optionalBlock.isEmpty()) return;
                Holder.Reference<Block> block = optionalBlock.get();
                // With no Pos, null is passed and the search starts with no best position.
                BlockPos prevClosestPos = tag.m_128441_(POS_KEY) ? NbtUtils.m_129239_(tag.m_128469_(POS_KEY)) : null;
                BlockPos closestPos = getClosestBlockPos(block, prevClosestPos, level, player);
                if (closestPos != null) {
                    // Notify server when closest block has changed
                    if (prevClosestPos != closestPos) {
                        // The main hand is chosen only when this exact stack object is held there;
                        // otherwise the off hand is sent.
                        PacketHandler.sendToServer(new ServerboundSetDetectedEssencePacket(player.m_21205_() == stack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, closestPos));
                    }
                    // The sound plays only while a target is found; with none, the detector is
                    // silent.
                    playTickSoundForPos(level, closestPos, player);
                }
            }
            // Server Side
            else {
                // Drain every 80 ticks
                if (level.m_46467_() % COST_INTERVAL == 0) {
                    // One unit per drain, at game times 0, 80, 160 and so on; the lambda passed to
                    // m_41622_ calls m_21190_ with the hand from m_7655_.
                    stack.m_41622_(1, player, living -> living.m_21190_(player.m_7655_()));
                }
                if (tag.m_128441_(POS_KEY)) {
                    BlockPos pos = NbtUtils.m_129239_(tag.m_128469_(POS_KEY));
                    // If the player gets too far away from the block, or it no longer holds the
                    // target, then remove the saved pos
                    if (pos.m_123331_(player.m_20183_()) > RANGE * RANGE || level.m_8055_(pos).m_60734_() != ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_(BLOCK_KEY)))) {
                        // Clearing Pos lets the next client scan start without a saved best.
                        tag.m_128473_(POS_KEY);
                        stack.m_41751_(tag);
                    }
                }
            }
        }
    }

    private void playTickSoundForPos(Level pLevel, BlockPos pPos, Player pPlayer) {
        // The root of m_203193_ picks the band. For example, 7.5 falls in the third band, so the
        // sound plays when game time is a multiple of 20; anything past 9 waits for multiples of
        // 40.
        double dist = Math.sqrt(pPos.m_203193_(pPlayer.m_20182_()));
        int interval = 40;
        if (dist <= 3) {
            interval = 5;
        }
        else if (dist <= 6) {
            interval = 10;
        }
        else if (dist <= 9) {
            interval = 20;
        }
        if (pLevel.m_46467_() % interval == 0) {
            // Pitch is 1 plus the difference of two random draws times 0.05, so it varies slightly
            // around 1; volume is 1.
            pLevel.m_7785_(pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), StormwardSoundEvents.ESSENCE_DETECTOR_TICK.get(),
                    SoundSource.PLAYERS, 1, (pPlayer.m_217043_().m_188501_() - pPlayer.m_217043_().m_188501_()) * 0.05f + 1, false);
        }
    }

    private BlockPos getClosestBlockPos(Holder<Block> pBlock, BlockPos pPrevClosestPos, Level pLevel, Player pPlayer) {
        // Check saved position first
        BlockPos closestPos = null;
        // With no valid saved position, Double.MAX_VALUE lets the first matching scanned position
        // win.
        double closestDist = Double.MAX_VALUE;
        if (pPrevClosestPos != null) {
            double prevClosestDist = pPrevClosestPos.m_123331_(pPlayer.m_20183_());
            // The saved position is kept as a starting best only while it is within 144 and still
            // holds the target block. A scanned position replaces it only if strictly closer.
            if (prevClosestDist <= RANGE * RANGE && pLevel.m_8055_(pPrevClosestPos).m_295990_(pBlock)) {
                closestPos = pPrevClosestPos;
                closestDist = prevClosestDist;
            }
        }

        // length is 144, so i stays below 144^3 = 2,985,984.
        int length = RANGE * 12;
        // Starting at game time mod SECTIONS and stepping by SECTIONS splits the indices into 20
        // interleaved sets. For example, at game time 43 this tick visits 3, 23, 43 and so on, and
        // the next tick starts at 4.
        for (int i = (int) (pLevel.m_46467_() % SECTIONS); i < (length * length * length); i += SECTIONS) {
            int index = i;
            // The index is read as digits in base length + 1 (145): x first, then y, and z takes
            // what is left. For example, i = 146 gives x = 1, y = 1, z = 0, which is the offset
            // (-11, -11, -12) from the player.
            int x = index % (length + 1);
            index = index / (length + 1);
            int y = index % (length + 1);
            index = index / (length + 1);
            int z = index;
            BlockPos pos = pPlayer.m_20183_().m_7918_(x - RANGE, y - RANGE, z - RANGE);
            double dist = pos.m_123331_(pPlayer.m_20183_());
            // Only this tick's slice is tested, so the best result across ticks depends on the
            // saved Pos coming back in as pPrevClosestPos.
            if (dist <= RANGE * RANGE && pLevel.m_8055_(pos).m_295990_(pBlock) && dist < closestDist) {
                closestPos = pos;
                closestDist = dist;
            }
        }

        // null when neither the saved position nor any scanned one holds the block within range.
        return closestPos;
    }

    public static boolean isActive(ItemStack pStack, LivingEntity pEntity) {
        // m_41782_ is tested before m_41783_, so the tag is read only when it exists. The
        // predicate given to m_21093_ compares by identity, so an equal copy of the stack does not
        // count.
        return pStack.m_41782_() && pStack.m_41783_().m_128441_(BLOCK_KEY) && pEntity != null && pEntity.m_21093_((heldStack) -> heldStack == pStack);
    }

    public static BlockPos getPos(ItemStack pStack) {
        // Returns null when the stack has no tag or no Pos entry.
        if (!pStack.m_41782_()) return null;
        CompoundTag tag = pStack.m_41783_();
        return tag.m_128441_(POS_KEY) ? NbtUtils.m_129239_(tag.m_128469_(POS_KEY)) : null;
    }

    public static void setPos(ItemStack pStack, BlockPos pPos) {
        CompoundTag tag = pStack.m_41784_();
        // Overwrites any earlier Pos and leaves Block as it is.
        tag.m_128365_(POS_KEY, NbtUtils.m_129224_(pPos));
        pStack.m_41751_(tag);
    }
}
