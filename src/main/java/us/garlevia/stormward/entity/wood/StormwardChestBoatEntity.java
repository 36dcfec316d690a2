/*
 * Chest-boat counterpart of StormwardBoatEntity that reuses its Type enum for the wood variant.
 * The variant ordinal lives in synced data and defaults to MARKEL. It is saved and loaded by name
 * under "Type" after the ChestBoat's own data, and it selects the chest boat item that m_38369_
 * returns.
 */
package us.garlevia.stormward.entity.wood;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.StormwardItems;

public class StormwardChestBoatEntity extends ChestBoat {

    private static final EntityDataAccessor<Integer> DATA_ID = SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);

    public StormwardChestBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public StormwardChestBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(StormwardEntities.CHEST_BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    public Item m_38369_() {
        // The switch is exhaustive over StormwardBoatEntity.Type, so a new variant there needs a
        // matching chest boat case here.
        return switch (this.getStormlightVariant()) {
            case MARKEL -> StormwardItems.MARKEL_CHEST_BOAT.get();
            case STUMPWEIGHT -> StormwardItems.STUMPWEIGHT_CHEST_BOAT.get();
        };
    }

    public void setVariant(StormwardBoatEntity.Type pVariant) {
        // This stores the ordinal, and StormwardBoatEntity.Type.byId maps it back, turning
        // out-of-range values into MARKEL.
        this.f_19804_.m_135381_(DATA_ID, pVariant.ordinal());
    }

    public StormwardBoatEntity.Type getStormlightVariant() {
        return StormwardBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID, StormwardBoatEntity.Type.MARKEL.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // The parent's data is written first, so the chest contents are saved together with the
        // variant name.
        super.m_7380_(pCompound);
        pCompound.m_128359_("Type", this.getStormlightVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A missing or non-string "Type" keeps the current variant, and an unknown name becomes
        // MARKEL through byName.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(StormwardBoatEntity.Type.byName(pCompound.m_128461_("Type")));
        }
    }
}
