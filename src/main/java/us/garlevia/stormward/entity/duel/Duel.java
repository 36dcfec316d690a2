/*
 * Runs one arena fight at a dueling pit block. It takes the players standing in the arena as
 * challengers, raises a barrier during a countdown, spawns a point-budgeted set of mobs, and ends
 * in victory, loss, forfeit or stop. Each call to tick moves the duel on: the countdown, the
 * disqualification checks, the celebration that lowers the barrier and pops loot, and the final
 * stop. Duelist mobs report back through the static game-event handler, which removes them or
 * checks who hurt them, and damage refreshes the shared boss bar. save and the CompoundTag
 * constructor carry state across reloads, but only challenger IDs are written, not player or mob
 * objects.
 */
package us.garlevia.stormward.entity.duel;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.VanillaGameEvent;

import org.apache.commons.lang3.ArrayUtils;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.DuelingPitBlock;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.DuelingPitEntity;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.Shardbearer;
import us.garlevia.stormward.entity.spren.overworld.Gloryspren;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.level.Duels;
import us.garlevia.stormward.sound.StormwardSoundEvents;

/**
 * Status goes from ONGOING to VICTORY, LOSS or FORFEIT and then to STOPPED, or straight to
 * STOPPED. delay counts the countdown while ONGOING and the celebration once over. ticksActive
 * only grows on ticks where active is true.
 */
public class Duel {

    /**
     * Timings are in ticks, so the countdown is 15 seconds and the celebration 30 at the usual 20
     * ticks per second. A barrier layer changes every 10 ticks, so all 4 layers take the first 40
     * ticks of either phase.
     */
    private static final int COUNTDOWN_TICKS = 300;
    private static final int CELEBRATION_TICKS = 600;
    /**
     * Each challenger adds 8 points and each omen level adds 2, with omen capped at 5. Two players
     * with 3 omen levels get 16 + 6 = 22 points.
     */
    private static final int POINTS_PER_PLAYER = 8;
    private static final int MAX_OMEN = 5;
    private static final int POINTS_PER_OMEN = 2;
    private static final int MIN_SPAWN_RADIUS = 2;
    private static final int MAX_SPAWN_RADIUS = 10;
    private static final int BARRIER_HEIGHT = 4;
    private static final int BARRIER_RAISE_INTERVAL = 10;
    /**
     * During a victory celebration each challenger earns REWARD_NUM rolls of this table, one every
     * REWARD_INTERVAL ticks.
     */
    private static final ResourceLocation REWARD_LOOT = new ResourceLocation("stormward", "chests/dueling_pit");
    private static final int REWARD_NUM = 4;
    private static final int REWARD_INTERVAL = 10;

    /**
     * The fixed UUIDs let each modifier be found again: removeMob strips the follow range bonus by
     * this UUID.
     */
    private static final UUID FOLLOW_RANGE_UUID = UUID.fromString("df4a7cf9-7e3b-43c1-8c36-3d6aaa4a592c");
    private static final AttributeModifier FOLLOW_RANGE_MODIFIER = new AttributeModifier(FOLLOW_RANGE_UUID, "Duel modifier", 24, AttributeModifier.Operation.ADDITION);
    private static final UUID ELITE_HEALTH_UUID = UUID.fromString("81c98af2-dca5-4218-8a78-1142b0edb449");
    /**
     * MULTIPLY_BASE with amount 2 adds twice the base value, so an elite's max health attribute
     * triples; a base of 20 becomes 60.
     */
    private static final AttributeModifier ELITE_HEALTH_MODIFIER = new AttributeModifier(ELITE_HEALTH_UUID, "Elite modifier", 2, AttributeModifier.Operation.MULTIPLY_BASE);

    private final int id;
    private final ServerLevel level;
    private final BlockPos arenaCenter;

    /**
     * Compared squared in canSeeBossbar, so the real test is a squared distance of at most 1024.
     */
    private static final int DUEL_EVENT_RADIUS = 32;
    private static final Component DUEL_NAME_COMPONENT = Component.m_237115_("event.stormward.duel");
    private static final Component DUEL_VICTORY_COMPONENT = Component.m_237115_("event.stormward.duel.victory");
    private static final Component DUEL_DEFEAT_COMPONENT = Component.m_237115_("event.stormward.duel.defeat");
    private static final Component DUEL_FORFEIT_COMPONENT = Component.m_237115_("event.stormward.duel.forfeit");
    /**
     * Progress shows countdown fill first, then the fraction of duelist health left, and sits at 0
     * during the celebration.
     */
    private final ServerBossEvent duelEvent = new ServerBossEvent(DUEL_NAME_COMPONENT, BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_10);

