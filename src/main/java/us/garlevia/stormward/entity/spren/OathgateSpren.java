/*
 * A plain Entity, not an OverworldSpren, tied to an oathgate block position and carrying a black
 * or white variant. Both values live in synced slots and are saved under "Variant" and "Oathgate".
 * The three-argument constructor sets both, while the EntityType constructor keeps the m_8097_
 * defaults of BLACK and BlockPos.f_121853_. m_6075_ calls m_146870_ whenever the block at the
 * stored position is not StormwardBlocks.OATHGATE, so the position has to be set before m_6075_
 * runs.
 */
package us.garlevia.stormward.entity.spren;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.StormwardEntities;

public class OathgateSpren extends Entity implements VariantHolder<OathgateSprenVariant> {
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(OathgateSpren.class, EntityDataSerializers.f_135028_);
    /**
     * Holds the linked block position, which m_6075_ reads on every call.
     */
    private static final EntityDataAccessor<BlockPos> DATA_OATHGATE = SynchedEntityData.m_135353_(OathgateSpren.class, EntityDataSerializers.f_135038_);

    public OathgateSpren(Level pLevel, BlockPos pOathgatePos, OathgateSprenVariant pVariant) {
        this(StormwardEntities.OATHGATE_SPREN.get(), pLevel);
        this.setOathgate(pOathgatePos);
        // Both setters run after the delegated constructor and replace the defaults.
        this.m_28464_(pVariant);
    }

    public OathgateSpren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_VARIANT, OathgateSprenVariant.BLACK.getId());
        this.f_19804_.m_135372_(DATA_OATHGATE, BlockPos.f_121853_);
    }

    public void m_6075_() {
        super.m_6075_();
        // If the block at getOathgate() is anything other than OATHGATE, m_146870_ is called.
        if (!this.m_9236_().m_8055_(this.getOathgate()).m_60713_(StormwardBlocks.OATHGATE.get())) {
            this.m_146870_();
        }
    }

    /**
     * There is no super call here, and only these two keys are read. The "Oathgate" entry is
     * written with NbtUtils.m_129224_ in m_7380_ and read back with NbtUtils.m_129239_, so the two
     * calls must stay paired.
     */
    protected void m_7378_(CompoundTag pCompound) {
        this.setVariant(pCompound.m_128451_("Variant"));
        this.setOathgate(NbtUtils.m_129239_(pCompound.m_128469_("Oathgate")));
    }

    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_("Variant", this.m_28554_().getId());
        pCompound.m_128365_("Oathgate", NbtUtils.m_129224_(this.getOathgate()));
    }

    /**
     * Always returns true, whatever the entity's state.
     */
    public boolean m_5825_() {
        return true;
    }

    public void setVariant(int pVariant) {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    public void m_28464_(@NotNull OathgateSprenVariant pVariant) {
        this.setVariant(pVariant.getId());
    }

    @NotNull
    public OathgateSprenVariant m_28554_() {
        return OathgateSprenVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    public void setOathgate(BlockPos pPos) {
        this.f_19804_.m_135381_(DATA_OATHGATE, pPos);
    }

    public BlockPos getOathgate() {
        return this.f_19804_.m_135370_(DATA_OATHGATE);
    }

    /**
     * f_19799_ and forgeFluidTypeHeight are cleared on every call before isInFluidType() is
     * returned, so values from earlier calls do not carry over.
     */
    protected boolean m_20073_() {
        this.f_19799_.clear();
        this.forgeFluidTypeHeight.clear();
        return this.isInFluidType();
    }
}
