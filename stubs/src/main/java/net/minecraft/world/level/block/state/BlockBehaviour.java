// Stand-in for the host class net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;
    protected final float f_60444_;
    protected final boolean f_60445_;
    protected final SoundType f_60446_;
    protected final float f_60447_;
    protected final float f_60448_;
    protected final float f_60449_;
    protected final boolean f_60491_;
    protected final Properties f_60439_;

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
        this.f_60444_ = properties.explosionResistance;
        this.f_60445_ = properties.isRandomlyTicking;
        this.f_60446_ = properties.soundType;
        this.f_60447_ = properties.friction;
        this.f_60448_ = properties.speedFactor;
        this.f_60449_ = properties.jumpFactor;
        this.f_60491_ = properties.dynamicShape;
    }

    protected abstract Block m_7374_();

    public Properties properties() { return f_60439_; }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }
    public boolean m_6724_(BlockState state) { return f_60445_; }
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {}
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {}
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { return !state.m_60838_(level, pos); }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Block.fullBlock(); }
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return f_60443_ ? state.m_60651_(level, pos, context) : Block.emptyShape(); }
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return m_5939_(state, level, pos, CollisionContext.empty()); }
    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60808_(level, pos); }
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) { return Block.emptyShape(); }
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5939_(state, level, pos, context); }
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return !f_60439_.canOcclude && state.m_60819_().m_76178_(); }
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60838_(level, pos) ? 0.2F : 1.0F; }
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60804_(level, pos) ? 15 : state.m_60631_(level, pos) ? 0 : 1; }
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction direction) { return false; }
    public boolean m_7923_(BlockState state) { return false; }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
    public boolean m_7899_(BlockState state) { return false; }
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    // The share of the block the player breaks in a tick: the held stack's speed on it over its strength, and less than a third of that without the tool its drops need.
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float strength = state.m_60800_(level, pos);
        ItemStack held = player.m_21205_();
        return strength == -1.0F ? 0.0F : held.m_41720_().m_8102_(held, state) / strength / (player.hasCorrectToolForDrops(state) ? 30 : 100);
    }
    public long m_7799_(BlockState state, BlockPos pos) { return pos.hashCode(); }
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {}
    public net.minecraft.resources.ResourceLocation m_60589_() {
        if (f_60439_.noLootTable) return null;
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(m_7374_());
        return id == null ? null : new net.minecraft.resources.ResourceLocation(id.getNamespace(), "blocks/" + id.getPath());
    }
    public net.minecraft.resources.ResourceLocation getLootTable() { return m_60589_(); }

    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        net.minecraft.resources.ResourceLocation id = m_60589_();
        ServerLevel level = params.m_287258_();
        if (id == null || level == null || level.m_7654_() == null) return new ArrayList<>();
        net.minecraft.world.level.storage.loot.LootTable table = level.m_7654_().m_278653_().m_278676_(id);
        return table.m_287195_(params.m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81461_, state).m_287235_(net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.f_81421_));
    }
    public PushReaction m_5537_(BlockState state) { return f_60439_.pushReaction; }
    public boolean m_6864_(BlockState state, BlockPlaceContext context) { return f_60439_.replaceable; }
    public float m_155943_() { return f_60444_; }
    public float getExplosionResistance() { return f_60444_; }
    public Optional<Vec3> offsetFor(BlockState state, BlockGetter level, BlockPos pos) {
        return f_60439_.f_271289_.map(f -> f.m_271929_(state, level, pos));
    }

    public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return true; }
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) { return f_60444_; }
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) { level.m_7731_(pos, Block.airState(), 3); }
    public void onBlockStateChange(LevelReader level, BlockPos pos, BlockState oldState, BlockState newState) {}
    public boolean canStickTo(BlockState state, BlockState other) { return true; }
    public boolean isStickyBlock(BlockState state) { return false; }
    public boolean shouldCheckWeakPower(BlockState state, SignalGetter level, BlockPos pos, Direction side) { return state.m_60796_(level, pos); }
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return getFlammability(state, level, pos, direction) > 0; }
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
    public boolean isValidSpawn(BlockState state, BlockGetter level, BlockPos pos, net.minecraft.world.entity.SpawnPlacements.Type type, EntityType<?> entityType) { return state.m_60643_(level, pos, entityType); }
    public float getFriction(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return f_60447_; }
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return f_60446_; }
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) { return null; }
    public BlockPathTypes getAdjacentBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob, BlockPathTypes originalType) { return null; }
    public float getDestroySpeed(BlockState state, BlockGetter level, BlockPos pos) { return f_60439_.destroyTime; }

    @FunctionalInterface
    public interface OffsetFunction {
        Vec3 m_271929_(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public enum OffsetType {
        NONE,
        XZ,
        XYZ
    }

    public static class Properties {
        Function<BlockState, MapColor> mapColor = s -> MapColor.f_283808_;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean liquid;
        boolean forceSolidOff;
        boolean forceSolidOn;
        PushReaction pushReaction = PushReaction.NORMAL;
        boolean spawnParticlesOnBreak = true;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        boolean replaceable;
        boolean dynamicShape;
        boolean noLootTable;
        Optional<OffsetFunction> f_271289_ = Optional.empty();
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (s, l, p, t) -> true;
        StatePredicate isRedstoneConductor = (s, l, p) -> true;
        StatePredicate isSuffocating = (s, l, p) -> true;
        StatePredicate isViewBlocking = (s, l, p) -> true;
        StatePredicate hasPostProcess = (s, l, p) -> false;
        StatePredicate emissiveRendering = (s, l, p) -> false;

        private Properties() {}

        public static Properties m_284310_() { return new Properties(); }
        public static Properties of() { return m_284310_(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties src = block.f_60439_;
            Properties p = new Properties();
            p.mapColor = src.mapColor;
            p.hasCollision = src.hasCollision;
            p.soundType = src.soundType;
            p.lightEmission = src.lightEmission;
            p.explosionResistance = src.explosionResistance;
            p.destroyTime = src.destroyTime;
            p.requiresCorrectToolForDrops = src.requiresCorrectToolForDrops;
            p.isRandomlyTicking = src.isRandomlyTicking;
            p.friction = src.friction;
            p.speedFactor = src.speedFactor;
            p.jumpFactor = src.jumpFactor;
            p.canOcclude = src.canOcclude;
            p.isAir = src.isAir;
            p.ignitedByLava = src.ignitedByLava;
            p.liquid = src.liquid;
            p.forceSolidOff = src.forceSolidOff;
            p.forceSolidOn = src.forceSolidOn;
            p.pushReaction = src.pushReaction;
            p.instrument = src.instrument;
            p.replaceable = src.replaceable;
            p.dynamicShape = src.dynamicShape;
            p.f_271289_ = src.f_271289_;
            p.isValidSpawn = src.isValidSpawn;
            p.isRedstoneConductor = src.isRedstoneConductor;
            p.isSuffocating = src.isSuffocating;
            p.isViewBlocking = src.isViewBlocking;
            p.hasPostProcess = src.hasPostProcess;
            p.emissiveRendering = src.emissiveRendering;
            return p;
        }
        public static Properties copy(BlockBehaviour block) { return m_60926_(block); }

        public Properties m_284180_(MapColor color) { this.mapColor = s -> color; return this; }
        public Properties m_284495_(Function<BlockState, MapColor> color) { this.mapColor = color; return this; }
        public Properties m_60910_() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties m_60955_() { this.canOcclude = false; return this; }
        public Properties m_60911_(float friction) { this.friction = friction; return this; }
        public Properties m_60956_(float speedFactor) { this.speedFactor = speedFactor; return this; }
        public Properties m_60967_(float jumpFactor) { this.jumpFactor = jumpFactor; return this; }
        public Properties m_60918_(SoundType sound) { this.soundType = sound; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = Math.max(0.0F, explosionResistance); return this; }
        public Properties m_60966_() { return m_60978_(0.0F); }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_155954_(float destroyTime) { this.destroyTime = destroyTime; return this; }
        public Properties m_155956_(float explosionResistance) { this.explosionResistance = Math.max(0.0F, explosionResistance); return this; }
        public Properties m_60977_() { this.isRandomlyTicking = true; return this; }
        public Properties m_60988_() { this.dynamicShape = true; return this; }
        public Properties m_222994_() { this.noLootTable = true; return this; }
        public Properties m_60996_() { this.isAir = true; return this; }
        public Properties m_60999_() { this.requiresCorrectToolForDrops = true; return this; }
        public Properties m_278183_() { this.ignitedByLava = true; return this; }
        public Properties m_278788_() { this.liquid = true; return this; }
        public Properties m_280606_() { this.forceSolidOn = true; return this; }
        public Properties m_280574_() { this.forceSolidOff = true; return this; }
        public Properties m_280170_() { this.replaceable = true; return this; }
        public Properties m_278166_(PushReaction reaction) { this.pushReaction = reaction; return this; }
        public Properties m_280658_(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
        public Properties m_222979_(OffsetType type) {
            this.f_271289_ = type == OffsetType.NONE ? Optional.empty() : Optional.of((s, l, p) -> {
                long seed = s.m_60726_(p);
                double dx = ((seed & 15L) / 15.0F - 0.5) * 0.5;
                double dz = ((seed >> 8 & 15L) / 15.0F - 0.5) * 0.5;
                double dy = type == OffsetType.XYZ ? ((seed >> 4 & 15L) / 15.0F - 1.0) * 0.2 : 0.0;
                return new Vec3(dx, dy, dz);
            });
            return this;
        }
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> predicate) { this.isValidSpawn = predicate; return this; }
        public Properties m_60924_(StatePredicate predicate) { this.isRedstoneConductor = predicate; return this; }
        public Properties m_60960_(StatePredicate predicate) { this.isSuffocating = predicate; return this; }
        public Properties m_60971_(StatePredicate predicate) { this.isViewBlocking = predicate; return this; }
        public Properties m_60982_(StatePredicate predicate) { this.hasPostProcess = predicate; return this; }
        public Properties m_60991_(StatePredicate predicate) { this.emissiveRendering = predicate; return this; }
        public Properties m_60993_() { this.spawnParticlesOnBreak = false; return this; }

        public float destroyTime() { return destroyTime; }
        public boolean requiresCorrectToolForDrops() { return requiresCorrectToolForDrops; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Object> values) {
            super(owner, values);
        }

        protected abstract BlockState m_7160_();

        public Block getBlock() { return f_61112_; }
        public Block m_60734_() { return getBlock(); }
        public boolean is(Block block) { return f_61112_ == block; }
        public boolean m_60713_(Block block) { return is(block); }
        public boolean is(TagKey<Block> tag) { return Block.isInTag(f_61112_, tag); }
        public boolean m_204336_(TagKey<Block> tag) { return is(tag); }
        public boolean isAir() { return f_61112_.properties().isAir; }
        public boolean m_60795_() { return isAir(); }
        public FluidState getFluidState() { return f_61112_.m_5888_(m_7160_()); }
        public FluidState m_60819_() { return getFluidState(); }
        public boolean m_155947_() { return f_61112_ instanceof net.minecraft.world.level.block.EntityBlock; }
        public boolean hasBlockEntity() { return m_155947_(); }
        public boolean m_60823_() { return f_61112_.m_6724_(m_7160_()); }
        public boolean m_247087_() { return f_61112_.properties().replaceable; }
        public boolean canBeReplaced() { return m_247087_(); }
        public boolean m_60629_(BlockPlaceContext context) { return f_61112_.m_6864_(m_7160_(), context); }
        public boolean m_278721_() { return f_61112_.properties().liquid; }
        public boolean m_280555_() { return m_280296_(); }
        public boolean m_280296_() { return f_61112_.properties().forceSolidOn || (!f_61112_.properties().forceSolidOff && f_61112_.properties().hasCollision); }
        public boolean m_278200_() { return f_61112_.properties().ignitedByLava; }
        public PushReaction m_60811_() { return f_61112_.m_5537_(m_7160_()); }
        public RenderShape m_60799_() { return f_61112_.m_7514_(m_7160_()); }
        public NoteBlockInstrument m_280603_() { return f_61112_.properties().instrument; }
        public MapColor m_284242_(BlockGetter level, BlockPos pos) { return f_61112_.properties().mapColor.apply(m_7160_()); }
        public int m_60791_() { return f_61112_.properties().lightEmission.applyAsInt(m_7160_()); }
        public int getLightEmission(BlockGetter level, BlockPos pos) { return m_60791_(); }
        public boolean m_60815_() { return f_61112_.properties().canOcclude; }
        public boolean canOcclude() { return m_60815_(); }
        public boolean m_60834_() { return f_61112_.properties().requiresCorrectToolForDrops; }

        public float getDestroySpeed(BlockGetter level, BlockPos pos) { return f_61112_.getDestroySpeed(m_7160_(), level, pos); }
        public float m_60800_(BlockGetter level, BlockPos pos) { return getDestroySpeed(level, pos); }
        public float m_60625_(Player player, BlockGetter level, BlockPos pos) { return f_61112_.m_5880_(m_7160_(), player, level, pos); }
        public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(m_7160_(), level, pos); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return m_60710_(level, pos); }
        public BlockState m_60728_(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return f_61112_.m_7417_(m_7160_(), direction, neighbor, level, pos, neighborPos); }
        public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(m_7160_(), rotation); }
        public BlockState m_60715_(Mirror mirror) { return f_61112_.m_6943_(m_7160_(), mirror); }
        public BlockState rotate(LevelAccessor level, BlockPos pos, Rotation rotation) { return m_60717_(rotation); }
        public boolean m_60647_(BlockGetter level, BlockPos pos, PathComputationType type) { return f_61112_.m_7357_(m_7160_(), level, pos, type); }
        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return m_60651_(level, pos, CollisionContext.empty()); }
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return m_60808_(level, pos); }
        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5940_(m_7160_(), level, pos, context); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return m_60742_(level, pos, CollisionContext.empty()); }
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos); }
        public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5939_(m_7160_(), level, pos, context); }
        public VoxelShape m_60816_(BlockGetter level, BlockPos pos) { return f_61112_.m_7952_(m_7160_(), level, pos); }
        public VoxelShape m_60771_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5909_(m_7160_(), level, pos, context); }
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) { return m_60659_(level, pos, direction, SupportType.FULL); }
        public boolean m_60659_(BlockGetter level, BlockPos pos, Direction direction, SupportType type) {
            VoxelShape shape = m_60816_(level, pos);
            if (type != SupportType.CENTER) return Block.m_49918_(shape, direction);
            Direction.Axis axis = direction.getAxis();
            boolean positive = direction.getAxisDirection() == Direction.AxisDirection.POSITIVE;
            for (net.minecraft.world.phys.AABB box : shape.m_83299_()) {
                if ((positive ? box.max(axis) : box.min(axis)) != (positive ? 1.0 : 0.0)) continue;
                Direction.Axis u = axis == Direction.Axis.X ? Direction.Axis.Y : Direction.Axis.X;
                Direction.Axis v = axis == Direction.Axis.Z ? Direction.Axis.Y : Direction.Axis.Z;
                if (box.min(u) <= 0.4375 && box.max(u) >= 0.5625 && box.min(v) <= 0.4375 && box.max(v) >= 0.5625) return true;
            }
            return false;
        }
        public boolean m_60804_(BlockGetter level, BlockPos pos) { return m_60815_() && f_61112_.isShapeFull(m_7160_(), level, pos); }
        public boolean m_60838_(BlockGetter level, BlockPos pos) { return f_61112_.properties().hasCollision && f_61112_.isShapeFull(m_7160_(), level, pos); }
        public boolean m_60796_(BlockGetter level, BlockPos pos) { return f_61112_.properties().isRedstoneConductor.m_61035_(m_7160_(), level, pos); }
        public boolean m_60828_(BlockGetter level, BlockPos pos) { return f_61112_.properties().isSuffocating.m_61035_(m_7160_(), level, pos); }
        public boolean isSuffocating(BlockGetter level, BlockPos pos) { return m_60828_(level, pos); }
        public boolean m_60831_(BlockGetter level, BlockPos pos) { return f_61112_.properties().isViewBlocking.m_61035_(m_7160_(), level, pos); }
        public boolean m_60631_(BlockGetter level, BlockPos pos) { return f_61112_.m_7420_(m_7160_(), level, pos); }
        public int m_60739_(BlockGetter level, BlockPos pos) { return f_61112_.m_7753_(m_7160_(), level, pos); }
        public float m_60792_(BlockGetter level, BlockPos pos) { return f_61112_.m_7749_(m_7160_(), level, pos); }
        public boolean m_60643_(BlockGetter level, BlockPos pos, EntityType<?> type) { return f_61112_.properties().isValidSpawn.m_61030_(m_7160_(), level, pos, type); }
        public long m_60726_(BlockPos pos) { return f_61112_.m_7799_(m_7160_(), pos); }
        public Vec3 m_60824_(BlockGetter level, BlockPos pos) { return f_61112_.offsetFor(m_7160_(), level, pos).orElse(Vec3.f_82478_); }
        public boolean m_60719_(BlockState adjacent, Direction direction) { return f_61112_.m_6104_(m_7160_(), adjacent, direction); }
        public boolean m_60803_() { return f_61112_.m_7899_(m_7160_()); }
        public boolean m_60807_() { return f_61112_.m_7278_(m_7160_()); }
        public int m_60674_(Level level, BlockPos pos) { return f_61112_.m_6782_(m_7160_(), level, pos); }
        public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) { return f_61112_.m_6378_(m_7160_(), level, pos, direction); }
        public int m_60775_(BlockGetter level, BlockPos pos, Direction direction) { return f_61112_.m_6376_(m_7160_(), level, pos, direction); }
        public MenuProvider m_60750_(Level level, BlockPos pos) { return f_61112_.m_7246_(m_7160_(), level, pos); }
        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return f_61112_.m_6227_(m_7160_(), level, hit.m_82425_(), player, hand, hit); }
        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return use(level, player, hand, hit); }
        public void m_60686_(Level level, BlockPos pos, Player player) { f_61112_.m_6256_(m_7160_(), level, pos, player); }
        public void m_60682_(Level level, BlockPos pos, Entity entity) { f_61112_.m_7892_(m_7160_(), level, pos, entity); }
        public boolean m_60677_(Level level, BlockPos pos, int id, int param) { return f_61112_.m_8133_(m_7160_(), level, pos, id, param); }
        public void m_60690_(Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moved) { f_61112_.m_6861_(m_7160_(), level, pos, neighbor, neighborPos, moved); }
        public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean moved) { f_61112_.m_6807_(m_7160_(), level, pos, oldState, moved); }
        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moved) { f_61112_.m_6810_(m_7160_(), level, pos, newState, moved); }
        public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213897_(m_7160_(), level, pos, random); }
        public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213898_(m_7160_(), level, pos, random); }
        public void m_222967_(ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) { f_61112_.m_213646_(m_7160_(), level, pos, stack, dropExperience); }
        public List<ItemStack> m_287290_(LootParams.Builder params) { return f_61112_.m_49635_(m_7160_(), params); }
        public void m_60701_(LevelAccessor level, BlockPos pos, int flags) { m_60705_(level, pos, flags, 512); }
        public void m_60705_(LevelAccessor level, BlockPos pos, int flags, int recursion) {
            for (Direction d : Block.f_49789_) {
                BlockPos n = pos.relative(d);
                BlockState neighbor = level.m_8055_(n);
                Block.m_49908_(neighbor, neighbor.m_60728_(d.getOpposite(), m_7160_(), level, n, pos), level, n, flags, recursion);
            }
        }
        public void m_60758_(LevelAccessor level, BlockPos pos, int flags) { m_60762_(level, pos, flags, 512); }
        public void m_60762_(LevelAccessor level, BlockPos pos, int flags, int recursion) {}

        public SoundType getSoundType() { return f_61112_.properties().soundType; }
        public SoundType m_60827_() { return getSoundType(); }
        public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return f_61112_.getSoundType(m_7160_(), level, pos, entity); }
        public float getFriction(LevelReader level, BlockPos pos, Entity entity) { return f_61112_.getFriction(m_7160_(), level, pos, entity); }
        public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) { return f_61112_.getExplosionResistance(m_7160_(), level, pos, explosion); }
        public boolean canDropFromExplosion(BlockGetter level, BlockPos pos, Explosion explosion) { return f_61112_.canDropFromExplosion(m_7160_(), level, pos, explosion); }
        public void onBlockExploded(Level level, BlockPos pos, Explosion explosion) { f_61112_.onBlockExploded(m_7160_(), level, pos, explosion); }
        public boolean canStickTo(BlockState other) { return f_61112_.canStickTo(m_7160_(), other); }
        public boolean isStickyBlock() { return f_61112_.isStickyBlock(m_7160_()); }
        public boolean isFlammable(BlockGetter level, BlockPos pos, Direction direction) { return f_61112_.isFlammable(m_7160_(), level, pos, direction); }
        public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob) { return f_61112_.getBlockPathType(m_7160_(), level, pos, mob); }
        public BlockPathTypes getAdjacentBlockPathType(BlockGetter level, BlockPos pos, Mob mob, BlockPathTypes originalType) { return f_61112_.getAdjacentBlockPathType(m_7160_(), level, pos, mob, originalType); }
        public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, net.minecraftforge.common.IPlantable plantable) { return f_61112_.canSustainPlant(m_7160_(), level, pos, facing, plantable); }
        public boolean isScaffolding(net.minecraft.world.entity.LivingEntity entity) { return false; }
        public boolean isPathfindable(BlockGetter level, BlockPos pos, PathComputationType type) { return m_60647_(level, pos, type); }
        public boolean is(net.minecraft.core.Holder<Block> holder) { return holder != null && holder.m_203334_() == f_61112_; }
        public boolean m_295990_(net.minecraft.core.Holder<Block> holder) { return is(holder); }
        public boolean shouldCheckWeakPower(SignalGetter level, BlockPos pos, Direction side) { return f_61112_.shouldCheckWeakPower(m_7160_(), level, pos, side); }
    }
}
