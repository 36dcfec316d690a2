// Stand-in for the host class net.minecraft.world.level.block.HoneyBlock.
package net.minecraft.world.level.block;

public class HoneyBlock extends Block {
    public HoneyBlock(Properties properties) {
        super(properties);
    }

    private boolean isSlidingDown(net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) {
        if (entity.onGround()) return false;
        if (entity.getY() > pos.getY() + 0.9375 - 1.0E-7) return false;
        if (entity.getDeltaMovement().y >= -0.08) return false;
        double dx = Math.abs(pos.getX() + 0.5 - entity.getX());
        double dz = Math.abs(pos.getZ() + 0.5 - entity.getZ());
        double reach = 0.4375 + entity.getBbWidth() / 2.0F;
        return dx + 1.0E-7 > reach || dz + 1.0E-7 > reach;
    }

    @Override
    public void m_7892_(net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) {
        // The game also spawns slide particles and sounds and can grant a slide advancement here;
        // this stub only changes the entity's motion.
        if (isSlidingDown(pos, entity)) {
            net.minecraft.world.phys.Vec3 v = entity.getDeltaMovement();
            if (v.y < -0.13) {
                double f = -0.05 / v.y;
                entity.setDeltaMovement(new net.minecraft.world.phys.Vec3(v.x * f, -0.05, v.z * f));
            } else {
                entity.setDeltaMovement(new net.minecraft.world.phys.Vec3(v.x, -0.05, v.z));
            }
            entity.resetFallDistance();
        }
        super.m_7892_(state, level, pos, entity);
    }
}
