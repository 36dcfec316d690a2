/*
 * Makes a block that anchors a circular duel arena: using it toggles a bounds display or starts a
 * duel, and a sapphire in hand goes to the block entity. The arena is a 12-block-radius circle,
 * eight layers tall, starting at the block's own layer. getArenaStatus checks the space is empty,
 * the floor is solid and not too many entities are inside before the server side starts a duel.
 * The ACTIVE state makes the block unbreakable and blast-proof. Removing the block stops any duel
 * registered at its position, and state changes are passed on to the block entity.
 */
package us.garlevia.stormward.block;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.blockentity.DuelingPitEntity;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.level.Duels;

/**
 * Its three state properties are registered in m_7926_ and all default to false in the
 * constructor.
 */
public class DuelingPitBlock extends BaseEntityBlock {
    /**
     * Used both for the square bounds scanned and, with the 132.25 threshold below, for the
     * circular filter.
     */
    public static final int ARENA_RADIUS = 12;
    public static final int ARENA_HEIGHT = 8;
    public static final int MAX_PLAYERS = 4;
    /**
     * Flipped by using the block while sneaking; no other code here reads it.
     */
    public static final BooleanProperty BOUNDS_VISIBLE = BooleanProperty.m_61465_("bounds_visible");
    /**
     * Tested by the mining-speed and explosion-resistance overrides, so a running duel can't be
     * broken up by destroying the block.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    protected DuelingPitBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BOUNDS_VISIBLE, false)
                .m_61124_(ACTIVE, false)
                .m_61124_(OPEN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(BOUNDS_VISIBLE, ACTIVE, OPEN);
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // Only the main hand acts, so a single click is never handled twice.
        if (pHand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }

        // Every branch below needs the dueling pit block entity; if it is missing the click falls
        // through to normal handling.
        if (!(pLevel.m_7702_(pPos) instanceof DuelingPitEntity entity)) {
            return InteractionResult.PASS;
        }

        // toggle bounds visibility
        if (pPlayer.m_36341_()) {
            // Only the server writes the new state (flag 3 sends it to clients); the client just
            // returns the sided result so the arm swings.
            if (!pLevel.f_46443_) {
                pLevel.m_7731_(pPos, pState.m_61124_(BOUNDS_VISIBLE, !pState.m_61143_(BOUNDS_VISIBLE)), 3);
            }

            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        ItemStack stack = pPlayer.m_21120_(pHand);
        // Any held item other than a sapphire, including an empty hand, tries to start a duel.
        if (!stack.m_150930_(StormwardItems.SAPPHIRE.get())) {
            // start duel
            ArenaStatus status = getArenaStatus(pLevel, pPos);

            if (!pLevel.f_46443_) {
                if (status == ArenaStatus.VALID) {
                    entity.startDuel((ServerLevel) pLevel);
                }
            } else {
                if (status != ArenaStatus.VALID) {
                    // The second argument puts the message in the action bar rather than in chat.
                    pPlayer.m_5661_(status.getErrorMessage(), true);
                }
            }

            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        // insert and remove sapphire
        if (entity.empty) {
            return InteractionResult.PASS;
        }

        if (!pLevel.f_46443_) {
            // Creative players keep their sapphire; everyone else loses one from the held stack.
            if (!pPlayer.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            entity.popOutItem();
        }

        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @NotNull
    @Override
    public RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return StormwardBlockEntities.DUELING_PIT.get().m_155264_(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level pLevel, @NotNull BlockState pState, @NotNull BlockEntityType<T> pBlockEntityType) {
        // The ticker is returned only when the requested type is the dueling pit type; otherwise
        // the helper yields null and nothing ticks.
        return m_152132_(pBlockEntityType, StormwardBlockEntities.DUELING_PIT.get(), (level, pos, state, blockEntity) -> DuelingPitEntity.tick(level, pos, state, blockEntity));
    }

    // unbreakable during duel
    @Override
    public float m_5880_(BlockState pState, @NotNull Player pPlayer, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        // Zero progress per tick means no player can ever finish mining the block while ACTIVE is
        // set.
        return pState.m_61143_(ACTIVE) ? 0.0F : super.m_5880_(pState, pPlayer, pLevel, pPos);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return state.m_61143_(ACTIVE) ? 3600000.0F : super.getExplosionResistance(state, level, pos, explosion);
    }

    @Override
    public void onBlockStateChange(LevelReader level, BlockPos pos, BlockState oldState, BlockState newState) {
        // Forwards every state change, such as ACTIVE or OPEN flipping, to the block entity so it
        // can react.
        super.onBlockStateChange(level, pos, oldState, newState);

        if (level.m_7702_(pos) instanceof DuelingPitEntity entity) {
            entity.onBlockStateChange(level, pos, oldState, newState);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pMovedByPiston) {
        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);

        // stop duel if block is removed
        if (!pNewState.m_60713_(pState.m_60734_()) && pLevel instanceof ServerLevel serverLevel) {
            Duel duel = Duels.get(serverLevel).getByPos(pPos);
            if (duel != null) {
                duel.stop();
            }
        }
    }

    // ---- ARENA LOCATION ---- //

    public static boolean isInArena(BlockPos pCenter, Vec3 pOtherPos) {
        // Vertical span is from the center's y inclusive to y + 8 exclusive, the same eight layers
        // isArenaObstructed scans.
        return isInArenaHorizontal(pCenter, pOtherPos) && pOtherPos.m_7098_() >= pCenter.m_123342_() && pOtherPos.m_7098_() < pCenter.m_123342_() + ARENA_HEIGHT;
    }

    public static boolean isInArena(BlockPos pCenter, Vec3i pOtherPos) {
        return isInArena(pCenter, Vec3.m_82528_(pOtherPos));
    }

    public static boolean isInArena(BlockPos pCenter, Entity pEntity) {
        // Uses the entity's block position, so the height test works on whole blocks, unlike the
        // horizontal Entity overload below, which uses the exact position.
        return isInArena(pCenter, pEntity.m_20183_());
    }

    public static boolean isInArenaHorizontal(BlockPos pCenter, Vec3 pOtherPos) {
        // The center's own y is passed in, so only the x and z spread affects the squared
        // distance, which must be under 132.25 (11.5 squared).
        return pCenter.m_203202_(pOtherPos.m_7096_(), pCenter.m_123342_(), pOtherPos.m_7094_()) < 132.25;
    }

    public static boolean isInArenaHorizontal(BlockPos pCenter, Vec3i pOtherPos) {
        return isInArenaHorizontal(pCenter, Vec3.m_82528_(pOtherPos));
    }

    public static boolean isInArenaHorizontal(BlockPos pCenter, Entity pEntity) {
        return isInArenaHorizontal(pCenter, pEntity.m_20182_());
    }

    public static boolean isArenaObstructed(Level pLevel, BlockPos pCenter) {
        // The pit block itself is skipped; any other non-air block in the eight layers makes the
        // arena obstructed.
        return getBlockStream(pCenter, 0, ARENA_HEIGHT - 1).anyMatch(pos -> !pos.equals(pCenter) && !pLevel.m_8055_(pos).m_60795_());
    }

    public static boolean isArenaUnstable(Level pLevel, BlockPos pCenter) {
        // Checks the layer just below the center: every block under the circle must give full
        // support on its upper face.
        return getBlockStream(pCenter, -1, -1).anyMatch(pos -> !pLevel.m_8055_(pos).m_60659_(pLevel, pos, Direction.UP, SupportType.FULL));
    }

    /**
     * @return all block positions within arena walls and between the given min and max y coords, inclusive
     */
    public static Stream<BlockPos> getBlockStream(BlockPos pCenter, int pMinHeight, int pMaxHeight) {
        // Walks the whole 25 by 25 square at each height and keeps only positions that pass the
        // circular test.
        return BlockPos.m_121990_(pCenter.m_7918_(-ARENA_RADIUS, pMinHeight, -ARENA_RADIUS), pCenter.m_7918_(ARENA_RADIUS, pMaxHeight, ARENA_RADIUS))
                .filter(pos -> isInArenaHorizontal(pCenter, pos));
    }

