/*
 * Gives a chasmfiend a hitbox part with its own size, which stores nothing in NBT or its own
 * synced data. It forwards hurt calls to the parent unless the part itself is immune, counts the
 * parent as the same entity, mirrors the parent's m_142340_ item and has no spawn packet;
 * subEntityTick is an empty hook for subclasses.
 */
package us.garlevia.stormward.entity.chasmfiend;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A sub-entity hitbox belonging to a chasmfiend.
 */
public class ChasmfiendPart extends PartEntity<Chasmfiend>
{
    /**
     * Returned for every pose; changed only through setDimensions.
     */
    private EntityDimensions size;

    public ChasmfiendPart(Chasmfiend pParent, float pWidth, float pHeight)
    {
        super(pParent);
        this.setDimensions(pWidth, pHeight);
    }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7378_(@NotNull CompoundTag pCompound) { }

    @Override
    protected void m_7380_(@NotNull CompoundTag pCompound) { }

    // Can be targeted by the player's cursor
    @Override
    public boolean m_6087_()
    {
        return true;
    }

    // Mirror parent in these types of operations
    @Override
    public @Nullable ItemStack m_142340_()
    {
        return this.getParent().m_142340_();
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount)
    {
        // The part's own immunity is tested first; ChasmfiendLeg overrides this to keep damage on
        // the leg.
        return !this.m_6673_(pSource) && this.getParent().m_6469_(pSource, pAmount);
    }

    @Override
    public boolean m_7306_(@NotNull Entity pEntity)
    {
        return this == pEntity || this.getParent() == pEntity;
    }

    @Override
    public @NotNull Packet<ClientGamePacketListener> m_5654_()
    {
        // Throws, so this part must never go through the normal entity spawn-packet path.
        throw new UnsupportedOperationException();
    }

    /**
     * Changes the hitbox size and refreshes the bounding box.
     */
    protected void setDimensions(float pWidth, float pHeight)
    {
        this.size = EntityDimensions.m_20395_(pWidth, pHeight);
        // Refreshes after swapping the size so the new box applies at once; ChasmfiendLeg uses 0
        // by 0 to remove a dead leg's collision.
        this.m_6210_();
    }

    @Override
    public @NotNull EntityDimensions m_6972_(@NotNull Pose pPose)
    {
        return this.size;
    }

    @Override
    public boolean m_142391_()
    {
        return false;
    }

    public void subEntityTick() {}
}
