// Stand-in for the host class net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int f_152388_ = 1;
    public static final int f_152389_ = 2;
    public static final int f_152390_ = 4;
    public static final int f_152393_ = 16;
    public static final int f_152402_ = 3;
    private static final List<BlockState> STATE_IDS = new ArrayList<>();

    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return m_49965_(); }

    protected final void m_49959_(BlockState state) { this.defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public final BlockState defaultBlockState() { return m_49966_(); }

    @Override
    protected Block m_7374_() { return this; }
    public Block asBlock() { return this; }

    /**
     * This scans the item registry and caches the first block item that places this block, caching
     * only on a match. The game instead looks the item up through its block-to-item mapping, with
     * the same fallback to air.
     */
    @Override
    public Item m_5456_() {
        if (item == null) {
            for (Item candidate : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValues()) {
                if (candidate instanceof net.minecraft.world.item.BlockItem bi && bi.m_40614_() == this) { item = candidate; break; }
            }
        }
        return item != null ? item : net.minecraft.world.item.Items.f_41852_;
    }
    public Item asItem() { return m_5456_(); }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return box(x1, y1, z1, x2, y2, z2); }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0); }

    public static VoxelShape fullBlock() { return Shapes.block(); }
    public static VoxelShape emptyShape() { return Shapes.empty(); }
    public static BlockState airState() { return Blocks.f_50016_.m_49966_(); }
    public static boolean m_49916_(VoxelShape shape) { return shape != null && !Shapes.joinIsNotEmpty(Shapes.block(), shape, BooleanOp.NOT_SAME); }
    public static boolean isShapeFullBlock(VoxelShape shape) { return m_49916_(shape); }
    /**
     * This needs a single box flush with that side that covers the whole face. The game also
     * counts a face covered by several boxes together, such as two half-width boxes side by side.
     */
    public static boolean m_49918_(VoxelShape shape, Direction face) {
        if (shape == null || shape.m_83281_()) return false;
        Direction.Axis axis = face.getAxis();
        boolean positive = face.getAxisDirection() == Direction.AxisDirection.POSITIVE;
        for (net.minecraft.world.phys.AABB box : shape.m_83299_()) {
            double edge = positive ? box.max(axis) : box.min(axis);
            if (edge != (positive ? 1.0 : 0.0)) continue;
            double a0, a1, b0, b1;
            if (axis == Direction.Axis.X) { a0 = box.minY; a1 = box.maxY; b0 = box.minZ; b1 = box.maxZ; }
            else if (axis == Direction.Axis.Y) { a0 = box.minX; a1 = box.maxX; b0 = box.minZ; b1 = box.maxZ; }
            else { a0 = box.minX; a1 = box.maxX; b0 = box.minY; b1 = box.maxY; }
            if (a0 <= 0.0 && a1 >= 1.0 && b0 <= 0.0 && b1 >= 1.0) return true;
        }
        return false;
    }
    public static boolean isFaceFull(VoxelShape shape, Direction face) { return m_49918_(shape, face); }
    public boolean isShapeFull(BlockState state, BlockGetter level, BlockPos pos) { return m_49916_(m_5940_(state, level, pos, CollisionContext.empty())); }
    public static boolean isInTag(Block block, TagKey<Block> tag) { return tag != null && net.minecraftforge.registries.ForgeRegistries.BLOCKS.tags().getTag(tag).contains(block); }

    public static final Direction[] f_49789_ = new Direction[]{Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

    public static void m_49908_(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags, int recursion) {
        if (newState == oldState) return;
        if (newState.m_60795_()) {
            if (!level.m_5776_()) level.m_7740_(pos, (flags & 32) == 0, null, recursion);
        } else {
            level.m_6933_(pos, newState, flags & -33, recursion);
        }
    }
    public static void updateOrDestroy(BlockState oldState, BlockState newState, LevelAccessor level, BlockPos pos, int flags, int recursion) { m_49908_(oldState, newState, level, pos, flags, recursion); }

    /**
     * Ids are handed out in order of first request, starting at 1, so they differ from the game's
     * fixed state registry. For example, the first new state gets 1, the next gets 2, and asking
     * again for the first gives 1. Null gives 0.
     */
    public static int m_49956_(BlockState state) {
        if (state == null) return 0;
        synchronized (STATE_IDS) {
            int i = STATE_IDS.indexOf(state);
            if (i < 0) { STATE_IDS.add(state); i = STATE_IDS.size() - 1; }
            return i + 1;
        }
    }
    public static BlockState m_49803_(int id) {
        synchronized (STATE_IDS) {
            return id > 0 && id <= STATE_IDS.size() ? STATE_IDS.get(id - 1) : airState();
        }
    }
    public static Block m_49814_(Item item) {
        return item instanceof net.minecraft.world.item.BlockItem bi ? bi.m_40614_() : Blocks.f_50016_;
    }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}
    /**
     * This only drops loot; the game first awards the mined-block stat and adds food exhaustion.
     */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        if (level instanceof ServerLevel) m_49881_(state, level, pos, blockEntity, player, tool);
    }
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) { entity.m_142535_(fallDistance, 1.0F, entity.m_269291_().fall()); }
    // Meeting the block from above or below stops the entity's vertical motion.
    public void m_5548_(BlockGetter level, Entity entity) { entity.m_20256_(entity.m_20184_().m_82542_(1.0, 0.0, 1.0)); }
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this); }
    public float m_142627_() { return 0.2F; }
    public float m_142740_() { return 0.25F; }
    public float m_49958_() { return f_60447_; }
    public float m_49961_() { return f_60448_; }
    public float m_49964_() { return f_60449_; }
    public boolean m_6903_(BlockState state) { return false; }
    /**
     * The key is built from the class's simple name, not the registry id the game uses, so all
     * blocks of one class share a key.
     */
    public String m_7705_() { return "block." + getClass().getSimpleName(); }

    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        if (level instanceof ServerLevel server) {
            for (ItemStack stack : m_49869_(state, server, pos, null)) m_49840_(level, pos, stack);
            state.m_222967_(server, pos, ItemStack.f_41583_, true);
        }
    }
    public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {
        if (level instanceof ServerLevel server) {
            for (ItemStack stack : m_49869_(state, server, pos, blockEntity)) m_49840_(server, pos, stack);
            state.m_222967_(server, pos, ItemStack.f_41583_, true);
        }
    }
    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel server) {
            for (ItemStack stack : m_49874_(state, server, pos, blockEntity, entity, tool)) m_49840_(level, pos, stack);
            state.m_222967_(server, pos, tool, true);
        }
    }
    public static List<ItemStack> m_49869_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        return m_49874_(state, level, pos, blockEntity, null, ItemStack.f_41583_);
    }
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        LootParams.Builder builder = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, net.minecraft.world.phys.Vec3.atCenterOf(pos))
                .m_287286_(LootContextParams.f_81463_, tool == null ? ItemStack.f_41583_ : tool)
                .m_287289_(LootContextParams.f_81455_, entity)
                .m_287289_(LootContextParams.f_81462_, blockEntity);
        return state.m_287290_(builder);
    }
    /**
     * Items drop at the exact block centre and the block-drops game rule is ignored; the game
     * jitters the spawn point and drops nothing when that rule is off.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) return;
        net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
        item.m_32060_();
        level.m_7967_(item);
    }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) { m_49840_(level, pos, stack); }

    /**
     * This is far narrower than Forge's check. It accepts a plant of this same block, or a
     * plains-type plant on dirt or f_50440_, and refuses every other plant type.
     */
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        BlockState plant = plantable.getPlant(level, pos.relative(facing));
        if (plant.m_60734_() == this) return true;
        net.minecraftforge.common.PlantType type = plantable.getPlantType(level, pos.relative(facing));
        return type == net.minecraftforge.common.PlantType.PLAINS && (this == Blocks.f_50440_ || this == Blocks.DIRT);
    }

    /**
     * This always returns null, so no tool action changes a block; Forge's default maps actions
     * such as axe stripping to the matching state.
     */
    public BlockState getToolModifiedState(BlockState state, net.minecraft.world.item.context.UseOnContext context, net.minecraftforge.common.ToolAction toolAction, boolean simulate) { return null; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BlockState m_152465_(BlockState source) {
        BlockState result = m_49966_();
        for (net.minecraft.world.level.block.state.properties.Property p : source.m_60734_().m_49965_().m_61092_()) {
            if (result.m_61138_(p)) result = result.m_61124_(p, source.m_61143_(p));
        }
        return result;
    }

    public static boolean m_49936_(BlockGetter level, BlockPos pos) {
        return level.m_8055_(pos).m_60659_(level, pos, Direction.UP, SupportType.RIGID);
    }
    public static boolean m_49863_(net.minecraft.world.level.LevelReader level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos).m_60659_(level, pos, direction, SupportType.CENTER);
    }
    public static boolean canSupportCenter(net.minecraft.world.level.LevelReader level, BlockPos pos, Direction direction) { return m_49863_(level, pos, direction); }

    @Override
    public String toString() { return "Block{" + getClass().getSimpleName() + "}"; }
}
