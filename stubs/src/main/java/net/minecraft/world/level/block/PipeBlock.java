// Stand-in for the host class net.minecraft.world.level.block.PipeBlock.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PipeBlock extends Block {
    private static final Direction[] DIRECTIONS = Direction.values();
    public static final BooleanProperty f_55148_ = BlockStateProperties.f_61368_;
    public static final BooleanProperty f_55149_ = BlockStateProperties.f_61369_;
    public static final BooleanProperty f_55150_ = BlockStateProperties.f_61370_;
    public static final BooleanProperty f_55151_ = BlockStateProperties.f_61371_;
    public static final BooleanProperty f_55152_ = BlockStateProperties.f_61366_;
    public static final BooleanProperty f_55153_ = BlockStateProperties.f_61367_;
    public static final Map<Direction, BooleanProperty> f_55154_;
    public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION;
    protected final VoxelShape[] f_55155_;
    private final float apothem;

    static {
        EnumMap<Direction, BooleanProperty> m = new EnumMap<>(Direction.class);
        m.put(Direction.NORTH, f_55148_);
        m.put(Direction.EAST, f_55149_);
        m.put(Direction.SOUTH, f_55150_);
        m.put(Direction.WEST, f_55151_);
        m.put(Direction.UP, f_55152_);
        m.put(Direction.DOWN, f_55153_);
        f_55154_ = java.util.Collections.unmodifiableMap(m);
        PROPERTY_BY_DIRECTION = f_55154_;
    }

    protected PipeBlock(float apothem, Properties properties) {
        super(properties);
        this.apothem = apothem;
        this.f_55155_ = makeShapes(apothem);
    }

    // One shape per set of connected sides (bit i for DIRECTIONS[i]): a centre cube of half-width apothem, and an arm out to each connected face.
    private static VoxelShape[] makeShapes(float apothem) {
        double min = 0.5 - apothem, max = 0.5 + apothem;
        VoxelShape centre = Shapes.box(min, min, min, max, max, max);
        VoxelShape[] arms = new VoxelShape[DIRECTIONS.length];
        for (int i = 0; i < DIRECTIONS.length; i++) {
            Direction d = DIRECTIONS[i];
            arms[i] = Shapes.box(Math.min(min, 0.5 + d.m_122429_() * 0.5), Math.min(min, 0.5 + d.m_122430_() * 0.5), Math.min(min, 0.5 + d.m_122431_() * 0.5),
                    Math.max(max, 0.5 + d.m_122429_() * 0.5), Math.max(max, 0.5 + d.m_122430_() * 0.5), Math.max(max, 0.5 + d.m_122431_() * 0.5));
        }
        VoxelShape[] shapes = new VoxelShape[64];
        for (int index = 0; index < 64; index++) {
            VoxelShape shape = centre;
            for (int i = 0; i < DIRECTIONS.length; i++) if ((index & 1 << i) != 0) shape = Shapes.or(shape, arms[i]);
            shapes[index] = shape;
        }
        return shapes;
    }

    protected int m_55174_(BlockState state) {
        int index = 0;
        for (int i = 0; i < DIRECTIONS.length; i++) {
            BooleanProperty p = f_55154_.get(DIRECTIONS[i]);
            // Unlike the game, which reads each side's property unchecked, a state lacking a
            // side's property counts here as unconnected on that side instead of throwing.
            if (state.m_61138_(p) && state.m_61143_(p)) index |= 1 << i;
        }
        return index;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_55155_[m_55174_(state)];
    }
}
