/*
 * Periodically tries to place a Thaylen merchant with a chest-carrying Chull near a player, driven
 * by repeated calls to the tick method from the level. The tick method runs the timers and the
 * chance roll. spawn picks a center and a position and creates both entities, and the two position
 * helpers choose and vet ground spots. Timer and chance values are written to ThaylenMerchantData
 * after each change so they survive reloads. That data object is loaded lazily on the first tick
 * and also receives the spawned merchant's UUID.
 */
package us.garlevia.stormward.entity.thaylenmerchant;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.CustomSpawner;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.command.StormwardGameRules;
import us.garlevia.stormward.entity.Chull;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.level.ThaylenMerchantData;
import us.garlevia.stormward.tag.StormwardBiomeTags;

public class ThaylenMerchantSpawner implements CustomSpawner {
   /**
    * Number of tick calls between evaluations; spawnDelay is lowered by this same amount at each
    * evaluation, so the default 24000 delay takes 20 evaluations.
    */
   private static final int DEFAULT_TICK_DELAY = 1200;
   public static final int DEFAULT_SPAWN_DELAY = 24000;
   /**
    * Percent chance bounds: the chance climbs by SPAWN_CHANCE_INCREASE after every failed roll and
    * is reset to the minimum after a spawn, giving 25, 50, 75, 75 and so on.
    */
   private static final int MIN_SPAWN_CHANCE = 25;
   private static final int MAX_SPAWN_CHANCE = 75;
   private static final int SPAWN_CHANCE_INCREASE = 25;
   private static final int SPAWN_ONE_IN_X_CHANCE = 10;
   private static final int NUMBER_OF_SPAWN_ATTEMPTS = 10;
   private static final ResourceLocation CHULL_CHEST_LOOT = new ResourceLocation("stormward", "chests/chull_chest");
   /**
    * One random source shared by every roll and position pick in this class.
    */
   private final RandomSource random = RandomSource.m_216327_();
   /**
    * Loaded on the first tick from the level; null until then.
    */
   private ThaylenMerchantData thaylenMerchantData;
   private int tickDelay = DEFAULT_TICK_DELAY;
   private int spawnDelay = DEFAULT_SPAWN_DELAY;
   private int spawnChance = MIN_SPAWN_CHANCE;

   /**
    * Returns 1 when a merchant was spawned on this call and 0 otherwise. tickDelay is kept in
    * memory only, so after a reload the first evaluation comes a full DEFAULT_TICK_DELAY calls
    * later.
    */
   public int m_7995_(@NotNull ServerLevel pLevel, boolean pSpawnHostiles, boolean pSpawnPassives) {
      if (this.thaylenMerchantData == null) {
         this.thaylenMerchantData = ThaylenMerchantData.get(pLevel);
         // Both values at zero is taken to mean the data was never written, so the defaults are
         // kept; otherwise both saved values replace them, even if only one is nonzero.
         if (thaylenMerchantData.getSpawnDelay() != 0 || thaylenMerchantData.getSpawnChance() != 0) {
            this.spawnDelay = thaylenMerchantData.getSpawnDelay();
            this.spawnChance = thaylenMerchantData.getSpawnChance();
         }
      }

      // With the mod rule off nothing counts down, so the timers pause rather than reset.
      if (!pLevel.m_46469_().m_46207_(StormwardGameRules.DO_MERCHANT_SPAWNING)) {
         return 0;
      } else if (--this.tickDelay > 0) {
         return 0;
      } else {
         this.tickDelay = DEFAULT_TICK_DELAY;
         // Example: from 24000, evaluations leave 22800, 21600 and so on, and the twentieth
         // reaches 0 and falls through to a spawn attempt.
         this.spawnDelay -= DEFAULT_TICK_DELAY;
         if (this.spawnDelay > 0) {
            this.thaylenMerchantData.setSpawnDelay(this.spawnDelay);
            return 0;
         } else {
            // The delay restarts before any roll, so a failed roll or a failed placement still
            // waits a full cycle.
            this.spawnDelay = DEFAULT_SPAWN_DELAY;
            this.thaylenMerchantData.setSpawnDelay(this.spawnDelay);
            // A second, vanilla game rule must also be on; when it is off, the delay has already
            // been reset and saved by the time this returns.
            if (!pLevel.m_46469_().m_46207_(GameRules.f_46134_)) {
               return 0;
            } else {
               int previousSpawnChance = this.spawnChance;
               // The raised chance is stored before rolling, while the roll below uses the old
               // value.
               this.spawnChance = Mth.m_14045_(this.spawnChance + SPAWN_CHANCE_INCREASE, MIN_SPAWN_CHANCE, MAX_SPAWN_CHANCE);
               this.thaylenMerchantData.setSpawnChance(this.spawnChance);
               // A roll from 0 to 99 passes when it is at most the old chance, e.g. 26 of the 100
               // values when the chance is 25.
               if (this.random.m_188503_(100) > previousSpawnChance) {
                  return 0;
               } else if (this.spawn(pLevel)) {
                  // Only a placed merchant resets the chance; if spawn fails, the raised chance
                  // stays for the next cycle.
                  this.spawnChance = MIN_SPAWN_CHANCE;
                  this.thaylenMerchantData.setSpawnChance(this.spawnChance);
                  return 1;
               } else {
                  return 0;
               }
            }
         }
      }
   }

