/*
 * A plain entity, not a mob, bound to one oathgate block, holding a colour variant and that
 * block's position in synced entity data so clients see both. It is built either with a position
 * and variant or bare from its entity type, in which case BLACK and the origin stand until values
 * are loaded from NBT. Each tick it checks the block at its stored position and discards itself
 * once that block is no longer an oathgate. Variant and position are saved under the Variant and
 * Oathgate keys and read back from those same keys.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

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

    /**
     * Holds the variant as its int id, which must be a valid id because reading it back indexes
     * the variant table directly.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.m_135353_(OathgateSpren.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<BlockPos> DATA_OATHGATE =
            SynchedEntityData.m_135353_(OathgateSpren.class, EntityDataSerializers.f_135038_);

    /**
     * The bare constructor has already defined both synced entries with defaults, so these calls
     * only overwrite them.
     */
    public OathgateSpren(Level pLevel, BlockPos pOathgatePos, OathgateSprenVariant pVariant) {
        this(StormwardEntities.OATHGATE_SPREN.get(), pLevel);
        this.setOathgate(pOathgatePos);
        this.m_28464_(pVariant);
    }

    public OathgateSpren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        // These defaults stand until overwritten; the origin is then tested by the tick check like
        // any other position.
        this.f_19804_.m_135372_(DATA_VARIANT, OathgateSprenVariant.BLACK.getId());
        this.f_19804_.m_135372_(DATA_OATHGATE, BlockPos.f_121853_);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Fires when the gate block is broken or replaced, and also when the position was never
        // set and the origin holds no oathgate.
        if(!this.m_9236_().m_8055_(this.getOathgate()).m_60713_(StormwardBlocks.OATHGATE.get())) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // A missing Variant key reads as 0, which is BLACK; an id with no matching variant makes
        // byId throw.
        this.setVariant(pCompound.m_128451_("Variant"));
        this.setOathgate(NbtUtils.m_129239_(pCompound.m_128469_("Oathgate")));
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // Uses the same keys the read side expects, so a saved entity reloads with its variant and
        // gate position.
        pCompound.m_128405_("Variant", this.m_28554_().getId());
        pCompound.m_128365_("Oathgate", NbtUtils.m_129224_(this.getOathgate()));
    }

    /**
     * Stores the raw id unchecked; a bad id only surfaces later, when m_28554_ looks it up and
     * throws.
     */
    public void setVariant(int pVariant) {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    @Override
    public void m_28464_(@NotNull OathgateSprenVariant pVariant) {
        this.setVariant(pVariant.getId());
    }

    @Override
    public @NotNull OathgateSprenVariant m_28554_() {
        return OathgateSprenVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    public void setOathgate(BlockPos pPos) {
        this.f_19804_.m_135381_(DATA_OATHGATE, pPos);
    }

    public BlockPos getOathgate() {
        return this.f_19804_.m_135370_(DATA_OATHGATE);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    // Skips fluid pushing; only reports whether the entity is inside a fluid type.
    @Override
    protected boolean m_20073_() {
        // Both fluid-height collections are emptied on each call, so no fluid heights from earlier
        // ticks stay on the entity.
        this.f_19799_.clear();
        this.forgeFluidTypeHeight.clear();
        return this.isInFluidType();
    }
}
