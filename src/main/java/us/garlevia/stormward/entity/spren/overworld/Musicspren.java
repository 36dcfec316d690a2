/*
 * A floating spren that comes in one of four colour variants, stored as an id in a synced integer
 * data entry so that the particle colour and the saved data agree. The entry starts at RED's id,
 * is given a random variant in finalizeSpawn, is written to and read back from the "Variant" NBT
 * key, and is turned back into a MusicsprenVariant through byId. Forge vanilla game events of two
 * kinds lead to a chance roll and a spawn attempt. Its origin check also requires one of two
 * specific blocks beneath the position.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.VanillaGameEvent;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class Musicspren extends SprenOverworld implements VariantHolder<MusicsprenVariant> {

    public Musicspren(Level pLevel) {
        this(StormwardEntities.MUSICSPREN.get(), pLevel);
    }

    public Musicspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The variant is held as its id, not as the enum: every write goes through setVariant and
     * every read goes through MusicsprenVariant.byId.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(Musicspren.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registering RED's id gives m_28554_ a valid id before any variant is rolled or loaded.
        this.f_19804_.m_135372_(DATA_VARIANT, MusicsprenVariant.RED.getId());
    }

    @Override
    public void finalizeSpawn() {
        super.finalizeSpawn();

        // This draws an index from 0 to values().length - 1, which is 0 to 3 with the four
        // variants. It only maps onto real variants while the ids run 0..n-1, as byId expects.
        setVariant(f_19796_.m_188503_(MusicsprenVariant.values().length));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_213877_() && f_19796_.m_188503_(12) == 0) {
            double x = m_20208_(0.5);
            double y = m_20187_() + 0.125D;
            double z = m_20262_(0.5);
            // The variant's red, green and blue floats fill the three trailing arguments, the
            // slots that the other spren here leave at zero, so the particle receives the colour.
            this.m_9236_().m_7106_(StormwardParticles.MUSICSPREN.get(), x, y, z, this.m_28554_().getRed(), this.m_28554_().getGreen(), this.m_28554_().getBlue());
        }
    }

    @Override
    protected void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A loaded id must lie within 0..3, because m_28554_ indexes BY_ID with it directly.
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    @Override
    protected void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Variant", this.m_28554_().getId());
    }

    /**
     * This raw-id setter accepts any int and does no range check; loading, spawning and the enum
     * overload all funnel through it.
     */
    public void setVariant(int pVariant) {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    @Override
    public void m_28464_(@NotNull MusicsprenVariant pVariant) {
        this.setVariant(pVariant.getId());
    }

    @NotNull
    @Override
    public MusicsprenVariant m_28554_() {
        return MusicsprenVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    @Override
    protected void updateRotation() { }

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        BlockState belowState = m_9236_().m_8055_(pPos.m_7495_());
        // Both the Blocks.f_50065_ and the Blocks.f_50131_ cases need super.isBlockValidOrigin
        // to pass as well.
        return super.isBlockValidOrigin(pPos) && (belowState.m_60713_(Blocks.f_50065_) || belowState.m_60713_(Blocks.f_50131_));
    }

    /**
     * Does nothing when m_5776_ is true or when the SPAWN_CHANCE roll fails.
     */
    public static void tryAddAtBlock(Level pLevel, BlockPos pPos) {
        if (!pLevel.m_5776_() && spawnChance(pLevel.f_46441_, SPAWN_CHANCE)) {
            SprenOverworld.addAtBlock(StormwardEntities.MUSICSPREN.get(), pLevel, pPos.m_7494_());
        }
    }

    public static void onVanillaGameEvent(VanillaGameEvent event) {
        // Only these two GameEvent kinds lead to an attempt. The event's position is converted to
        // a BlockPos before it reaches tryAddAtBlock.
        if (event.getVanillaEvent() == GameEvent.f_223699_ || event.getVanillaEvent() == GameEvent.f_238690_) {
            tryAddAtBlock(event.getLevel(), BlockPos.m_274446_(event.getEventPosition()));
        }
    }

    public static final int SPAWN_CHANCE = 15;
}
