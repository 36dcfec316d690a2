// Stand-in for the host class net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private static final Map<BlockEntityType<?>, ResourceLocation> KEYS = new HashMap<>();
    /**
     * These types list no valid blocks, so validity checks on them are always false, unlike the
     * game's, which list their blocks.
     */
    public static final BlockEntityType<net.minecraft.world.level.block.piston.PistonMovingBlockEntity> f_58919_ = new BlockEntityType<>(net.minecraft.world.level.block.piston.PistonMovingBlockEntity::new, ImmutableSet.of(), null);
    public static final BlockEntityType<SignBlockEntity> f_58924_ = new BlockEntityType<>(SignBlockEntity::new, ImmutableSet.of(), null);
    /**
     * The factory's two-argument constructor sets the other sign type, so entities created here
     * report f_58924_ as their type.
     */
    public static final BlockEntityType<SignBlockEntity> f_244529_ = new BlockEntityType<>(SignBlockEntity::new, ImmutableSet.of(), null);
    public static final BlockEntityType<JukeboxBlockEntity> f_58930_ = new BlockEntityType<>(JukeboxBlockEntity::new, ImmutableSet.of(), null);

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    private final Object dataType;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
        this.dataType = dataType;
    }

    /**
     * Reads a map filled only through setKey rather than the game's registry.
     */
    public static ResourceLocation m_58954_(BlockEntityType<?> type) { return KEYS.get(type); }
    public static void setKey(BlockEntityType<?> type, ResourceLocation key) { KEYS.put(type, key); }

    public T m_155264_(BlockPos pos, BlockState state) { return factory.m_155267_(pos, state); }
    public T create(BlockPos pos, BlockState state) { return m_155264_(pos, state); }
    public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); }
    public boolean isValid(BlockState state) { return m_155262_(state); }
    public Set<Block> validBlocks() { return validBlocks; }

    @SuppressWarnings("unchecked")
    public T m_58949_(net.minecraft.world.level.BlockGetter level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return be != null && be.m_58903_() == this ? (T) be : null;
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, ImmutableSet.copyOf(blocks));
        }
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return m_155273_(factory, blocks); }

        public BlockEntityType<T> m_58966_(com.mojang.datafixers.types.Type<?> dataType) {
            return new BlockEntityType<>(factory, validBlocks, dataType);
        }
        public BlockEntityType<T> build(com.mojang.datafixers.types.Type<?> dataType) { return m_58966_(dataType); }
    }
}
