// Stand-in for the host class net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private Vec3i size = Vec3i.f_123288_;
    private String author = "?";

    public StructureTemplate() { }
    public List<StructureBlockInfo> blocks() { return blocks; }
    public void setContents(List<StructureBlockInfo> infos, Vec3i size) { blocks.clear(); blocks.addAll(infos); this.size = size; }
    public Vec3i m_163801_() { return size; }
    public String m_74627_() { return author; }
    public void m_74612_(String author) { this.author = author; }
    public Vec3i m_163808_(Rotation rotation) {
        return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90 ? new Vec3i(size.m_123343_(), size.m_123342_(), size.m_123341_()) : size;
    }
    public static BlockPos m_74593_(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
        int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
        if (mirror == Mirror.LEFT_RIGHT) z = -z; else if (mirror == Mirror.FRONT_BACK) x = -x;
        int px = pivot.m_123341_(), pz = pivot.m_123343_();
        return switch (rotation) {
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
            case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
            default -> new BlockPos(x, y, z);
        };
    }
    public static BlockPos m_74563_(StructurePlaceSettings settings, BlockPos pos) { return m_74593_(pos, settings.m_74401_(), settings.m_74404_(), settings.m_74407_()); }
    public BlockPos m_74583_(BlockPos pos, Mirror mirror, Rotation rotation) {
        int x = size.m_123341_() - 1, z = size.m_123343_() - 1;
        int mx = mirror == Mirror.FRONT_BACK ? x : 0, mz = mirror == Mirror.LEFT_RIGHT ? z : 0;
        BlockPos p = pos;
        p = switch (rotation) {
            case COUNTERCLOCKWISE_90 -> p.m_7918_(mz, 0, x - mx);
            case CLOCKWISE_90 -> p.m_7918_(z - mz, 0, mx);
            case CLOCKWISE_180 -> p.m_7918_(x - mx, 0, z - mz);
            default -> p.m_7918_(mx, 0, mz);
        };
        return p;
    }
    public BoundingBox m_74633_(StructurePlaceSettings settings, BlockPos start) {
        BlockPos a = m_74563_(settings, BlockPos.f_121853_).m_121955_(start);
        BlockPos b = m_74563_(settings, new BlockPos(size.m_123341_() - 1, size.m_123342_() - 1, size.m_123343_() - 1)).m_121955_(start);
        return new BoundingBox(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
    }
    /**
     * Unlike the host class, this stub shares rather than copies each block's tag and skips the
     * processors' final pass over the list.
     */
    public static List<StructureBlockInfo> m_278757_(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, List<StructureBlockInfo> infos) {
        List<StructureBlockInfo> out = new ArrayList<>();
        for (StructureBlockInfo info : infos) {
            BlockPos world = m_74563_(settings, info.f_74675_()).m_121955_(offset);
            StructureBlockInfo original = new StructureBlockInfo(world, info.f_74676_(), info.f_74677_());
            StructureBlockInfo current = original;
            for (StructureProcessor p : settings.m_74411_()) {
                if (current == null) break;
                current = p.m_7382_(level, offset, pos, info, current, settings);
            }
            if (current != null) out.add(current);
        }
        return out;
    }
    /**
     * The host class also applies the mirror, rejects a size below one, and places block entities,
     * liquids and entities; this stub only sets rotated states.
     */
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        BoundingBox box = settings.m_74409_();
        for (StructureBlockInfo info : m_278757_(level, offset, pos, settings, blocks)) {
            if (box != null && !box.m_71051_(info.f_74675_())) continue;
            BlockState state = info.f_74676_().m_60717_(settings.m_74404_());
            level.m_7731_(info.f_74675_(), state, flags);
        }
        return true;
    }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_, CompoundTag f_74677_) {
        public BlockPos pos() { return f_74675_; }
        public BlockState state() { return f_74676_; }
        public CompoundTag nbt() { return f_74677_; }
    }
}
