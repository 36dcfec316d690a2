// Stand-in for the host class net.minecraft.commands.arguments.coordinates.Coordinates.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface Coordinates {
    Vec3 m_6955_(CommandSourceStack source);

    default BlockPos m_119568_(CommandSourceStack source) {
        return BlockPos.containing(m_6955_(source));
    }
}
