/*
 * Runs a timed, wave-based defence event around one gemheart block, shown to nearby players
 * through a boss bar. The owner calls tick() once per game tick: it spawns waves of PlateauRunner
 * mobs near the gemheart, picks one runner at a time as extractor, and counts extraction time
 * while that runner is extracting. Enough extraction time means loss; the gemheart block leaving
 * the GEMHEARTS tag means victory. A result then shows for a celebration period before the run
 * stops. Progress, status and participant UUIDs are saved to NBT. Runners are not saved and are
 * gathered again from the area around the gemheart.
 */
package us.garlevia.stormward.entity.plateaurun;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.brain.WarformAi;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.entity.spren.overworld.Gloryspren;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class PlateauRun {
    private static final Component PLATEAU_RUN_NAME_COMPONENT = Component.m_237115_("event.stormward.plateaurun");
    private static final Component PLATEAU_RUN_EXTRACTION_COMPONENT = Component.m_237115_("event.stormward.plateaurun.extraction");
    private static final Component PLATEAU_RUN_VICTORY_COMPONENT = Component.m_237115_("event.stormward.plateaurun.victory");
    private static final Component PLATEAU_RUN_DEFEAT_COMPONENT = Component.m_237115_("event.stormward.plateaurun.defeat");
    /**
     * Players within 96 blocks of the gemheart centre see the bar; runners within 32 blocks join
     * the run.
     */
    private static final double PLAYER_JOIN_RADIUS = 96.0;
    private static final double RUNNER_JOIN_RADIUS = 32.0;
    private static final int MIN_WAVE_SIZE = 3;
    private static final int BASE_WAVE_SIZE = 8;
    /**
     * Ticks between waves, 20 * 20 = 400.
     */
    private static final int WAVE_COOLDOWN = 20 * 20;
    private static final int EXTRACTOR_COOLDOWN = 100;
    /**
     * Extraction ticks needed for a loss; at 600 the bar value is 600 / 2400 = 0.25.
     */
    private static final int EXTRACTION_TIME = 2400;
    private static final int MIN_SPAWN_RADIUS = 4;
    private static final int MAX_SPAWN_RADIUS = 12;

    private final int id;
    private final ServerLevel level;
    private final BlockPos gemheartPos;
    /**
     * Shared by every phase. Its value is either wave-cooldown progress before the first wave or
     * extraction progress after it.
     */
    private final ServerBossEvent plateauRunEvent = new ServerBossEvent(PLATEAU_RUN_NAME_COMPONENT, BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_10);
    private boolean active;
    private boolean started;
    /**
     * ONGOING while running, VICTORY or LOSS during the celebration period, STOPPED once tick()
     * has nothing left to do.
     */
    private PlateauRun.PlateauRunStatus status;
    private long ticksActive;
    private int extractionTicks;
    private int celebrationTicks;
    /**
     * Runners that belong to this run. Kept in step with the area around the gemheart by
     * updatePlateauRunners, and changed only through addMob and removeMob.
     */
    private final Set<PlateauRunner> runners = new HashSet<>();
    private PlateauRunner extractor;
    private PlateauRunner shardbearer;
    private int waveCooldownTicks;
    /**
     * Counts down only while there is no valid extractor, so a lost extractor is replaced after a
     * short delay rather than at once.
     */
    private int extractorCooldownTicks;
    /**
     * UUIDs rewarded or notified when the run ends. Unlike runners, these survive saving.
     */
    private final Set<UUID> participants = Sets.newHashSet();

    public PlateauRun(int pId, ServerLevel pLevel, BlockPos pGemheartPos) {
        this.id = pId;
        this.level = pLevel;
        this.gemheartPos = pGemheartPos;
        this.plateauRunEvent.m_142711_(0.0F);
        this.active = true;
        this.status = PlateauRunStatus.ONGOING;
        this.waveCooldownTicks = WAVE_COOLDOWN;
        this.extractorCooldownTicks = EXTRACTOR_COOLDOWN;
    }

    /**
     * Rebuilds a run from save(). runners, extractor, shardbearer and celebrationTicks are not
     * stored, so they start empty or at zero. The next updatePlateauRunners call re-adopts runners
     * in range whose run is null or this one.
     */
    public PlateauRun(ServerLevel pLevel, CompoundTag pCompound) {
        this.level = pLevel;
        this.id = pCompound.m_128451_("Id");
        this.active = pCompound.m_128471_("Active");
        this.started = pCompound.m_128471_("Started");
        this.ticksActive = pCompound.m_128454_("TicksActive");
        this.gemheartPos = NbtUtils.m_129239_(pCompound.m_128469_("Gemheart"));
        this.status = PlateauRunStatus.getByName(pCompound.m_128461_("Status"));
        this.extractionTicks = pCompound.m_128451_("ExtractionTicks");
        this.waveCooldownTicks = pCompound.m_128451_("WaveCooldownTicks");
        this.participants.clear();
        // Participants are read only when the key holds a list, so older or partial tags load with
        // an empty set.
        if (pCompound.m_128425_("Participants", 9)) {
            for (Tag tag : pCompound.m_128437_("Participants", 11)) {
                participants.add(NbtUtils.m_129233_(tag));
            }
        }

        // Restores the bar to the saved extraction progress, capped at 1, so a loaded run does not
        // flash an empty bar.
        this.plateauRunEvent.m_142711_(Math.min(extractionTicks / (float) EXTRACTION_TIME, 1.0F));
        // The extractor search delay is not saved and restarts at its full length.
        this.extractorCooldownTicks = EXTRACTOR_COOLDOWN;
    }

    public CompoundTag save(CompoundTag pCompound) {
        pCompound.m_128405_("Id", this.id);
        pCompound.m_128379_("Active", this.active);
        pCompound.m_128379_("Started", this.started);
        pCompound.m_128356_("TicksActive", this.ticksActive);
        // Stored as the lowercase enum name, which getByName reads back without regard to case.
        pCompound.m_128359_("Status", this.status.getName());
        pCompound.m_128365_("Gemheart", NbtUtils.m_129224_(this.gemheartPos));
        pCompound.m_128405_("ExtractionTicks", this.extractionTicks);
        pCompound.m_128405_("WaveCooldownTicks", this.waveCooldownTicks);

        ListTag participantsTag = new ListTag();
        for (UUID uuid : participants) {
            participantsTag.add(NbtUtils.m_129226_(uuid));
        }
        pCompound.m_128365_("Participants", participantsTag);

        return pCompound;
    }

    /**
     * Runs one game tick of the event. The order is: stop checks, result checks, wave spawning,
     * extractor handling, then bar and membership refresh every 20 active ticks. After the run is
     * over, only the celebration branch runs.
     */
    public void tick() {
        if (this.isStopped()) {
            return;
        }
        if (!this.isOver()) {
            boolean oldActive = active;
            // active follows the level's check on the gemheart position. While it is false, the
            // timer, waves and extraction all pause. The bar is shown or hidden only when the
            // value flips.
            this.active = level.m_46805_(gemheartPos);

            if (this.level.m_46791_() == Difficulty.PEACEFUL) {
                this.stop();
                return;
            }

            if (oldActive != this.active) {
                this.plateauRunEvent.m_8321_(this.active);
            }

            if (!this.active) {
                return;
            }

            this.ticksActive++;
            // Hard limit of 24000 active ticks. The run stops with no victory or loss, and a
            // gemheart block still present is removed.
            if (this.ticksActive >= 24000L) {
                this.stop();
                if (this.level.m_8055_(gemheartPos).m_204336_(StormwardBlockTags.GEMHEARTS)) {
                    this.level.m_46961_(gemheartPos, false);
                }
                return;
            }

            // Loss is checked before victory. If extraction has finished, the run is lost even if
            // the block is also gone. The rest of this tick still runs, and the result branch
            // takes over on the next tick.
            if (extractionTicks >= EXTRACTION_TIME) {
                this.loss();
            } else if (!this.level.m_8055_(gemheartPos).m_204336_(StormwardBlockTags.GEMHEARTS)) {
                this.victory();
            }

            // When the cooldown reaches zero but the run has started and at least 3
            // non-shardbearer runners remain, no wave spawns. The cooldown then stays at zero, and
            // the check repeats every tick until the group falls below 3.
            if (this.waveCooldownTicks <= 0) {
                if (!isStarted() || this.runners.stream().filter(runner -> !runner.isShardbearer()).count() < MIN_WAVE_SIZE) {
                    this.spawnWave();
                    this.started = true;
                    this.waveCooldownTicks = WAVE_COOLDOWN;
                }
            } else {
                this.waveCooldownTicks--;
            }

            if (this.isStarted()) {
                // Poll for extractor
                if (!isRunnerValid(extractor) || !extractor.isExtractor()) {
                    // Pre-decrement means the first search happens after 100 ticks without an
                    // extractor. If findNewExtractor finds no one, the counter is not reset and
                    // the search repeats every tick.
                    if (--extractorCooldownTicks <= 0) {
                        findNewExtractor();
                    }
                }
                if (isRunnerValid(extractor) && extractor.isExtractingGemheart()) {
                    extractionTicks++;
                    this.setEventName(PLATEAU_RUN_EXTRACTION_COMPONENT);
                } else {
                    this.setEventName(PLATEAU_RUN_NAME_COMPONENT);
                }
                this.plateauRunEvent.m_142711_(Math.min(extractionTicks / (float) EXTRACTION_TIME, 1.0F));
            } else {
                // Before the first wave the bar fills toward it. With 300 ticks left it shows (400
                // - 300) / 400 = 0.25.
                this.plateauRunEvent.m_142711_(Mth.m_14036_((WAVE_COOLDOWN - this.waveCooldownTicks) / (float) WAVE_COOLDOWN, 0.0F, 1.0F));
            }

            // Uses ticksActive, so the refresh pauses while the run is inactive.
            if (this.ticksActive % 20L == 0L) {
                this.updatePlayers();
                this.updatePlateauRunners();
            }
        } else {
            // Result screen for 600 ticks. Every 20 ticks the bar is re-shown to players now in
            // range and renamed; on victory its value drops to 0.
            if (++celebrationTicks >= 600) {
                this.stop();
            } else if (celebrationTicks % 20 == 0) {
                this.updatePlayers();
                this.plateauRunEvent.m_8321_(true);
                if (this.isVictory()) {
                    this.plateauRunEvent.m_142711_(0.0F);
                    this.setEventName(PLATEAU_RUN_VICTORY_COMPONENT);
                } else {
                    this.setEventName(PLATEAU_RUN_DEFEAT_COMPONENT);
                }
            }
        }
    }

    /**
     * Credits the destroying player as a participant before victory(), so they are rewarded even
     * if never added earlier.
     */
    public void playerDestroyedGemheart(Player pPlayer) {
        participants.add(pPlayer.m_20148_());
        this.victory();
    }

    /**
     * Sets the bar name only when it differs, so the same name is not sent again each tick.
     */
    private void setEventName(Component pName) {
        if (!this.plateauRunEvent.m_18861_().equals(pName)) {
            this.plateauRunEvent.m_6456_(pName);
        }
    }

    private Predicate<ServerPlayer> validPlayer() {
        // Compares squared distance against 96 * 96 = 9216, to the centre of the gemheart block.
        return player ->  player.m_6084_() && player.m_20238_(gemheartPos.m_252807_()) < PLAYER_JOIN_RADIUS * PLAYER_JOIN_RADIUS;
    }

    /**
     * Adds players who newly qualify and removes those who left, comparing against a copy of the
     * bar's player set taken before any change.
     */
    private void updatePlayers() {
        Set<ServerPlayer> currentPlayers = Sets.newHashSet(this.plateauRunEvent.m_8324_());
        List<ServerPlayer> validPlayers = this.level.m_8795_(validPlayer());

        for (ServerPlayer player : validPlayers) {
            if (!currentPlayers.contains(player)) {
                this.plateauRunEvent.m_6543_(player);
            }
        }

        for (ServerPlayer player : currentPlayers) {
            if (!validPlayers.contains(player)) {
                this.plateauRunEvent.m_6539_(player);
            }
        }
    }

    /**
     * If the player has the effect MobEffects.f_19594_ and no living shardbearer exists, one is
     * spawned. The effect is removed either way, even if spawning fails.
     */
    private void absorbBadOmen(Player pPlayer) {
        if (pPlayer.m_21023_(MobEffects.f_19594_)) {
            if (!isRunnerValid(shardbearer)) {
                this.spawnShardbearer();
            }
        }
        pPlayer.m_21195_(MobEffects.f_19594_);
    }

    private void updatePlateauRunners() {
        // The box grown by 32 only gathers candidates. The filter then keeps runners that are not
        // removed, belong to no run or to this one, share this dimension, and lie within a
        // 32-block sphere.
        List<PlateauRunner> validRunners = this.level.m_45976_(PlateauRunner.class, new AABB(gemheartPos).m_82400_(RUNNER_JOIN_RADIUS))
                .stream()
                .filter(runner -> !runner.m_213877_() && (runner.getCurrentPlateauRun() == null || runner.getCurrentPlateauRun() == this)
                        && runner.m_9236_().m_46472_() == level.m_46472_()
                        && runner.m_20238_(gemheartPos.m_252807_()) < RUNNER_JOIN_RADIUS * RUNNER_JOIN_RADIUS)
                .toList();

        // Calculate runners no longer in the plateau run
        Set<PlateauRunner> runnersToRemove = Sets.newHashSet();
        for (PlateauRunner runner : this.runners) {
            // The shardbearer is kept even when it wanders out of range or is not in validRunners.
            if (!validRunners.contains(runner) && !runner.equals(this.shardbearer)) {
                runnersToRemove.add(runner);
            }
        }

        for (PlateauRunner runner : runnersToRemove) {
            this.removeMob(runner);
        }

        for (PlateauRunner runner : validRunners) {
            if (!this.runners.contains(runner)) {
                this.addMob(runner);
            }
        }
    }

    /**
     * Chooses the valid runner that canBeExtractor reports true for and that is nearest the
     * gemheart centre by squared distance. Found runners reset the cooldown; an empty result
     * leaves the current extractor unchanged.
     */
    private void findNewExtractor() {
        final Vec3 center = gemheartPos.m_252807_();
        PlateauRunner found = runners.stream().filter(entity -> isRunnerValid(entity) && entity.canBeExtractor())
                .min((a, b) -> (int) (a.m_20238_(center) - b.m_20238_(center)))
                .orElse(null);
        if (found != null) {
            setExtractor(found);
            extractorCooldownTicks = EXTRACTOR_COOLDOWN;
        }
    }

    /**
     * A runner counts as valid when it exists and m_21224_ is false. Removed runners are handled
     * separately by updatePlateauRunners.
     */
    private boolean isRunnerValid(PlateauRunner pRunner) {
        return pRunner != null && !pRunner.m_21224_();
    }

    /**
     * Tops the group up rather than adding a fixed count. With base 8, a difficulty value of 2 and
     * 4 current runners, 8 + 2 - 4 = 6 runners are tried; a negative result spawns none.
     */
    private void spawnWave() {
        DifficultyInstance difficulty = level.m_6436_(gemheartPos);
        int waveSize = BASE_WAVE_SIZE + difficulty.m_19048_().m_19028_() - runners.size();

        for (int i = 0; i < waveSize; i++) {
            // Each runner gets up to 20 placement attempts, because spawnRunner returns null
            // whenever a random position is rejected.
            for (int j = 0; j < 20; j++) {
                PlateauRunner runner = spawnRunner(difficulty, false);
                if (runner != null) {
                    addMob(runner);
                    break;
                }
            }
        }

        // Players on the bar when the wave spawns may trigger a shardbearer through absorbBadOmen.
        for (Player player : plateauRunEvent.m_8324_()) {
            absorbBadOmen(player);
        }

        playSound(gemheartPos);
    }

    private void spawnShardbearer() {
        // Up to 50 attempts. If all fail there is no shardbearer, and absorbBadOmen may try again
        // on the next wave.
        for (int j = 0; j < 50; j++) {
            PlateauRunner shardbearer = spawnRunner(level.m_6436_(gemheartPos), true);
            if (shardbearer != null) {
                addMob(shardbearer);
                setShardbearer(shardbearer);
                break;
            }
        }
    }

    /**
     * Called on both victory and loss, so the shardbearer does not outlive the run.
     */
    private void removeShardbearer() {
        if (isRunnerValid(shardbearer)) {
            shardbearer.m_21373_();
            shardbearer.m_146870_();
        }
    }

    /**
     * Picks one random spot around the gemheart and returns null if it fails any check, leaving
     * retries to the caller.
     */
    private PlateauRunner spawnRunner(DifficultyInstance pDifficulty, boolean pShardbearer) {
        RandomSource random = level.f_46441_;
        BlockPos.MutableBlockPos spawnPos = gemheartPos.m_122032_();

        // Each axis offset is 4 plus a random draw bounded by 8, with a random sign. A draw of 5
        // with a negative sign gives -9.
        int x = (MIN_SPAWN_RADIUS + random.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS)) * (random.m_188499_() ? -1 : 1);
        int z = (MIN_SPAWN_RADIUS + random.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS)) * (random.m_188499_() ? -1 : 1);

        spawnPos.m_142451_(gemheartPos.m_123341_() + x);
        spawnPos.m_142443_(gemheartPos.m_123343_() + z);
        // Puts the position on the heightmap surface at that column, so runners land on top of
        // terrain.
        spawnPos.m_142448_(level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos).m_123342_());

        // Rejects spots more than 12 blocks above or below the gemheart, so runners do not appear
        // on a far higher or lower plateau.
        if (!level.m_143340_(spawnPos) || Math.abs(gemheartPos.m_123342_() - spawnPos.m_123342_()) > MAX_SPAWN_RADIUS) {
            return null;
        }

        BlockState blockState = level.m_8055_(spawnPos);
        if (!NaturalSpawner.m_47056_(level, spawnPos, blockState, blockState.m_60819_(), StormwardEntities.WARFORM_LISTENER.get())) {
            return null;
        }

        if (!WarformListener.checkSpawnRules(StormwardEntities.WARFORM_LISTENER.get(), level, MobSpawnType.PATROL, spawnPos, level.f_46441_)) {
            return null;
        }

        PlateauRunner runner = StormwardEntities.WARFORM_LISTENER.get().m_20615_(level);

        if (runner != null) {
            runner.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
            // The shardbearer flag is set before m_6518_ and populateDefaultEquipment, so both can
            // act on it.
            if (pShardbearer) runner.setShardbearer();
            runner.m_6518_(level, pDifficulty, MobSpawnType.EVENT, null, null);
            runner.populateDefaultEquipment(pDifficulty);
            level.m_47205_(runner);
            runner.m_21373_();
        }

        return runner;
    }

   /**
    * Plays the wave sound for players within 64 horizontal blocks of the position, or already on
    * the bar. Using one seed for all of them keeps the sound the same for everyone.
    */
   public void playSound(BlockPos pPos) {
        Collection<ServerPlayer> players = this.plateauRunEvent.m_8324_();
        long seed = level.f_46441_.m_188505_();

        for (ServerPlayer serverPlayer : level.m_6907_()) {
            Vec3 playerPos = serverPlayer.m_20182_();
            Vec3 gemheartVec = Vec3.m_82512_(pPos);

            // The sound is placed 13 blocks from the player in the direction of the gemheart
            double distance = Math.sqrt((gemheartVec.f_82479_ - playerPos.f_82479_) * (gemheartVec.f_82479_ - playerPos.f_82479_)
                    + (gemheartVec.f_82481_ - playerPos.f_82481_) * (gemheartVec.f_82481_ - playerPos.f_82481_));
            // Example: player at x 0, gemheart at x 100, same z. The distance is 100, so soundX =
            // 0 + (13 / 100) * 100 = 13.
            double soundX = playerPos.f_82479_ + (13.0 / distance) * (gemheartVec.f_82479_ - playerPos.f_82479_);
            double soundZ = playerPos.f_82481_ + (13.0 / distance) * (gemheartVec.f_82481_ - playerPos.f_82481_);

            if (distance <= 64.0 || players.contains(serverPlayer)) {
                serverPlayer.f_8906_.m_141995_(new ClientboundSoundPacket(SoundEvents.f_12355_, SoundSource.NEUTRAL, soundX, serverPlayer.m_20186_(), soundZ, (float)PLAYER_JOIN_RADIUS, 1.0F, seed));
            }
        }
    }

    /**
     * Links the runner to this run and points its AI at the gemheart. The set ignores a runner
     * that is already added.
     */
    public void addMob(PlateauRunner pRunner) {
        this.runners.add(pRunner);
        pRunner.setCurrentPlateauRun(this);
        WarformAi.setGemheart(pRunner, gemheartPos);
    }

    /**
     * Undoes addMob, and also releases the extractor role and shardbearer reference if this runner
     * held them.
     */
    public void removeMob(PlateauRunner pRunner) {
        this.runners.remove(pRunner);
        pRunner.setCurrentPlateauRun(null);
        WarformAi.setGemheart(pRunner, null);
        if (pRunner.equals(this.extractor)) {
            WarformAi.setExtractor(pRunner, false);
            this.extractor = null;
        }
        if (pRunner.equals(this.shardbearer)) {
            this.shardbearer = null;
        }
    }

    /**
     * Detaches every runner from this run and its AI targets but leaves the runners set as is.
     * Once stopped, the run no longer ticks.
     */
    public void resetMobs() {
        for (PlateauRunner runner : this.runners) {
            runner.setCurrentPlateauRun(null);
            WarformAi.setGemheart(runner, null);
            WarformAi.setExtractor(runner, false);
        }
    }

    public int getId() {
        return this.id;
    }

    public Level getLevel() {
        return this.level;
    }

    public BlockPos getGemheartPos() {
        return gemheartPos;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Setting STOPPED makes every later tick() return at once.
     */
    public void stop() {
        this.active = false;
        this.plateauRunEvent.m_7706_();
        this.status = PlateauRunStatus.STOPPED;
        this.resetMobs();
    }

    /**
     * Rewards each participant that resolves to a living entity and passes the m_5833_ check.
     * Players also get the advancement trigger with true.
     */
    public void victory() {
        this.status = PlateauRunStatus.VICTORY;
        for (UUID uuid : this.participants) {
            if (this.level.m_8791_(uuid) instanceof LivingEntity entity && !entity.m_5833_()) {
                Gloryspren.tryAddForEntity(entity);
                if (entity instanceof ServerPlayer player) {
                    StormwardCriteriaTriggers.COMPLETE_PLATEAU_RUN.trigger(player, true);
                }
            }
        }
        this.removeShardbearer();
    }

    /**
     * Notifies participating players with false, then removes the gemheart block.
     */
    public void loss() {
        this.status = PlateauRunStatus.LOSS;
        for (UUID uuid : this.participants) {
            if (this.level.m_8791_(uuid) instanceof ServerPlayer player) {
                StormwardCriteriaTriggers.COMPLETE_PLATEAU_RUN.trigger(player, false);
            }
        }
        this.level.m_46961_(this.gemheartPos, false);
        this.removeShardbearer();
    }

    /**
     * Clears the extractor flag on the previous holder before handing it over. Passing null only
     * detaches.
     */
    public void setExtractor(PlateauRunner pExtractor) {
        if (this.extractor != null && !this.extractor.equals(pExtractor)) {
            WarformAi.setExtractor(this.extractor, false);
        }
        this.extractor = pExtractor;
        if (pExtractor != null) {
            WarformAi.setExtractor(pExtractor, true);
        }
    }

    public void setShardbearer(PlateauRunner pShardbearer) {
        this.shardbearer = pShardbearer;
    }

    public void addParticipant(Entity pPlayer) {
        this.participants.add(pPlayer.m_20148_());
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isOver() {
        return this.isVictory() || this.isLoss();
    }

    public boolean isVictory() {
        return this.status == PlateauRunStatus.VICTORY;
    }

    public boolean isLoss() {
        return this.status == PlateauRunStatus.LOSS;
    }

    public boolean isStopped() {
        return this.status == PlateauRunStatus.STOPPED;
    }


    static enum PlateauRunStatus {
        ONGOING,
        VICTORY,
        LOSS,
        STOPPED;

        private static final PlateauRunStatus[] VALUES = values();

        /**
         * Matches case-insensitively. Unknown or empty names fall back to ONGOING, so a bad tag
         * yields a running event.
         */
        static PlateauRunStatus getByName(String pName) {
            for (PlateauRunStatus status : VALUES) {
                if (pName.equalsIgnoreCase(status.name())) return status;
            }

            return ONGOING;
        }

        public String getName() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
