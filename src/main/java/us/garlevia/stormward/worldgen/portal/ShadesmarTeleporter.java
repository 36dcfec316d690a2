package us.garlevia.stormward.worldgen.portal;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class ShadesmarTeleporter implements ITeleporter {

    public final BlockPos blockPos;
    public final BlockPos mirrorPos;

    /**
     * Sends an entity straight across, from its own position to the matching one in the other
     * realm.
     */
    public ShadesmarTeleporter() {
        this(null, null);
    }

    public ShadesmarTeleporter(BlockPos pBlockPos, BlockPos pMirrorPos) {
        this.blockPos = pBlockPos;
        this.mirrorPos = pMirrorPos;
    }

    @Nullable
    @Override
    public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        final BlockPos pos = mirrorPos != null ? mirrorPos : StormwardDimensions.convert(blockPos != null ? blockPos : entity.m_20183_(), destWorld.m_46472_());
        return new PortalInfo(new Vec3(entity.m_20185_(), pos.m_123342_(), entity.m_20189_()), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
    }

    /**
     * Arrival at the bottom centre of pPos in pLevel, keeping the entity's facing and dropping its
     * motion.
     */
    protected PortalInfo createPortalInfo(ServerLevel pLevel, Entity pEntity, BlockPos pPos) {
        return new PortalInfo(Vec3.m_82539_(pPos), Vec3.f_82478_, pEntity.m_146908_(), pEntity.m_146909_());
    }
}
