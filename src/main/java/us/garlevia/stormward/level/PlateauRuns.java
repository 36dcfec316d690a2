/*
 * Schedules and tracks plateau runs for a server level as saved data. At the END phase of each
 * server tick, tick first advances the spawn countdown, then ticks or removes the existing runs. A
 * spawn picks a spot near a random non-spectator player in the Shattered Plains, on top of
 * hardened crem. It places the chrysalis structure there with its gemheart blocks randomized and
 * registers a run at a gemheart GEMHEART_OFFSET above the center. Runs are kept by id, and the id
 * counter, tick count and countdown are saved alongside them.
 */
package us.garlevia.stormward.level;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ResourceLocationException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.SectionPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.command.StormwardGameRules;
import us.garlevia.stormward.entity.plateaurun.PlateauRun;
import us.garlevia.stormward.tag.StormwardBlockTags;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;
import us.garlevia.stormward.worldgen.processor.RandomizeProcessor;

public class PlateauRuns extends SavedData
{
    public static final String NAME = "plateauruns";

    /**
     * Bounds for each horizontal offset from the chosen player, applied separately to x and z with
     * a random sign.
     */
    public static final int MIN_SPAWN_RADIUS = 32;
    public static final int MAX_SPAWN_RADIUS = 96;

    /**
     * A template missing under this id makes spawnChrysalis return false.
     */
    private static final ResourceLocation STRUCTURE = new ResourceLocation("stormward", "chrysalis");
    /**
     * The template position that sits on the chosen center; it is used as the rotation pivot and
     * to find the placement corner.
     */
    private static final BlockPos OFFSET = new BlockPos(3, 1, 3);
    /**
     * Example: chrysalis center (100, 64, -20) gives gemheart (100, 70, -20).
     */
    private static final BlockPos GEMHEART_OFFSET = new BlockPos(0, 6, 0);

    private final Map<Integer, PlateauRun> plateauRunMap = Maps.newHashMap();
    private final ServerLevel level;
    private int nextAvailableID;
    private int tick;
    /**
     * Saved as CountdownTicks and limited to the configured interval on every tick.
     */
    private int spawnCountdownTicks;

    public static Factory<PlateauRuns> factory(ServerLevel pLevel) {
        return new SavedData.Factory<>(() -> new PlateauRuns(pLevel),
                compoundTag -> PlateauRuns.load(pLevel, compoundTag), DataFixTypes.LEVEL);
    }

    public PlateauRuns(ServerLevel pLevel) {
        this.level = pLevel;
        this.nextAvailableID = 1;
        this.m_77762_();
    }

    public static PlateauRuns get(ServerLevel pLevel)
    {
        return pLevel.m_8895_().m_164861_(PlateauRuns.factory(pLevel), NAME);
    }

