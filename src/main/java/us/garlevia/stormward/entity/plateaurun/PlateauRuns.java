/*
 * Keeps per-level saved data of plateau runs keyed by integer id, and periodically spawns a
 * chrysalis structure near a player to start a new run at its gemheart. onTickLevel calls tick()
 * at the end of each server level tick. tick() first counts down to the next chrysalis spawn
 * attempt, then ticks or removes existing runs. The spawn path is getChrysalisLocation, then
 * spawnChrysalis, then createPlateauRun. load and m_7176_ carry the id counter, tick, countdown
 * and every run through NBT.
 */
package us.garlevia.stormward.entity.plateaurun;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.AlwaysTrueTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.ProcessorRule;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.command.StormwardGameRules;
import us.garlevia.stormward.tag.StormwardBlockTags;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class PlateauRuns extends SavedData {

    public static final String NAME = "plateauruns";
    /**
     * Spawn offsets on each horizontal axis have a magnitude between MIN_SPAWN_RADIUS and
     * MAX_SPAWN_RADIUS minus one, so 32 to 95 blocks.
     */
    public static final int MIN_SPAWN_RADIUS = 32;
    public static final int MAX_SPAWN_RADIUS = 96;

    private static final ResourceLocation STRUCTURE = new ResourceLocation("stormward", "chrysalis");
    /**
     * Offset of the chrysalis center inside the template. spawnChrysalis subtracts it to find the
     * placement corner, and it is also passed to the place settings alongside the rotation.
     */
    private static final BlockPos OFFSET = new BlockPos(3, 1, 3);
    /**
     * The gemheart sits six blocks above the chrysalis center, and that position is the one handed
     * to createPlateauRun.
     */
    private static final BlockPos GEMHEART_OFFSET = new BlockPos(0, 6, 0);
    /**
     * Nine gemheart blocks; spawnChrysalis picks one uniformly and substitutes it for every
     * gemheart-tagged block in the template.
     */
    private static final List<RegistryObject<? extends Block>> GEMHEARTS = List.of(
            StormwardBlocks.SMOKESTONE_GEMHEART_BLOCK,
            StormwardBlocks.TOPAZ_GEMHEART_BLOCK,
            StormwardBlocks.GARNET_GEMHEART_BLOCK,
            StormwardBlocks.RUBY_GEMHEART_BLOCK,
            StormwardBlocks.AMETHYST_GEMHEART_BLOCK,
            StormwardBlocks.SAPPHIRE_GEMHEART_BLOCK,
            StormwardBlocks.ZIRCON_GEMHEART_BLOCK,
            StormwardBlocks.DIAMOND_GEMHEART_BLOCK,
            StormwardBlocks.EMERALD_GEMHEART_BLOCK
    );

    private final Map<Integer, PlateauRun> plateauRunMap = Maps.newHashMap();
    private final ServerLevel level;
    /**
     * Incremented before each use, so the first run created from fresh data gets id 2.
     */
    private int nextAvailableID;
    private int tick;
    /**
     * Ticks left until the next spawn attempt; updateChrysalisSpawns clamps it to the current
     * interval game rule.
     */
    private int spawnCountdownTicks;

    public static Factory<PlateauRuns> factory(ServerLevel pLevel) {
        // The supplier builds empty data for a new level, and the loader rebuilds it from a saved
        // tag for the same ServerLevel.
        return new Factory<>(() -> new PlateauRuns(pLevel), compoundTag -> load(pLevel, compoundTag), DataFixTypes.SAVED_DATA_RAIDS);
    }

    public PlateauRuns(ServerLevel pLevel) {
        super();
        this.level = pLevel;
        this.nextAvailableID = 1;
        // New data is marked dirty at once, so it is written out even if nothing changes.
        m_77762_();
    }

    public static PlateauRuns get(ServerLevel pLevel) {
        // Returns the stored instance under NAME, creating or loading it through factory on first
        // access.
        return pLevel.m_8895_().m_164861_(factory(pLevel), NAME);
    }

    public static void onLoadLevel(LevelEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            // Only the level whose dimension key matches Level.f_46428_ is created eagerly on
            // load. Other server levels get their data on their first END-phase tick through
            // onTickLevel.
            if (serverLevel.m_46472_() == Level.f_46428_) {
                get(serverLevel);
            }
        }
    }

    public static void onTickLevel(TickEvent.LevelTickEvent event) {
        // Only the END phase is handled, so each server level advances once per game tick.
        if (event.phase == TickEvent.Phase.END) {
            if (event.level instanceof ServerLevel serverLevel) {
                get(serverLevel).tick();
            }
        }
    }

    public void tick() {
        this.tick++;
        updateChrysalisSpawns();
        updateExistingPlateauRuns();
        // The counters change every tick, but the data is only marked dirty every 200 ticks, or
        // whenever a run is added or removed.
        if (tick % 200 == 0)
            m_77762_();
    }

    public static PlateauRuns load(ServerLevel pLevel, CompoundTag pTag) {
        PlateauRuns plateauRuns = new PlateauRuns(pLevel);
        // Missing keys read as 0, so a tag without NextAvailableID restarts ids from 0 rather than
        // 1.
        plateauRuns.nextAvailableID = pTag.m_128451_("NextAvailableID");
        plateauRuns.tick = pTag.m_128451_("Tick");
        plateauRuns.spawnCountdownTicks = pTag.m_128451_("CountdownTicks");
        // 10 is the compound tag type id
        ListTag listTag = pTag.m_128437_("PlateauRuns", 10);
        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag compoundTag = listTag.m_128728_(i);
            PlateauRun plateauRun = new PlateauRun(pLevel, compoundTag);
            // Runs are keyed by their saved id; two entries with the same id leave only the later
            // one.
            plateauRuns.plateauRunMap.put(plateauRun.getId(), plateauRun);
        }
        return plateauRuns;
    }

    @Override
    public @NotNull CompoundTag m_7176_(CompoundTag pCompoundTag) {
        pCompoundTag.m_128405_("NextAvailableID", this.nextAvailableID);
        pCompoundTag.m_128405_("Tick", this.tick);
        pCompoundTag.m_128405_("CountdownTicks", this.spawnCountdownTicks);
        ListTag listTag = new ListTag();
        for (PlateauRun values : this.plateauRunMap.values()) {
            CompoundTag compoundTag = new CompoundTag();
            values.save(compoundTag);
            listTag.add(compoundTag);
        }
        pCompoundTag.m_128365_("PlateauRuns", listTag);
        return pCompoundTag;
    }

    public PlateauRun get(int pId) {
        return this.plateauRunMap.get(pId);
    }

    private void updateExistingPlateauRuns() {
        // An explicit iterator is used so finished runs can be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<PlateauRun> iterator = this.plateauRunMap.values().iterator();
        while (iterator.hasNext()) {
            PlateauRun plateauRun = iterator.next();
            // When the disable game rule is on, every run is stopped and then removed in this same
            // pass.
            if (this.level.m_46469_().m_46207_(StormwardGameRules.RULE_DISABLE_PLATEAU_RUNS))
                plateauRun.stop();
            if (plateauRun.isStopped()) {
                iterator.remove();
                this.m_77762_();
            } else {
                plateauRun.tick();
            }
        }
    }

    public PlateauRun createPlateauRun(BlockPos pGemheartPos) {
        // Returns null while the disable game rule is on, so callers must handle a null run.
        if (this.level.m_46469_().m_46207_(StormwardGameRules.RULE_DISABLE_PLATEAU_RUNS))
            return null;
        PlateauRun plateauRun = this.getOrCreatePlateauRun(this.level, pGemheartPos);
        // An existing active run at the same gemheart is reused and not added twice. A new run is
        // added only if it has not started and its id is not already a key.
        if (!plateauRun.isStarted() && !this.plateauRunMap.containsKey(plateauRun.getId())) {
            this.plateauRunMap.put(plateauRun.getId(), plateauRun);
        }
        plateauRun.playSound(pGemheartPos);
        // The sound plays and the data is marked dirty even when an existing run was returned.
        this.m_77762_();
        return plateauRun;
    }

    private PlateauRun getOrCreatePlateauRun(ServerLevel pServerLevel, BlockPos pGemheartPos) {
        PlateauRun plateauRun = this.getPlateauRunForGemheart(pGemheartPos);
        return plateauRun != null ? plateauRun : new PlateauRun(this.getUniqueId(), pServerLevel, pGemheartPos);
    }

    private int getUniqueId() {
        return ++this.nextAvailableID;
    }

    @Nullable
    public PlateauRun getPlateauRunForGemheart(BlockPos pGemheartPos) {
        for (PlateauRun plateauRun : this.plateauRunMap.values()) {
            // Only active runs match, so a finished run at the same gemheart lets a new run with a
            // fresh id be created there.
            if (plateauRun.isActive() && pGemheartPos.equals(plateauRun.getGemheartPos())) {
                return plateauRun;
            }
        }
        return null;
    }

    private void updateChrysalisSpawns() {
        int spawnInterval = level.m_46469_().m_46215_(StormwardGameRules.RULE_CHRYSALIS_SPAWNING_INTERVAL);
        // Clamping means lowering the interval game rule takes effect at once and does not wait
        // out a longer countdown.
        if (this.spawnCountdownTicks > spawnInterval) {
            this.spawnCountdownTicks = spawnInterval;
        }
        this.spawnCountdownTicks--;
        if (this.spawnCountdownTicks > 0) {
            return;
        }
        // Adding the interval instead of assigning it keeps any overshoot. For example, with fresh
        // data (countdown 0) and an interval of 1200, the first tick goes to -1, an attempt is
        // made, and the countdown becomes 1199. With an interval of zero, an attempt is made every
        // tick.
        this.spawnCountdownTicks += spawnInterval;
        // Candidates come from the level's players after the filter, with up to 20 random tries to
        // find a valid spot.
        BlockPos.MutableBlockPos center = getChrysalisLocation(this.level, this.level.m_6907_().stream().filter(player -> !player.m_5833_()).toList(), this.level.f_46441_, 20);
        if (center == null) return;
        if (!spawnChrysalis(center, level.f_46441_)) {
            System.out.println("Chrysalis spawn failed");
            return;
        }
        // A run is created only when the structure was actually placed, at the center plus
        // GEMHEART_OFFSET.
        createPlateauRun(center.m_121955_(GEMHEART_OFFSET));
    }

    protected BlockPos.MutableBlockPos getChrysalisLocation(ServerLevel pLevel, List<ServerPlayer> players, RandomSource pRandom, int pTries) {
        if (players.isEmpty()) return null;
        for (int i = 0; i < pTries; i++) {
            ServerPlayer player = players.get(pRandom.m_188503_(players.size()));
            // For example, a draw of 10 with a true sign flag gives (32 + 10) * -1 = -42; the
            // magnitude always falls between 32 and 95.
            int offsetX = (MIN_SPAWN_RADIUS + pRandom.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS)) * (pRandom.m_188499_() ? -1 : 1);
            int offsetZ = (MIN_SPAWN_RADIUS + pRandom.m_188503_(MAX_SPAWN_RADIUS - MIN_SPAWN_RADIUS)) * (pRandom.m_188499_() ? -1 : 1);
            BlockPos.MutableBlockPos pos = player.m_20183_().m_122032_().m_122184_(offsetX, 0, offsetZ);
            // Block X and Z are turned into chunk coordinates, and positions whose chunk is not
            // present are skipped without loading it.
            if (!pLevel.m_7232_(SectionPos.m_123171_(pos.m_123341_()), SectionPos.m_123171_(pos.m_123343_()))) continue;
            Holder<Biome> holder = pLevel.m_204166_(pos);
            if (!holder.m_203565_(StormwardBiomes.SHATTERED_PLAINS)) continue;
            // Y is replaced by the heightmap top at that column, so the chrysalis sits on the
            // surface.
            pos.m_122190_(pLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos));
            // The block directly beneath the surface position must be hardened crem, or this try
            // is discarded.
            if (!pLevel.m_8055_(pos.m_7495_()).m_60713_(StormwardBlocks.HARDENED_CREM.get())) continue;
            return pos;
        }
        return null;
    }

    protected boolean spawnChrysalis(BlockPos pCenter, RandomSource pRandom) {
        StructureTemplateManager structureTemplateManager = this.level.m_215082_();
        Optional<StructureTemplate> optional;
        try {
            // A malformed id and a missing template both end in false, so updateChrysalisSpawns
            // creates no run.
            optional = structureTemplateManager.m_230407_(STRUCTURE);
        } catch (ResourceLocationException exception) {
            return false;
        }
        if (optional.isEmpty())
            return false;
        StructurePlaceSettings structurePlaceSettings = new StructurePlaceSettings().m_74379_(Rotation.m_221990_(pRandom)).m_74385_(OFFSET);
        BlockState blockState = GEMHEARTS.get(pRandom.m_188503_(GEMHEARTS.size())).get().m_49966_();
        // Every block in the gemheart tag becomes the chosen gemheart state, and the two listed
        // blocks are not placed, so what is already in the world there remains.
        structurePlaceSettings.m_74394_().m_74383_(new RuleProcessor(List.of(new ProcessorRule(new TagMatchTest(StormwardBlockTags.GEMHEARTS), AlwaysTrueTest.f_73954_, blockState)))).m_74383_(new BlockIgnoreProcessor(List.of(Blocks.f_50016_, Blocks.f_50626_)));
        // Subtracting OFFSET puts the template's (3, 1, 3) on pCenter, so the gemheart at center
        // plus (0, 6, 0) lines up with the template's local (3, 7, 3).
        BlockPos corner = pCenter.m_7918_(-OFFSET.m_123341_(), -OFFSET.m_123342_(), -OFFSET.m_123343_());
        return optional.get().m_230328_(this.level, corner, corner, structurePlaceSettings, pRandom, 2);
    }
}