   /**
    * Returns true only when a merchant entity was created; the extra one-in-ten roll below makes
    * most calls that reach here fail early.
    */
   private boolean spawn(ServerLevel pServerLevel) {
      // One player of the level serves as the anchor; with no player there is nothing to spawn
      // near.
      Player player = pServerLevel.m_8890_();
      if (player == null) {
         return false;
      } else if (this.random.m_188503_(SPAWN_ONE_IN_X_CHANCE) != 0) {
         return false;
      } else {
         BlockPos playerPos = player.m_20183_();
         PoiManager poiManager = pServerLevel.m_8904_();
         // Searches within 48 blocks of the player for a point of interest of the listed type, at
         // any occupancy, and centers the spawn there when one is found, else on the player.
         Optional<BlockPos> findMeeting = poiManager.m_27186_((type) -> {
            return type.m_203565_(PoiTypes.f_218061_);
         }, (pos) -> {
            return true;
         }, playerPos, 48, PoiManager.Occupancy.ANY);
         BlockPos spawnCenter = findMeeting.orElse(playerPos);
         // The candidate can lie up to 48 blocks along each horizontal axis from the center, so it
         // can be far from the player when the center came from the search.
         BlockPos spawnPos = this.findSpawnPositionNear(pServerLevel, spawnCenter, 48, StormwardEntities.THAYLEN_MERCHANT.get());
         // Null means all ten attempts failed the ground placement check.
         if (spawnPos != null && this.hasEnoughSpace(pServerLevel, spawnPos)) {
            if (pServerLevel.m_204166_(spawnPos).m_203656_(StormwardBiomeTags.WITHOUT_MERCHANT_SPAWNS)) {
               return false;
            } else {
               // A null result means the entity was not created here, and nothing is recorded.
               ThaylenMerchant merchant = StormwardEntities.THAYLEN_MERCHANT.get().m_262496_(pServerLevel, spawnPos, MobSpawnType.EVENT);
               if (merchant != null) {
                  // The Chull is tried first, and its failure does not stop the merchant setup.
                  this.tryToSpawnChullFor(pServerLevel, merchant, 4);
                  // The merchant's UUID goes into the saved level data.
                  this.thaylenMerchantData.setId(merchant.m_20148_());
                  merchant.setDespawnDelay(48000);
                  merchant.setWanderTarget(spawnCenter);
                  merchant.m_21446_(spawnCenter, 16);
                  return true;
               } else {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   /**
    * Places a Chull within pMaxDistance blocks of the merchant, leashes it to the merchant, gives
    * it a chest and fills that chest from the chull_chest loot table; a missing position or entity
    * silently ends the attempt.
    */
   private void tryToSpawnChullFor(ServerLevel pServerLevel, ThaylenMerchant pMerchant, int pMaxDistance) {
      BlockPos chullPos = this.findSpawnPositionNear(pServerLevel, pMerchant.m_20183_(), pMaxDistance, StormwardEntities.CHULL.get());
      if (chullPos != null) {
         Chull chull = StormwardEntities.CHULL.get().m_262496_(pServerLevel, chullPos, MobSpawnType.EVENT);
         if (chull != null) {
            chull.m_21463_(pMerchant, true);
            chull.setChest(true);
            chull.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
               LootTable table = pServerLevel.m_7654_().m_278653_().m_278676_(CHULL_CHEST_LOOT);
               LootParams params = new LootParams.Builder(pServerLevel)
                  .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(chullPos))
                  .m_287286_(LootContextParams.f_81455_, chull).m_287235_(LootContextParamSets.f_81411_);
               // The seed is the Chull's packed block position, so the same spot yields the same
               // loot roll.
               ObjectArrayList<ItemStack> items = table.m_287214_(params, chullPos.m_121878_());
               for(ItemStack item : items) {
                  // Each stack first goes to a random slot; whatever does not fit is then offered
                  // to the slots in order from 0, stopping as soon as nothing is left.
                  ItemStack leftover = itemHandler.insertItem(random.m_188503_(itemHandler.getSlots()), item, false);
                  for (int slot = 0; slot < itemHandler.getSlots() && !leftover.m_41619_(); ++slot) {
                     leftover = itemHandler.insertItem(slot, leftover, false);
                  }
               }
            });
         }
      }

   }

   /**
    * Up to ten random columns are tried, each offset lying in [-pMaxDistance, pMaxDistance - 1]
    * (e.g. -4 to 3 for 4), with y taken from the top surface block of that column. Returns the
    * first column that passes the ground placement check for pEntityType, or null.
    */
   @Nullable
   private BlockPos findSpawnPositionNear(LevelReader pLevel, BlockPos pPos, int pMaxDistance, EntityType<? extends LivingEntity> pEntityType) {
      BlockPos spawnPos = null;

      for(int i = 0; i < NUMBER_OF_SPAWN_ATTEMPTS; ++i) {
         int x = pPos.m_123341_() + this.random.m_188503_(pMaxDistance * 2) - pMaxDistance;
         int z = pPos.m_123343_() + this.random.m_188503_(pMaxDistance * 2) - pMaxDistance;
         int y = pLevel.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
         BlockPos candidatePos = new BlockPos(x, y, z);
         if (NaturalSpawner.m_47051_(SpawnPlacements.Type.ON_GROUND, pLevel, candidatePos, pEntityType)) {
            spawnPos = candidatePos;
            break;
         }
      }

      return spawnPos;
   }

   /**
    * Checks the 2 by 3 by 2 box from pPos to pPos+(1,2,1), twelve blocks in all, and returns false
    * at the first block with any collision shape.
    */
   private boolean hasEnoughSpace(BlockGetter pLevel, BlockPos pPos) {
      for (BlockPos blockpos : BlockPos.m_121940_(pPos, pPos.m_7918_(1, 2, 1))) {
         if (!pLevel.m_8055_(blockpos).m_60812_(pLevel, blockpos).m_83281_()) {
            return false;
         }
      }

      return true;
   }
}
