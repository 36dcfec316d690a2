/*
 * Lists the nine essences a soulcaster can turn a block into, each with a translation name, a text
 * colour and the block state it produces. Block states are supplied lazily, so the mod's blocks
 * are looked up only when getBlockState runs. An essence is saved as an IntTag of its ordinal, so
 * reordering the constants changes what saved data decodes to.
 */
package us.garlevia.stormward.item.soulcaster;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.block.StormwardBlocks;

public enum Essence {
  /**
   * SMOKE yields air, so casting to it removes the block.
   */
  SMOKE("smoke", Style.EMPTY.withColor(0xA39DA5), () -> Blocks.AIR.defaultBlockState()),
  GOLD("gold", Style.EMPTY.withColor(0xD59241), () -> Blocks.RAW_GOLD_BLOCK.defaultBlockState()),
  COPPER("copper", Style.EMPTY.withColor(0xE95E51), () -> Blocks.RAW_COPPER_BLOCK.defaultBlockState()),
  COAL("coal", Style.EMPTY.withColor(0xB82C38), () -> Blocks.COAL_BLOCK.defaultBlockState()),
  MEAT("meat", Style.EMPTY.withColor(0x9A5CC6), () -> StormwardBlocks.SOULCAST_MEAT_BLOCK.get().defaultBlockState()),
  IRON("iron", Style.EMPTY.withColor(0x3F76CE), () -> Blocks.RAW_IRON_BLOCK.defaultBlockState()),
  REDSTONE("redstone", Style.EMPTY.withColor(0x2BC3DB), () -> Blocks.REDSTONE_BLOCK.defaultBlockState()),
  WOOD("wood", Style.EMPTY.withColor(0x6EECD2), () -> StormwardBlocks.MARKEL_WOOD.get().defaultBlockState()),
  GRAIN("grain", Style.EMPTY.withColor(0x11A036), () -> StormwardBlocks.LAVIS_GRAIN_BLOCK.get().defaultBlockState());

  /**
   * Indexed by ordinal, giving the same order as values(). valueOf(int) and fromTag read from it.
   */
  private static final Essence[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(Enum::ordinal)).toArray(Essence[]::new);
  private final String name;
  private final Style style;
  private final Supplier<BlockState> blockState;

  Essence(String pName, Style pStyle, Supplier<BlockState> pBlockState) {
    this.name = pName;
    this.style = pStyle;
    this.blockState = pBlockState;
  }

  public String getName() {
    return this.name;
  }

  public BlockState getBlockState() {
    // Evaluates the supplier on every call.
    return this.blockState.get();
  }

  public Style getStyle() {
    return this.style;
  }

  /**
   * The name shown for this essence, in the essence's own colour.
   */
  public Component getDisplayName() {
    return Component.translatable("item.stormward.soulcaster." + this.name).withStyle(this.style);
  }

  /**
   * Stormlight one soulcast into this essence costs. Essences that make rarer blocks cost more.
   */
  public int getCost() {
    // The switch covers every constant, so adding an essence without a case here fails to compile.
    return switch (this) {
      case SMOKE, WOOD, GRAIN -> 5;
      case COPPER, COAL, MEAT -> 10;
      case IRON, REDSTONE -> 15;
      case GOLD -> 20;
    };
  }

  /**
   * The essence with this ordinal, or null outside 0 to 8. Ability modes are stored this way.
   */
  public static Essence valueOf(int pId) {
    return pId >= 0 && pId < BY_ID.length ? BY_ID[pId] : null;
  }

  public Tag toTag() {
    return IntTag.valueOf(this.ordinal());
  }

  public static Essence fromTag(Tag tag) {
    // Anything that is not an IntTag, including null, gives null.
    return tag instanceof IntTag intTag ? BY_ID[intTag.getAsInt()] : null;
  }

  /**
   * Matches by block only and ignores state properties. It returns the first essence in
   * declaration order whose block is the given one, or null if none matches. An air block gives
   * SMOKE.
   */
  public static Essence fromBlockState(BlockState pState) {
    for (final Essence essence : Essence.values()) {
      if (essence.getBlockState().getBlock().equals(pState.getBlock())) {
        return essence;
      }
    }
    return null;
  }
}
