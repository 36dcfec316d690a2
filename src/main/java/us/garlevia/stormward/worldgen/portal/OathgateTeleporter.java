/*
 * Teleports an entity through an oathgate by picking a destination position, the known mirror gate
 * or else blockPos converted by StormwardDimensions for the destination level, and passing it to
 * the inherited createPortalInfo.
 */
package us.garlevia.stormward.worldgen.portal;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class OathgateTeleporter extends ShadesmarTeleporter {
    public final BlockPos blockPos;
    public final BlockPos mirrorPos;

    public OathgateTeleporter(BlockPos pBlockPos, BlockPos pMirrorPos) {
        blockPos = pBlockPos;
        mirrorPos = pMirrorPos;
    }

    @Nullable
    @Override
    public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        // use the mirrored gate if known, otherwise map the position into the destination dimension
        BlockPos portalPos = mirrorPos != null ? mirrorPos : StormwardDimensions.convert(blockPos, destWorld.m_46472_());
        // Only portalPos's m_123342_ value is used, applied to the entity's own m_20183_ position
        // through m_175288_.
        return this.createPortalInfo(destWorld, entity, entity.m_20183_().m_175288_(portalPos.m_123342_()));
    }
}