    /**
     * Live duelist mobs. They are not saved, and only addMob fills the set.
     */
    private final Set<IDuelist> duelists = new HashSet<>();
    /**
     * challengerIds decides who counts as a challenger and is saved. challengers holds player
     * objects and is refilled from the IDs in updatePlayers.
     */
    private final Set<UUID> challengerIds = new HashSet<>();
    private final Set<Player> challengers = new HashSet<>();

    /**
     * Computed once when the duel starts; never changes afterwards.
     */
    private final int badOmenLevel;

    /**
     * active tracks a level check at the arena centre. While it is false, tick returns early and
     * no counter moves.
     */
    private boolean active;
    private DuelStatus status;
    private long ticksActive;
    private int delay;
    /**
     * Sum of health of the duelists that actually spawned; it is the denominator for the boss bar.
     */
    private float totalHealth;
    /**
     * Highest-point boss picked by spawnDuelists. It is null until then, and it sets the bar title
     * and the advancement argument.
     */
    private DuelistType boss;

    /**
     * Challengers are captured only here. A player who enters later is a living entity that is not
     * a challenger, so the next periodic check forfeits the duel.
     */
    public Duel(int id, ServerLevel level, BlockPos arenaCenter) {
        this.id = id;
        this.level = level;
        this.arenaCenter = arenaCenter;

        this.status = DuelStatus.ONGOING;
        this.delay = COUNTDOWN_TICKS;
        // The bar starts empty and fills as the countdown runs.
        this.duelEvent.m_142711_(0);
        List<ServerPlayer> players = this.level.m_8795_(player -> player.m_6084_() && !player.m_5833_() && DuelingPitBlock.isInArena(arenaCenter, player));
        int omens = 0;
        for (ServerPlayer player : players) {
            this.challengerIds.add(player.m_20148_());
            this.challengers.add(player);
            // Each matching player adds the effect's value plus one and loses the effect, so
            // values 0 and 2 give 1 + 3 = 4 omen levels.
            if (player.m_21023_(MobEffects.f_19594_)) {
                omens += player.m_21124_(MobEffects.f_19594_).m_19564_() + 1;
                player.m_21195_(MobEffects.f_19594_);
            }
        }
        // Four players at value 1 sum to 8, which the cap cuts to 5.
        this.badOmenLevel = Math.min(omens, MAX_OMEN);
        // Triggered after the cap, so every player reports the same capped level.
        for (ServerPlayer player : players) {
            StormwardCriteriaTriggers.START_DUEL.trigger(player, this.badOmenLevel);
        }

        // Lights the pit block; victory, loss and stop turn it off again.
        this.setBlockActive(true);
    }

    /**
     * Restores a saved duel. Player objects and duelists are not stored: challengers refills
     * through updatePlayers, and duelists stays empty unless addMob runs.
     */
    @SuppressWarnings("ConstantConditions")
    public Duel(ServerLevel level, CompoundTag tag) {
        this.level = level;

        this.id = tag.m_128451_("Id");
        this.arenaCenter = NbtUtils.m_129239_(tag.m_128469_("ArenaCenter"));
        // Unknown names fall back to ONGOING here and to AXEHOUND for the boss, through the
        // getByName methods.
        this.status = DuelStatus.getByName(tag.m_128461_("Status"));
        this.active = tag.m_128471_("Active");
        this.ticksActive = tag.m_128454_("TicksActive");
        this.delay = tag.m_128451_("Delay");
        this.totalHealth = tag.m_128457_("TotalHealth");
        this.badOmenLevel = tag.m_128451_("BadOmenLevel");
        // Without a saved boss the bar keeps the generic duel name and boss stays null.
        if (tag.m_128441_("Boss")) {
            this.boss = DuelistType.getByName(tag.m_128461_("Boss"));
            this.duelEvent.m_6456_(this.boss.getComponent());
        }

        // 9 = list tag, 11 = int array tag
        if (tag.m_128425_("Challengers", 9)) {
            // Each list element is decoded back into one UUID.
            for (Tag uuid : tag.m_128437_("Challengers", 11)) {
                this.challengerIds.add(NbtUtils.m_129233_(uuid));
            }
        }
    }

    /**
     * Writes every key the loading constructor reads. Status and Boss are stored as lowercase
     * names, and getByName matches them ignoring case.
     */
    public CompoundTag save(CompoundTag tag) {
        tag.m_128405_("Id", this.id);
        tag.m_128365_("ArenaCenter", NbtUtils.m_129224_(this.arenaCenter));
        tag.m_128359_("Status", this.status.getName());
        tag.m_128379_("Active", this.active);
        tag.m_128356_("TicksActive", this.ticksActive);
        tag.m_128405_("Delay", this.delay);
        tag.m_128350_("TotalHealth", this.totalHealth);
        tag.m_128405_("BadOmenLevel", this.badOmenLevel);
        if (this.boss != null) {
            tag.m_128359_("Boss", this.boss.getName());
        }

        ListTag listTag = new ListTag();
        for (UUID uuid : this.challengerIds) {
            listTag.add(NbtUtils.m_129226_(uuid));
        }
        tag.m_128365_("Challengers", listTag);

        return tag;
    }

