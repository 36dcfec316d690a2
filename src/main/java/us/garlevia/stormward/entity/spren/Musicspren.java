/*
 * Gives Musicspren a color variant held as an int id in a synced data slot. finalizeSpawn picks
 * the variant at random, m_7380_ and m_7378_ save and load it under "Variant", and the particle
 * color comes from it. onVanillaGameEvent filters for two GameEvent values and hands the event
 * position to tryAddAtBlock, which spawns at that position's m_7494_() neighbor. The origin check
 * also requires one of two specific blocks under the position, and updateRotation is left empty.
 */
package us.garlevia.stormward.entity.spren;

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

public class Musicspren extends OverworldSpren implements VariantHolder<MusicsprenVariant> {
    public static final int SPAWN_CHANCE = 15;
    /**
     * The slot stores the raw id rather than the enum, and every read goes through
     * MusicsprenVariant.byId, so the slot must only ever hold an id that byId accepts.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(Musicspren.class, EntityDataSerializers.f_135028_);

    public Musicspren(Level pLevel) {
        this(StormwardEntities.MUSICSPREN.get(), pLevel);
    }

    public Musicspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected void m_8097_() {
        super.m_8097_();
        // RED is registered as the default so the slot already has a value before finalizeSpawn or
        // m_7378_ replaces it.
        this.f_19804_.m_135372_(DATA_VARIANT, MusicsprenVariant.RED.getId());
    }

    @Override
    public void finalizeSpawn() {
        super.finalizeSpawn();
        // The bound is values().length, which is 4 here. The drawn number is stored directly as an
        // id, so this relies on ids running 0 to 3 with no gaps.
        this.setVariant(this.f_19796_.m_188503_(MusicsprenVariant.values().length));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_213877_()) return;

        if (this.f_19796_.m_188503_(12) == 0) {
            double x = this.m_20208_(0.50);
            double y = this.m_20187_() + 0.125;
            double z = this.m_20262_(0.50);
            // The variant's floats are sent as the three trailing particle arguments. For RED that
            // is about 0.925, 0.176 and 0.165 (236/255, 45/255, 42/255).
            this.m_9236_().m_7106_(StormwardParticles.MUSICSPREN.get(), x, y, z, this.m_28554_().getRed(), this.m_28554_().getGreen(), this.m_28554_().getBlue());
        }
    }

    protected void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The stored int goes into the slot unchecked, and byId sets the range that later reads
        // accept.
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    protected void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Variant", this.m_28554_().getId());
    }

    /**
     * The int form writes the raw id, and m_28464_ takes the enum and forwards its id here.
     */
    public void setVariant(int pVariant) {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    public void m_28464_(@NotNull MusicsprenVariant pVariant) {
        this.setVariant(pVariant.getId());
    }

    @NotNull
    public MusicsprenVariant m_28554_() {
        return MusicsprenVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    // Musicsprens don't rotate
    protected void updateRotation() {}

    @Override
    protected boolean isBlockValidOrigin(BlockPos pPos) {
        // Both conditions must hold: the inherited check on pPos, and the block under pPos being
        // one of the two Blocks constants.
        BlockState belowState = this.m_9236_().m_8055_(pPos.m_7495_());
        return super.isBlockValidOrigin(pPos) && (belowState.m_60713_(Blocks.f_50065_) || belowState.m_60713_(Blocks.f_50131_));
    }

    public static void tryAddAtBlock(Level pLevel, BlockPos pPos) {
        // A spawn needs m_5776_() to be false and spawnChance to pass with SPAWN_CHANCE (15). The
        // entity is then added at pPos.m_7494_(), not at pPos itself.
        if (!pLevel.m_5776_() && spawnChance(pLevel.f_46441_, SPAWN_CHANCE)) {
            addAtBlock(StormwardEntities.MUSICSPREN.get(), pLevel, pPos.m_7494_());
        }
    }

    public static void onVanillaGameEvent(VanillaGameEvent event) {
        // Only these two GameEvent constants go on, and BlockPos.m_274446_ turns the event's
        // position into a block position first.
        if (event.getVanillaEvent() == GameEvent.f_223699_ || event.getVanillaEvent() == GameEvent.f_238690_) {
            tryAddAtBlock(event.getLevel(), BlockPos.m_274446_(event.getEventPosition()));
        }
    }
}