    public static List<LivingEntity> getLivingEntitiesInArena(Level pLevel, BlockPos pPos) {
        // Only living, non-spectator entities inside the circle count; the box search alone would
        // also catch corners of the square.
        return getEntitiesInArena(pLevel, pPos, LivingEntity.class, entity -> entity.m_6084_() && !entity.m_5833_() && isInArenaHorizontal(pPos, entity));
    }

    public static <T extends Entity> List<T> getEntitiesInArena(Level pLevel, BlockPos pPos, Class<T> pClass, Predicate<? super T> pPredicate) {
        // A square box 12 blocks out on x and z and from the center's y up seven blocks, later
        // narrowed by the caller's predicate.
        AABB aabb = new AABB(pPos.m_7918_(-ARENA_RADIUS, 0, -ARENA_RADIUS), pPos.m_7918_(ARENA_RADIUS, ARENA_HEIGHT - 1, ARENA_RADIUS));
        return pLevel.m_6443_(pClass, aabb, pPredicate);
    }

    public static ArenaStatus getArenaStatus(Level pLevel, BlockPos pPos) {
        // Order decides which error is shown: blocks first, then floor, then who is inside.
        if (isArenaObstructed(pLevel, pPos)) {
            return ArenaStatus.OBSTRUCTED;
        }

        if (isArenaUnstable(pLevel, pPos)) {
            return ArenaStatus.UNSTABLE;
        }

        int players = 0;

        for (LivingEntity entity : getLivingEntitiesInArena(pLevel, pPos)) {
            // The counter grows only for players, so the fifth player found gives UNFAIR; with
            // four or fewer the loop goes on.
            if (entity instanceof Player && ++players > MAX_PLAYERS) {
                return ArenaStatus.UNFAIR;
            }

            // A single mob anywhere in the circle fails the check; whichever of the two conditions
            // is met first in list order is returned.
            if (entity instanceof Mob) {
                return ArenaStatus.CROWDED;
            }
        }

        return ArenaStatus.VALID;
    }

    /**
     * Each status carries a translatable message built once from its key; the client shows it when
     * a duel can't start.
     */
    public enum ArenaStatus {
        VALID(""),
        OBSTRUCTED("event.stormward.duel.arena.obstructed"),
        UNSTABLE("event.stormward.duel.arena.unstable"),
        CROWDED("event.stormward.duel.arena.crowded"),
        UNFAIR("event.stormward.duel.arena.unfair");

        private final Component errorMessage;

        ArenaStatus(String pKey) {
            this.errorMessage = Component.m_237115_(pKey);
        }

        public Component getErrorMessage() {
            return errorMessage;
        }
    }
}
