// Stand-in for the host class net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level implements WorldGenLevel {
    public static final IntProvider f_263681_ = net.minecraft.util.valueproviders.UniformInt.m_146622_(12000, 180000);
    public static final IntProvider RAIN_DELAY = f_263681_;
    public static final IntProvider f_263682_ = net.minecraft.util.valueproviders.UniformInt.m_146622_(12000, 24000);
    public static final IntProvider RAIN_DURATION = f_263682_;
    public static final IntProvider f_263683_ = net.minecraft.util.valueproviders.UniformInt.m_146622_(12000, 180000);
    public static final IntProvider f_263684_ = net.minecraft.util.valueproviders.UniformInt.m_146622_(3600, 15600);

    private final MinecraftServer server;
    private final ServerLevelData f_8549_;
    private final long seed;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkSource;
    private final PoiManager poiManager;

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, Holder<DimensionType> dimensionTypeHolder, DimensionType dimensionType, ChunkGenerator generator, long seed) {
        super(levelData, dimension, server == null ? null : server.registryAccess(), dimensionTypeHolder, null, false, false, seed, 1000000);
        this.server = server;
        this.f_8549_ = levelData;
        this.seed = seed;
        this.dimensionType = dimensionType;
        this.chunkSource = new ServerChunkCache(this, generator);
        this.poiManager = new PoiManager();
    }

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, DimensionType dimensionType, long seed) {
        this(server, levelData, dimension, null, dimensionType, null, seed);
    }

    @Override public ServerLevel m_6018_() { return this; }
    @Override public long m_7328_() { return seed; }
    public long getSeed() { return m_7328_(); }
    @Override public MinecraftServer m_7654_() { return server; }
    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerChunkCache m_7726_() { return chunkSource; }
    public ServerChunkCache getChunkSource() { return m_7726_(); }
    @Override public LevelLightEngine m_5518_() { return chunkSource.m_7827_(); }
    @Override
    public Holder<net.minecraft.world.level.biome.Biome> m_204166_(BlockPos pos) {
        ChunkGenerator generator = chunkSource.m_8481_();
        if (generator == null || generator.m_62218_() == null) return null;
        // Asks the generator's biome source directly at quart coordinates (block coordinates
        // shifted right by two) with a null climate sampler, and gives null when there is no
        // generator; Minecraft reads biomes through its biome manager from chunk data and does not
        // give null.
        return generator.m_62218_().m_203407_(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2, null);
    }

    @Override protected net.minecraft.world.level.block.state.BlockState generatedState(BlockPos pos) {
        net.minecraft.world.level.block.state.BlockState state = chunkSource == null || chunkSource.m_8481_() == null ? null : chunkSource.m_8481_().baseState(pos.getX(), pos.getY(), pos.getZ());
        return state != null ? state : super.generatedState(pos);
    }

    public DimensionDataStorage m_8895_() { return dataStorage; }
    public DimensionDataStorage getDataStorage() { return m_8895_(); }
    public PoiManager m_8904_() { return poiManager; }
    /** A block whose state a point-of-interest type holds is a point of interest while it stands. */
    @Override public void onBlockStateChange(BlockPos pos, net.minecraft.world.level.block.state.BlockState old, net.minecraft.world.level.block.state.BlockState now) {
        java.util.Optional<Holder<net.minecraft.world.entity.ai.village.poi.PoiType>> was = net.minecraft.world.entity.ai.village.poi.PoiTypes.forState(old), is = net.minecraft.world.entity.ai.village.poi.PoiTypes.forState(now);
        if (was.equals(is)) return;
        was.ifPresent(t -> poiManager.remove(pos));
        is.ifPresent(t -> poiManager.add(pos, t));
    }
    public StructureTemplateManager m_215082_() { return server.m_236738_(); }
    public ServerLevelData serverLevelData() { return f_8549_; }

    private boolean tickTime() { return m_46472_() == null || m_46472_().equals(Level.f_46428_); }

    public void tick(BooleanSupplier hasTimeLeft) {
        if (m_6042_() == null || m_6042_().f_223549_()) advanceWeatherCycle();
        advanceTime();
        if (f_8549_ != null && tickTime()) {
            f_8549_.m_6253_(f_8549_.m_6793_() + 1L);
            if (getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46140_)) f_8549_.m_7831_(f_8549_.m_6792_() + 1L);
        }
        runScheduledTicks();
        int randomTickSpeed = getGameRules().m_46215_(net.minecraft.world.level.GameRules.f_46143_);
        List<net.minecraft.world.level.ChunkPos> nearPlayers = new ArrayList<>();
        List<ServerPlayer> players = m_6907_();
        // Every loaded chunk gets a chunk tick here; Minecraft random-ticks and spawns only in
        // chunks whose centre lies within a 128-block circle around a player, while nearPlayers
        // below uses a 128-block square on each axis.
        for (net.minecraft.world.level.ChunkPos pos : loadedChunks()) {
            tickChunk(new net.minecraft.world.level.chunk.LevelChunk(this, pos), randomTickSpeed);
            for (ServerPlayer p : players) if (Math.abs(p.getX() - pos.m_45604_() - 8) <= 128 && Math.abs(p.getZ() - pos.m_45605_() - 8) <= 128) { nearPlayers.add(pos); break; }
        }
        if (getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46134_)) net.minecraft.world.level.NaturalSpawner.spawnForChunks(this, nearPlayers, getGameTime() % 400L == 0L);
        m_46463_();
        for (Entity e : allEntities()) if (!e.isRemoved() && !e.isPassenger()) { e.m_8119_(); tickPassengers(e); }
        updateTracking();
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity p : new ArrayList<>(vehicle.getPassengers())) if (!p.isRemoved() && p.getVehicle() == vehicle) { p.m_6083_(); tickPassengers(p); }
    }

    // Which entities each player sees: one starts being seen when it comes within its type's tracking range (in chunks).
    private final java.util.Map<ServerPlayer, java.util.Set<Entity>> tracked = new java.util.WeakHashMap<>();
    private void updateTracking() {
        List<Entity> entities = allEntities();
        tracked.keySet().removeIf(p -> p.isRemoved() || p.level() != this);
        for (ServerPlayer player : m_6907_()) {
            java.util.Set<Entity> seen = tracked.computeIfAbsent(player, p -> new java.util.HashSet<>());
            for (Entity e : entities) {
                if (e == player) continue;
                int chunks = e.getType() != null ? Math.max(e.getType().m_20681_(), 1) : 10;
                double range = chunks * 16.0;
                // The range here is a square of half-side chunks times 16 blocks, with no
                // view-distance cap; Minecraft uses a circle of that radius, capped by the view
                // distance.
                boolean inRange = !e.isRemoved() && Math.abs(e.getX() - player.getX()) <= range && Math.abs(e.getZ() - player.getZ()) <= range;
                if (inRange && seen.add(e)) {
                    e.m_6457_(player);
                    net.minecraftforge.event.ForgeEventFactory.onStartEntityTracking(e, player);
                } else if (!inRange && seen.remove(e)) {
                    // No stop-tracking event is posted here, unlike Forge, and entities dropped
                    // below for being removed or for leaving the level get no m_6452_ call, which
                    // Minecraft makes on removal.
                    e.m_6452_(player);
                }
            }
            seen.removeIf(e -> e.isRemoved() || e.level() != this);
        }
    }
    public void m_8793_(BooleanSupplier hasTimeLeft) { tick(hasTimeLeft); }

    /**
     * No thunderstorm lightning and no fluid random ticks happen here, though Minecraft's chunk
     * tick has both.
     */
    public void tickChunk(net.minecraft.world.level.chunk.LevelChunk chunk, int randomTickSpeed) {
        net.minecraft.world.level.ChunkPos pos = chunk.m_7697_();
        int minX = pos.m_45604_();
        int minZ = pos.m_45605_();
        if (random.nextInt(16) == 0) tickIceAndSnow(m_46471_(), m_46496_(minX, 0, minZ, 15));
        if (randomTickSpeed > 0) {
            for (int sectionY : nonEmptySections(pos)) {
                for (int i = 0; i < randomTickSpeed; i++) {
                    BlockPos p = m_46496_(minX, sectionY << 4, minZ, 15);
                    net.minecraft.world.level.block.state.BlockState state = m_8055_(p);
                    if (state.m_60823_()) state.m_222972_(this, p, random);
                }
            }
        }
    }

    private void tickIceAndSnow(boolean raining, BlockPos column) {
        BlockPos top = m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, column);
        BlockPos below = top.below();
        Holder<net.minecraft.world.level.biome.Biome> holder = m_204166_(top);
        if (holder == null) return;
        net.minecraft.world.level.biome.Biome biome = holder.value();
        if (biome.shouldFreeze(this, below)) m_46597_(below, net.minecraft.world.level.block.Blocks.ICE.m_49966_());
        if (raining && biome.shouldSnow(this, top)) m_46597_(top, net.minecraft.world.level.block.Blocks.SNOW.m_49966_());
    }

    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        if (f_8549_ != null) {
            f_8549_.m_6393_(clearTime);
            f_8549_.m_6399_(weatherTime);
            f_8549_.m_6398_(weatherTime);
            f_8549_.m_5565_(raining);
            f_8549_.m_5557_(thundering);
        }
    }
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) { setWeatherParameters(clearTime, weatherTime, raining, thundering); }

    private void advanceWeatherCycle() {
        if (f_8549_ != null && tickTime() && getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46150_)) {
            int clear = f_8549_.m_6537_();
            int thunderTime = f_8549_.m_6558_();
            int rainTime = f_8549_.m_6531_();
            boolean thundering = f_8549_.m_6534_();
            boolean raining = f_8549_.m_6533_();
            if (clear > 0) {
                --clear;
                thunderTime = thundering ? 0 : 1;
                rainTime = raining ? 0 : 1;
                thundering = false;
                raining = false;
            } else {
                if (thunderTime > 0) {
                    if (--thunderTime == 0) thundering = !thundering;
                } else if (thundering) {
                    thunderTime = f_263684_.m_214085_(random);
                } else {
                    thunderTime = f_263683_.m_214085_(random);
                }
                if (rainTime > 0) {
                    if (--rainTime == 0) raining = !raining;
                } else if (raining) {
                    rainTime = f_263682_.m_214085_(random);
                } else {
                    rainTime = f_263681_.m_214085_(random);
                }
            }
            f_8549_.m_6398_(thunderTime);
            f_8549_.m_6399_(rainTime);
            f_8549_.m_6393_(clear);
            f_8549_.m_5557_(thundering);
            f_8549_.m_5565_(raining);
        }
        boolean raining = f_8549_ != null && f_8549_.m_6533_();
        boolean thundering = f_8549_ != null && f_8549_.m_6534_();
        f_46439_ = f_46440_;
        f_46440_ = Math.max(0.0F, Math.min(1.0F, f_46440_ + (thundering ? 0.01F : -0.01F)));
        f_46437_ = f_46438_;
        f_46438_ = Math.max(0.0F, Math.min(1.0F, f_46438_ + (raining ? 0.01F : -0.01F)));
    }

    public void resetWeatherCycle() {
        if (f_8549_ != null) {
            f_8549_.m_6399_(0);
            f_8549_.m_5565_(false);
            f_8549_.m_6398_(0);
            f_8549_.m_5557_(false);
        }
    }

    /**
     * Picks the first living entity under open sky within 3 blocks, not a random one as Minecraft
     * does, and has no lightning-rod lookup.
     */
    protected BlockPos findLightningTargetAround(BlockPos pos) {
        BlockPos top = m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, pos);
        for (Entity e : allEntities()) {
            if (e instanceof net.minecraft.world.entity.LivingEntity living && living.isAlive() && Math.abs(e.getX() - top.getX()) <= 3 && Math.abs(e.getZ() - top.getZ()) <= 3 && m_45527_(e.blockPosition())) return e.blockPosition();
        }
        return top;
    }
    protected BlockPos m_143288_(BlockPos pos) { return findLightningTargetAround(pos); }

    /**
     * Only this entity is added, not its passengers; Minecraft's version first checks every UUID
     * in the stack and then adds the whole stack.
     */
    public boolean tryAddFreshEntityWithPassengers(Entity entity) { return addFreshEntity(entity); }
    public boolean m_8860_(Entity entity) { return tryAddFreshEntityWithPassengers(entity); }

    public void m_8615_(long time) {
        if (f_8549_ != null) f_8549_.m_7831_(time); else setDayTime(time);
    }


    public Entity m_8791_(UUID uuid) {
        for (Entity e : allEntities()) if (uuid.equals(e.getUUID())) return e;
        return null;
    }
    public Entity getEntity(UUID uuid) { return m_8791_(uuid); }
    public Iterable<Entity> m_8583_() { return allEntities(); }
    @Override public net.minecraft.world.item.crafting.RecipeManager m_7465_() { return server.m_129894_(); }
    public Iterable<Entity> getAllEntities() { return m_8583_(); }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : allEntities()) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }
    @Override
    public List<ServerPlayer> players() { return m_6907_(); }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> predicate) {
        List<ServerPlayer> out = new ArrayList<>();
        for (ServerPlayer p : m_6907_()) if (predicate.test(p)) out.add(p);
        return out;
    }
    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) { return m_8795_(predicate); }

    public ServerPlayer m_8890_() {
        List<ServerPlayer> list = m_8795_(Entity::isAlive);
        return list.isEmpty() ? null : list.get(random.nextInt(list.size()));
    }

    public boolean m_143340_(BlockPos pos) { return m_46739_(pos); }
    public boolean m_143319_(long chunkPos) { return true; }
    /**
     * Always false here; Minecraft measures the distance to village points of interest.
     */
    public boolean m_8736_(BlockPos pos, int sectionDistance) { return false; }
    public boolean isCloseToVillage(BlockPos pos, int sectionDistance) { return m_8736_(pos, sectionDistance); }
    /**
     * Always null here; Minecraft looks up an active raid at the position.
     */
    public net.minecraft.world.entity.raid.Raid m_8832_(BlockPos pos) { return null; }
    public net.minecraft.world.entity.raid.Raid getRaidAt(BlockPos pos) { return m_8832_(pos); }
    public boolean m_143343_(net.minecraft.world.level.ChunkPos pos) { return true; }

    /**
     * Sends nothing and returns 0; Minecraft sends the particles to each player in the level and
     * returns how many received them.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return false; }

    public boolean m_8872_(Entity entity) { return addFreshEntity(entity); }
    private void addPlayer(ServerPlayer player) { addFreshEntity(player); }
    public void addDuringTeleport(Entity entity) {
        if (entity instanceof ServerPlayer player) addPlayer(player); else addFreshEntity(entity);
    }
    public void m_143334_(Entity entity) { addDuringTeleport(entity); }
    public void addNewPlayer(ServerPlayer player) { addPlayer(player); }
    public void m_8834_(ServerPlayer player) { addNewPlayer(player); }
    public void addRespawnedPlayer(ServerPlayer player) { addPlayer(player); }
    public void m_8845_(ServerPlayer player) { addRespawnedPlayer(player); }
    public void addDuringCommandTeleport(ServerPlayer player) { addPlayer(player); }
    public void m_8622_(ServerPlayer player) { addDuringCommandTeleport(player); }
    public void m_8847_(ServerPlayer player) { addPlayer(player); }
}
