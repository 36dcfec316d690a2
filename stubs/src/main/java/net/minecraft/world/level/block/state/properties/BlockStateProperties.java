// Stand-in for the host class net.minecraft.world.level.block.state.properties.BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final BooleanProperty WATERLOGGED = f_61362_;
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    public static final EnumProperty<Direction.Axis> AXIS = f_61365_;
    public static final BooleanProperty f_61366_ = BooleanProperty.m_61465_("up");
    public static final BooleanProperty UP = f_61366_;
    public static final BooleanProperty f_61367_ = BooleanProperty.m_61465_("down");
    public static final BooleanProperty f_61368_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_61369_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_61370_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_61371_ = BooleanProperty.m_61465_("west");
    public static final DirectionProperty f_61372_ = DirectionProperty.named("facing", "north", "east", "south", "west", "up", "down");
    public static final DirectionProperty FACING = f_61372_;
    public static final DirectionProperty f_61374_ = DirectionProperty.named("facing", "north", "south", "west", "east");
    public static final DirectionProperty HORIZONTAL_FACING = f_61374_;
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
    public static final IntegerProperty AGE_3 = f_61407_;
    public static final IntegerProperty f_61422_ = IntegerProperty.m_61631_("level", 0, 15);
    public static final IntegerProperty LEVEL = f_61422_;
    public static final IntegerProperty f_61426_ = IntegerProperty.m_61631_("power", 0, 15);
    public static final IntegerProperty POWER = f_61426_;
    public static final BooleanProperty f_61435_ = BooleanProperty.m_61465_("hanging");
    public static final BooleanProperty HANGING = f_61435_;
    public static final BooleanProperty f_61441_ = BooleanProperty.m_61465_("inverted");
    public static final BooleanProperty INVERTED = f_61441_;
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final BooleanProperty LIT = f_61443_;
    public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
    public static final BooleanProperty OPEN = f_61446_;
    public static final BooleanProperty f_61447_ = BooleanProperty.m_61465_("persistent");
    public static final BooleanProperty PERSISTENT = f_61447_;
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
    public static final BooleanProperty POWERED = f_61448_;
    public static final BooleanProperty f_61449_ = BooleanProperty.m_61465_("short");
    public static final BooleanProperty SHORT = f_61449_;
    public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
    public static final IntegerProperty STAGE = f_61387_;
    public static final BooleanProperty f_61451_ = BooleanProperty.m_61465_("snowy");
    public static final BooleanProperty SNOWY = f_61451_;
    public static final BooleanProperty f_61454_ = BooleanProperty.m_61465_("extended");
    public static final BooleanProperty EXTENDED = f_61454_;
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = f_61401_;
}