    public void tick() {
        // Once STOPPED, a duel does nothing on any later tick.
        if (!this.isStopped()) {

            boolean oldActive = this.active;
            // Bar visibility only changes when active flips, not every tick.
            this.active = this.level.m_46805_(this.arenaCenter);
            if (oldActive != this.active) {
                this.duelEvent.m_8321_(this.active);
            }
            if (!this.active) {
                return;
            }

            // Player checks come before the status test, so a forfeit or loss here drops into the
            // over branch below in the same call.
            this.updatePlayers();

            this.ticksActive++;
            // A hard cap of 48000 active ticks (40 minutes) stops the duel whatever its status.
            if (this.ticksActive >= 20 * 60 * 40) {
                this.stop();
                return;
            }

            if (this.status == DuelStatus.ONGOING) {
                // Stop if peaceful
                if (this.level.m_46791_() == Difficulty.PEACEFUL) {
                    this.stop();
                    return;
                }

                // Check for disqualifying entities
                if (this.ticksActive % BARRIER_RAISE_INTERVAL == 0) {
                    // Every 10 ticks, any living entity in the arena that is neither a challenger
                    // nor one of this duel's duelists forfeits the duel.
                    for (LivingEntity entity : DuelingPitBlock.getLivingEntitiesInArena(this.level, this.arenaCenter)) {
                        if (!this.challengerIds.contains(entity.m_20148_()) && !(entity instanceof IDuelist duelist && this.duelists.contains(duelist))) {
                            this.forfeit();
                            return;
                        }
                    }
                    // Arena obstruction or instability, as judged by DuelingPitBlock, also
                    // forfeits.
                    if (DuelingPitBlock.isArenaObstructed(this.level, this.arenaCenter) || DuelingPitBlock.isArenaUnstable(this.level, this.arenaCenter)) {
                        this.forfeit();
                        return;
                    }
                }

                // Countdown
                if (this.delay > 0) {
                    // Only delays 300, 290, 280 and 270 pass, placing layers 0, 1, 2 and 3 from
                    // the bottom up.
                    if (this.delay >= COUNTDOWN_TICKS - (BARRIER_HEIGHT - 1) * BARRIER_RAISE_INTERVAL && this.delay % BARRIER_RAISE_INTERVAL == 0) {
                        this.setBarrierLayer((COUNTDOWN_TICKS - this.delay) / BARRIER_RAISE_INTERVAL, StormwardBlocks.DUELING_PIT_BARRIER.get().m_49966_());
                    }
                    // Decrementing before the test makes spawning run once, on the tick delay
                    // reaches 0. Later ticks take the else branch.
                    if (--this.delay <= 0) {
                        this.spawnDuelists();
                        this.level.m_5594_(null, this.arenaCenter, StormwardSoundEvents.DUELING_PIT_START.get(), SoundSource.BLOCKS, 1.5F, 1.0F);
                    }
                    // Fill is (300 - delay) / 300, so a delay of 150 shows 0.5 and spawning shows
                    // 1.
                    this.duelEvent.m_142711_(Mth.m_14036_((float) (COUNTDOWN_TICKS - this.delay) / COUNTDOWN_TICKS, 0, 1));

                } else if (this.duelists.isEmpty()) {
                    // Victory comes once every duelist has left the set, which happens through
                    // removeMob.
                    this.victory();
                }
            } else if (this.isOver()){
                // Lower barrier
                if (this.delay >= CELEBRATION_TICKS - (BARRIER_HEIGHT - 1) * BARRIER_RAISE_INTERVAL && this.delay % BARRIER_RAISE_INTERVAL == 0) {
                    // Delays 600, 590, 580 and 570 clear layers 3, 2, 1 and 0 to air, top down.
                    // victory and loss set delay to 600 and the decrement comes later in this
                    // branch, so the first over tick sees 600.
                    this.setBarrierLayer(BARRIER_HEIGHT - 1 - (CELEBRATION_TICKS - this.delay) / BARRIER_RAISE_INTERVAL, Blocks.f_50016_.m_49966_());
                }

                // Reward
                int rewards = REWARD_NUM * this.challengers.size();
                // Only victories pay out. With 2 challengers there are 8 rewards, popped at delays
                // 600 down to 530 in steps of 10.
                if (this.isVictory() && this.delay >= CELEBRATION_TICKS - (rewards - 1) * REWARD_INTERVAL && this.delay % REWARD_INTERVAL == 0) {
                    // Without a dueling pit block entity at the centre, that reward is skipped.
                    if (this.level.m_7702_(this.arenaCenter) instanceof DuelingPitEntity duelingPitEntity) {
                        LootTable lootTable = this.level.m_7654_().m_278653_().m_278676_(REWARD_LOOT);
                        LootParams params = new LootParams.Builder(this.level)
                                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(this.arenaCenter))
                                .m_287235_(LootContextParamSets.f_81411_);
                        // The seed mixes the arena position with ticksActive so each roll differs.
                        // Only the first stack of a roll is popped; the rest are dropped.
                        ObjectArrayList<ItemStack> items = lootTable.m_287214_(params, this.arenaCenter.m_121878_() + this.ticksActive);
                        if (!items.isEmpty()) {
                            duelingPitEntity.popOutItem(items.get(0));
                        }
                    }
                }

                // While celebrating, the bar is empty and its title shows the victory, defeat or
                // forfeit text. When delay runs out, stop removes the bar and clears the barrier
                // again.
                if (--this.delay > 0) {
                    this.duelEvent.m_142711_(0);
                    this.duelEvent.m_6456_(this.status.getComponent());
                } else {
                    this.stop();
                }
            }
        }
    }

    /**
     * Spends the point budget: one boss per challenger first, then minions until nothing is left,
     * then spawns each pick.
     */
    @SuppressWarnings("ConstantConditions")
    private void spawnDuelists() {
        List<DuelistType> types = new ArrayList<>();

        int points = this.challengerIds.size() * POINTS_PER_PLAYER + this.badOmenLevel * POINTS_PER_OMEN;

        // Choose bosses
        int numBosses = this.challengerIds.size();
        // AXEHOUND's single point is beaten by any boss, so boss ends as the costliest boss
        // picked. Ties keep the earlier pick.
        this.boss = DuelistType.AXEHOUND;
        for (int i = 0; i < numBosses; i++) {
            // With bad omen, the first boss comes from OMEN_BOSSES (only SHARDBEARER) and later
            // ones from ALL_BOSSES. Without it, all come from BOSSES.
            DuelistType[] options = this.badOmenLevel > 0 ? i == 0 ? DuelistType.OMEN_BOSSES : DuelistType.ALL_BOSSES : DuelistType.BOSSES;
            // Each boss still to pick reserves 4 points, the cost of BOSSES[0]. With 22 points and
            // 2 challengers, the first budget is 22 - 4 = 18 and SHARDBEARER (10) fits, leaving 12
            // for the second.
            DuelistType type = getRandomType(options, points - DuelistType.BOSSES[0].getPoints() * (numBosses - i - 1));
            types.add(type);
            points -= type.getPoints();
            if (type.getPoints() > this.boss.getPoints()) {
                this.boss = type;
            }
        }
        this.duelEvent.m_6456_(this.boss.getComponent());

        // Choose minions
        while (points > 0) {
            // AXEHOUND at 1 point fits any positive budget, so each minion fits and the loop ends
            // with points at exactly 0.
            DuelistType type = getRandomType(DuelistType.MINIONS, points);
            types.add(type);
            points -= type.getPoints();
        }

        // Spawn mobs
        DifficultyInstance difficulty = this.level.m_6436_(this.arenaCenter);
        // Only duelists that spawn add health, because a rejected position skips that pick.
        this.totalHealth = 0;
        for (DuelistType pick : types) {
            IDuelist duelist = this.spawnDuelist(pick, difficulty);
            if (duelist != null) {
                this.totalHealth += duelist.asMob().m_21223_();
            }
        }
        // With the total just computed, the bar starts full.
        this.updateBossbar();

        // Flags the level's duel data for saving, so the new boss and duelists' effect on state
        // persist.
        this.setDirty();
    }

    /**
     * Starts at a random rotation of the options and scans backward, returning the first type
     * whose cost fits. For BOSSES with offset 2 and budget 5, i = 3 maps to index 1, WHITESPINE.
     * If nothing fits, such as with budget 3, it returns pOptions[0] whatever its cost.
     */
    private DuelistType getRandomType(DuelistType[] pOptions, int pPoints) {
        int offset = this.level.f_46441_.m_188503_(pOptions.length);
        for (int i = pOptions.length - 1; i >= 0; i--) {
            DuelistType type = pOptions[(i + offset) % pOptions.length];
            if (type.getPoints() <= pPoints) {
                return type;
            }
        }
        return pOptions[0];
    }

    /**
     * Picks a random point 2 to 10 blocks from the centre, lifts it to the surface, builds the mob
     * for the type, then places and registers it. It returns null if the level rejects the
     * position or the mob cannot be created.
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    private IDuelist spawnDuelist(DuelistType pType, DifficultyInstance pDifficulty) {
        IDuelist spawned;
        BlockPos.MutableBlockPos spawnPos = this.arenaCenter.m_122032_();
        // The angle is in [0, 2π) and the distance in [2, 10). Offsets are floored, so angle 0 at
        // distance 5.5 gives x + 5, z + 0.
        float angle = this.level.f_46441_.m_188501_() * 3.141592653589793F * 2.0F;
        float distance = MIN_SPAWN_RADIUS + this.level.f_46441_.m_188501_() * (MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS);
        spawnPos.m_142451_(this.arenaCenter.m_123341_() + Mth.m_14143_(Mth.m_14089_(angle) * distance));
        spawnPos.m_142443_(this.arenaCenter.m_123343_() + Mth.m_14143_(Mth.m_14031_(angle) * distance));
        // Height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at that column.
        spawnPos.m_142448_(this.level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos).m_123342_());
        if (!this.level.m_143340_(spawnPos)) {
            return null;
        }
        // LIGHTEYES and SHARDBEARER take the soldier's default equipment. The rest get one held
        // item from soldierWithItem, and the three passing true become elites.
        switch (pType) {
            case AXEHOUND -> spawned = StormwardEntities.AXEHOUND.get().m_20615_(this.level);
            case DARKEYES_MELEE -> spawned = this.soldierWithItem(new ItemStack(StormwardItems.IRON_SPEAR.get()));
            case DARKEYES_RANGED -> spawned = this.soldierWithItem(new ItemStack(Items.f_42717_));
            case LIGHTEYES -> {
                AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(this.level);
                if (soldier != null) {
                    soldier.setLighteyes(true);
                    soldier.populateDefaultEquipment(pDifficulty);
                }
                spawned = soldier;
            }
            case SWORDMASTER -> spawned = this.soldierWithItem(new ItemStack(Items.f_42388_), true);
            case WHITESPINE -> spawned = StormwardEntities.WHITESPINE.get().m_20615_(this.level);
            case DEMOLISHER -> spawned = this.soldierWithItem(new ItemStack(StormwardItems.SHARDHAMMER.get()), true);
            case SHARPSHOOTER -> spawned = this.soldierWithItem(new ItemStack(StormwardItems.GRANDBOW.get()), true);
            case SHARDBEARER -> {
                AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(this.level);
                if (soldier != null) {
                    soldier.setShardbearer();
                    soldier.populateDefaultEquipment(pDifficulty);
                }
                spawned = soldier;
            }
            // Every constant has a case, so this arm is reached only if a new constant is added
            // without one.
            default -> throw new IncompatibleClassChangeError();
        }

        if (spawned != null) {
            PathfinderMob mob = spawned.asMob();
            mob.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
            // Spawned with MobSpawnType.EVENT. addMob runs only after the mob is in the level,
            // linking it to this duel.
            mob.m_6518_(this.level, pDifficulty, MobSpawnType.EVENT, null, null);
            this.level.m_47205_(mob);
            this.addMob(spawned);
            mob.m_21373_();
        }
        return spawned;
    }

    /**
     * Ordinary soldier: held item only, no elite gear.
     */
    private AlethiSoldier soldierWithItem(ItemStack pItem) {
        return this.soldierWithItem(pItem, false);
    }

    private AlethiSoldier soldierWithItem(ItemStack pItem, boolean pElite) {
        AlethiSoldier soldier = StormwardEntities.ALETHI_SOLDIER.get().m_20615_(this.level);
        if (soldier != null) {
            // The same stack object is filled and then equipped, so the soldier holds the filled
            // stack.
            StormlightStorageHelper.setFull(pItem);
            soldier.m_8061_(EquipmentSlot.MAINHAND, pItem);

            if (pElite) {
                this.setElite(soldier);
            }
        }
        return soldier;
    }

    /**
     * Elites get the lighteyes flag, a full armour set with trim and tripled max health. The last
     * call sets health from the new maximum.
     */
    private void setElite(AlethiSoldier pSoldier) {
        pSoldier.setLighteyes(true);
        pSoldier.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
        pSoldier.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
        pSoldier.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
        pSoldier.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
        Shardbearer.trimArmorForEntity(pSoldier);
        pSoldier.m_21051_(Attributes.f_22276_).m_22125_(ELITE_HEALTH_MODIFIER);
        pSoldier.m_21153_(pSoldier.m_21233_());
    }

    /**
     * Links both ways: the duel keeps the mob in duelists, and the mob keeps the duel through
     * setDuel, which the game-event handler reads. The 11 matches the radius whose square, 121,
     * setBarrierLayer uses.
     */
    public void addMob(IDuelist pDuelist) {
        this.duelists.add(pDuelist);
        pDuelist.setDuel(this);
        pDuelist.asMob().m_21051_(Attributes.f_22277_).m_22118_(FOLLOW_RANGE_MODIFIER);
        pDuelist.asMob().m_21446_(this.arenaCenter, 11);
        this.updateBossbar();
    }

    /**
     * Reverses addMob's links and follow range bonus. The bar is not refreshed here; an empty set
     * brings victory on the next ONGOING tick.
     */
    public void removeMob(IDuelist pDuelist) {
        this.duelists.remove(pDuelist);
        pDuelist.setDuel(null);
        pDuelist.asMob().m_21051_(Attributes.f_22277_).m_22120_(FOLLOW_RANGE_UUID);
        pDuelist.asMob().m_147271_();
    }

    /**
     * Removes every duelist from the world and empties the set in one pass.
     */
    public void discardMobs() {
        for (IDuelist duelist : this.duelists) {
            duelist.asMob().m_21373_();
            duelist.asMob().m_146870_();
        }
        this.duelists.clear();
    }

    /**
     * Visible when horizontally inside the arena, or within 32 blocks of the centre.
     */
    private boolean canSeeBossbar(ServerPlayer pPlayer) {
        return DuelingPitBlock.isInArenaHorizontal(this.arenaCenter, pPlayer) ||
                this.arenaCenter.m_203193_(pPlayer.m_20182_()) <= DUEL_EVENT_RADIUS * DUEL_EVENT_RADIUS;
    }

    /**
     * Every 20 ticks, viewers are synced with canSeeBossbar; the copy lets viewers be removed
     * while iterating. Challenger checks then run on every tick until the duel is over.
     */
    private void updatePlayers() {
        if (this.ticksActive % 20 == 0) {
            for (ServerPlayer player : this.level.m_8795_(this::canSeeBossbar)) {
                if (this.isChallenger(player)) {
                    // A challenger seen again, such as after a reload, rejoins challengers as a
                    // player object.
                    this.challengers.add(player);
                }
                this.duelEvent.m_6543_(player);
            }
            for (ServerPlayer player : new ArrayList<>(this.duelEvent.m_8324_())) {
                if (!this.canSeeBossbar(player)) {
                    this.duelEvent.m_6539_(player);
                }
            }
        }

        if (!this.isOver()) {
            Iterator<Player> iterator = this.challengers.iterator();
            while (iterator.hasNext()) {
                Player player = iterator.next();
                // The arena check comes before the death check, so leaving forfeits even for a
                // player who has died.
                if (!DuelingPitBlock.isInArena(this.arenaCenter, player)) {
                    this.forfeit();
                    return;
                }
                if (player.m_21224_()) {
                    // A death ends in loss only when a single ID remains. Otherwise the player
                    // leaves both sets and the rest fight on; iterator.remove keeps the loop
                    // valid.
                    if (this.challengerIds.size() == 1) {
                        this.loss();
                        return;
                    }
                    this.challengerIds.remove(player.m_20148_());
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Takes positions at one layer from getBlockStream, keeps those at least 11 blocks from the
     * centre (squared 121), and sets each horizontal neighbour outside the arena to pState.
     */
    private void setBarrierLayer(int pLayer, BlockState pState) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        double checkRadiusSqr = 121.0;
        // A mutable counter usable inside the lambda; it plays one sound per 4 changed blocks.
        AtomicInteger i = new AtomicInteger();
        DuelingPitBlock.getBlockStream(this.arenaCenter, pLayer, pLayer)
                .filter(pos -> pos.m_123331_(this.arenaCenter) >= checkRadiusSqr)
                .forEach(pos -> {
                    for (Direction direction : Direction.Plane.HORIZONTAL) {
                        mutable.m_122159_(pos, direction);
                        if (!DuelingPitBlock.isInArenaHorizontal(this.arenaCenter, mutable)) {
                            BlockState state = this.level.m_8055_(mutable);
                            // Any non-air block other than the barrier is broken with drops before
                            // being replaced.
                            if (!state.m_60795_() && !state.m_60713_(StormwardBlocks.DUELING_PIT_BARRIER.get())) {
                                this.level.m_46961_(mutable, true);
                            }
                            // Compares against the state read before breaking, so blocks already
                            // in pState are left alone and make no sound.
                            if (!state.equals(pState)) {
                                this.level.m_7731_(mutable, pState, 3);
                                if (i.incrementAndGet() % 4 == 0) {
                                    SoundType soundType = StormwardBlocks.DUELING_PIT_BARRIER.get().getSoundType(StormwardBlocks.DUELING_PIT_BARRIER.get().m_49966_(), this.level, mutable, null);
                                    // Clearing to air plays one sound of the barrier's sound type,
                                    // placing plays another. Both use volume (v + 1) / 2 and pitch
                                    // times 0.8.
                                    if (pState.m_60795_()) {
                                        this.level.m_5594_(null, mutable, soundType.m_56775_(), SoundSource.BLOCKS, (soundType.m_56773_() + 1.0F) / 2.0F, soundType.m_56774_() * 0.8F);
                                    } else {
                                        this.level.m_5594_(null, mutable, soundType.m_56777_(), SoundSource.BLOCKS, (soundType.m_56773_() + 1.0F) / 2.0F, soundType.m_56774_() * 0.8F);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Damage from anything other than a challenger or one of this duel's duelists forfeits. A null
     * attacker passes, and the bar is refreshed.
     */
    public void onDuelistDamaged(IDuelist duelist) {
        LivingEntity attacker = duelist.asMob().m_21188_();
        if (attacker != null && !this.isChallenger(attacker) && !(attacker instanceof IDuelist attackerDuelist && this.duelists.contains(attackerDuelist))) {
            this.forfeit();
            return;
        }
        this.updateBossbar();
    }

    public void updateBossbar() {
        if (!this.isOver()) {
            // Shows remaining health over the spawn total, so 30 of 120 gives 0.25. It is skipped
            // once over, leaving the bar to the celebration code.
            this.duelEvent.m_142711_(Mth.m_14036_(this.getHealthOfLivingDuelists() / this.totalHealth, 0, 1));
        }
    }

    /**
     * Sums every mob still in the set, including one at 0 health not yet removed.
     */
    public float getHealthOfLivingDuelists() {
        float total = 0;
        for (IDuelist duelist : this.duelists) {
            total += duelist.asMob().m_21223_();
        }
        return total;
    }

    private void setDirty() {
        Duels.get(this.level).m_77762_();
    }

    public int getId() {
        return this.id;
    }

    public Level getLevel() {
        return this.level;
    }

    public BlockPos getArenaCenter() {
        return this.arenaCenter;
    }

    /**
     * Checks by ID, so it works after a reload and for any living entity.
     */
    public boolean isChallenger(LivingEntity pEntity) {
        return this.challengerIds.contains(pEntity.m_20148_());
    }

    /**
     * STOPPED is not counted as over.
     */
    public boolean isOver() {
        return this.isVictory() || this.isLoss() || this.isForfeit();
    }

    public boolean isVictory() {
        return this.status == DuelStatus.VICTORY;
    }

    /**
     * Starts the 600-tick celebration. Each challenger gets a tryAddForEntity call and a success
     * trigger with the boss, and the block turns off.
     */
    public void victory() {
        this.status = DuelStatus.VICTORY;
        this.delay = CELEBRATION_TICKS;
        for (Player player : this.challengers) {
            Gloryspren.tryAddForEntity(player);
            if (player instanceof ServerPlayer serverPlayer) {
                StormwardCriteriaTriggers.COMPLETE_DUEL.trigger(serverPlayer, true, this.boss);
            }
        }
        this.setBlockActive(false);
        this.setDirty();
    }

    public boolean isLoss() {
        return this.status == DuelStatus.LOSS;
    }

    public void loss() {
        this.status = DuelStatus.LOSS;
        this.delay = CELEBRATION_TICKS;
        // A duel lost before its duelists came has no boss, and counts as no duel completed.
        for (Player player : this.challengers) {
            if (this.boss != null && player instanceof ServerPlayer serverPlayer) {
                StormwardCriteriaTriggers.COMPLETE_DUEL.trigger(serverPlayer, false, this.boss);
            }
        }
        // Duelists are discarded first, then items and challenger inventories go into the pit.
        this.discardMobs();
        this.collectItems();
        this.setBlockActive(false);
        this.setDirty();
    }

    public boolean isForfeit() {
        return this.status == DuelStatus.FORFEIT;
    }

    /**
     * Runs all of loss, including its defeat trigger, then overwrites the status so the bar title
     * reads forfeit.
     */
    public void forfeit() {
        this.loss();
        this.status = DuelStatus.FORFEIT;
    }

    public boolean isStopped() {
        return this.status == DuelStatus.STOPPED;
    }

    /**
     * Stops at once: bar viewers are cleared, mobs removed and the block turned off. Since
     * isStopped is now true, tick never acts again.
     */
    public void stop() {
        this.status = DuelStatus.STOPPED;
        this.active = false;
        this.duelEvent.m_7706_();
        this.discardMobs();
        // All four layers are cleared together, covering a stop during the countdown or
        // mid-celebration.
        for (int i = 0; i < BARRIER_HEIGHT; i++) {
            this.setBarrierLayer(i, Blocks.f_50016_.m_49966_());
        }
        this.setBlockActive(false);
    }

    /**
     * Changes the block only while the centre still holds a dueling pit block.
     */
    @SuppressWarnings("ConstantConditions")
    private void setBlockActive(boolean pActive) {
        BlockState state = this.level.m_8055_(this.arenaCenter);
        if (state.m_60713_(StormwardBlocks.DUELING_PIT_BLOCK.get())) {
            this.level.m_7731_(this.arenaCenter, state.m_61124_(DuelingPitBlock.ACTIVE, pActive), 3);
        }
    }

    /**
     * Moves every item entity in the arena into the pit entity and removes it. Each challenger's
     * inventory slots are added too, then the inventory is cleared. Nothing happens without a pit
     * entity.
     */
    private void collectItems() {
        if (this.level.m_7702_(this.arenaCenter) instanceof DuelingPitEntity duelingPitEntity) {
            for (ItemEntity entity : DuelingPitBlock.getEntitiesInArena(this.level, this.arenaCenter, ItemEntity.class, entity -> true)) {
                duelingPitEntity.addItem(entity.m_32055_());
                entity.m_146870_();
            }
            for (Player player : this.challengers) {
                Inventory inventory = player.m_150109_();
                for (int i = 0; i < inventory.m_6643_(); i++) {
                    duelingPitEntity.addItem(inventory.m_8020_(i));
                }
                inventory.m_6211_();
            }
        }
    }

    public static void onVanillaGameEvent(VanillaGameEvent event) {
        // On the server, one vanilla event removes a duelist from its duel, and another passes it
        // to onDuelistDamaged. Entities without a duel are ignored.
        if (!event.getLevel().f_46443_ && event.getVanillaEvent() == GameEvent.f_223707_) {
            Entity entity = event.getContext().f_223711_();
            if (entity instanceof IDuelist duelist && duelist.getDuel() != null) {
                duelist.getDuel().removeMob(duelist);
            }
        } else if (event.getVanillaEvent() == GameEvent.f_223706_) {
            Entity entity = event.getContext().f_223711_();
            if (entity instanceof IDuelist duelist && duelist.getDuel() != null) {
                duelist.getDuel().onDuelistDamaged(duelist);
            }
        }
    }

    /**
     * Each status carries the bar title shown during celebration; ONGOING and STOPPED reuse the
     * generic name.
     */
    enum DuelStatus {
        ONGOING(DUEL_NAME_COMPONENT),
        VICTORY(DUEL_VICTORY_COMPONENT),
        LOSS(DUEL_DEFEAT_COMPONENT),
        FORFEIT(DUEL_FORFEIT_COMPONENT),
        STOPPED(DUEL_NAME_COMPONENT);

        private final Component component;

        DuelStatus(Component pComponent) {
            this.component = pComponent;
        }

        private static final DuelStatus[] VALUES = values();

        /**
         * Matches ignoring case and falls back to ONGOING for any unknown name.
         */
        static DuelStatus getByName(String pName) {
            for (DuelStatus status : VALUES) {
                if (pName.equalsIgnoreCase(status.name())) {
                    return status;
                }
            }
            return ONGOING;  // Serves as default
        }

        public String getName() {
            return this.name().toLowerCase(Locale.ROOT);
        }

        public Component getComponent() {
            return this.component;
        }
    }

    /**
     * Each type carries its point cost and bar title: bosses have their own titles, minions use
     * the generic name.
     */
    public enum DuelistType {
        AXEHOUND(1, DUEL_NAME_COMPONENT),
        DARKEYES_MELEE(2, DUEL_NAME_COMPONENT),
        DARKEYES_RANGED(2, DUEL_NAME_COMPONENT),
        LIGHTEYES(3, DUEL_NAME_COMPONENT),
        SWORDMASTER(4, Component.m_237115_("event.stormward.duel.boss.swordmaster")),
        WHITESPINE(5, Component.m_237115_("event.stormward.duel.boss.whitespine")),
        DEMOLISHER(5, Component.m_237115_("event.stormward.duel.boss.demolisher")),
        SHARPSHOOTER(6, Component.m_237115_("event.stormward.duel.boss.sharpshooter")),
        SHARDBEARER(10, Component.m_237115_("event.stormward.duel.boss.shardbearer"));

        /**
         * Pools for spawnDuelists. ALL_BOSSES is BOSSES followed by SHARDBEARER, so its index 0,
         * SWORDMASTER, is getRandomType's fallback.
         */
        static final DuelistType[] MINIONS = new DuelistType[]{AXEHOUND, DARKEYES_MELEE, DARKEYES_RANGED, LIGHTEYES};
        static final DuelistType[] BOSSES = new DuelistType[]{SWORDMASTER, WHITESPINE, DEMOLISHER, SHARPSHOOTER};
        static final DuelistType[] OMEN_BOSSES = new DuelistType[]{SHARDBEARER};
        static final DuelistType[] ALL_BOSSES = ArrayUtils.addAll(BOSSES, OMEN_BOSSES);

        private final int points;
        private final Component component;

        DuelistType(int pPoints, Component pComponent) {
            this.points = pPoints;
            this.component = pComponent;
        }

        /**
         * values() returns a new array on each call, so the cached copy saves that per lookup.
         */
        private static final DuelistType[] VALUES = values();

        public static DuelistType getByName(String pName) {
            for (DuelistType type : VALUES) {
                if (pName.equalsIgnoreCase(type.name())) {
                    return type;
                }
            }
            return AXEHOUND;  // Serves as default
        }

        public String getName() {
            return this.name().toLowerCase(Locale.ROOT);
        }

        public int getPoints() {
            return this.points;
        }

        public Component getComponent() {
            return this.component;
        }
    }

}
