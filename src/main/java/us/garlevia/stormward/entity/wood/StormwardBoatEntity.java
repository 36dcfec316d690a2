/*
 * A boat whose wood variant is kept as an integer in synced entity data, namely the ordinal of a
 * Type constant. The variant defaults to MARKEL when the data is defined. It is saved and loaded
 * as the Type's string name under the key "Type", and it decides which item m_38369_ returns. Type
 * pairs each variant with a planks block and a name, and converts ids and names back to constants
 * with MARKEL as the fallback.
 */
package us.garlevia.stormward.entity.wood;

import java.util.function.IntFunction;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.item.StormwardItems;

public class StormwardBoatEntity extends Boat {

    /**
     * Registered against this class and holding the Type ordinal, so the value reaches clients
     * through the entity data sync.
     */
    private static final EntityDataAccessor<Integer> DATA_ID = SynchedEntityData.m_135353_(StormwardBoatEntity.class, EntityDataSerializers.f_135028_);

    public StormwardBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Besides passing the coordinates to m_6034_, this constructor also copies them into f_19854_,
     * f_19855_ and f_19856_.
     */
    public StormwardBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(StormwardEntities.BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    @NotNull
    public Item m_38369_() {
        // The switch expression must cover every Type constant, so adding a variant without a case
        // here fails to compile.
        return switch (this.getStormwardVariant()) {
            case MARKEL -> StormwardItems.MARKEL_BOAT.get();
            case STUMPWEIGHT -> StormwardItems.STUMPWEIGHT_BOAT.get();
        };
    }

    public void setVariant(Type pVariant) {
        // The ordinal is used only for synced data while saves store the name, so reordering
        // constants changes runtime ids but not the variant of saved boats.
        this.f_19804_.m_135381_(DATA_ID, pVariant.ordinal());
    }

    public Type getStormwardVariant() {
        return Type.byId(this.f_19804_.m_135370_(DATA_ID));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default is defined after super so that the parent's data entries are set up first.
        this.f_19804_.m_135372_(DATA_ID, Type.MARKEL.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128359_("Type", this.getStormwardVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // Tag type 8 is a string tag. If the key is missing or holds another type, the variant
        // stays as it was, which is MARKEL by default.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public enum Type implements StringRepresentable {
        MARKEL(StormwardBlocks.MARKEL_PLANKS.get(), "markel"),
        STUMPWEIGHT(StormwardBlocks.STUMPWEIGHT_PLANKS.get(), "stumpweight");

        private final String name;
        private final Block planks;
        public static final StringRepresentable.EnumCodec<Type> CODEC = StringRepresentable.m_216439_(Type::values);
        /**
         * With the ZERO strategy, an out-of-range id maps to the constant at index 0, which is
         * MARKEL.
         */
        private static final IntFunction<Type> BY_ID = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);

        Type(Block pPlanks, String pName) {
            this.name = pName;
            this.planks = pPlanks;
        }

        @NotNull
        public String m_7912_() {
            return this.name;
        }

        public String getName() {
            return this.name;
        }

        public Block getPlanks() {
            return this.planks;
        }

        public String toString() {
            return this.name;
        }

        public static Type byId(int pId) {
            return BY_ID.apply(pId);
        }

        public static Type byName(String pName) {
            // An unknown or unparsable name falls back to MARKEL rather than failing.
            return CODEC.m_262792_(pName, MARKEL);
        }
    }
}