    @SuppressWarnings("unused")
    public static void onTickLevel(TickEvent.LevelTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel) {
            PlateauRuns.get((ServerLevel) event.level).tick();
        }
    }

    public void tick() {
        ++this.tick;

        // Spawning runs first, so a run created on this tick is also ticked on this tick by
        // updateExistingPlateauRuns.
        this.updateChrysalisSpawns();
        this.updateExistingPlateauRuns();
        // Calls m_77762_ every 200th tick, in addition to the calls made on removals and new runs.
        if (this.tick % 200 == 0) {
            this.m_77762_();
        }
    }

    public static PlateauRuns load(ServerLevel pLevel, CompoundTag pTag) {
        PlateauRuns runs = new PlateauRuns(pLevel);
        runs.nextAvailableID = pTag.m_128451_("NextAvailableID");
        runs.tick = pTag.m_128451_("Tick");
        runs.spawnCountdownTicks = pTag.m_128451_("CountdownTicks");

        ListTag runListTag = pTag.m_128437_("PlateauRuns", 10);
        for (int i = 0; i < runListTag.size(); ++i) {
            CompoundTag runTag = runListTag.m_128728_(i);
            PlateauRun run = new PlateauRun(pLevel, runTag);
            runs.plateauRunMap.put(run.getId(), run);
        }

        return runs;
    }

    @NotNull
    public CompoundTag m_7176_(CompoundTag pCompoundTag) {
        pCompoundTag.m_128405_("NextAvailableID", this.nextAvailableID);
        pCompoundTag.m_128405_("Tick", this.tick);
        pCompoundTag.m_128405_("CountdownTicks", this.spawnCountdownTicks);

        ListTag listTag = new ListTag();
        for (PlateauRun run : this.plateauRunMap.values()) {
            CompoundTag wrapper = new CompoundTag();
            run.save(wrapper);
            listTag.add(wrapper);
        }
        pCompoundTag.m_128365_("PlateauRuns", listTag);

        return pCompoundTag;
    }

    /** Public API **/
    public PlateauRun get(int pId) { return this.plateauRunMap.get(pId); }

    /**
     * While RULE_DISABLE_PLATEAU_RUNS is set, every run is stopped and then removed in the same
     * pass, so turning the rule on clears all runs on the next tick.
     */
    private void updateExistingPlateauRuns()
    {
        Iterator<PlateauRun> iterator = this.plateauRunMap.values().iterator();
        while (iterator.hasNext()) {
            PlateauRun run = iterator.next();

            if (this.level.m_46469_().m_46207_(StormwardGameRules.RULE_DISABLE_PLATEAU_RUNS)) {
                run.stop();
            }

            if (run.isStopped()) {
                iterator.remove();
                this.m_77762_();
            } else {
                run.tick();
            }
        }
    }

    public PlateauRun createPlateauRun(BlockPos pGemheartPos) {
        // Returns null while the rule is set, and callers must handle that; otherwise a matching
        // active run is reused and returned with its sound played.
        if (this.level.m_46469_().m_46207_(StormwardGameRules.RULE_DISABLE_PLATEAU_RUNS)) {
            return null;
        }

        PlateauRun run = this.getOrCreatePlateauRun(this.level, pGemheartPos);
        // A reused run is already in the map, so only a new, not yet started run is added.
        if (!run.isStarted() && !this.plateauRunMap.containsKey(run.getId())) {
            this.plateauRunMap.put(run.getId(), run);
        }

        run.playSound(pGemheartPos);
        this.m_77762_();
        return run;
    }

    private PlateauRun getOrCreatePlateauRun(ServerLevel pServerLevel, BlockPos pGemheartPos) {
        PlateauRun run = this.getPlateauRunForGemheart(pGemheartPos);
        // An id is used up only when no active run matches the position.
        return run != null ? run : new PlateauRun(this.getUniqueId(), pServerLevel, pGemheartPos);
    }

    private int getUniqueId() { return ++this.nextAvailableID; }

    @Nullable
    public PlateauRun getPlateauRunForGemheart(BlockPos pGemheartPos) {
        for (PlateauRun run : this.plateauRunMap.values()) {
            // Only active runs match, so a stopped run still in the map does not block a new run
            // at the same gemheart.
            if (run.isActive() && pGemheartPos.equals(run.getGemheartPos())) {
                return run;
            }
        }

        return null;
    }

    /**
     * Example with an interval of 6000: a countdown of 0 becomes -1, then 5999; it reaches 0 after
     * another 5999 ticks, fires, and returns to 6000, which gives one attempt every 6000 ticks. If
     * the config drops the interval to 100 while the countdown is 5000, the countdown is cut to
     * 100 at once.
     */
    private void updateChrysalisSpawns() {
        int spawnInterval = Config.PLATEAU_RUN_SPAWN_INTERVAL.get();
        if (this.spawnCountdownTicks > spawnInterval) {
            this.spawnCountdownTicks = spawnInterval;
        }

        this.spawnCountdownTicks--;
        if (this.spawnCountdownTicks > 0) {
            return;
        }

        // Adding keeps any carry below zero, and the countdown resets even when the spawn attempt
        // below fails, so a failed attempt waits a full interval.
        this.spawnCountdownTicks += spawnInterval;

        // Get all non-spectator players
        List<ServerPlayer> players = this.level.m_6907_().stream()
                .filter(player -> !player.m_5833_()).toList();

        // Up to 20 random tries; null when none succeeds.
        BlockPos.MutableBlockPos center = this.getChrysalisLocation(this.level, players,
                this.level.f_46441_, 20);
        if (center == null) {
            return;
        }

        if (!this.spawnChrysalis(center, this.level.f_46441_)) {
            return;
        }

        this.createPlateauRun(center.m_121955_(GEMHEART_OFFSET));
    }

    /**
     * One spawn attempt made now, outside the countdown, as the timed attempt makes it: a spot
     * near a random player, the chrysalis there, and a plateau run for its gemheart. False when
     * no spot is found or the chrysalis cannot be placed.
     */
    public boolean spawnChrysalis() {
        // Leaves spawnCountdownTicks untouched, and returns true once the structure is placed even
        // if createPlateauRun declines because of the game rule.
        List<ServerPlayer> players = this.level.m_6907_().stream()
                .filter(player -> !player.m_5833_()).toList();

        BlockPos.MutableBlockPos center = this.getChrysalisLocation(this.level, players,
                this.level.f_46441_, 20);
        if (center == null || !this.spawnChrysalis(center, this.level.f_46441_)) {
            return false;
        }

        this.createPlateauRun(center.m_121955_(GEMHEART_OFFSET));
        return true;
    }

    /** Pick a location around a random player to spawn a chrysalis. **/
    protected BlockPos.MutableBlockPos getChrysalisLocation(ServerLevel pLevel,
            List<ServerPlayer> players, RandomSource pRandom, int pTries)
    {
        // With no eligible players no spot is tried.
        if (players.isEmpty()) {
            return null;
        }

        // Attempt to find a suitable location a set number of times
        for (int i = 0; i < pTries; i++) {
            // A player is drawn again on each try, so the tries are spread across players.
            ServerPlayer player = players.get(pRandom.m_188503_(players.size()));
            // The magnitude is MIN_SPAWN_RADIUS plus a draw bounded by 64 (MAX_SPAWN_RADIUS minus
            // MIN_SPAWN_RADIUS), and the sign is chosen separately for each axis.
            int offsetX = (MIN_SPAWN_RADIUS + pRandom.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS))
                    * (pRandom.m_188499_() ? -1 : 1);
            int offsetZ = (MIN_SPAWN_RADIUS + pRandom.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS))
                    * (pRandom.m_188499_() ? -1 : 1);

            // The y offset is 0 here; y is replaced by the heightmap value once the chunk and
            // biome checks pass.
            BlockPos.MutableBlockPos pos = player.m_20183_().m_122032_()
                    .m_122184_(offsetX, 0, offsetZ);

            // Do not try to check unloaded chunks.
            if (!pLevel.m_7232_(SectionPos.m_123171_(pos.m_123341_()),
                    SectionPos.m_123171_(pos.m_123343_())))
            {
                continue;
            }

            Holder<Biome> holder = pLevel.m_204166_(pos);

            // These chrysalises should only spawn in the Shattered Plains.
            if (!holder.m_203565_(StormwardBiomes.SHATTERED_PLAINS)) {
                continue;
            }

            // Must find solid ground
            pos.m_122190_(pLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos));
            // The block under the heightmap position must be HARDENED_CREM, otherwise the next try
            // is made.
            if (!pLevel.m_8055_(pos.m_7495_()).m_60713_(StormwardBlocks.HARDENED_CREM.get())) {
                continue;
            }

            return pos;
        }

        return null;
    }

    /** Places the chrysalis structure around the given center, randomizing its gemhearts. */
    protected boolean spawnChrysalis(BlockPos pCenter, RandomSource pRandom)
    {
        // Now we attempt to identify the structure to add
        StructureTemplateManager templateManager = this.level.m_215082_();
        Optional<StructureTemplate> template;
        // A malformed STRUCTURE id throws ResourceLocationException; it is caught and reported as
        // a failed spawn.
        try {
            template = templateManager.m_230407_(STRUCTURE);
        } catch (ResourceLocationException exception) {
            return false;
        }

        // Abort if no template found
        if (template.isEmpty()) {
            return false;
        }

        // Random rotation around OFFSET, so the structure turns about the chrysalis center rather
        // than about its corner.
        StructurePlaceSettings placeSettings = new StructurePlaceSettings()
                .m_74379_(Rotation.m_221990_(pRandom)).m_74385_(OFFSET);
        // Every default state in the GEMHEARTS tag is handed to RandomizeProcessor, and the two
        // listed block types in the template are not placed.
        placeSettings.m_74394_().m_74383_(new RandomizeProcessor(StormwardBlockTags.GEMHEARTS,
                        ForgeRegistries.BLOCKS.tags().getTag(StormwardBlockTags.GEMHEARTS).stream()
                                .map(Block::m_49966_).toList())
                ).m_74383_(new BlockIgnoreProcessor(List.of(Blocks.f_50016_, Blocks.f_50626_)));
        // Example: center (100, 64, -20) minus OFFSET gives corner (97, 63, -23).
        BlockPos corner = pCenter.m_7918_(
                -OFFSET.m_123341_(), -OFFSET.m_123342_(), -OFFSET.m_123343_());
        // The placement call's boolean is returned as the spawn result; the same corner is passed
        // for both position arguments.
        return template.get().m_230328_(this.level, corner, corner, placeSettings, pRandom, 2);
    }
}
