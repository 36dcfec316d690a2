// Stand-in for the host class net.minecraft.world.item.SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties p) {
        super(p);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public int m_43211_(int layer) { return layer == 0 ? backgroundColor : highlightColor; }
    /**
     * The tag is ignored; the game's egg takes its type from an EntityTag id when one is present.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return getDefaultType(); }
    protected EntityType<?> getDefaultType() { return defaultType; }

    /** Used on a block: the egg's creature appears on the clicked face (or in the clicked spot, when it is open) as spawned from an egg. */
    public net.minecraft.world.InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext ctx) {
        if (!(ctx.m_43725_() instanceof net.minecraft.server.level.ServerLevel level)) return net.minecraft.world.InteractionResult.SUCCESS;
        net.minecraft.core.BlockPos clicked = ctx.m_8083_();
        net.minecraft.core.BlockPos at = level.m_8055_(clicked).m_60812_(level, clicked).m_83281_() ? clicked : clicked.m_121945_(ctx.m_43719_());
        // Unlike the game's egg, clicking a spawner does not retarget it, and no EntityTag, custom
        // name or spawn game event is applied.
        net.minecraft.world.entity.Entity entity = m_43228_(ctx.m_43722_().m_41783_()).m_20615_(level);
        if (entity == null) return net.minecraft.world.InteractionResult.PASS;
        entity.m_7678_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(at), net.minecraft.world.entity.MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(entity);
        if (ctx.m_43723_() == null || !ctx.m_43723_().m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        return net.minecraft.world.InteractionResult.CONSUME;
    }
}
