// Stand-in for the host class net.minecraft.world.level.Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level extends net.minecraftforge.common.capabilities.CapabilityProvider<Level> implements LevelAccessor, SignalGetter, AutoCloseable {
    public static final Codec<ResourceKey<Level>> f_46427_ = net.minecraft.resources.ResourceLocation.CODEC.xmap(loc -> ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, loc), ResourceKey::location);
    public static final Codec<ResourceKey<Level>> RESOURCE_KEY_CODEC = f_46427_;
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, new net.minecraft.resources.ResourceLocation("overworld"));
    public static final ResourceKey<Level> OVERWORLD = f_46428_;
    public static final ResourceKey<Level> f_46429_ = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, new net.minecraft.resources.ResourceLocation("the_nether"));
    public static final ResourceKey<Level> NETHER = f_46429_;
    public static final ResourceKey<Level> f_46430_ = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, new net.minecraft.resources.ResourceLocation("the_end"));
    public static final ResourceKey<Level> END = f_46430_;

    public final boolean isClientSide;
    public final boolean f_46443_;
    public final RandomSource random;
    public final RandomSource f_46441_;
    public float f_46437_;
    public float f_46438_;
    public float f_46439_;
    public float f_46440_;
    protected final WritableLevelData f_46442_;
    private final ResourceKey<Level> dimension;
    private final Holder<DimensionType> dimensionTypeRegistration;
    protected DimensionType dimensionType;
    private final RegistryAccess registryAccess;
    private final GameRules gameRules = new GameRules();
    private final boolean isDebug;
    private long gameTime;
    private long dayTime;
    private int skyDarken;

    /**
     * Blocks live in a sparse map keyed by position rather than in chunk sections as in the game;
     * a position missing from the map reads as generatedState.
     */
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<BlockEntity> pendingBlockEntities = new ArrayList<>();
    private boolean tickingBlockEntities;
    private final List<Entity> entities = new ArrayList<>();
    private final PriorityQueue<ScheduledTick> scheduledTicks = new PriorityQueue<>();
    private long tickSubCount;

    protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isClientSide, boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
        super(Level.class);
        this.f_46442_ = levelData;
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.dimensionTypeRegistration = dimensionType;
        this.isClientSide = isClientSide;
        this.f_46443_ = isClientSide;
        this.isDebug = isDebug;
        this.random = RandomSource.create();
        this.f_46441_ = this.random;
    }

    private static BlockPos key(BlockPos pos) { return pos.immutable(); }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : generatedState(pos);
    }
    // Stand-in: what stands where nothing was set: the level's generated ground, else air.
    protected BlockState generatedState(BlockPos pos) { return Block.airState(); }
    @Override public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).m_60819_(); }
    @Override public FluidState m_6425_(BlockPos pos) { return getFluidState(pos); }

    /**
     * Unlike the game, the change goes straight into the map with no light or heightmap update,
     * and a debug level still accepts it, where the game's server side refuses block changes in
     * debug.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (m_151570_(pos)) return false;
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        BlockPos k = key(pos);
        if (state.m_60795_() && generatedState(k).m_60795_()) blocks.remove(k); else blocks.put(k, state);
        boolean moved = (flags & 64) != 0;
        boolean blockChanged = !old.m_60713_(state.m_60734_());
        if (!isClientSide) old.m_60753_(this, k, state, moved);
        if (blockChanged && old.m_155947_() && blockEntities.containsKey(k) && (isClientSide || !state.m_155947_())) m_46747_(k);
        if (state.m_155947_()) {
            BlockEntity existing = blockEntities.get(k);
            if (existing == null || blockChanged) {
                if (state.m_60734_() instanceof EntityBlock eb) {
                    BlockEntity be = eb.m_142194_(k, state);
                    if (be != null) m_151523_(be);
                }
            } else {
                existing.m_155250_(state);
            }
        }
        if (!isClientSide) state.m_60696_(this, k, old, moved);
        if (!isClientSide) state.m_60734_().onBlockStateChange(this, k, old, state);
        onBlockStateChange(k, old, state);
        if ((flags & 2) != 0) m_7260_(k, old, state, flags);
        if ((flags & 1) != 0) m_6289_(k, old.m_60734_());
        if ((flags & 16) == 0 && recursionLeft > 0) {
            int f = flags & -34;
            old.m_60762_(this, k, f, recursionLeft - 1);
            state.m_60705_(this, k, f, recursionLeft - 1);
            state.m_60762_(this, k, f, recursionLeft - 1);
        }
        return true;
    }
    @Override public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) { return setBlock(pos, state, flags, recursionLeft); }
    public void onBlockStateChange(BlockPos pos, BlockState old, BlockState now) { }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return setBlockAndUpdate(pos, state); }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, getFluidState(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }
    @Override public boolean m_7471_(BlockPos pos, boolean isMoving) { return removeBlock(pos, isMoving); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.m_60795_()) return false;
        FluidState fluid = getFluidState(pos);
        m_46796_(2001, pos, Block.m_49956_(state));
        if (dropBlock) Block.m_49881_(state, this, pos, m_7702_(pos), entity, ItemStack.f_41583_);
        boolean changed = setBlock(pos, fluid.m_76188_(), 3, recursionLeft);
        if (changed) m_220407_(GameEvent.f_157794_, pos, GameEvent.Context.m_223719_(entity, state));
        return changed;
    }
    @Override public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) { return destroyBlock(pos, dropBlock, entity, recursionLeft); }

    public boolean m_151570_(BlockPos pos) { return m_151562_(pos.getY()); }
    public boolean isOutsideBuildHeight(BlockPos pos) { return m_151570_(pos); }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { m_7260_(pos, oldState, newState, flags); }
    public void m_6550_(BlockPos pos, BlockState oldState, BlockState newState) {}
    public void m_142052_(BlockPos pos, BlockState state) {}
    public void m_151543_(BlockPos pos) {}
    public void blockEntityChanged(BlockPos pos) { m_151543_(pos); }

    @Override
    public void m_6289_(BlockPos pos, Block block) { m_46672_(pos, block); }

    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) m_46586_(pos.relative(d), block, pos);
    }
    public void updateNeighborsAt(BlockPos pos, Block block) { m_46672_(pos, block); }
    public void m_46590_(BlockPos pos, Block block, Direction skip) {
        for (Direction d : Direction.values()) if (d != skip) m_46586_(pos.relative(d), block, pos);
    }
    public void m_46586_(BlockPos pos, Block neighbor, BlockPos neighborPos) {
        if (isClientSide) return;
        getBlockState(pos).m_60690_(this, pos, neighbor, neighborPos, false);
    }
    public void m_46717_(BlockPos pos, Block block) {
        for (Direction d : Direction.Plane.HORIZONTAL) m_46586_(pos.relative(d), block, pos);
    }

    public net.minecraft.world.level.chunk.LevelChunk m_46745_(BlockPos pos) { return m_6325_(pos.getX() >> 4, pos.getZ() >> 4); }
    public net.minecraft.world.level.chunk.LevelChunk getChunkAt(BlockPos pos) { return m_46745_(pos); }
    /**
     * Each call builds a new LevelChunk for the coordinates, where the game hands back the chunk
     * its chunk source holds.
     */
    public net.minecraft.world.level.chunk.LevelChunk m_6325_(int chunkX, int chunkZ) { return new net.minecraft.world.level.chunk.LevelChunk(this, new ChunkPos(chunkX, chunkZ)); }
    /**
     * Here every chunk counts as present and a position counts as loaded whenever it lies inside
     * build height; the game also asks its chunk source.
     */
    public boolean m_46739_(BlockPos pos) { return !m_151570_(pos); }
    public boolean isLoaded(BlockPos pos) { return m_46739_(pos); }
    @Override public boolean m_7232_(int chunkX, int chunkZ) { return true; }
    @Override public boolean m_46749_(BlockPos pos) { return m_46739_(pos); }

    @Override
    public boolean m_7433_(BlockPos pos, Predicate<BlockState> predicate) { return predicate.test(getBlockState(pos)); }
    @Override
    public boolean m_142433_(BlockPos pos, Predicate<FluidState> predicate) { return predicate.test(getFluidState(pos)); }

    /**
     * No heightmaps are kept, so each call scans the column down from the top; if nothing in the
     * column matches, y ends at minimum build height minus one and the result is minimum build
     * height.
     */
    @Override
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int top = m_151558_() - 1;
        int y = top;
        while (y >= m_141937_() && !type.isOpaque().test(getBlockState(new BlockPos(pos.getX(), y, pos.getZ())))) y--;
        return new BlockPos(pos.getX(), y + 1, pos.getZ());
    }
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) { return m_5452_(type, new BlockPos(x, 0, z)).getY(); }

    /**
     * The game draws these offsets from a value it keeps on the level and steps itself; here they
     * come from the level's RandomSource, so the positions differ.
     */
    public BlockPos m_46496_(int x, int y, int z, int mask) {
        int r = random.nextInt() >> 2;
        return new BlockPos(x + (r & mask), y + (r >> 16 & mask), z + (r >> 8 & mask));
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return getBlockEntity(pos); }

    public void setBlockEntity(BlockEntity be) {
        BlockPos pos = key(be.m_58899_());
        if (!getBlockState(pos).m_155947_()) return;
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        if (tickingBlockEntities) pendingBlockEntities.add(be);
        be.onLoad();
    }
    public void m_151523_(BlockEntity be) { setBlockEntity(be); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }
    public void m_46747_(BlockPos pos) { removeBlockEntity(pos); }

    public void m_46463_() {
        tickingBlockEntities = true;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
        tickingBlockEntities = false;
        pendingBlockEntities.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(BlockEntity be) {
        if (be.m_58901_()) return;
        BlockState state = be.m_58900_();
        if (state.m_60734_() instanceof EntityBlock eb) {
            BlockEntityTicker ticker = eb.m_142354_(this, state, be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }

    public List<BlockEntity> blockEntities() { return new ArrayList<>(blockEntities.values()); }

    public java.util.Set<ChunkPos> loadedChunks() {
        java.util.Set<ChunkPos> out = new java.util.LinkedHashSet<>();
        for (BlockPos p : blocks.keySet()) out.add(new ChunkPos(p));
        for (Entity e : allEntities()) if (e instanceof Player) {
            ChunkPos c = new ChunkPos(e.blockPosition());
            for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) out.add(new ChunkPos(c.x + dx, c.z + dz));
        }
        return out;
    }

    protected java.util.SortedSet<Integer> nonEmptySections(ChunkPos chunk) {
        java.util.SortedSet<Integer> out = new java.util.TreeSet<>();
        for (BlockPos p : blocks.keySet()) if ((p.getX() >> 4) == chunk.x && (p.getZ() >> 4) == chunk.z) out.add(p.getY() >> 4);
        return out;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(key(pos), block, m_46467_() + delay, tickSubCount++));
    }
    /**
     * Fluid ticks are dropped in this stub; the game schedules them like block ticks.
     */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}
    public boolean hasScheduledTick(BlockPos pos, Block block) {
        for (ScheduledTick t : scheduledTicks) if (t.pos.equals(pos) && t.block == block) return true;
        return false;
    }

    protected void runScheduledTicks() {
        long now = m_46467_();
        List<ScheduledTick> due = new ArrayList<>();
        while (!scheduledTicks.isEmpty() && scheduledTicks.peek().time <= now) due.add(scheduledTicks.poll());
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos);
            if (state.m_60713_(t.block) && this instanceof net.minecraft.server.level.ServerLevel server) state.m_222963_(server, t.pos, random);
        }
    }

    private record ScheduledTick(BlockPos pos, Block block, long time, long order) implements Comparable<ScheduledTick> {
        @Override
        public int compareTo(ScheduledTick o) {
            int c = Long.compare(time, o.time);
            return c != 0 ? c : Long.compare(order, o.order);
        }
    }

    public boolean addFreshEntity(Entity entity) {
        if (entity == null || entities.contains(entity)) return false;
        entities.add(entity);
        // The game-event listeners the entity carries listen in the server level it joins.
        if (this instanceof net.minecraft.server.level.ServerLevel server) entity.m_213651_((listener, l) -> listener.m_223641_(server));
        return true;
    }
    @Override public boolean m_7967_(Entity entity) { return addFreshEntity(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> allEntities() {
        entities.removeIf(Entity::isRemoved);
        return new ArrayList<>(entities);
    }

    public Entity getEntity(int id) {
        for (Entity e : allEntities()) if (e.getId() == id) return e;
        return null;
    }
    public Entity m_6815_(int id) { return getEntity(id); }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : allEntities()) {
            if (e == except) continue;
            if (box != null && !e.getBoundingBox().intersects(box)) continue;
            if (predicate == null || predicate.test(e)) out.add(e);
        }
        return out;
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : allEntities()) if (e instanceof Player p) out.add(p);
        return out;
    }

    public Player m_46003_(java.util.UUID uuid) {
        for (Player p : m_6907_()) if (uuid.equals(p.getUUID())) return p;
        return null;
    }
    public Player getPlayerByUUID(java.util.UUID uuid) { return m_46003_(uuid); }

    public long getGameTime() { return f_46442_ != null ? f_46442_.m_6793_() : gameTime; }
    public long m_46467_() { return getGameTime(); }
    public long getDayTime() { return f_46442_ != null ? f_46442_.m_6792_() : dayTime; }
    public long m_46468_() { return getDayTime(); }
    @Override public long m_8044_() { return getDayTime(); }
    protected void advanceTime() {
        gameTime++;
        dayTime++;
    }
    public void setGameTime(long time) { gameTime = time; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * skyDarken is never worked out from the time here, only set through setSkyDarken, so from the
     * start a level without fixed time counts as day; the game recomputes it as time passes.
     */
    public boolean m_46461_() { return !dimensionHasFixedTime() && skyDarken < 4; }
    public boolean isDay() { return m_46461_(); }
    public boolean m_46462_() { return !dimensionHasFixedTime() && !m_46461_(); }
    public boolean isNight() { return m_46462_(); }
    private boolean dimensionHasFixedTime() { return dimensionType != null && dimensionType.fixedTime().isPresent(); }
    public void setSkyDarken(int darken) { skyDarken = darken; }
    /**
     * The game bends this fraction with a cosine curve; here it stays linear, so dayTime 6000
     * gives 6000/24000 - 0.25 = 0 and dayTime 0 gives -0.25, wrapped to 0.75.
     */
    public float getTimeOfDay(float partialTick) {
        long time = dimensionType != null && dimensionType.fixedTime().isPresent() ? dimensionType.fixedTime().getAsLong() : getDayTime();
        double f = (time % 24000L) / 24000.0 - 0.25;
        f -= Math.floor(f);
        return (float) f;
    }
    public float m_46942_(float partialTick) { return getTimeOfDay(partialTick); }
    @Override public int m_7445_() { return skyDarken; }

    public float m_46722_(float partial) { return f_46437_ + (f_46438_ - f_46437_) * partial; }
    public float getRainLevel(float partial) { return m_46722_(partial); }
    public float m_46661_(float partial) { return (f_46439_ + (f_46440_ - f_46439_) * partial) * m_46722_(partial); }
    /**
     * Unlike the game, these setters do not clamp to 0..1, so a rain level of 2 stays 2.
     */
    public void m_46734_(float level) { f_46437_ = level; f_46438_ = level; }
    public void m_46707_(float level) { f_46439_ = level; f_46440_ = level; }
    public boolean m_46471_() { return m_46722_(1.0F) > 0.2F; }
    public boolean isRaining() { return m_46471_(); }
    public boolean m_46470_() { return m_46661_(1.0F) > 0.9F; }
    public boolean isThundering() { return m_46470_(); }
    /**
     * The game also requires the biome at pos to give rain rather than snow or nothing; with no
     * biomes here that check is skipped.
     */
    public boolean m_46758_(BlockPos pos) {
        if (!m_46471_() || !m_45527_(pos)) return false;
        return m_5452_(Heightmap.Types.MOTION_BLOCKING, pos).getY() <= pos.getY();
    }
    public boolean isRainingAt(BlockPos pos) { return m_46758_(pos); }

    public GameRules getGameRules() { return f_46442_ != null ? f_46442_.m_5470_() : gameRules; }
    public GameRules m_46469_() { return getGameRules(); }
    @Override public net.minecraft.world.level.storage.LevelData m_6106_() { return f_46442_; }

    /**
     * The game uses the chunk's inhabited time and the moon's brightness; here they are fixed at 0
     * and 0.5, and a null difficulty falls back to NORMAL.
     */
    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_() != null ? m_46791_() : net.minecraft.world.Difficulty.NORMAL, getDayTime(), 0L, 0.5F);
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public ResourceKey<Level> m_46472_() { return dimension(); }
    public Holder<DimensionType> m_204156_() { return dimensionTypeRegistration; }
    public DimensionType dimensionType() { return dimensionType; }
    @Override public DimensionType m_6042_() { return dimensionType(); }
    public RegistryAccess registryAccess() { return registryAccess; }
    @Override public RegistryAccess m_9598_() { return registryAccess(); }
    @Override public FeatureFlagSet m_246046_() { return null; }
    public boolean isClientSide() { return isClientSide; }
    @Override public boolean m_5776_() { return isClientSide(); }
    public boolean m_46659_() { return isDebug; }
    @Override public RandomSource m_213780_() { return random; }
    public RandomSource getRandom() { return random; }
    @Override public MinecraftServer m_7654_() { return null; }
    public RecipeManager m_7465_() { return null; }
    public ProfilerFiller m_46473_() { return ProfilerFiller.INACTIVE; }
    public ProfilerFiller getProfiler() { return m_46473_(); }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }
    public void addParticle(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { m_7106_(particle, x, y, z, dx, dy, dz); }
    public void addAlwaysVisibleParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { m_7107_(particle, x, y, z, dx, dy, dz); }
    public void addAlwaysVisibleParticle(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { m_7107_(particle, x, y, z, dx, dy, dz); }
    private final DamageSources damageSources = new DamageSources();
    public DamageSources m_269111_() { return damageSources; }
    /**
     * Chunk source and light engine are null here, and so are biome lookups below, where the
     * game's client and server levels return real ones.
     */
    @Override public ChunkSource m_7726_() { return null; }
    @Override public LevelLightEngine m_5518_() { return null; }
    @Override public int m_7062_() { return 63; }
    @Override public int m_141928_() { return dimensionType != null ? dimensionType.height() : 384; }
    @Override public int m_141937_() { return dimensionType != null ? dimensionType.minY() : -64; }
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return null; }
    /**
     * Every face gets full shade and every tint is 0 here; the game's client level works both out
     * from the face direction and the biome colours.
     */
    @Override public float m_7717_(Direction direction, boolean shade) { return 1.0F; }
    @Override public int m_6171_(BlockPos pos, ColorResolver resolver) { return 0; }
    /**
     * Light does not spread in this stub: block light is only what the block at pos gives off
     * itself, and sky light is 15 wherever the dimension has skylight or no dimension type is set,
     * even under a roof, else 0.
     */
    @Override public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.BLOCK) return getBlockState(pos).m_60791_();
        return dimensionType == null || dimensionType.f_223549_() ? 15 : 0;
    }
    @Override public int m_45524_(BlockPos pos, int darken) {
        return Math.max(m_45517_(LightLayer.BLOCK, pos), m_45517_(LightLayer.SKY, pos) - darken);
    }
    @Override public boolean m_45527_(BlockPos pos) {
        for (BlockPos p = pos.above(); p.getY() < m_151558_(); p = p.above()) if (!getBlockState(p).m_60795_() && getBlockState(p).m_60815_()) return false;
        return dimensionType == null || dimensionType.f_223549_();
    }

    /**
     * Sounds, particles and level events do nothing in this stub, where the game plays or sends
     * them.
     */
    @Override public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay); }
    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playLocalSound(pos, sound, source, volume, pitch, distanceDelay); }
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_7107_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    @Override public void m_5898_(Player player, int type, BlockPos pos, int data) {}
    private final List<net.minecraft.world.level.gameevent.GameEventListener> gameEventListeners = new ArrayList<>();

    public void registerGameEventListener(net.minecraft.world.level.gameevent.GameEventListener listener) {
        if (!gameEventListeners.contains(listener)) gameEventListeners.add(listener);
    }
    public void unregisterGameEventListener(net.minecraft.world.level.gameevent.GameEventListener listener) { gameEventListeners.remove(listener); }

    @Override
    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
        if (!(this instanceof net.minecraft.server.level.ServerLevel server) || pos == null) return;
        if (net.minecraftforge.event.ForgeEventFactory.onVanillaGameEvent(this, event, pos, context)) return;
        for (net.minecraft.world.level.gameevent.GameEventListener l : new ArrayList<>(gameEventListeners)) {
            java.util.Optional<Vec3> at = l.m_142460_().m_142502_(this);
            if (at.isEmpty()) continue;
            double r = l.m_142078_();
            if (at.get().distanceToSqr(pos) <= r * r) l.m_214068_(server, event, context, pos);
        }
    }
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context context) { m_214171_(event, pos, context); }
    public void broadcastEntityEvent(Entity entity, byte event) {}
    public void m_7605_(Entity entity, byte event) { broadcastEntityEvent(entity, event); }
    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        getBlockState(pos).m_60677_(this, pos, id, param);
    }
    public void m_6801_(int breakerId, BlockPos pos, int progress) {}

    public Explosion m_254951_(Entity source, net.minecraft.world.damagesource.DamageSource damageSource, ExplosionDamageCalculator calculator, Vec3 pos, float radius, boolean fire, ExplosionInteraction interaction) {
        return m_255391_(source, damageSource, calculator, pos.x, pos.y, pos.z, radius, fire, interaction, true);
    }
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, null, null, x, y, z, radius, false, interaction, true);
    }
    public Explosion m_254877_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return m_255391_(source, null, null, x, y, z, radius, fire, interaction, true);
    }
    /**
     * For any interaction but NONE this stub destroys blocks only when mobGriefing is on or the
     * interaction is TNT, and never picks DESTROY_WITH_DECAY; the game destroys blocks for BLOCK
     * explosions whatever mobGriefing says and can pick the decaying mode.
     */
    public Explosion m_255391_(Entity source, net.minecraft.world.damagesource.DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction, boolean spawnParticles) {
        Explosion.BlockInteraction mode = switch (interaction) {
            case NONE -> Explosion.BlockInteraction.KEEP;
            default -> getGameRules().m_46207_(GameRules.f_46132_) || interaction == ExplosionInteraction.TNT ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.KEEP;
        };
        Explosion explosion = new Explosion(this, source, damageSource, calculator, x, y, z, radius, fire, mode);
        explosion.m_46061_();
        explosion.m_46075_(spawnParticles);
        return explosion;
    }

    @Override
    public BlockHitResult m_45547_(ClipContext context) { return clip(context); }

    @Override
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.m_45693_();
        Vec3 to = context.m_45702_();
        Vec3 delta = to.subtract(from);
        double length = delta.length();
        // Unlike the game's exact walk through each block the ray crosses, the ray is sampled
        // eight times per block of length: a ray 2 blocks long gives 16 steps and 17 sample
        // points, and a block already visited is skipped.
        int steps = Math.max(1, (int) Math.ceil(length * 8.0));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (pos.equals(last)) continue;
            boolean hit = false;
            BlockState state = getBlockState(pos);
            if (!state.m_60795_()) {
                net.minecraft.world.phys.shapes.VoxelShape shape = context.blockMode() == ClipContext.Block.COLLIDER || context.blockMode() == ClipContext.Block.FALLDAMAGE_RESETTING ? state.m_60812_(this, pos) : context.blockMode() == ClipContext.Block.VISUAL ? state.m_60816_(this, pos) : state.m_60808_(this, pos);
                if (!shape.m_83281_()) {
                    Vec3 local = p.subtract(pos.getX(), pos.getY(), pos.getZ());
                    for (AABB box : shape.m_83299_()) if (box.contains(local)) { hit = true; break; }
                    // The hit lies where the ray enters the block's shape, which may lie past the step that entered the block.
                    for (AABB box : shape.m_83299_()) {
                        java.util.Optional<Vec3> in = box.move(pos).clip(from, to);
                        if (in.isPresent() && (!hit || in.get().distanceToSqr(from) < p.distanceToSqr(from))) { p = in.get(); hit = true; }
                    }
                }
            }
            if (!hit && context.fluidMode().m_45731_(getFluidState(pos))) hit = true;
            if (hit) {
                Direction face = last == null ? Direction.getNearest(-delta.x, -delta.y, -delta.z) : Direction.fromDelta(last.getX() - pos.getX(), last.getY() - pos.getY(), last.getZ() - pos.getZ());
                if (face == null) face = Direction.getNearest(-delta.x, -delta.y, -delta.z);
                return new BlockHitResult(p, face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.miss(to, Direction.getNearest(delta.x, delta.y, delta.z), BlockPos.containing(to.x, to.y, to.z));
    }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB,
        TNT
    }

    @Override
    public void close() {}

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + dimension + "]"; }
}
